/*
 * Glide target for reward thumbnails. After the base class sets the raw bitmap, it puts a 12 px
 * rounded version onto imageView. The RoundedBitmapDrawable is built with resources from the
 * owning RewardItemProvider's mContext, so that provider must have a context when the bitmap
 * arrives.
 */
package app.synthesis.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class RewardIconTarget extends BitmapImageViewTarget {
    public final ImageView imageView;
    public final RewardItemProvider provider;

    /**
     * RewardItemProvider passes one ImageView as both view and imageView, so the rounded drawable
     * replaces the raw bitmap just set.
     */
    public RewardIconTarget(RewardItemProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        drawable.setCornerRadius(12f);
        imageView.setImageDrawable(drawable);
    }
}
