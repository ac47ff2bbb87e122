/*
 * Glide bitmap target that shows the loaded cover with rounded corners. After the default bitmap
 * handling, it wraps the bitmap in a RoundedBitmapDrawable with a 6dp radius. Resources and
 * density come from the owning PelnoVelItemProvider's context.
 */
package app.pelnovel.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.account.AppUtils;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/*****************
 * 封面
 ****************/
public class RoundedImageTarget extends BitmapImageViewTarget {
    public final PelnoVelItemProvider itemProvider;
    public final ImageView ivCover;

    /**
     * The first ImageView is Glide's target view and the second receives the rounded drawable;
     * PelnoVelItemProvider passes the same view for both.
     */
    public RoundedImageTarget(PelnoVelItemProvider provider, ImageView ivCover_, ImageView ivCover) {
        super(ivCover_);
        this.itemProvider = provider;
        this.ivCover=ivCover;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The plain bitmap is set first and is then replaced by the rounded drawable below.
        super.setResource(resource);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(itemProvider.mContext.getResources(), resource);
        roundedBitmapDrawable.setCornerRadius(AppUtils.dpToPx(itemProvider.mContext, 6));
        ivCover.setImageDrawable(roundedBitmapDrawable);
    }
}
