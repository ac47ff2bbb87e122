/*
 * Binds NFTRightDetailH5Activity's title text, web view, refresh layout and progress bar to their
 * layout views, and sends clicks on the title and the back button to its onViewClicked. The
 * constructor finds each view in the source view and assigns it to the activity's fields. It keeps
 * the two clickable views so unbind can detach their listeners later. unbind must run once, after
 * construction: it clears the target first, so a second call throws IllegalStateException, and
 * then nulls every field and listener the constructor set.
 */
package com.gallatix.ubanquan.activity.new_main.v_151;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.gallatix.ubanquan.R;

public class NFTRightDetailH5Activity_ViewBinding implements Unbinder {

  public NFTRightDetailH5Activity target;

  public View titleView;

  public View clickView;

  @UiThread
  public NFTRightDetailH5Activity_ViewBinding(final NFTRightDetailH5Activity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so the error raised when
    // this id is missing from the layout points at both uses of the view.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title,
        "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title,
        "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it forwards one to the
    // activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SwipeRefreshLayout.class);
    target.webviewProgress = Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'webviewProgress'", ProgressBar.class);
    // The back button has no field in the activity; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
    clickView = view;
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
    NFTRightDetailH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.webview = null;
    target.srlFresh = null;
    target.webviewProgress = null;

    titleView.setOnClickListener(null);
    titleView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
