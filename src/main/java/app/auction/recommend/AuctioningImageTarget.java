/*
 * Glide bitmap target for cover images in auctioning rows. When a bitmap arrives, the base class
 * shows it, and then imageView gets a copy with corners rounded by 6 dp. The resources and the dp
 * conversion come from the owning provider's mContext.
 */
package app.auction.recommend;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.account.AppUtils;

public class AuctioningImageTarget extends BitmapImageViewTarget {
    public final AuctioningProvider provider;
    public final ImageView imageView;

    /**
     * view is handed to Glide as the load target, and imageView receives the rounded drawable.
     * AuctioningProvider passes the same ImageView for both.
     */
    public AuctioningImageTarget(AuctioningProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext, 6));
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
