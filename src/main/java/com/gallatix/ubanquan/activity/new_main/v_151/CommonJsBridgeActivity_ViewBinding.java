/*
 * Connects CommonJsBridgeActivity to its layout. The constructor looks up each required view by id
 * in source, casts it into the activity's fields, and routes clicks on the title and back views to
 * onViewClicked through DebouncingOnClickListener. The title and back views are kept as fields so
 * that unbind can remove their listeners. unbind can succeed only once, and a second call throws.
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

public class CommonJsBridgeActivity_ViewBinding implements Unbinder {
  public CommonJsBridgeActivity target;

  public View titleView;

  public View leftBackView;

  @UiThread
  public CommonJsBridgeActivity_ViewBinding(final CommonJsBridgeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_component_actionBar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_actionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", SwipeRefreshLayout.class);
    target.webviewProgress = Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'webviewProgress'", ProgressBar.class);
    // The back view is not stored on the activity. It only gets a click listener.
    view = Utils.findRequiredView(source, R.id.ll_component_actionBar_leftBack, "method 'onViewClicked'");
    leftBackView = view;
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
    CommonJsBridgeActivity target = this.target;
    // target is cleared first, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields become null here, which is why the activity null-checks them.
    target.tvComponentActionBarTitle = null;
    target.webview = null;
    target.srlFresh = null;
    target.webviewProgress = null;

    titleView.setOnClickListener(null);
    titleView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
