/*
 * Glide target that rounds segment cover images to an 8 px corner radius. Once the base class has
 * set the raw bitmap, imageView receives a RoundedBitmapDrawable. That drawable uses
 * BaseApplication.instance resources rather than a provider's context.
 */
package app.synthesis.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.base.BaseApplication;

public class SegmentCoverTarget extends BitmapImageViewTarget {
    public final ImageView imageView;

    public SegmentCoverTarget(SegmentItemProvider SegmentAdapterProvider, ImageView view, ImageView imageView) {
        super(view);
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
        drawable.setCornerRadius(8f);
        imageView.setImageDrawable(drawable);
    }
}
