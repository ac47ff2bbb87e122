/*
 * Glide target that receives a decoded bitmap and shows it in the given ImageView with rounded
 * corners, building the drawable from the fragment's resources.
 */
package app.main.listeners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;

/**
 * 圆角图片加载目标
 * 描述: 圆角图片加载目标
 */
public class RoundedImageTarget extends SimpleTarget<Bitmap> {
    public final MainNewFragment fragment;
    public final ImageView imageView;

    public RoundedImageTarget(MainNewFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
        // 确保 `resource` 不为空
        if (imageView == null || resource == null) {
            // A missing view or bitmap is skipped silently, leaving the previous image in place.
            return;
        }

        // 创建一个圆角图对象，圆角半径为12
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(fragment.getResources(), resource);

        // The radius is in pixels, so 12 looks smaller on higher-density screens.
        drawable.setCornerRadius(12.0F);

        // 设置到目标
        imageView.setImageDrawable(drawable);
    }
}
