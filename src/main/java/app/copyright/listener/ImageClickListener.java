/*
 * Reloads one banner image when it is tapped, passing the URL at the stored position and the
 * target view to the activity's loadBannerImage.
 */
package app.copyright.listener;

import android.view.View;
import android.widget.ImageView;

import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;

import java.util.List;

/**
 * description：图片的点击事件
 */
public class ImageClickListener implements View.OnClickListener {

  public final CopyrightServiceActivity activity;
  public final List items;
  public final int position;
  public final ImageView imageView;

  public ImageClickListener(
      CopyrightServiceActivity activity,
      List items,
      int position,
      ImageView imageView) {
    this.activity = activity;
    this.items = items;
    this.position = position;
    this.imageView = imageView;
  }

  @Override
  public void onClick(View v) {
    // The list entry must be a String and position must be in range, or the cast or get throws.
    CopyrightServiceActivity.loadBannerImage(
        activity,
        (String) items.get(position),
        imageView);
  }
}
