/*
 * Binds one synthesis progress entity into holder_nft_synthesize_progress: a selling or
 * not-selling badge, source number, price, asset name, serial number and owner. Empty text fields
 * fall back to default_null_value. The price view uses a bold font that is loaded on the first
 * bind and shared by later binds. A tap on an item reports the entity and its position to the
 * listener as a child click.
 */
package app.nft.progress.adapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import app.ui.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSynthesizeProgressSubEntity;

/**
 * viewType 0 must match what NftSynthesizeProgressAdapter.getViewType returns.
 */
@ItemProviderTag(layout = R.layout.holder_nft_synthesize_progress, viewType = 0)
public class NftSynthesizeProgressProvider extends BaseItemProvider<NFTSynthesizeProgressSubEntity, BaseViewHolder> {
    public OnItemChildClickListener<NFTSynthesizeProgressSubEntity> listener;

    // 专用字体
    public AssetManager assets;
    public Typeface typeface;

    public NftSynthesizeProgressProvider(OnItemChildClickListener<NFTSynthesizeProgressSubEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, NFTSynthesizeProgressSubEntity nftEntity, int position) {
        // assets doubles as the loaded flag, so the font file is read from assets only on the
        // first bind.
        if (assets == null) {
            assets = BaseApplication.instance.getAssets();
            typeface = Typeface.createFromAsset(assets, "din_bold.ttf"); // 设置字体
        }

        TextView tvStatus = ((TextView) helper.getView(R.id.holderUserWorksNft_tv_priceType));
        String selectStatus = nftEntity.getStatus();
        // Only the exact status "1" counts as selling; null or any other value shows not selling.
        if ("1".equals(selectStatus)) {
            tvStatus.setText(R.string.mine_selling);
            tvStatus.setBackgroundResource(R.drawable.holderuserworksnft_tv_priceaoc_bg);
        } else {
            tvStatus.setText(R.string.mine_not_selling);
            tvStatus.setBackgroundResource(R.drawable.holderuserworksnft_tv_priceans_bg);
        }

        ((TextView) helper.getView(R.id.holderUserWorksNft_tv_sourceNft)).setText(!TextUtils.isEmpty(nftEntity.getSourceNumber()) ? nftEntity.getSourceNumber() : BaseApplication.instance.getString(R.string.default_null_value));

        TextView tvPrice = helper.getView(R.id.holderUserWorksNft_tv_price);
        // The price is divided by 100.0 for display, so 12345 is shown as 123.45; zero or a
        // negative value shows no_price.
        if (nftEntity.getSellingPrice() > 0) {
            tvPrice.setText(BaseApplication.instance.getString(R.string.nft_synthesize_progress_hold_holder_money, nftEntity.getSellingPrice() / 100.0));

        } else {
            tvPrice.setText(R.string.no_price);
        }
        // The font is applied in both branches, including the no_price text.
        tvPrice.setTypeface(typeface);

        ((TextView) helper.getView(R.id.holderUserWorksNft_tv_nftName)).setText(!TextUtils.isEmpty(nftEntity.getAssetName()) ? nftEntity.getAssetName() : BaseApplication.instance.getString(R.string.default_null_value));
        ((TextView) helper.getView(R.id.holderUserWorksNft_tv_nftNum)).setText(!TextUtils.isEmpty(nftEntity.getSerialNum()) ? nftEntity.getSerialNum() : BaseApplication.instance.getString(R.string.default_null_value));
        ((TextView) helper.getView(R.id.holderUserWorksNft_tv_holder)).setText(!TextUtils.isEmpty(nftEntity.getOwner()) ? nftEntity.getOwner() : BaseApplication.instance.getString(R.string.default_null_value));

    }

    @Override
    public void onClick(BaseViewHolder helper, NFTSynthesizeProgressSubEntity data, int position) {
        if (null != listener) {
            // Reports the tap as a child click on holderUserWorksNft_rl_item, with null as the
            // last argument.
            listener.onItemChildClick(data, R.id.holderUserWorksNft_rl_item, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, NFTSynthesizeProgressSubEntity data, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
