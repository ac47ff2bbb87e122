/*
 * Binds one auction row. It picks a cover or first-frame image by media type and loads it through
 * AuctionImageTarget. It shows a minute/second countdown against the currentTime the adapter
 * pushes in, and posts a refresh event just after the end time. It also fills the type icon,
 * title, author and price. The font and paddings are computed on the first bind and shared by
 * every later row.
 */
package app.auction.list2;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.AppUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;

import app.text.AppStringUtils;
import app.ui.listener.OnItemChildClickListener;

import org.greenrobot.eventbus.EventBus;

@ItemProviderTag(viewType = 0, layout = R.layout.adapter_main_auction)
public class AuctionItemProvider extends BaseItemProvider<NewMainAuctionEntity, BaseViewHolder> {

    public int sidePadding = 0;
    public int smallPadding = 0;
    public int bottomPadding = 0;

    public AssetManager assetManager;
    public Typeface typeface;
    public OnItemChildClickListener<NewMainAuctionEntity> listener;
    /**
     * Clock in milliseconds, set by AuctionListAdapter.setCurrentTime; while it is 0 or less, no
     * countdown runs and no refresh event is posted.
     */
    public long currentTime;

    @Override
    public void convert(BaseViewHolder helper, NewMainAuctionEntity data, int position) {
        // The null asset manager marks the first bind, so the font file is read once per provider
        // rather than on every bind.
        if(assetManager == null){
            assetManager = mContext.getAssets();
            //创建特殊字符对应字体大小的Typeface对象
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        // All three paddings derive from one 2dp step: if that comes to 6px, bottom padding is
        // 12px and side padding 30px.
        if(smallPadding==0){
            smallPadding = AppUtils.dpToPx(BaseApplication.instance,2);
            bottomPadding = smallPadding * 2;
            sidePadding = smallPadding * 5;
        }

        ImageView imageView = helper.getView(R.id.id_iv_cover);

        String url;
        // Type 0 is treated as an image and uses the cover image, audio and video use their first
        // frame, and any other type falls back to the cover. Every URL asks for a 250 by 250 fill
        // resize.
        if(SupFileTypeEnum.IMAGE.getStatusCode()==data.getSupFileType()
                || data.getSupFileType()==0){
            url = String.format("https://obs.%s.media-store.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",AppUtils.getEnvName(mContext),data.getCoverImg());
        }else {
            if(SupFileTypeEnum.AUDIO.getStatusCode()==data.getSupFileType()
                    || SupFileTypeEnum.VIDEO.getStatusCode()==data.getSupFileType()){
                url = String.format("https://obs.%s.media-store.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",AppUtils.getEnvName(mContext),data.getFirstFrame());
            }else {
                url = String.format("https://obs.%s.media-store.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",AppUtils.getEnvName(mContext),data.getCoverImg());
            }
        }

        AppStringUtils.loadBitmap(mContext,url)
                .into(new AuctionImageTarget(AuctionItemProvider.this,imageView,imageView));

        // endDelta stays 0 until a clock is set, and timeRemains clamps past end times to 0 so the
        // label reads zero instead of going negative.
        long timeRemains = 0;
        long endDelta;
        if(currentTime>0){
            endDelta = data.getEndTime() - currentTime;
        } else {
            endDelta = 0;
        }
        if(endDelta>0){
            timeRemains = endDelta;
        }
        long second = timeRemains % (60 * 1000) / 1000;

        // These are total minutes, not capped at 60: 3,725,000 ms left gives 62 minutes and 5
        // seconds.
        long minute = timeRemains / (60 * 1000);

        TextView tvTime = helper.getView(R.id.id_tv_time);
        tvTime.setText(mContext.getString(R.string.auction_time_remain,minute,second));
        tvTime.setTypeface(typeface);
        // countdown has just run out: post the refresh event
        if (endDelta <= 0 && endDelta >= -20*1000 && currentTime > 0) {
            // This fires on every bind in the first 20 seconds after the end, so each clock update
            // in that window posts another event with code 10003.
            AppStringUtils.postFreshEvent(10003,EventBus.getDefault());
        }

        TextView tvTypeHint = helper.getView(R.id.id_tv_type);
        // Video and audio get their own icons; image, 0 and any other type get the picture icon.
        Drawable drawable = SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType() ? mContext.getResources().getDrawable(R.drawable.video) : SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType() ? mContext.getResources().getDrawable(R.drawable.music) : mContext.getResources().getDrawable(R.drawable.pic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        tvTypeHint.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        TextView tvTitle = helper.getView(R.id.id_tv_title);
        TextView tvAuthor = (TextView) AppStringUtils.setFormattedText("#%s#%s",new Object[]{data.getSerialNum(),data.getName()},tvTitle,helper,R.id.id_tv_auction_author);
        tvAuthor.setText(!TextUtils.isEmpty(data.getAuthor())?data.getAuthor():mContext.getString(R.string.default_nft_author));


        long nowBid = data.getNowBid();
        TextView tvPrice = helper.getView(R.id.id_tv_price);
        // Both branches set padding, so a recycled view never keeps the other branch's layout; the
        // no-bid text gets the larger bottom padding.
        if(nowBid<=0){
            tvPrice.setText(R.string.auction_no_bid);
            tvPrice.setTypeface(typeface);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            tvPrice.setPadding(sidePadding,0,sidePadding,bottomPadding);
        } else {
            app.account.AppUtils.setPriceSpans(mContext,tvPrice,R.color.color_yellow,nowBid,12,21,typeface);
            tvPrice.setPadding(sidePadding,0,sidePadding,smallPadding);
        }
    }

    public AuctionItemProvider(OnItemChildClickListener<NewMainAuctionEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(BaseViewHolder helper, NewMainAuctionEntity data, int position) {
        // The listener may be null; a tap reports the cover view's id as the clicked child, with a
        // null last argument.
        if(listener!=null){
            listener.onItemChildClick(data,R.id.id_iv_cover,position,null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, NewMainAuctionEntity data, int position) {
        return false;
    }
}
