/*
 * Glide bitmap target for cover images in to-be-auctioned rows. After the base class displays the
 * bitmap, imageView gets a drawable of it with 6 dp rounded corners. The provider field exists so
 * that mContext can be read for resources and the dp conversion.
 */
package app.auction.recommend;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.account.AppUtils;

public class ToBeAuctionedImageTarget extends BitmapImageViewTarget {

    public final ToBeAuctionedProvider provider;
    public final ImageView imageView;

    /**
     * The view argument is given to Glide as the load target, and imageView shows the rounded
     * result. ToBeAuctionedProvider supplies the same cover view for both.
     */
    public ToBeAuctionedImageTarget(ToBeAuctionedProvider provider, ImageView view, ImageView imageView) {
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
