/*
 * Binds one MyDraraRoEntity into the offer-record layout. It chooses a thumbnail URL by file type,
 * maps the session status to a label and background, sets the file-type icon, and then starts the
 * image load into a RoundedImageTarget. It builds a two-size "#serial#name" title and fills
 * author, current bid and the time label. A bold typeface is loaded from assets on the first
 * convert call and cached in fields for later items. Item taps are forwarded to the listener held
 * from construction.
 */
package app.drararo.adapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;

import app.text.AppStringUtils;
import app.price.PriceSpanUtils;
import app.ui.style.TextStyleSpan;
import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

/**
 * Binds the same fields as DraraRoProvider into layout_item_offer_record, with rounded
 * thumbnails and the creation-time label template.
 */
@ItemProviderTag(layout = R.layout.layout_item_offer_record, viewType = 0)
public class DraraRoProviderVariant extends BaseItemProvider<MyDraraRoEntity, BaseViewHolder> {

    /**
     * May be null, in which case onClick ignores taps.
     */
    public OnItemChildClickListener<MyDraraRoEntity> clickListener;

    public DraraRoProviderVariant(OnItemChildClickListener<MyDraraRoEntity> listener) {
        this.clickListener = listener;
    }

    /**
     * Filled lazily on the first convert call and shared by all later binds of this provider.
     */
    public AssetManager assetManager;
    public Typeface typeface;

    @Override
    public void convert(BaseViewHolder helper, MyDraraRoEntity data, int position) {
        // A null asset manager means this is the first bind, so the font is decoded only once.
        if (assetManager == null) {
            assetManager = mContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }
        ImageView imageView = helper.getView(R.id.img_offer_thumbnail);

        String url;
        // The image type and type 0 both take the cover image. The host carries the environment
        // name, and the query requests a 250 by 250 filled crop.
        if (SupFileTypeEnum.IMAGE.getStatusCode() == data.getSupFileType() || data.getSupFileType() == 0) {
            url = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                    AppUtils.getEnvName(mContext), data.getCoverImg());
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType()
                || SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType()) {
            // Audio and video use the first-frame path as their thumbnail.
            url = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                    AppUtils.getEnvName(mContext), data.getFirstFrame());
        } else {
            // Unlisted file types fall back to the cover image.
            url = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                    AppUtils.getEnvName(mContext), data.getCoverImg());
        }
        // status
        TextView labelState = helper.getView(R.id.label_state);
        String status = data.getSessionStatus();
        // "-1" gives the sale-ended text and "2" the bid-waiting text, both on the gray
        // background.
        if ("-1".equals(status)) {
            labelState.setText(BaseApplication.instance.getString(R.string.string_sell_end));
            labelState.setBackgroundResource(R.drawable.self_draw_milky_rounded_greenish_gray_bs8);
        } else if ("0".equals(status) || "1".equals(status)) {
            labelState.setText(BaseApplication.instance.getString(R.string.text_state_wait_make));
            labelState.setBackgroundResource(R.drawable.self_draw_red_rounded_red_bs8);
        } else if ("2".equals(status)) {
            labelState.setText(BaseApplication.instance.getString(R.string.string_bid_wait_go));
            labelState.setBackgroundResource(R.drawable.self_draw_milky_rounded_greenish_gray_bs8);
        }
        TextView imageTypeIcon = helper.getView(R.id.txt_sub_image_type);
        Drawable imageIcDrawable;
        // Video and audio each have their own icon, and every other type uses ic_shape2.
        if (SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType()) {
            imageIcDrawable = mContext.getResources().getDrawable(R.drawable.ic_shape);
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType()) {
            imageIcDrawable = mContext.getResources().getDrawable(R.drawable.ic_shape3);
        } else {
            imageIcDrawable = mContext.getResources().getDrawable(R.drawable.ic_shape2);
        }
        // The drawable is sized to its minimum dimensions and set as the left compound drawable.
        imageIcDrawable.setBounds(0, 0, imageIcDrawable.getMinimumWidth(), imageIcDrawable.getMinimumHeight());
        imageTypeIcon.setCompoundDrawablesWithIntrinsicBounds(imageIcDrawable, null, null, null);

        // The URL chosen above is loaded only after the status and icon are bound.
        // RoundedImageTarget rounds the bitmap's corners once it arrives.
        AppStringUtils.loadBitmap(mContext, url)
                .into(new RoundedImageTarget(this, imageView, imageView));

        // title
        TextView labelName = helper.getView(R.id.label_name);
        // With serial "7" and name "Fox" the text is "#7#Fox", so the first span runs from 0 to 2
        // + 1 = 3 ("#7#").
        String finalName = String.format("#%s#%s", data.getSerialNum(), data.getName());
        SpannableString title = new SpannableString(finalName);
        // the "#serial#" prefix gets the 12dp style, the name after it the 14dp style
        title.setSpan(new TextStyleSpan(mContext,
                        R.color.color_black_333333,
                        false,
                        true,
                        AppUtils.dpToPx(mContext, 12.0F),
                        null,
                        null),
                0,
                (data.getSerialNum() != null ? 2 + data.getSerialNum().length() : 2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // This span picks up at the prefix end and runs to the end of the title, giving the name
        // the larger 14dp size.
        title.setSpan(new TextStyleSpan(mContext,
                        R.color.color_black_333333,
                        false,
                        true,
                        AppUtils.dpToPx(mContext, 14.0F),
                        null,
                        null),
                (data.getSerialNum() != null ? 2 + data.getSerialNum().length() : 2), title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        labelName.setText(title);

        // author and price
        TextView txtSubUserInfo = helper.getView(R.id.txt_sub_user_info);
        txtSubUserInfo.setText(data.getAuthor());

        // A null current bid is shown as 0, which avoids unboxing a null Long.
        long price = data.getNowBid() != null ? data.getNowBid() : 0;
        TextView labelEthereumPrice = helper.getView(R.id.label_ethereum_price);
        // The typeface cached on the first bind is passed through here, with the fixed 12 and 21
        // arguments.
        PriceSpanUtils.setPriceSpans(mContext, labelEthereumPrice,
                R.color.color_black_333333,
                price, 12, 21, typeface);

        // sub endTime
        TextView txtSubEndTime = helper.getView(R.id.txt_sub_end_time);
        // The creation-time string template is filled with the entity's end time.
        txtSubEndTime.setText(TimeFormatter.format(mContext.getString(R.string.my_collection_crete_time), data.getEndTime()));

    }

    @Override
    public boolean onLongClick(BaseViewHolder baseViewHolder, MyDraraRoEntity myDraraRoEntity, int i) {
        // Long presses are left unconsumed.
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, MyDraraRoEntity data, int position) {
        // Each tap is reported as a click on the thumbnail id, with the position and a null final
        // argument.
        if (clickListener != null) {
            clickListener.onItemChildClick(data, R.id.img_offer_thumbnail, position, null);
        }
    }

}
