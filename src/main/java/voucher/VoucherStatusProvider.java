/*
 * Binds one used-or-expired voucher row: the price with cent spans in a bundled bold font, the
 * display name, the allowed scene, the formatted expiry time and a status label. The font is
 * loaded lazily on the first convert and kept in fields for later binds. Row taps are sent to the
 * listener from VoucherStatusAdapter.
 */
package voucher;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherStatusEnum;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;

import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

/**
 * viewType 0 matches the value VoucherStatusAdapter.getViewType returns for every item.
 */
@ItemProviderTag(layout = R.layout.item_voucher_status, viewType = 0)
public class VoucherStatusProvider extends BaseItemProvider {

    public OnItemChildClickListener<VoucherListEntity> listener;
    /**
     * assetManager doubles as the loaded flag: while it is null, the next convert loads
     * priceTypeface.
     */
    public AssetManager assetManager;
    public Typeface priceTypeface;

    public VoucherStatusProvider(OnItemChildClickListener<VoucherListEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        VoucherListEntity item = (VoucherListEntity) data;
        // load the price font once, on first bind
        if (assetManager == null) {
            assetManager = mContext.getAssets();
            // Because this runs only on the first bind, each provider instance reads the font file
            // from assets once.
            priceTypeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }
        TextView tvPrice = helper.getView(R.id.tv_price);
        // The coupon amount is scaled to hundredths and rounded to the nearest cent, e.g. 12.5 becomes
        // 1250.
        AppUtils.setPriceSpansWithCents(mContext, tvPrice, R.color.text_cfcfcf_242424,
                Math.round(item.getCouponMoney() * 100.0), 16, 30, priceTypeface);
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getDisplayName());
        TextView tvAllowScene = helper.getView(R.id.tv_allow_scene);
        tvAllowScene.setText(mContext.getString(R.string.view_voucher_list_allow_scene_hint, item.getAllowSceneDescription()));
        TextView tvExpiredTimeStamp = helper.getView(R.id.tv_expired_time_stamp);
        tvExpiredTimeStamp.setText(TimeFormatter.format(mContext.getString(R.string.view_voucher_list_expired_time_stamp_hint), item.getExpiredTimeStamp()));
        TextView tvBtn = helper.getView(R.id.tv_btn);
        // Only a status equal to USED's status gets the used label; any other status value shows
        // the expired label.
        tvBtn.setText(VoucherStatusEnum.USED.getStatus().equals(item.getStatus()) ? R.string.view_voucher_list_status_used : R.string.view_voucher_list_status_expired);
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
            // Any tap on the row reports rl_voucher_item as the clicked view id.
            listener.onItemChildClick(item, R.id.rl_voucher_item, position, null);
        }
    }
}
