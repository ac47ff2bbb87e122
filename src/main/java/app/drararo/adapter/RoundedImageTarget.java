/*
 * Glide bitmap target that lets the base class show the loaded bitmap and then replaces it with a
 * rounded-corner drawable. The drawable uses a 6dp corner radius and the resources of the owning
 * provider's context.
 */
package app.drararo.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.account.AppUtils;

public class RoundedImageTarget extends BitmapImageViewTarget {

    /**
     * This view receives the rounded drawable, while the view passed to super is the one the base
     * target manages. The provider passes the same view for both.
     */
    public final ImageView imageView;
    public final DraraRoProviderVariant provider;

    public RoundedImageTarget(DraraRoProviderVariant provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The base class shows the plain bitmap first, and the next steps overwrite it.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(this
                        .provider.mContext.getResources(), resource);
        // The 6dp radius is converted to pixels with the provider's context, so the corners scale
        // with screen density.
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext, 6.0F));

        // The rounded drawable replaces the bitmap that super.setResource set just before.
        this.imageView.setImageDrawable(circularBitmapDrawable);
    }
}
