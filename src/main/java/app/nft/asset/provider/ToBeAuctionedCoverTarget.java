/*
 * Glide target for awaiting-auction covers that shows the decoded bitmap with rounded corners,
 * using the provider's context for resources and the dp conversion.
 */
package app.nft.asset.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import app.account.AppUtils;

public class ToBeAuctionedCoverTarget extends BitmapImageViewTarget {
    public final ToBeAuctionedItemProvider provider;
    public final ImageView imageView;

    public ToBeAuctionedCoverTarget(ToBeAuctionedItemProvider authorProvider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = authorProvider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The base call shows the plain bitmap, and the following lines replace it on imageView
        // with a drawable wrapping the same bitmap with 6dp corners.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext, 6));
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
