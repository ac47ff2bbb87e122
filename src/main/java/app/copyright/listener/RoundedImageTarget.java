/*
 * Receives a bitmap loaded by Glide and shows it in the image view with rounded corners, building
 * the drawable from the activity's resources.
 */
package app.copyright.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;

/**
 * description：将加载的图片以圆角显示
 */
public class RoundedImageTarget extends SimpleTarget {

  public final CopyrightServiceActivity activity;
  public final ImageView imageView;

  public RoundedImageTarget(CopyrightServiceActivity activity, ImageView imageView) {
    this.activity = activity;
    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(Object  o, GlideAnimation glideAnimation) {
    // The loaded resource must be a Bitmap, or this cast throws.
    Bitmap bitmap = (Bitmap) o;
    // A null view or a null bitmap leaves the view unchanged.
    if (imageView != null && bitmap != null) {
      RoundedBitmapDrawable rbd = RoundedBitmapDrawableFactory.create(
          activity.getResources(),
          bitmap);
      // The radius is in pixels, so the visible rounding varies with screen density.
      rbd.setCornerRadius(12.0F);
      imageView.setImageDrawable(rbd);
    }
  }
}
