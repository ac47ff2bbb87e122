/*
 * Binds one box card: a rounded cover image, a file-type icon, the serial number and name in two
 * text sizes, the author, the price and the creation time. The cover is loaded through
 * AppStringUtils into a RoundedImageTarget, which rounds the bitmap before showing it. Tapping the
 * whole row sends the entity to the listener with R.id.item as the child id.
 */
package app.pelnovel.adapter;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import app.price.PriceViewUtils;
import app.ui.style.TextStyleSpan;
import app.text.AppStringUtils;
import app.time.TimeFormatter;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaychan.adapter.BaseItemProvider;
import com.chaychan.adapter.ItemProviderTag;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelEntity;

/***********
 * 盲盒列表 item
 **********/
@ItemProviderTag(
        layout = R.layout.item_blind_box_layout,
        viewType = 0
)
public class PelnoVelItemProvider extends BaseItemProvider {
    /**
     * 点击回调
     */
    public OnItemChildClickListener<PelnoVelEntity> listener;
    //字体类型
    public Typeface typeface;
    /**
     * Null until the first bind; its null check gates the one-time font load.
     */
    public AssetManager assetManager;
    public PelnoVelItemProvider(OnItemChildClickListener<PelnoVelEntity> clickCallback) {
       this.listener=clickCallback;
    }

    @Override
    public void convert(BaseViewHolder bvh,  Object o, int position) {
        PelnoVelEntity data = (PelnoVelEntity) o;
        //显示字体
        if (assetManager==null) {
            // Reads assets through the provider's mContext, whereas MyPelnoVelItemProvider reads
            // them through BaseApplication.
            assetManager = mContext.getAssets();
            typeface = Typeface.createFromAsset(assetManager, "din_bold.ttf");
        }

        //---------------普通封面-----------------
        ImageView ivCover = bvh.getView(R.id.iv_cover);
        // The cover address uses the first video frame when the type is AUDIO or VIDEO and is
        // neither IMAGE nor 0; otherwise it uses the cover image. Every branch requests a 250 by
        // 250 fill resize under the environment name from AppUtils.
        String coverUrl=(SupFileTypeEnum.IMAGE.getStatusCode()!=data.getSupFileType()&&data.getSupFileType()!=0)
                ? ((SupFileTypeEnum.AUDIO.getStatusCode()==data.getSupFileType()||
                SupFileTypeEnum.VIDEO.getStatusCode()==data.getSupFileType())?
        String.format("https://obs.%s.cdn.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), data.getFirstFrame()):String.format("https://obs.%s.cdn.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), data.getCoverImg()))
                : String.format("https://obs.%s.cdn.example/%s?x-image-process=image/resize,m_fill,h_250,w_250", AppUtils.getEnvName(mContext), data.getCoverImg());
        // The target is given the same ImageView twice, so the rounded drawable replaces the plain
        // bitmap in that view.
        AppStringUtils.loadBitmap(mContext,coverUrl).into(new RoundedImageTarget(this,ivCover,ivCover));


        //文件类型标识
        TextView tvTag = bvh.getView(R.id.tv_nft_title_tag);
        //文件类型图标
        Drawable iconDrawable = SupFileTypeEnum.VIDEO.getStatusCode() == data.getSupFileType() ? mContext.getResources().getDrawable(R.drawable.ic_item_video_icon) : SupFileTypeEnum.AUDIO.getStatusCode() == data.getSupFileType() ? mContext.getResources().getDrawable(R.drawable.ic_item_audio_icon) : mContext.getResources().getDrawable(R.drawable.ic_item_pic_icon);
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
        tvTag.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);

        TextView tvName=  bvh.getView(R.id.tv_name);
        SpannableString value = new SpannableString(String.format("#%s#%s", data.getSerialNum(), data.getName()));
        // The first span covers "#serial#" at 12dp and the second covers the name at 14dp. For
        // serial "007" and name "Cat", the text "#007#Cat" splits at index 5.
        value.setSpan(new TextStyleSpan(mContext, R.color.c_050915, false, true, AppUtils.dpToPx(mContext, 12), null, null), 0, data.getSerialNum() != null ? data.getSerialNum().length() + 2 : 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        value.setSpan(new TextStyleSpan(mContext, R.color.c_050915, false, true, AppUtils.dpToPx(mContext, 14), null, null), data.getSerialNum() != null ? (2 + data.getSerialNum().length()) : 2, value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvName.setText(value);
        //作者
        TextView  tvHolder=  bvh.getView(R.id.tv_holder);
        // An empty or null author falls back to the anonymous string.
        tvHolder.setText(!TextUtils.isEmpty(data.getAuthor()) ? data.getAuthor() : mContext.getString(R.string.str_anonymous));



        //价格
        long price =data.getNowBid();

        TextView tvPrice=  bvh.getView(R.id.tv_price);

        // Zero or negative prices show the no-price text at 14sp instead of the formatted price
        // spans.
        if (price<=0){
            tvPrice.setText(R.string.str_no_price);
            tvPrice.setTypeface(typeface);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }else {
            PriceViewUtils.setPriceSpans(mContext,tvPrice, R.color.c_050915,price,12,21,typeface);
        }

        //创建时间
        TextView  tvCreateTime=  bvh.getView(R.id.tv_create_time);
        tvCreateTime.setText(TimeFormatter.format(BaseApplication.getResString(R.string.create_time), data.getGmtCreate()));
    }

    @Override
    public void onClick(BaseViewHolder bvh,  Object o, int position) {
        PelnoVelEntity data = (PelnoVelEntity) o;
        if (listener!=null){
            // The view argument is null for whole-row clicks.
            listener.onItemChildClick(data,R.id.item,position,null);
        }
    }

    @Override
    public boolean onLongClick(BaseViewHolder bvh, Object o, int position) {
        PelnoVelEntity data = (PelnoVelEntity) o;
        return false;
    }
}
