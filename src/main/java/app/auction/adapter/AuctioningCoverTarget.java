/*
 * Glide bitmap target that, once a cover loads, shows it on the target view and then puts a copy
 * with 6dp rounded corners on coverView. The auctioning provider supplies the Context for
 * resources. Its convert passes the same ImageView as both views, so the rounded copy replaces the
 * plain bitmap.
 */
package app.auction.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.account.AppUtils;

public class AuctioningCoverTarget extends BitmapImageViewTarget {

    public final AuctioningItemProvider provider;
    public final ImageView coverView;

    public AuctioningCoverTarget(AuctioningItemProvider provider, ImageView view, final ImageView coverView) {
        super(view);

        this.provider = provider;
        this.coverView = coverView;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        // provider.mContext is read when the load finishes, not when the target is built.
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext, 6));
        coverView.setImageDrawable(circularBitmapDrawable);
    }

}
