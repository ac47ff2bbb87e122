/*
 * Binds the views of TestCallSystemActivity's layout by id and routes clicks on five of them to
 * its onViewClicked. The constructor looks up each view, failing with an exception if a required
 * one is missing or has the wrong type. It stores the status layout and title in the activity's
 * fields, and keeps the five clickable views in its own fields so unbind can detach their
 * listeners. unbind may run once; it drops the activity reference and the listeners so the views
 * no longer call into the activity.
 */
package com.gallatix.ubanquan.activity.a_test;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

public class TestCallSystemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  public TestCallSystemActivity target;

  public View viewBack;

  public View viewTitle;

  public View viewCallPhone;

  public View viewSendMail;

  public View viewNetExplorer;

  @UiThread
  public TestCallSystemActivity_ViewBinding(final TestCallSystemActivity target, View source) {
    this.target = target;

    View view;
    target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.slComponentActionBarStatus, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.ivComponentActionBarBack, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    // The cast result is not kept; the call only checks that the back view is an ImageView.
    Utils.castView(view, R.id.ivComponentActionBarBack, "field 'ivComponentActionBarBack'", ImageView.class);
    viewBack = view;
    // Each listener forwards the clicked view, whose id onViewClicked switches on; the debouncing
    // base drops further clicks on any debouncing listener until the main thread runs the
    // re-enable it posts.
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
    // These two lookups keep no result, so they only make binding fail when the layout lacks the
    // menu views or gives them another type.
    Utils.findRequiredViewAsType(source, R.id.tvComponentActionBarRightTextMenu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.ivComponentActionBarRightImageMenu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.callPhone, "field 'callPhone' and method 'onViewClicked'");
    Utils.castView(view, R.id.callPhone, "field 'callPhone'", TextView.class);
    viewCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendMail, "field 'sendMail' and method 'onViewClicked'");
    Utils.castView(view, R.id.sendMail, "field 'sendMail'", TextView.class);
    viewSendMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.netExplorer, "field 'netExplorer' and method 'onViewClicked'");
    Utils.castView(view, R.id.netExplorer, "field 'netExplorer'", TextView.class);
    viewNetExplorer = view;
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
    TestCallSystemActivity target = this.target;
    // A second unbind call throws here, before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind sees the cleared state.
    this.target = null;

    // Resets the title field that the constructor assigned on the activity.
    target.tvComponentActionBarTitle = null;

    // Removing each listener means a click after unbind no longer reaches onViewClicked on the
    // released activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
    viewSendMail.setOnClickListener(null);
    viewSendMail = null;
    viewNetExplorer.setOnClickListener(null);
    viewNetExplorer = null;
  }
}
