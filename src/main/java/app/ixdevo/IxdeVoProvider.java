/*
 * Fills one split asset row with a status tag, fragment number, price, asset name, serial number
 * and owner. Each text field shows the undefined string when its value is empty. A bold typeface
 * is loaded from assets on the first bind and reused for the price on later rows of the same
 * provider. A tap on the row goes to the listener as a child click with id view_clicked, and a
 * long press is not consumed.
 */
package app.ixdevo;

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
import com.gallatix.ubanquan.local_bean.enums.asset.ProductStatusEnum;
import com.gallatix.ubanquan.network.entity.nft.v_170.NFTSplitVersionSubEntity;

@ItemProviderTag(viewType = 0, layout = R.layout.item_split_asset)
public class IxdeVoProvider extends BaseItemProvider<NFTSplitVersionSubEntity, BaseViewHolder> {

    /**
     * typeface and assetManager are both set on the first convert call and reused afterwards. A
     * non-null assetManager marks the font as already loaded.
     */
    public Typeface typeface;
    public AssetManager assetManager;
    public OnItemChildClickListener<NFTSplitVersionSubEntity> listener;

    public IxdeVoProvider(OnItemChildClickListener<NFTSplitVersionSubEntity> listener) {
        this.listener = listener;
    }


    @Override
    public boolean onLongClick(BaseViewHolder helper, NFTSplitVersionSubEntity data, int position) {
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, NFTSplitVersionSubEntity data, int position) {
        if (listener != null) listener.onItemChildClick(data, R.id.view_clicked, position, null);
    }

    @Override
    public void convert(BaseViewHolder helper, NFTSplitVersionSubEntity data, int position) {
        // The lazy load runs only while assetManager is null. Both fields are set in the same
        // block, so the font file is read once per provider.
        if (assetManager == null) {
            assetManager = BaseApplication.instance.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        TextView tvStatus = helper.getView(R.id.tv_status);
        String status = data.getStatus();
        // To be auctioned and auctioning share one label and tag. Each comparison calls equals on
        // the enum name, so a null status matches no branch and falls through to the last one.
        if (ProductStatusEnum.TO_BE_AUCTIONED.getName().equals(status) || ProductStatusEnum.AUCTIONING.getName().equals(status)) {//未拍卖,拍卖中
            tvStatus.setText(R.string.to_be_auctioned);
            tvStatus.setBackgroundResource(R.drawable.tag_25e68);
        } else if (ProductStatusEnum.SHOWING.getName().equals(status)) {
            tvStatus.setText(R.string.be_auctioned_success);
            tvStatus.setBackgroundResource(R.drawable.tag_22e66);
        } else {
            // Every remaining status, including null or unknown values, shows transferred unless
            // it equals DESTROYED's name. Both cases share tag_2980a.
            tvStatus.setText(ProductStatusEnum.DESTROYED.getName().equals(status) ? R.string.be_auctioned_destroy : R.string.be_auctioned_transferred);
            tvStatus.setBackgroundResource(R.drawable.tag_2980a);
        }
        ((TextView) helper.getView(R.id.tv_fragment_num)).setText(TextUtils.isEmpty(data.getFragmentNumber()) ? BaseApplication.instance.getString(R.string.undefined) : data.getFragmentNumber());//碎片编号
        TextView priceView = helper.getView(R.id.tv_split_price);
        // Only a positive price is formatted. For example, 12345 becomes 123.45 in
        // split_price_cny. A price of zero or below shows not priced.
        if (data.getSellingPrice() > 0) {//碎片售价,单位是分
            priceView.setText(BaseApplication.instance.getString(R.string.split_price_cny, (data.getSellingPrice() / 100D)));
        } else {
            priceView.setText(R.string.not_priced);
        }
        // The typeface is applied on both price branches, so the not priced text uses the same
        // font.
        priceView.setTypeface(typeface);
        ((TextView) helper.getView(R.id.tv_split_asset_name)).setText(TextUtils.isEmpty(data.getAssetName()) ? BaseApplication.instance.getString(R.string.undefined) : data.getAssetName());//碎片名称
        ((TextView) helper.getView(R.id.tv_ruhkn_user_id)).setText(TextUtils.isEmpty(data.getSerialNum()) ? BaseApplication.instance.getString(R.string.undefined) : data.getSerialNum());//资产编号
        ((TextView) helper.getView(R.id.tv_fragment_holder)).setText(TextUtils.isEmpty(data.getOwner()) ? BaseApplication.instance.getString(R.string.undefined) : data.getOwner());//碎片持有人
    }
}
