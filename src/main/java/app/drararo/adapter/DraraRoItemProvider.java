/*
 * Binds one row of the bid-record layout. It chooses a cover or first-frame URL by media type,
 * loads it with DraraRoImageTarget, and maps the session status and record status to labels. It
 * shows a countdown against the currentTime pushed by DraraRoAdapter and posts a refresh event
 * just after the end time. The title, current price and own bid are formatted from the entity,
 * with null bids read as 0. The font is loaded on the first bind and reused by every later row.
 */
package app.drararo.adapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;
import app.ui.style.TextStyleSpan;

import org.greenrobot.eventbus.EventBus;

@ItemProviderTag(viewType = 0, layout = R.layout.adapter_bid_record)
public class DraraRoItemProvider extends BaseItemProvider<MyDraraRoEntity, BaseViewHolder> {

    public AssetManager assetManager;
    public Typeface typeface;
    public OnItemChildClickListener<MyDraraRoEntity> listener;
    /**
     * Milliseconds from DraraRoAdapter.setCurrentTime; at 0 or less the countdown shows zero and
     * no event is posted.
     */
    public long currentTime;

    @Override
    public void convert(BaseViewHolder helper, MyDraraRoEntity data, int position) {
        // The null asset manager marks the first bind, so the font file is read once and kept for
        // all rows.
        if(assetManager == null){
            assetManager = BaseApplication.instance.getAssets();
            //创建特殊字符对应字体大小的Typeface对象
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        ImageView imageView = helper.getView(R.id.id_iv_bid_cover);

        String url;
        // Type 0 and images use the cover image, audio and video use their first frame, and
        // anything else uses the cover; all request a 250 by 250 fill resize.
        if(SupFileTypeEnum.IMAGE.getStatusCode()==data.getSupFileType()
                || data.getSupFileType()==0){
            url = String.format("https://obs.%s.media-store.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(BaseApplication.instance),data.getCoverImg());
        }else {
            if(SupFileTypeEnum.AUDIO.getStatusCode()==data.getSupFileType()
                    || SupFileTypeEnum.VIDEO.getStatusCode()==data.getSupFileType()){
                url = String.format("https://obs.%s.media-store.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",AppUtils.getEnvName(BaseApplication.instance),data.getFirstFrame());
            }else {
                url = String.format("https://obs.%s.media-store.example/%s?x-image-process=image/resize,m_fill,h_250,w_250",AppUtils.getEnvName(BaseApplication.instance),data.getCoverImg());
            }
        }

        AppStringUtils.loadBitmapForApp(BaseApplication.instance,url).into(new DraraRoImageTarget(DraraRoItemProvider.this,imageView,imageView));

        TextView tvStatus = helper.getView(R.id.id_tv_status);
        String sessionStatus = data.getSessionStatus();
        // Any status other than -1, 0, 1 or 2, including null, leaves the text and background as
        // the recycled view last had them.
        if("-1".equals(sessionStatus)){
            tvStatus.setText(BaseApplication.instance.getString(R.string.auction_pass));
            tvStatus.setBackgroundResource(R.drawable.bg_60_black_round4);
        }else if("0".equals(sessionStatus)
                || "1".equals(sessionStatus)){
            tvStatus.setText(BaseApplication.instance.getString(R.string.trading));
            tvStatus.setBackgroundResource(R.drawable.bg_60_gold_round4);
        }else if("2".equals(sessionStatus)){
            tvStatus.setText(BaseApplication.instance.getString(R.string.reserve_pass));
            tvStatus.setBackgroundResource(R.drawable.bg_60_black_round4);
        }

        TextView tvTypeHint = helper.getView(R.id.id_tv_type);
        // Video and audio get their own icons; every other type gets the picture icon.
        Drawable drawable = SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType() ? mContext.getResources().getDrawable(R.drawable.video) : SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType() ? mContext.getResources().getDrawable(R.drawable.music) : mContext.getResources().getDrawable(R.drawable.pic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        tvTypeHint.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


        long endDelta;
        if(currentTime>0){
            endDelta = data.getEndTime() - currentTime;
        } else {
            endDelta = 0;
        }
        long timeRemains;
        if(endDelta>0){
            timeRemains = endDelta;
        } else {
            timeRemains = 0;
        }
        long second = timeRemains % (60 * 1000) / 1000;

        // This gives minutes within the current hour, so the value stays 0 to 59 and hours are not
        // shown: 3,725,000 ms drops one full hour to 125,000 and gives 2 minutes 5 seconds.
        long minute = (timeRemains - timeRemains / (60 * 60 * 1000) * (60 * 60 * 1000)) / (60 * 1000);


        // countdown has just run out: post the refresh event
        if (endDelta <= 0 && endDelta >= -2*1000 && currentTime > 0) {
            // The window is only the first 2 seconds after the end, and every bind within it posts
            // event code 10002 again.
            AppStringUtils.postFreshEvent(10002,EventBus.getDefault());
        }

        TextView tvTime = helper.getView(R.id.id_tv_time);
        tvTime.setText(mContext.getString(R.string.auction_time_remain_cuep,minute,second));
        tvTime.setTypeface(typeface);


        TextView tvTitle = helper.getView(R.id.id_tv_bid_title);
        SpannableString spTitle1 = new SpannableString(String.format("#%s#%s",data.getSerialNum(),data.getName()));
        // The first span covers the leading #, the serial and the second #; the second span covers
        // the name. Serial A12 with name Cat gives #A12#Cat, split into 0 to 5 and 5 to 8, with
        // 12dp and 14dp values respectively.
        spTitle1.setSpan(new TextStyleSpan(BaseApplication.instance, R.color.color_yellow, false, true,
                AppUtils.dpToPx(BaseApplication.instance,12),null,null), 0, data.getSerialNum()==null?2:data.getSerialNum().length()+2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spTitle1.setSpan(new TextStyleSpan(BaseApplication.instance, R.color.color_yellow, false, true,
                        AppUtils.dpToPx(BaseApplication.instance,14),null,null),
                data.getSerialNum()==null?2:data.getSerialNum().length()+2, spTitle1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spTitle1);

        TextView tvAuthor = helper.getView(R.id.id_tv_author);
        tvAuthor.setText(data.getAuthor());

        // Bids are boxed and may be null; null counts as 0.
        long nowBid = data.getNowBid()!=null?data.getNowBid():0;
        long myBid = data.getMyBid()!=null?data.getMyBid():0;

        TextView tvPriceCurrent = helper.getView(R.id.id_tv_bid_price);
        app.account.AppUtils.setPriceSpans(BaseApplication.instance,tvPriceCurrent,R.color.color_yellow,nowBid,12,21,typeface);

        TextView tvMyBidHint = helper.getView(R.id.id_tv_my_bid);
        // The bid is held in hundredths and shown whole when it divides by 100, otherwise with
        // decimals: 12300 gives 123 and 12345 gives 123.45.
        tvMyBidHint.setText(myBid%100==0?BaseApplication.instance.getString(R.string.my_bid_cent,myBid/100): BaseApplication.instance.getString(R.string.my_bid_dollor,myBid/100D));

        TextView tvResult = helper.getView(R.id.id_tv_result);
        // Status 2 gets the pass text in red; every other value, including null, shows the success
        // text.
        if("2".equals(data.getStatus())){
            tvResult.setText(R.string.title_bid_record_pass);
            tvResult.setTextColor(BaseApplication.instance.getResources().getColor(R.color.old_red));
        }else {
            tvResult.setText(R.string.title_bid_record_success);
            tvResult.setTextColor(BaseApplication.instance.getResources().getColor(R.color.color_line_white));

        }

    }

    public DraraRoItemProvider(OnItemChildClickListener<MyDraraRoEntity> listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(BaseViewHolder helper, MyDraraRoEntity data, int position) {
        if(listener!=null){
            // The listener may be null; a tap reports the cover view's id as the clicked child,
            // with a null last argument.
            listener.onItemChildClick(data,R.id.id_iv_bid_cover,position,null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder helper, MyDraraRoEntity data, int position) {
        // Long presses are not consumed.
        return false;
    }
}
