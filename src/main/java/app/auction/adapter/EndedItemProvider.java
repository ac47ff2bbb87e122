/*
 * Binds one ended auction entry to its row: a cover chosen by media type, a media-type icon,
 * serial number and name, author and price. It has no count-down tag. The font and paddings are
 * computed on the first bind and reused by later rows. A tap on the row goes to the shared
 * listener as a cover click.
 */
package app.auction.adapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;

import app.text.AppStringUtils;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

/**
 * viewType 2 is what AuctionListAdapter.getViewType returns for any status other than the two
 * named ones.
 */
@ItemProviderTag(viewType = 2, layout = R.layout.item_ended)
public class EndedItemProvider extends BaseItemProvider {

    /**
     * Null until the first convert loads the DIN bold font from assets; later binds reuse it.
     */
    public AssetManager assetManager;
    public Typeface typeface;

    /**
     * Zero marks not computed; the first bind sets 2dp, 4dp and 10dp in pixels.
     */
    public int horizontalPadding = 0;
    public int smallPadding = 0;
    public int largePadding = 0;

    public OnItemChildClickListener<NFTPageAuctionEntity> clickListener;

    public EndedItemProvider(OnItemChildClickListener<NFTPageAuctionEntity> listener) {
        this.clickListener = listener;
    }

    /**
     * Returns false so the long press is not consumed.
     */
    @Override
    public boolean onLongClick(final BaseViewHolder helper, final Object data, final int position) {
        final NFTPageAuctionEntity item = (NFTPageAuctionEntity) data;
        return false;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        final NFTPageAuctionEntity entity = (NFTPageAuctionEntity) data;

        // The font is built at bind time, when mContext is read, not in the constructor.
        if (assetManager == null) {
            assetManager = mContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        if (smallPadding == 0) {
            smallPadding = AppUtils.dpToPx(BaseApplication.instance, 2);
            largePadding = smallPadding * 2;
            horizontalPadding = smallPadding * 5;
        }

        ImageView imgCover = helper.getView(R.id.img_cover);
        // Image type or code 0 takes the cover image, audio or video take the first frame, and
        // unknown codes fall back to the cover. The environment name fills the host and the query
        // requests a 250 by 250 fill resize.
        String url = SupFileTypeEnum.IMAGE.getStatusCode() == entity.getSupFileType()
                || entity.getSupFileType() == 0
                ? String.format("https://obs.%s.media-host.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), entity.getCoverImg())
                : SupFileTypeEnum.AUDIO.getStatusCode() == entity.getSupFileType()
                || SupFileTypeEnum.VIDEO.getStatusCode() == entity.getSupFileType()
                ? String.format("https://obs.%s.media-host.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), entity.getFirstFrame())
                : String.format("https://obs.%s.media-host.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), entity.getCoverImg());
        // The target rounds the corners; target view and cover view are the same ImageView.
        AppStringUtils.loadBitmap(mContext, url).into(new EndedCoverTarget(this, imgCover, imgCover));

        TextView txtProductTypeSpan = helper.getView(R.id.txt_product_type_span);

        Drawable drawable;

        // Video and audio get their own icon; code 0 and any unknown code get the image icon.
        if (SupFileTypeEnum.VIDEO.getStatusCode() == entity.getSupFileType()) {
            drawable = mContext.getResources().getDrawable(R.drawable.svg_nft_video);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtProductTypeSpan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == entity.getSupFileType()) {
            drawable = mContext.getResources().getDrawable(R.drawable.svg_nft_audio);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtProductTypeSpan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.svg_nft_image);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtProductTypeSpan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        TextView txtProductName = helper.getView(R.id.txt_product_name);
        // setFormattedText fills txtProductName with "#serial#name". Its result, cast to TextView,
        // receives the author.
        TextView txtProductAuthor = (TextView) AppStringUtils.setFormattedText("#%s#%s",
                new Object[]{
                        entity.getSerialNum(),
                        entity.getName()
                }, txtProductName, helper, R.id.txt_product_author);

        // A null or empty author shows R.string.pure instead.
        txtProductAuthor.setText(!TextUtils.isEmpty(entity.getAuthor())
                ? entity.getAuthor()
                : mContext.getString(R.string.pure));


        long nowBid = entity.getNowBid();
        TextView txtPrice = helper.getView(R.id.txt_price);
        // A bid of 0 or below shows the start-price label at 14dp with the 4dp bottom padding. Any
        // positive bid goes to setPriceSpans with the 2dp bottom padding.
        if (Long.compare(nowBid, 0l) <= 0) {
            txtPrice.setText(R.string.start_price);
            txtPrice.setTypeface(typeface);
            txtPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            txtPrice.setPadding(horizontalPadding, 0, horizontalPadding, largePadding);
        } else {
            app.account.AppUtils.setPriceSpans(mContext, txtPrice, R.color.Gray_15_F5, nowBid, 12, 21, typeface);
            txtPrice.setPadding(horizontalPadding, 0, horizontalPadding, smallPadding);
        }
    }

    @Override
    public void onClick(final BaseViewHolder helper, final Object data, final int position) {
        // Row taps are reported as a child click on img_cover, with a null view.
        final NFTPageAuctionEntity item = (NFTPageAuctionEntity) data;
        if (clickListener != null) {
            clickListener.onItemChildClick(item, R.id.img_cover, position, null);
        }
    }

}
