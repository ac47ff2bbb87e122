/*
 * Glide bitmap target for gallery thumbnails. It rounds each loaded bitmap with a corner radius of
 * 8, getting resources through the provider's context. On failure it logs the exception message,
 * or the row position when no exception is given.
 */
package app.theme.provider;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.log.AppLog;
import app.text.AppStringUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class GalleryImageTarget extends
        BitmapImageViewTarget {
    /**
     * Adapter position captured at bind time; it is read only by the failure log.
     */
    public final int position;
    public final GalleryItemProvider galleryProvider;
    public final ImageView imageView;

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(galleryProvider.mContext.getResources(), resource);
        // The radius is a fixed 8, not a dp conversion as in AuthorAvatarTarget.
        circularBitmapDrawable.setCornerRadius(8.0F);
        imageView.setImageDrawable(circularBitmapDrawable);
    }

    /**
     * Sets the content view that this target will draw images into.
     *
     * @param view The view to draw images into (See {@link #getView()}).
     */
    public GalleryImageTarget(GalleryItemProvider galleryProvider, ImageView view, int position, ImageView imageView) {
        super(view);
        this.galleryProvider = galleryProvider;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // The superclass runs first, so Glide's error handling on the view happens before the log
        // line is written.
        super.onLoadFailed(e, errorDrawable);
        AppLog.error((e != null)
                ? AppStringUtils.newBuilderFrom("加载出错(异常):").append(e.getMessage()).toString()
                : AppStringUtils.newBuilderFrom("加载出错（位置）:").append(position).toString());
    }
}
