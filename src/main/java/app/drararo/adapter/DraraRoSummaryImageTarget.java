/*
 * Glide target that shows a loaded bitmap with 6dp rounded corners. The base class first sets the
 * plain bitmap on its view, then setResource replaces it on the second view with a rounded
 * drawable made from the same bitmap.
 */
package app.drararo.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class DraraRoSummaryImageTarget extends BitmapImageViewTarget {

    public final DraraRoProvider provider;
    public final ImageView imageView;

    public DraraRoSummaryImageTarget(DraraRoProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        // Both the drawable and the radius use the provider's context, so it must be set when the
        // load finishes.
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext,6));
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
