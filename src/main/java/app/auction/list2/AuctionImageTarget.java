/*
 * Shows a Glide-loaded bitmap with 6dp rounded corners. The base target first sets the plain
 * bitmap on its view, then setResource replaces it on the second view with a rounded drawable
 * built from the same bitmap.
 */
package app.auction.list2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class AuctionImageTarget extends BitmapImageViewTarget {

    public final AuctionItemProvider provider;
    public final ImageView imageView;

    public AuctionImageTarget(AuctionItemProvider provider, ImageView view,ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        // The radius is converted with the provider's context, so that context must be set before
        // any load finishes.
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext,6));
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
