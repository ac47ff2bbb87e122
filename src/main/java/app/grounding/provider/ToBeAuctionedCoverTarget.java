/*
 * Glide target used for rows waiting to be auctioned. It shows the loaded bitmap and then replaces
 * it with a 6 dp rounded drawable. A fresh target is made per bind, with the cover view passed as
 * both views.
 */
package app.grounding.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ToBeAuctionedCoverTarget extends BitmapImageViewTarget {

    public final ToBeAuctionedProvider provider;
    public final ImageView imageView;

    public ToBeAuctionedCoverTarget(ToBeAuctionedProvider provider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = provider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The base call sets the unrounded bitmap; the following lines overwrite imageView with
        // the rounded copy, which is what remains shown.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(provider.mContext,6.0F));
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
