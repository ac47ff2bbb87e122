/*
 * Shows a Glide-loaded record cover with rounded corners. The base target first sets the plain
 * bitmap on its view, then setResource builds a rounded drawable from it and puts that on
 * imageView; the record provider passes one view for both, so the rounded image replaces the plain
 * one.
 */
package app.synthesis.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gallatix.ubanquan.base.BaseApplication;

public class RoundedRecordImageTarget extends BitmapImageViewTarget {
  public final ImageView imageView;

  public RoundedRecordImageTarget(SynthesizeRecordProvider synthesizeRecordProvider, ImageView view, ImageView imageView) {
    super(view);
    this.imageView = imageView;
  }

  @Override
  public void setResource(Bitmap bitmap) {
    super.setResource(bitmap);

    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(BaseApplication.instance.getResources(), bitmap);
    // The radius is in pixels and does not scale with density.
    roundedBitmapDrawable.setCornerRadius(8f); // 圆角
    imageView.setImageDrawable(roundedBitmapDrawable);
  }
}
