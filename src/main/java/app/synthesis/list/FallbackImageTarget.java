/*
 * Shows a Glide-loaded bitmap with 6dp rounded corners in a list card's cover, and on a failed
 * load switches the cover to a centered empty icon.
 */
package app.synthesis.list;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

import app.account.AppUtils;

public class FallbackImageTarget extends BitmapImageViewTarget {
    public final ListEntityViewHolder holder;

    public FallbackImageTarget(ListEntityViewHolder holder, ImageView view) {
        super(view);
        this.holder = holder;
    }

    @Override
    public void setResource(Bitmap resource) {
        // The base call sets the raw bitmap first; the rounded drawable then replaces it on the
        // holder's cover view.
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(AppUtils.dpToPx(BaseApplication.instance, 6F));
        holder.coverImage.setImageDrawable(circularBitmapDrawable);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        super.onLoadFailed(e, errorDrawable);
        // The adapter sets FIT_XY before loading, so the scale type is changed here to keep the
        // placeholder icon centered instead of stretched.
        holder.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.coverImage.setImageResource(R.drawable.icon_empty);
    }
}
