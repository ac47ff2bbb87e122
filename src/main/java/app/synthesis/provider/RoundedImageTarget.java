/*
 * Glide bitmap target that lets the superclass show the loaded bitmap, then puts a copy of it with
 * 12-pixel rounded corners into a second ImageView, using the provider's context for resources.
 */
package app.synthesis.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class RoundedImageTarget extends BitmapImageViewTarget {

    public final SynthesisMaterialProvider provider;
    public final ImageView imageView;

    public RoundedImageTarget(SynthesisMaterialProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The superclass sets the plain bitmap on view first; when view and imageView are the same
        // view, the rounded drawable set next replaces it.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(12.0F);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
