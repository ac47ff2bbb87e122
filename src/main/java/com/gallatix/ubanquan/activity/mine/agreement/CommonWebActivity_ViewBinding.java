/*
 * Wires the generic web page's back icon, title, progress bar and WebView into the activity's
 * fields and sends clicks on the back and title views to onViewClicked. unbind later clears the
 * fields and listeners. Both clicked views are held here so their listeners can be removed. unbind
 * works once and throws if called again.
 */
package com.gallatix.ubanquan.activity.mine.agreement;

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

public class CommonWebActivity_ViewBinding implements Unbinder {
  public CommonWebActivity target;

  /**
   * Held so unbind can remove the back icon's listener; this view also fills
   * ivComponentActionBarBack.
   */
  public View backView;

  /**
   * Held so unbind can remove the title view's listener.
   */
  public View titleView;

  @UiThread
  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    // The debouncing listener lets a quick double tap on back call onViewClicked only once, so it
    // does not pop two history entries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused, so backView must be stored before this reassignment.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress bar and WebView have no click bindings; they only fill fields.
    target.userAgreementPb = Utils.findRequiredViewAsType(source, R.id.user_agreement_pb, "field 'userAgreementPb'", ProgressBar.class);
    target.userAgreementWv = Utils.findRequiredViewAsType(source, R.id.user_agreement_wv, "field 'userAgreementWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // ivComponentActionBarBack is not among the fields nulled here.
    target.tvComponentActionBarTitle = null;
    target.userAgreementPb = null;
    target.userAgreementWv = null;

    // Removing the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
