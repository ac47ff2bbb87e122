/*
 * Connects NFTPreviewListActivity's pager and position text to the inflated layout and forwards
 * clicks on the position text and the close button to onViewClicked. The constructor looks up each
 * required view and stores it both on the activity and in this binding. unbind later uses those
 * stored references to detach the click listeners and null the activity's fields.
 */
package com.gallatix.ubanquan.activity.new_main.v_151;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class NFTPreviewListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind throws because this is already null.
   */
  public NFTPreviewListActivity target;

  public View viewPreviewPosition;

  public View viewPreviewClose;

  @UiThread
  public NFTPreviewListActivity_ViewBinding(final NFTPreviewListActivity target, View source) {
    this.target = target;

    View view;
    target.previewListViewPager = Utils.findRequiredViewAsType(source, R.id.previewListViewPager, "field 'previewListViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.previewPosition, "field 'previewPosition' and method 'onViewClicked'");
    target.previewPosition = Utils.castView(view, R.id.previewPosition, "field 'previewPosition'", TextView.class);
    viewPreviewPosition = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, ahead of the
    // activity's own ClickDebouncer check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.previewClose, "method 'onViewClicked'");
    viewPreviewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTPreviewListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewListViewPager = null;
    target.previewPosition = null;

    // The listeners are removed from the stored views, so those views no longer reach the
    // activity.
    viewPreviewPosition.setOnClickListener(null);
    viewPreviewPosition = null;
    viewPreviewClose.setOnClickListener(null);
    viewPreviewClose = null;
  }
}
