/*
 * Binds rows for assets awaiting auction (view type 1). It loads a resized, rounded cover chosen
 * by file type, then fills the type icon, a two-size title, author, bid and holding time, without
 * a countdown. The bold typeface is loaded on the first bind and kept. Row taps report the cover
 * id through onClick and arrow taps report the arrow id through ToBeAuctionedClickListener, both
 * to the shared item listener.
 */
package app.nft.asset.provider;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.gallatix.ubanquan.network.entity.nft.asset.NFTAssetListEntity;

import app.text.AppStringUtils;
import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;
import app.price.PriceSpanUtils;
import app.ui.style.TextStyleSpan;
import app.account.AppUtils;

@ItemProviderTag(viewType = 1, layout = R.layout.item_my_nft_asset_auction_pending)
public class ToBeAuctionedItemProvider extends BaseItemProvider {
    public Typeface typeface;
    public AssetManager assetManager;
    public OnItemChildClickListener<NFTAssetListEntity> itemListener;

    public ToBeAuctionedItemProvider(OnItemChildClickListener<NFTAssetListEntity> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object o, int position) {
        NFTAssetListEntity data = (NFTAssetListEntity) o;
        // assetManager being null signals the first bind, so the font file is read only once per
        // provider instance.
        if (assetManager == null) {
            assetManager = mContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }
        ImageView imageView = helper.getView(R.id.mIvCover);
        String url;
        // Image type or 0 uses the cover image, audio and video use the first frame, and other
        // types use the cover; all URLs request a 250 by 250 fill resize.
        if (SupFileTypeEnum.IMAGE.getStatusCode() == data.getSupFileType() || data.getSupFileType() == 0) {
            url = String.format("https://media.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                    AppUtils.getHostSegment(mContext), data.getCoverImg());
        } else {
            if (SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType() || SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType()) {
                url = String.format("https://media.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                        AppUtils.getHostSegment(mContext), data.getFirstFrame());

            } else {
                url = String.format("https://media.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                        AppUtils.getHostSegment(mContext), data.getCoverImg());

            }
        }
        AppStringUtils.loadBitmap(mContext, url).into(new ToBeAuctionedCoverTarget(this, imageView, imageView));

        TextView mTvType = helper.getView(R.id.mTvType);
        Drawable drawable;
        // Video and audio have their own icons; every other type, 0 included, gets the image icon.
        if (SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType()) {
            drawable = mContext.getResources().getDrawable(R.drawable.data_video);
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType()) {
            drawable = mContext.getResources().getDrawable(R.drawable.data_audio);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.data_img);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        TextView mTvName = helper.getView(R.id.mTvName);
        // Serial 305 with name Moon gives #305#Moon: [0,5) is styled at 12dp and [5,9) at 14dp. A
        // null serial prints as null, and the split falls back to index 2.
        SpannableString spannableString = new SpannableString(String.format("#%s#%s", data.getSerialNum(), data.getName()));
        spannableString.setSpan(new TextStyleSpan(mContext, R.color.color_d, false, true,
                        AppUtils.dpToPx(mContext, 12), null, null), 0,
                data.getSerialNum() != null ? data.getSerialNum().length() + 2 : 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextStyleSpan(mContext, R.color.color_d, false, true,
                        AppUtils.dpToPx(mContext, 14), null, null),
                data.getSerialNum() != null ? 2 + data.getSerialNum().length() : 2, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvName.setText(spannableString);


        TextView mTvAuthor = helper.getView(R.id.mTvAuthor);
        // Null or empty authors fall back to the default author string.
        mTvAuthor.setText(!TextUtils.isEmpty(data.getAuthor()) ? data.getAuthor() : mContext.getString(R.string.defulat_auth));
        long nowBid = data.getNowBid();
        TextView mTvCurrentBid = helper.getView(R.id.mTvCurrentBid);
        // Zero or negative bids show the free label in the bold face at 14dp; positive bids are
        // formatted by PriceSpanUtils.
        if (nowBid <= 0) {
            mTvCurrentBid.setText(R.string.free);
            mTvCurrentBid.setTypeface(typeface);
            mTvCurrentBid.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            PriceSpanUtils.setPriceSpans(mContext, mTvCurrentBid, R.color.color_d, nowBid, 12, 21, typeface);
        }
        TextView mTvLastOwnerTime = helper.getView(R.id.mTvLastOwnerTime);
        mTvLastOwnerTime.setText(TimeFormatter.format(BaseApplication.getResString(R.string.hold_for_time),
                data.getLastOwnerTime()));

        ImageView tvGo = helper.getView(R.id.mTvGo);
        tvGo.setImageResource(R.drawable.ic_next);
        // Rebinding attaches a new listener so a recycled view reports its current item and
        // position.
        tvGo.setOnClickListener(new ToBeAuctionedClickListener(this, data, position));
    }

    @Override
    public void onClick(BaseViewHolder helper, Object o, int position) {
        NFTAssetListEntity data = (NFTAssetListEntity) o;
        if (itemListener != null) {
            // Row taps are tagged with the cover id, unlike arrow taps.
            itemListener.onItemChildClick(data, R.id.mIvCover, position, null);
        }

    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, Object o, int position) {
        // False leaves long presses unhandled.
        return false;
    }
}
