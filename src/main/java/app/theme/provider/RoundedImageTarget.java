/*
 * Glide target that lets the base class set the loaded bitmap, then sets a RoundedBitmapDrawable
 * of the same bitmap, with a 6-pixel corner radius, on the image view given as the third
 * constructor argument.
 */
package app.theme.provider;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.base.BaseApplication;

public class RoundedImageTarget extends BitmapImageViewTarget {
    public final ImageView imageView;

    /**
     * The second argument is the view Glide loads into; the third receives the rounded drawable.
     */
    public RoundedImageTarget(AuthorNftProvider nftProvider, ImageView imageView, ImageView imageView1) {
        super(imageView);
        this.imageView = imageView1;
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), resource);
        // setCornerRadius takes pixels, so this is 6 px at any screen density.
        final float radius = 6.f;

        circularBitmapDrawable.setCornerRadius(radius);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
