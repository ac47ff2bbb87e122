/*
 * Looks up the activity's required views by id, assigns them to its fields, and routes clicks on
 * the title and back button to onViewClicked through debouncing listeners. unbind reverses this
 * exactly once by nulling the activity's view fields and detaching both listeners. A second call
 * throws.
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

public class CommonJsBridge2Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null then marks the binding as already released.
   */
  public CommonJsBridge2Activity target;

  public View titleClickView;

  public View backClickView;

  @UiThread
  public CommonJsBridge2Activity_ViewBinding(final CommonJsBridge2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The view is kept in
    // titleClickView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The WebView, refresh layout and progress bar are fetched and cast in one step, with no click
    // wiring.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SwipeRefreshLayout.class);
    target.webviewProgress = Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'webviewProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonJsBridge2Activity target = this.target;
    // Clearing target before anything else makes any later unbind call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.webview = null;
    target.srlFresh = null;
    target.webviewProgress = null;

    // The listeners are detached so the views no longer hold references back to the activity.
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
