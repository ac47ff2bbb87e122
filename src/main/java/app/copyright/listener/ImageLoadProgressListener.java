/*
 * Reacts to the outcome of one image load: success disables the image view, while failure
 * re-enables it and logs the URL. Progress and start are ignored.
 */
package app.copyright.listener;

import android.widget.ImageView;

import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;
import com.gallatix.ubanquan.utils.glide.ProgressListener;

import app.log.AppLog;

/**
 * description：图片加载的进度回调
 */
public class ImageLoadProgressListener implements ProgressListener {

  public final ImageView imageView;
  public final String url;

  public ImageLoadProgressListener(CopyrightServiceActivity activity, ImageView imageView, String url) {
    this.imageView = imageView;
    this.url = url;
  }

  @Override
  public void onProgress(int progress) {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess() {
    // A disabled view gets no click events, so after a successful load the image no longer reacts
    // to taps.
    imageView.setEnabled(false);
  }

  @Override
  public void onFailure(Exception e) {
    imageView.setEnabled(true);
    AppLog.warn("地址加载失败：" + url);
  }
}
