/*
 * Glide bitmap target that loads into one image view, then shows the result clipped to a circle on
 * a second image view for the H5 preview. When loading fails, the second view gets the launcher
 * icon as a circle instead.
 */
package app.ui.listeners.h5;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.v_151.h5preview.NFTPreviewListH5Activity;

public class NFTPreviewH5ImageTarget extends BitmapImageViewTarget {
    public final NFTPreviewListH5Activity activity;
    public final ImageView imageView;

    /**
     * The first view goes to the base target for Glide's default handling, while the second is
     * stored as imageView, the view that every circular drawable is set on.
     */
    public NFTPreviewH5ImageTarget(NFTPreviewListH5Activity activity, ImageView imageView, ImageView imageView2) {
        super(imageView);
        this.activity = activity;
        this.imageView = imageView2;

    }

    @Override
    public void onLoadFailed(Exception e, Drawable drawable) {
        // Calling super first lets the base target apply the error drawable to the first view
        // before the second view is updated.
        super.onLoadFailed(e, drawable);
        // fallback drawable shown as a circle when loading fails
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.getApplicationContext().getResources(),
                        BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.ic_launcher));
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }

    @Override
    public void setResource(Bitmap resource) {
        super.setResource(resource);
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(activity.getApplicationContext().getResources(), resource);
        // setCircular sets the corner radius to half the bitmap's shorter side, so a 200 by 300
        // bitmap gets a radius of 100.
        circularBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
