/*
 * Connects NFTPreviewListH5Activity to its layout. It assigns the pager and position text fields
 * and sends clicks on the position text and the close button to onViewClicked, which chooses what
 * to do by view id. The two clickable views are kept so unbind can remove their listeners. unbind
 * clears the target first, so calling it twice throws.
 */
package com.gallatix.ubanquan.activity.new_main.v_151.h5preview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallatix.ubanquan.R;

public class NFTPreviewListH5Activity_ViewBinding implements Unbinder {

  public NFTPreviewListH5Activity target;

  public View positionView;

  public View closeView;

  @UiThread
  public NFTPreviewListH5Activity_ViewBinding(final NFTPreviewListH5Activity target,
      View source) {
    this.target = target;

    View view;
    target.previewListViewPager = Utils.findRequiredViewAsType(source, R.id.previewListViewPager, "field 'previewListViewPager'", ViewPager.class);
    // The position text is both a field and a click source, so it is looked up once, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.previewPosition, "field 'previewPosition' and method 'onViewClicked'");
    target.previewPosition = Utils.castView(view, R.id.previewPosition, "field 'previewPosition'", TextView.class);
    positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close button has no field in the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.previewClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTPreviewListH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewListViewPager = null;
    target.previewPosition = null;

    positionView.setOnClickListener(null);
    positionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
