/*
 * Binds one voucher row styled by type: a background chosen by voucher type, the price with cent
 * spans in a bundled bold font, the name, the allowed scene and the formatted expiry. Unlike
 * VoucherStatusProvider, it sets no status label and draws the price in the main color. The font
 * is loaded on the first convert and reused after that.
 */
package voucher;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherTypeEnum;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

@ItemProviderTag(layout = R.layout.item_voucher_type, viewType = 0)
public class VoucherTypeProvider extends BaseItemProvider {

    public OnItemChildClickListener<VoucherListEntity> listener;
    /**
     * A null assetManager marks the font as not yet loaded; the first convert fills both fields
     * and later binds skip the load.
     */
    public AssetManager assetManager;
    public Typeface priceTypeface;

    public VoucherTypeProvider(OnItemChildClickListener<VoucherListEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        // The cast relies on VoucherTypeAdapter being built from a List of VoucherListEntity.
        VoucherListEntity item = (VoucherListEntity) data;
        // load the price font once, on first bind
        if (assetManager == null) {
            assetManager = mContext.getAssets();
            priceTypeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }
        RelativeLayout rlParent = helper.getView(R.id.rl_parent);
        // Only the MATCH_REDUCTION type gets the first background; every other type value gets the
        // second.
        rlParent.setBackgroundResource(VoucherTypeEnum.MATCH_REDUCTION.getStatus().equals(item.getType()) ? R.drawable.drawable_voucher_type1 : R.drawable.drawable_voucher_type2);
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Amount is scaled to hundredths and rounded to the nearest cent, e.g. 3.5 becomes 350.
        AppUtils.setPriceSpansWithCents(mContext, tvPrice, R.color.maincolor,
                Math.round(item.getCouponMoney() * 100.0), 16, 30, priceTypeface);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getDisplayName());
        TextView tvAllowScene = helper.getView(R.id.tv_allow_scene);
        tvAllowScene.setText(mContext.getString(R.string.view_voucher_list_allow_scene_hint, item.getAllowSceneDescription()));
        TextView tvExpiredTimeStamp = helper.getView(R.id.tv_expired_time_stamp);
        tvExpiredTimeStamp.setText(TimeFormatter.format(mContext.getString(R.string.view_voucher_list_expired_time_stamp_hint), item.getExpiredTimeStamp()));
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        VoucherListEntity item = (VoucherListEntity)data;
        if (listener != null) {
            // A tap anywhere on the row is reported with tv_btn as the view id, not a row id as in
            // VoucherStatusProvider.
            listener.onItemChildClick(item, R.id.tv_btn, position, null);
        }
    }
}
