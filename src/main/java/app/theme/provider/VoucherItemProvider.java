/*
 * Binds a voucher row. An expired voucher has its background and texts cleared. A valid one gets a
 * type-dependent background, the coupon amount in a bold asset font, its name, usage scene and
 * formatted expiry time, and a checkbox state read from the list shared with VoucherAdapter. The
 * font is loaded on the first bind and reused after that. Taps report the background layout id to
 * the listener.
 */
package app.theme.provider;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherTypeEnum;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

import java.util.Date;
import java.util.List;

@ItemProviderTag(viewType = 0, layout = R.layout.item_voucher)
public class VoucherItemProvider extends BaseItemProvider {
    /**
     * Null until the first convert, and it doubles as the flag that the typeface has been loaded.
     */
    public AssetManager assets;
    public Typeface typeface;
    public OnItemChildClickListener<VoucherListEntity> listener;
    public List<Boolean> checkedStates;
    /**
     * Holds the checkbox of the latest bound row that had selection states, not one checkbox per
     * row.
     */
    public CheckBox checkBox;

    public VoucherItemProvider(List<Boolean> selectedStates, OnItemChildClickListener<VoucherListEntity> listener) {
        this.listener = listener;
        this.checkedStates = selectedStates;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        VoucherListEntity entity = (VoucherListEntity) data;
        if (assets == null) {
            assets = BaseApplication.instance.getAssets();
            typeface = Typeface.createFromAsset(assets, "din_bold.ttf");
        }
        // A voucher whose expiry time has been reached clears the row's background and texts and
        // returns here.
        if (new Date().getTime() >= entity.getExpiredTimeStamp()) {
            helper.getView(R.id.ll_bg).setBackgroundResource(0);
            ((TextView) helper.getView(R.id.tv_defense_money)).setText("");
            ((TextView) helper.getView(R.id.tv_voucher_name)).setText("");
            ((TextView) helper.getView(R.id.tv_user_scene)).setText("");
            ((TextView) helper.getView(R.id.tv_time)).setText("");
            return;
        }
        // An empty list leaves the checkbox alone. Otherwise the list needs an entry for this
        // position, or get throws IndexOutOfBoundsException.
        if (checkedStates.size() > 0) {
            checkBox = helper.getView(R.id.checkbox);
            checkBox.setChecked(checkedStates.get(position));
        }
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        // A type equal to MATCH_REDUCTION's status picks the first rounded background, and any
        // other type picks the second. getType must be non-null, since equals is called on it.
        llBg.setBackgroundResource(entity.getType().equals(VoucherTypeEnum.MATCH_REDUCTION.getStatus()) ?
                R.drawable.bg_round_6_color_7935 : R.drawable.bg_round_6_color_847cff);
        TextView tvPrice = helper.getView(R.id.tv_unit);
        TextView tvDefenseMoney = helper.getView(R.id.tv_defense_money);
        TextView tvName = helper.getView(R.id.tv_voucher_name);
        TextView tvUserScene = helper.getView(R.id.tv_user_scene);
        TextView tvTime = helper.getView(R.id.tv_time);
        // Whole amounts drop the decimal: 20.0 casts to 20, the difference is 0, and "20" is
        // shown. For 12.5 the cast gives 12, the difference is 0.5, and "12.5" is shown.
        int defaultPrice = (int) entity.getCouponMoney();
        tvDefenseMoney.setText(defaultPrice - entity.getCouponMoney() == 0 ? String.valueOf(defaultPrice) : String.valueOf(entity.getCouponMoney()));
        tvDefenseMoney.setTypeface(typeface);
        tvPrice.setTypeface(typeface);
        tvName.setText(entity.getDisplayName() == null ? "" : String.valueOf(entity.getDisplayName()));
        // The usage scene and the formatted expiry fill the placeholders in voucher_usage_scene
        // and voucher_expire_time.
        tvUserScene.setText(mContext.getString(R.string.voucher_usage_scene, entity.getAllowSceneDescription()));
        long expiredTimeStamp = entity.getExpiredTimeStamp();
        tvTime.setText(mContext.getString(R.string.voucher_expire_time, TimeFormatter.format(expiredTimeStamp)));
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        VoucherListEntity entity = (VoucherListEntity) data;
        if (listener != null) {
            listener.onItemChildClick(entity, R.id.ll_bg, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        VoucherListEntity entity = (VoucherListEntity) data;
        return false;
    }
}
