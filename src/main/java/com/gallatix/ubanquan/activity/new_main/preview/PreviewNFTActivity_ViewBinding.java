/*
 * Connects a PreviewNFTActivity to its layout. The constructor looks up the image and hint views,
 * stores them in the activity's fields and routes image clicks to onViewClicked. unbind clears
 * those references and may run only once per binding.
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

public class PreviewNFTActivity_ViewBinding implements Unbinder {
  public PreviewNFTActivity target;

  public View previewImageView;

  @UiThread
  public PreviewNFTActivity_ViewBinding(PreviewNFTActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups are required views, and the description string names the field and method that
    // the lookup error reports when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.preview_image, "field 'previewImage' and method 'onViewClicked'");
    target.previewImage = Utils.castView(view, R.id.preview_image, "field 'previewImage'", PhotoView.class);
    // Kept here so unbind can still detach the click listener after the activity's field has been
    // cleared.
    previewImageView = view;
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
    PreviewNFTActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewImage = null;
    target.hint_nfg = null;

    previewImageView.setOnClickListener(null);
    previewImageView = null;
  }
}
