/*
 * Glide bitmap target that rounds a loaded bitmap with a fixed corner radius of 8, getting
 * resources through the provider's context. On failure it logs the exception message, or the row
 * position when no exception is given.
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

public class TextImageTarget extends
        BitmapImageViewTarget {
    /**
     * Row position recorded at construction; it is read only when a failure comes without an
     * exception.
     */
    public final int position;
    public final ImageItemProvider provider;
    public final ImageView imageView;

    @Override
    public void setResource(Bitmap resource) {
        // The superclass sets the plain bitmap, then the rounded drawable replaces it on
        // imageView.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(8.0F);
        imageView.setImageDrawable(circularBitmapDrawable);
    }

    /**
     * Sets the content view that this target will draw images into.
     *
     * @param view The view to draw images into (See {@link #getView()}).
     */
    public TextImageTarget(ImageItemProvider provider, ImageView view, int position, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // Calling super first lets Glide handle the error drawable before the message is logged.
        super.onLoadFailed(e, errorDrawable);
        AppLog.error((e != null)
                ? AppStringUtils.newBuilderFrom("加载出错(异常):").append(e.getMessage()).toString()
                : AppStringUtils.newBuilderFrom("加载出错（位置）:").append(position).toString());
    }
}
