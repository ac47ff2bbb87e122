/*
 * Glide bitmap target for an image view that reports load results to the activity through
 * iconWidth. A failure resets it to 0 and each successful set adds 1, so it counts successes since
 * the last failure. A success also hides activity_ivTopicTemp when present.
 */
package app.topic.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;

public class ThemeImageTarget extends BitmapImageViewTarget {
    public final TopicNewDetailActivity activity;

    public ThemeImageTarget(TopicNewDetailActivity activity, ImageView ivTopicIssuerMort) {
        super(ivTopicIssuerMort);
        this.activity = activity;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e,errorDrawable);
        // 图片加载失败
        activity.iconWidth = 0;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        // 图片加载成功
        activity.iconWidth = activity.iconWidth + 1;
        // An exception from hiding the temp view is printed and swallowed, so the success count
        // above still stands.
        try{
            if(activity.activity_ivTopicTemp != null) {
                activity.activity_ivTopicTemp.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
