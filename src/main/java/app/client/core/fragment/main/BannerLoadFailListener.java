/*
 * Glide target that gets the loaded banner bitmap and shows it in the image view with rounded
 * corners.
 */
package app.client.core.fragment.main;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gallatix.ubanquan.fragment.main.MainFragment;

/**
 * 首页Banner图的显示目标：图片以圆角显示，没有图片时保持原样
 */
public class BannerLoadFailListener extends SimpleTarget<Bitmap> {

    public final MainFragment fragment;
    public final ImageView imageView;

    public BannerLoadFailListener(MainFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        // Skips the update when the view or bitmap is missing or the fragment is no longer added.
        // A detached fragment has no context, and getResources would throw.
        if (imageView != null && bitmap != null && fragment.isAdded()) {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(fragment.getResources(), bitmap);
            // setCornerRadius takes pixels, so the rounding is 12px on every screen density and
            // does not scale.
            drawable.setCornerRadius(12.0F);
            imageView.setImageDrawable(drawable);
        }
    }
}
