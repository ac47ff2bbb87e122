/*
 * Connects NFTRightDetailActivity to its inflated views. The constructor finds the title, WebView,
 * refresh layout and progress bar, stores them in the activity's fields, and sends title and back
 * clicks to onViewClicked through DebouncingOnClickListener. unbind clears target first and then
 * releases the fields and listeners, so it can succeed only once.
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

public class NFTRightDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null here to detect a repeat call.
   */
  public NFTRightDetailActivity target;

  public View titleView;

  public View goBackView;

  @UiThread
  public NFTRightDetailActivity_ViewBinding(final NFTRightDetailActivity target, View source) {
    this.target = target;

    View view;
    // The title is both a field and a click source. It is looked up once, cast to TextView for the
    // field and kept in titleView.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    // Title and back clicks both end in onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The WebView, refresh layout and progress bar are bound as fields only, with no listeners.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SwipeRefreshLayout.class);
    target.webviewProgress = Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'webviewProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.action_bar_go_back, "method 'onViewClicked'");
    goBackView = view;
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
    NFTRightDetailActivity target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.webview = null;
    target.srlFresh = null;
    target.webviewProgress = null;

    // Removing the listeners drops the anonymous classes that capture the activity through the
    // final target parameter.
    titleView.setOnClickListener(null);
    titleView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
