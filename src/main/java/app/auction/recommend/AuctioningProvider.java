/*
 * Binds one recommendation entry with the auctioning status to its row: a resized cover, a
 * media-type badge, a countdown, a "#serial#name" title, the author and the current bid. The font
 * and paddings are worked out on the first bind and kept in fields for later binds by the same
 * instance. The cover is loaded into an AuctioningImageTarget, which reads this provider's
 * mContext when the bitmap lands. Taps on a row go to the listener given by the adapter, tagged
 * with the cover view id.
 */
package app.auction.recommend;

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
import com.gallatix.ubanquan.network.entity.nft.v_170.detail_new.recommend.AuctionDetailRecommendInfoEntity;

import app.account.AppUtils;
import app.ui.listener.OnItemChildClickListener;
import app.auction.adapter.AuctioningItemProvider;
import app.main.common.util.price.PriceUtils;
import app.text.AppStringUtils;

@ItemProviderTag(layout = R.layout.provider_auction_recommend_auctioning_layout, viewType = 0)
public class AuctioningProvider extends BaseItemProvider {

    public OnItemChildClickListener<AuctionDetailRecommendInfoEntity> listener;

    /**
     * Filled on the first convert. assetManager doubles as the flag that the din_bold.ttf asset
     * has already been turned into typeface.
     */
    public AssetManager assetManager;
    public Typeface typeface;
    /**
     * Paddings in pixels, derived from spacingUnit. A value of 0 means they have not been computed
     * yet.
     */
    public int horizontalPadding = 0;
    public int spacingUnit = 0;
    public int bottomPadding = 0;

    public AuctioningProvider(OnItemChildClickListener<AuctionDetailRecommendInfoEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        AuctionDetailRecommendInfoEntity detailRecommendInfoEntity = (AuctionDetailRecommendInfoEntity) data;
        if (assetManager == null) {
            assetManager = mContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }
        // spacingUnit is 2 dp converted to pixels. If it comes out as 6, bottomPadding is 12 and
        // horizontalPadding is 30. A result of 0 keeps this check true, so the values are
        // recomputed on each bind.
        if (spacingUnit == 0) {
            spacingUnit = AppUtils.dpToPx(BaseApplication.instance, 2);
            // 计算间距与偏移
            bottomPadding = 2 * spacingUnit;
            horizontalPadding = 5 * spacingUnit;
        }
        ImageView cover = helper.getView(R.id.provider_auction_recommend_image_img);
        // Type IMAGE or 0 uses getCoverImg, AUDIO or VIDEO uses getFirstFrame, and any other code
        // falls back to getCoverImg. The chosen value and the environment name fill the same
        // resize URL, which is loaded into a rounded-corner target on the cover view.
        String imageUrl = "";
        // 如果是视频或音频，则取首帧图展示
        if (SupFileTypeEnum.IMAGE.getStatusCode() == detailRecommendInfoEntity.getSupFileType() ||
                detailRecommendInfoEntity.getSupFileType() == 0) {
            imageUrl = String.format("https://obs.%s.storage.example/%s?x-image-process=image/resize,m_fill,h_250,w_250"
                    , AppUtils.getEnvName(mContext), detailRecommendInfoEntity.getCoverImg());
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == detailRecommendInfoEntity.getSupFileType() ||
                SupFileTypeEnum.VIDEO.getStatusCode() == detailRecommendInfoEntity.getSupFileType()) {
            imageUrl = String.format("https://obs.%s.storage.example/%s?x-image-process=image/resize,m_fill,h_250,w_250"
                    , AppUtils.getEnvName(mContext), detailRecommendInfoEntity.getFirstFrame());
        } else {
            imageUrl = String.format("https://obs.%s.storage.example/%s?x-image-process=image/resize,m_fill,h_250,w_250"
                    , AppUtils.getEnvName(mContext), detailRecommendInfoEntity.getCoverImg());
        }
        //封面图
        AppStringUtils.loadBitmap(mContext, imageUrl)
                .into(new AuctioningImageTarget(this, cover, cover));

        // 竞拍倒计时开始
        TextView desc = helper.getView(R.id.provider_auction_recommend_time_desc_tv);
        TextView countDownTv = helper.getView(R.id.provider_auction_recommend_time_content_tv);
        // The countdown uses the cached font. The description and countdown views go to
        // AuctioningItemProvider.bindCountDown, a step the other two providers do not have.
        countDownTv.setTypeface(typeface);
        AuctioningItemProvider.bindCountDown(desc, countDownTv, detailRecommendInfoEntity.getCountDownDescribe());
        //标记
        TextView tag = helper.getView(R.id.provider_auction_recommend_image_tag_tv);
        // VIDEO and AUDIO each get their own play icon. Every other type, including 0, gets
        // img_audio_pause, which is drawn to the left of the tag text.
        Drawable drawable;
        if (SupFileTypeEnum.VIDEO.getStatusCode() == detailRecommendInfoEntity.getSupFileType()) {
            drawable = mContext.getResources().getDrawable(R.drawable.video_play_ico);
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == detailRecommendInfoEntity.getSupFileType()) {
            drawable = mContext.getResources().getDrawable(R.drawable.sound_play_ico);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.img_audio_pause);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        //标题
        TextView title = helper.getView(R.id.provider_auction_recommend_title_tv);
        ((TextView) AppStringUtils.setFormattedText("#%s#%s",
                new Object[]{detailRecommendInfoEntity.getSerialNum(), detailRecommendInfoEntity.getName()},
                title,
                helper, R.id.provider_auction_recommend_author_tv))
                // 作者
                .setText(!TextUtils.isEmpty(detailRecommendInfoEntity.getAuthor()) ?
                        detailRecommendInfoEntity.getAuthor() : mContext.getString(R.string.app_default_author));

        //价格
        long price = detailRecommendInfoEntity.getNowBid();

        // A bid of zero or less shows the no-price string in the cached font at 14 dip, with
        // bottomPadding below it. A positive bid is styled by PriceUtils.setPriceSpans and gets
        // only spacingUnit below. With spacingUnit 6, the paddings are 30, 0, 30, 12 versus 30, 0,
        // 30, 6.
        TextView priceView = helper.getView(R.id.provider_auction_recommend_price_tv);
        if (price <= 0) {
            priceView.setText(R.string.app_no_price);
            priceView.setTypeface(typeface);
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            priceView.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);
        } else {
            PriceUtils.setPriceSpans(mContext, priceView,
                    R.color.app_def_black_2e2e2e, price, 12, 21, typeface);
            priceView.setPadding(horizontalPadding, 0, horizontalPadding, spacingUnit);
        }
    }

    /**
     * Reports the entity, the cover view id and the position to the listener, with null as the
     * last argument. Nothing happens when the listener is null.
     */
    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        AuctionDetailRecommendInfoEntity detailRecommendInfoEntity = (AuctionDetailRecommendInfoEntity) data;
        if (listener != null) {
            listener.onItemChildClick(detailRecommendInfoEntity, R.id.provider_auction_recommend_image_img,
                    position, null);
        }
    }

    /**
     * The long press is not handled, since every item returns false.
     */
    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        AuctionDetailRecommendInfoEntity detailRecommendInfoEntity = (AuctionDetailRecommendInfoEntity) data;

        return false;
    }
}
