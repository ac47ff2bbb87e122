/*
 * Binds one MyDraraRoEntity into the bid-record item layout. It picks a thumbnail URL by file type
 * and loads it through DraraRoSummaryImageTarget, maps the session status string to a label text
 * and background, and sets a file-type icon. It styles a "#serial#name" title in two text sizes
 * and fills in author, current bid and end time. A bold typeface is read from assets on the first
 * convert call and kept in fields for all later items. Taps go to the listener given at
 * construction, and long presses are not consumed.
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

@ItemProviderTag(layout = R.layout.layout_item_bid_record, viewType = 0)
public class DraraRoProvider extends BaseItemProvider<MyDraraRoEntity, BaseViewHolder> {

    /**
     * May be null; onClick then does nothing.
     */
    public OnItemChildClickListener<MyDraraRoEntity> clickListener;

    public DraraRoProvider(OnItemChildClickListener<MyDraraRoEntity> listener) {
        this.clickListener = listener;
    }

    /**
     * Both stay null until the first convert call fills them, and they are then reused for every
     * later item this provider binds.
     */
    public AssetManager assetManager;
    public Typeface typeface;

    @Override
    public void convert(BaseViewHolder helper, MyDraraRoEntity data, int position) {
        // A null asset manager marks the first bind, so the font file is decoded once rather than
        // on every scroll.
        if (assetManager == null) {
            assetManager = mContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }
        ImageView imageView = helper.getView(R.id.img_offer_thumbnail);

        String url;
        // Image files, and entities whose type is 0, use the cover image. The environment name
        // from AppUtils fills the host, and the query asks for a 250 by 250 filled crop.
        if (SupFileTypeEnum.IMAGE.getStatusCode() == data.getSupFileType() || data.getSupFileType() == 0) {
            url = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                    AppUtils.getEnvName(mContext), data.getCoverImg());
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType()
                || SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType()) {
            // Audio and video have no cover picture of their own here, so the thumbnail comes from
            // the first-frame path instead.
            url = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                    AppUtils.getEnvName(mContext), data.getFirstFrame());
        } else {
            // Any other file type falls back to the cover image, the same as the image case.
            url = String.format("https://obs.%s.assets.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",
                    AppUtils.getEnvName(mContext), data.getCoverImg());
        }
        String finalUrl = url;
        // The target gets this provider and the same ImageView twice.
        AppStringUtils.loadBitmap(mContext, finalUrl)
                .into(new DraraRoSummaryImageTarget(this, imageView, imageView));

        // status
        TextView labelState = helper.getView(R.id.label_state);
        String status = data.getSessionStatus();
        // The session status arrives as a string. "-1" shows the sale-ended label, and "2" shows
        // the bid-waiting label on the same gray background.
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

        // file type icon
        TextView imageTypeIcon = helper.getView(R.id.txt_sub_image_type);
        Drawable imageIcDrawable;
        // Video and audio each get their own icon, and every other type, image included, gets
        // ic_shape2.
        if (SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType()) {
            imageIcDrawable = mContext.getResources().getDrawable(R.drawable.ic_shape);
        } else if (SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType()) {
            imageIcDrawable = mContext.getResources().getDrawable(R.drawable.ic_shape3);
        } else {
            imageIcDrawable = mContext.getResources().getDrawable(R.drawable.ic_shape2);
        }
        // The bounds are set to the drawable's minimum size before it is placed at the start of
        // the text.
        imageIcDrawable.setBounds(0, 0, imageIcDrawable.getMinimumWidth(), imageIcDrawable.getMinimumHeight());
        imageTypeIcon.setCompoundDrawablesWithIntrinsicBounds(imageIcDrawable, null, null, null);

        TextView labelName = helper.getView(R.id.label_name);
        // For example, serial "12" and name "Cat" give "#12#Cat", so the prefix span ends at 2 + 2
        // = 4, covering "#12#", and the 14dp span covers "Cat".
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
        // This span starts where the prefix span ends, so the two never overlap and together cover
        // the whole title.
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

        // A missing current bid is shown as 0 rather than failing on unboxing.
        long price = data.getNowBid() != null ? data.getNowBid() : 0;
        TextView labelEthereumPrice = helper.getView(R.id.label_ethereum_price);
        // The cached bold typeface from the first bind is passed on here, together with the fixed
        // 12 and 21 arguments.
        PriceSpanUtils.setPriceSpans(mContext, labelEthereumPrice,
                R.color.color_black_333333,
                price, 12, 21, typeface);

        // sub endTime
        TextView txtSubEndTime = helper.getView(R.id.txt_sub_end_time);
        // The end time is formatted into the end-time string template.
        txtSubEndTime.setText(TimeFormatter.format(mContext.getString(R.string.my_collection_end_time), data.getEndTime()));

    }

    @Override
    public boolean onLongClick(BaseViewHolder baseViewHolder, MyDraraRoEntity myDraraRoEntity, int i) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void onClick(BaseViewHolder helper, MyDraraRoEntity data, int position) {
        // Every tap on the item is reported to the listener as a click on the thumbnail view id,
        // with the adapter position and null as the last argument.
        if (clickListener != null) {
            clickListener.onItemChildClick(data, R.id.img_offer_thumbnail, position, null);
        }
    }

}
