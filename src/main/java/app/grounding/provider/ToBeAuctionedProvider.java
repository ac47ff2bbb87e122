/*
 * Binds a row for a lot that is waiting to be auctioned. convert loads a rounded cover chosen by
 * file type and shows a file-type icon, the title and author, and the current bid or a
 * placeholder. There is no countdown for these rows. The typeface and paddings are created on the
 * first bind and kept in fields for every later bind of this provider.
 */
package app.grounding.provider;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import app.price.PriceSpanUtils;
import app.text.AppStringUtils;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.network.entity.new_main.NewMainGroundingEntity;

@ItemProviderTag(
        layout = R.layout.item_grounding_to_be_aucitioned,
        viewType = 1
)
public class ToBeAuctionedProvider extends BaseItemProvider {

    /**
     * Loaded from the din_bold.ttf asset on the first bind; a null assetManager means it has not
     * been loaded yet.
     */
    public Typeface typeface;
    public AssetManager assetManager;

    public OnItemChildClickListener<NewMainGroundingEntity> clickListener;

    public ToBeAuctionedProvider(OnItemChildClickListener<NewMainGroundingEntity> listener) {
        this.clickListener = listener;
    }

    /**
     * Pixel paddings derived once from 2 dp: bottom is 2 times the small padding and horizontal is
     * 5 times it. They stay 0 until the first bind.
     */
    public int horizontalPadding = 0;
    public int smallPadding = 0;
    public int bottomPadding = 0;


    /**
     * Long presses are not consumed.
     */
    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        NewMainGroundingEntity entity = (NewMainGroundingEntity) data;
        return false;
    }

    /**
     * A tap on the row reaches the listener as a cover-image click with the row position. No
     * listener means no action.
     */
    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        NewMainGroundingEntity entity = (NewMainGroundingEntity) data;
        if (clickListener != null) {
            clickListener.onItemChildClick(entity, R.id.item_grounding_cover_img, position, null);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object data, int position) {
        NewMainGroundingEntity entity = (NewMainGroundingEntity) data;
        if (assetManager == null) {
            assetManager = mContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        if (smallPadding == 0) {
            smallPadding = AppUtils.dpToPx(BaseApplication.instance, 2.0F);
            bottomPadding = smallPadding * 2;
            horizontalPadding = smallPadding * 5;
        }

        String coverImgUrl;
        ImageView coverImgView = holder.getView(R.id.item_grounding_cover_img);
        // Images and type 0 use the cover image. Audio and video use their first frame. Other
        // types also fall back to the cover image. Every request asks for a 250 by 250 fill
        // resize.
        if (SupFileTypeEnum.IMAGE.getStatusCode() == entity.getSupFileType() || entity.getSupFileType() == 0) { //图片
            coverImgUrl = String.format("https://obs.%s.asset-store.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), entity.getCoverImg());
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == entity.getSupFileType() || SupFileTypeEnum.VIDEO.getStatusCode() == entity.getSupFileType()) { //视频,音频
            coverImgUrl = String.format("https://obs.%s.asset-store.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), entity.getFirstFrame());
        } else { //其他类型
            coverImgUrl = String.format("https://obs.%s.asset-store.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), entity.getCoverImg());
        }
        //加载封面图
        AppStringUtils.loadBitmap(mContext, coverImgUrl).into(new ToBeAuctionedCoverTarget(this, coverImgView, coverImgView));

        TextView fileTypeHintView = holder.getView(R.id.item_grounding_filetype_hint_view);
        Drawable drawable;
        // Only video and audio have their own icons; everything else shows the image icon.
        if (SupFileTypeEnum.VIDEO.getStatusCode() == entity.getSupFileType()) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_file_type_video);
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == entity.getSupFileType()) {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_file_type_audio);
        } else {
            drawable = mContext.getResources().getDrawable(R.drawable.ic_file_type_image);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fileTypeHintView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        TextView titleView = holder.getView(R.id.item_grounding_title_view);
        // The helper formats the serial number and name into the title view, and its return value
        // is cast and used as the author view.
        final TextView authorView = (TextView) AppStringUtils.setFormattedText("#%s#%s", new Object[]{entity.getSerialNum(), entity.getName()}, titleView, holder, R.id.item_grounding_author_view);
        // The unknown placeholder is shown when the author is null or empty.
        authorView.setText(!TextUtils.isEmpty(entity.getAuthor()) ? entity.getAuthor() : mContext.getString(R.string.str_unknow));

        long highestBid = entity.getNowBid();
        TextView priceView = holder.getView(R.id.item_grounding_price_view);
        // A bid of 0 or less shows the placeholder at 14 dp with 4 dp of bottom padding. A
        // positive bid is drawn as price spans with 2 dp of bottom padding. Both branches reset
        // padding because views are reused.
        if (highestBid <= 0) {
            priceView.setText(R.string.str_to_be_determined);
            priceView.setTypeface(typeface);
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            priceView.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);
        } else {
            PriceSpanUtils.setPriceSpans(mContext, priceView, R.color.c1996db_btn, highestBid, 12, 21, typeface);
            priceView.setPadding(horizontalPadding, 0, horizontalPadding, smallPadding);
        }
    }
}
