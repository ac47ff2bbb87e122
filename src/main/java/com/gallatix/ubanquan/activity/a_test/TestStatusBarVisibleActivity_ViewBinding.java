/*
 * Binds the views of TestStatusBarVisibleActivity's layout by id: a status layout, the action bar
 * back, title and right text menu, a progress bar, a web view and a cover view. Four of them get
 * debouncing click listeners that pass the clicked view to the activity's onViewClicked. The
 * binding keeps those four in its own fields so unbind can remove their listeners. Lookups throw
 * when a view is missing or has the wrong type, so construction stops at the first bad view.
 */
package com.gallatix.ubanquan.activity.a_test;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

public class TestStatusBarVisibleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  public TestStatusBarVisibleActivity target;

  public View viewBack;

  public View viewTitle;

  public View viewRightTextMenu;

  public View viewCover;

  @UiThread
  public TestStatusBarVisibleActivity_ViewBinding(final TestStatusBarVisibleActivity target,
      View source) {
    this.target = target;

    View view;
    target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.slComponentActionBarStatus, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.ivComponentActionBarBack, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    // Only checks the back view's type; the activity gets no field for it.
    Utils.castView(view, R.id.ivComponentActionBarBack, "field 'ivComponentActionBarBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComponentActionBarRightTextMenu, "field 'tvComponentActionBarRightTextMenu' and method 'onViewClicked'");
    target.tvComponentActionBarRightTextMenu = Utils.castView(view, R.id.tvComponentActionBarRightTextMenu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    viewRightTextMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The progress bar and web view take no clicks, so they go straight into the activity's fields
    // with no reference kept here.
    target.userAgreementPb = Utils.findRequiredViewAsType(source, R.id.userAgreementPb, "field 'userAgreementPb'", ProgressBar.class);
    target.userAgreementWv = Utils.findRequiredViewAsType(source, R.id.userAgreementWv, "field 'userAgreementWv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.cover, "field 'cover' and method 'onViewClicked'");
    // The cover is stored as a plain View, so it needs no cast.
    target.cover = view;
    viewCover = view;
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
    TestStatusBarVisibleActivity target = this.target;
    // Throws on a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity fields the constructor set for the title, right menu, progress bar, web
    // view and cover.
    target.tvComponentActionBarTitle = null;
    target.tvComponentActionBarRightTextMenu = null;
    target.userAgreementPb = null;
    target.userAgreementWv = null;
    target.cover = null;

    // Listeners are removed before the references are dropped, so later clicks on these views do
    // nothing.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewRightTextMenu.setOnClickListener(null);
    viewRightTextMenu = null;
    viewCover.setOnClickListener(null);
    viewCover = null;
  }
}
