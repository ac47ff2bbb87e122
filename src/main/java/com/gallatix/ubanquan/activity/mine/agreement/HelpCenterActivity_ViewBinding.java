/*
 * Wires the help center page's back icon, title, progress bar and WebView into the activity's
 * fields and sends clicks on the back and title views to onViewClicked. unbind clears the fields
 * and removes the listeners through the two views kept here. It may run only once; a second call
 * throws.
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

public class HelpCenterActivity_ViewBinding implements Unbinder {
  public HelpCenterActivity target;

  /**
   * Held so unbind can remove the back icon's click listener.
   */
  public View backView;

  /**
   * Held so unbind can remove the title's click listener.
   */
  public View titleView;

  @UiThread
  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with this description; castView then requires an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a second tap before the next frame, so one gesture steps
    // back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view variable is reused, so backView has already kept the back icon by this point.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are typed and assigned without any click handling.
    target.userAgreementPb = Utils.findRequiredViewAsType(source, R.id.user_agreement_pb, "field 'userAgreementPb'", ProgressBar.class);
    target.userAgreementWv = Utils.findRequiredViewAsType(source, R.id.user_agreement_wv, "field 'userAgreementWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
