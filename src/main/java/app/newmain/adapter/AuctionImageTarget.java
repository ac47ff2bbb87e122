/*
 * Glide target that shows a loaded cover bitmap with rounded corners. NewMainAuctionItemProvider
 * supplies the context used for resources and dp conversion, and it passes the same ImageView as
 * both view and imageView.
 */
package app.newmain.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.account.AppUtils;

public class AuctionImageTarget extends BitmapImageViewTarget {
    public final ImageView imageView;
    public final NewMainAuctionItemProvider provider;
    public AuctionImageTarget(NewMainAuctionItemProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override public void setResource(Bitmap resource) {
        // The superclass first sets the plain bitmap on the target view. The rounded drawable
        // below then replaces it on imageView, which is that same view in the provider's call.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        // The 6dp radius is converted to pixels with the provider's context.
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext, 6.0F));
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
