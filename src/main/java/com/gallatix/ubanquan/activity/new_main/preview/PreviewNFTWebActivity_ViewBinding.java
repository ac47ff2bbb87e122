/*
 * Binds PreviewNFTWebActivity to the shared preview layout. The constructor puts the required
 * image and hint views into the activity's fields and sends debounced image clicks to
 * onViewClicked. unbind undoes each of these steps and refuses a second call.
 */
package com.gallatix.ubanquan.activity.new_main.preview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.gallatix.ubanquan.R;

public class PreviewNFTWebActivity_ViewBinding implements Unbinder {
  public PreviewNFTWebActivity target;

  public View previewImageView;

  @UiThread
  public PreviewNFTWebActivity_ViewBinding(PreviewNFTWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.preview_image, "field 'previewImage' and method 'onViewClicked'");
    target.previewImage = Utils.castView(view, R.id.preview_image, "field 'previewImage'", PhotoView.class);
    previewImageView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.hint_nfg = Utils.findRequiredViewAsType(source, R.id.hint_nfg, "field 'hint_nfg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewNFTWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind throws instead of touching an activity that was
    // already released.
    this.target = null;

    target.previewImage = null;
    target.hint_nfg = null;

    // The listener is removed through the held view because the activity's own field was just
    // cleared.
    previewImageView.setOnClickListener(null);
    previewImageView = null;
  }
}
