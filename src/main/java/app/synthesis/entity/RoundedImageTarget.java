/*
 * Receives a bitmap loaded by Glide and shows it with rounded corners in the holder's cover image,
 * replacing the plain bitmap the base target sets.
 */
package app.synthesis.entity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.base.BaseApplication;

import app.account.AppUtils;

public class RoundedImageTarget extends BitmapImageViewTarget {
    public final SynthesisEntityViewHolder holder;

    public RoundedImageTarget(SynthesisEntityViewHolder holder, ImageView view) {
        super(view);
        this.holder = holder;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
        // The 6dp radius is converted to pixels for the current screen density, so the corners
        // keep the same visual size across displays.
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(BaseApplication.instance, 6F));
        holder.coverImage.setImageDrawable(circularBitmapDrawable);
    }
}
