/*
 * Glide target for rows in the default layout. It sets the loaded bitmap, then swaps in a copy
 * with 6 dp rounded corners. The provider builds one per bind and gives the cover view for both
 * view arguments.
 */
package app.grounding.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class DefaultCoverTarget extends BitmapImageViewTarget {
    public final DefaultProvider provider;
    public final ImageView imageView;

    public DefaultCoverTarget(DefaultProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The base class sets the raw bitmap first. Replacing it afterwards on imageView leaves
        // the rounded version on screen.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext,6.0F) );
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
