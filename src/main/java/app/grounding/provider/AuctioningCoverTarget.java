/*
 * Glide bitmap target that shows a loaded cover with 6 dp rounded corners. The auctioning provider
 * creates a new target on every bind and passes the same cover view as both arguments; only the
 * provider's context is read here.
 */
package app.grounding.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class AuctioningCoverTarget extends BitmapImageViewTarget {
    public final AuctioningProvider provider;
    public final ImageView imageView;

    public AuctioningCoverTarget(AuctioningProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The plain bitmap goes onto the target view first. It is then replaced on imageView by a
        // rounded copy, so the rounded drawable is what stays visible.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext,6.0F));
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
