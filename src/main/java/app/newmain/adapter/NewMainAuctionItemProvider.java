/*
 * Binds one auction row: a rounded cover thumbnail chosen by media type, a minutes-and-seconds
 * countdown, a media-type label icon, the serial number with the name and author, and the current
 * bid or a no-bid label. The countdown is measured against startTime, which callers must set. When
 * a row ended within the last 20 seconds, each bind posts an event to the default EventBus. The
 * typeface and padding sizes are computed on the first bind and reused afterwards. Taps go to the
 * listener given by NewMainAuctionAdapter.
 */
package app.newmain.adapter;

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
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;

import org.greenrobot.eventbus.EventBus;

import app.ui.listener.OnItemChildClickListener;
import app.text.AppStringUtils;
import app.price.PriceSpanUtils;
import app.account.AppUtils;

@ItemProviderTag(viewType = 0, layout = R.layout.item_new_main_auction_product)
public class NewMainAuctionItemProvider extends BaseItemProvider<NewMainAuctionEntity,BaseViewHolder> {
    /**
     * The font and padding fields start empty or zero and are filled lazily on the first bind,
     * then reused by later binds of this provider.
     */
    public AssetManager assetManager;
    public Typeface typeface;
    public int horizontalPadding = 0;
    public int paddingUnit = 0;
    public int bottomPadding = 0;

    public OnItemChildClickListener<NewMainAuctionEntity> listener;

    /**
     * Reference time in milliseconds for the countdown. No code in this class assigns it, so while
     * it stays 0 every row shows zero time left and the event is never posted.
     */
    public long startTime = 0;

    public NewMainAuctionItemProvider(OnItemChildClickListener<NewMainAuctionEntity> listener){
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, NewMainAuctionEntity data, int position) {
        if(assetManager == null) {
            // The DIN typeface is created once from assets and kept for the time and price views.
            assetManager = mContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        if(paddingUnit == 0){
            // paddingUnit is 2dp in pixels. For example, if dpToPx returns 6, then bottomPadding
            // is 12 and horizontalPadding is 30. A unit that comes out as 0 is recomputed on the
            // next bind.
            paddingUnit =  AppUtils.dpToPx(BaseApplication.instance, 2.0F);
            bottomPadding = paddingUnit * 2;
            horizontalPadding = paddingUnit * 5;
        }

        ImageView image = helper.getView(R.id.image);

        // Audio and video items show their first frame, all others their cover image
        String coverUrl;
        // A supFileType of 0 takes the same branch as IMAGE and uses the cover image. All branches
        // put the environment name from AppUtils.getEnvName into the host and share one
        // image-processing query.
        if(SupFileTypeEnum.IMAGE.getStatusCode() != data.getSupFileType() && data.getSupFileType() != 0){
            if(SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType() || SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType()) {
                coverUrl = String.format("https://obs.%s.media-cdn.example/%s?x-image-process=image/resize,m_fill,h_250,w_250"
                        , AppUtils.getEnvName(mContext)
                        , data.getFirstFrame());
            }else{
                coverUrl = String.format("https://obs.%s.media-cdn.example/%s?x-image-process=image/resize,m_fill,h_250,w_250"
                        , AppUtils.getEnvName(mContext)
                        , data.getCoverImg());
            }
        }else{
            coverUrl = String.format("https://obs.%s.media-cdn.example/%s?x-image-process=image/resize,m_fill,h_250,w_250"
                    , AppUtils.getEnvName(mContext)
                    , data.getCoverImg());
        }

        // The image is passed as both view arguments, so AuctionImageTarget puts the rounded
        // bitmap onto this same ImageView.
        AppStringUtils.loadBitmap(mContext, coverUrl).into(new AuctionImageTarget(this, image, image));

        long remaining = 0;
        // remaining is the end time minus startTime and becomes negative once the auction is over;
        // time clamps it at 0 for display.
        if(this.startTime > 0) {
            remaining = data.getEndTime() - this.startTime;
        }
        long time = 0;
        if (remaining > 0) {
            time = remaining;
        }

        // Minutes are not wrapped at 60: for a time of 3,725,500 ms, mss is 5,500, ss is 5 and mm
        // is 62, so the label shows 62 minutes 5 seconds.
        long mss = time % (1000 * 60);
        long ss = mss / 1000;
        long mm = time / (1000 * 60);
        TextView times = helper.getView(R.id.time);
        times.setText(mContext.getString(R.string.unit_minute_unit_second, mm, ss));
        times.setTypeface(typeface);

        // Posts event 10001 while the auction ended less than 20 seconds ago
        if(remaining <= 0 && remaining >= -20 * 1000 && this.startTime > 0){
            AppStringUtils.postFreshEvent(10001, EventBus.getDefault());
        }

        TextView mediaType = helper.getView(R.id.mediaType);

        Drawable drawable;

        // Only VIDEO and AUDIO get their own label icon; any other type code, including 0, shows
        // the image icon.
        if(SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType()){
            drawable= mContext.getResources().getDrawable(R.drawable.ic_video_media_label);
        }else if(SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType()){
            drawable= mContext.getResources().getDrawable(R.drawable.ic_audio_media_label);
        }else{
            drawable= mContext.getResources().getDrawable(R.drawable.ic_image_media_label);
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        mediaType.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        TextView nameView = helper.getView(R.id.name);

        // setFormattedText fills nameView from the "#%s#%s" pattern with the serial number and
        // name. The view it returns is cast to TextView and given the author.
        TextView s = (TextView) AppStringUtils.setFormattedText("#%s#%s"
                , new Object[]{data.getSerialNum(), data.getName()}
                , nameView, helper, R.id.author);
        // TextUtils.isEmpty treats a null author the same as an empty one, and both show the
        // unknown string.
        s.setText(!TextUtils.isEmpty(data.getAuthor()) ? data.getAuthor() : mContext.getString(R.string.unknown));

        long startPrice = data.getNowBid();
        TextView price = helper.getView(R.id.price);
        // A nowBid of 0 or less shows the no-bid text at 14dip with two units of bottom padding. A
        // positive bid is drawn by PriceSpanUtils in orange with sizes 12 and 21 and one unit of
        // bottom padding. Padding is set on both paths so recycled rows never keep the other
        // layout.
        if(startPrice <= 0){
            price.setText(R.string.no_bid);
            price.setTypeface(typeface);
            price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            price.setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding);
        }else{
            PriceSpanUtils.setPriceSpans(mContext, price, R.color.orange, startPrice, 12, 21, typeface);
            price.setPadding(horizontalPadding, 0, horizontalPadding, paddingUnit);
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, NewMainAuctionEntity data, int position) {
        if(listener != null){
            // A row tap is reported as a click on R.id.image with a null last argument; without a
            // listener it is dropped.
            listener.onItemChildClick(data, R.id.image, position, null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, NewMainAuctionEntity data, int position) {
        // Long presses are not consumed.
        return false;
    }

}
