/*
 * Glide target that rounds a bitmap for SynthesisRewardProvider rows. The base class first sets
 * the bitmap unchanged. imageView is then given a RoundedBitmapDrawable with a 12 px corner
 * radius, built with the provider's mContext resources, so the provider needs a context at
 * delivery time.
 */
package app.synthesis.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class RewardListIconTarget extends BitmapImageViewTarget {

    public final ImageView imageView;

    public final SynthesisRewardProvider provider;

    /**
     * view is handed to the base target, and imageView receives the rounded drawable.
     */
    public RewardListIconTarget(SynthesisRewardProvider SynthesisRewardProvider, ImageView view, ImageView imageView) {
        super(view);
        this.provider = SynthesisRewardProvider;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(provider.mContext.getResources(), resource);
        drawable.setCornerRadius(12f);
        imageView.setImageDrawable(drawable);
    }
}
