/*
 * Wires LoginOutAccountNoteActivity to its layout. Required views are looked up, the ones the
 * activity uses are stored in its fields, and the back and next views forward debounced clicks to
 * the activity's onClick. unbind removes those two listeners, sets the stored fields and the
 * target to null, and throws if called again.
 */
package com.gallatix.ubanquan.activity.mine.logout_account;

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

public class LoginOutAccountNoteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as released.
   */
  public LoginOutAccountNoteActivity target;

  public View view2131363054;
  public View view2131361940;

  @UiThread
  public LoginOutAccountNoteActivity_ViewBinding(final LoginOutAccountNoteActivity target, View source) {
    this.target = target;

    View view;
    target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
    // The back view is only type-checked as an ImageView; the activity gets no field for it.
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    view2131363054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // These menu views are required but not stored, so the layout must contain them or binding
    // throws.
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    // The WebView and progress bar fields are filled here, before initData configures them.
    target.activityWvAccountLogOut = Utils.findRequiredViewAsType(source, R.id.activity_wv_account_log_out, "field 'activityWvAccountLogOut'", WebView.class);
    target.userAgreementPb = Utils.findRequiredViewAsType(source, R.id.user_agreement_pb, "field 'userAgreementPb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOutAccountNoteActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    // Activity code that reads these fields afterwards sees null, and its null checks skip the
    // work.
    target.activityWvAccountLogOut = null;
    target.userAgreementPb = null;

    view2131363054.setOnClickListener(null);
    view2131363054 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
  }
}
