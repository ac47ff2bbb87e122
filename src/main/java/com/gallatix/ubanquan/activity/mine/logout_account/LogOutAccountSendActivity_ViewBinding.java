/*
 * Wires LogOutAccountSendActivity to its layout. The constructor looks up each required view,
 * stores the ones the activity uses in its fields, and sends clicks on the back, get-code and next
 * views to the activity's onClick through debounced listeners. The clicked views are kept so
 * unbind can remove their listeners, and unbind clears the target so that a second call throws.
 * Activity methods that read the bound fields without a null check, such as lazyLoad, depend on
 * this constructor having run.
 */
package com.gallatix.ubanquan.activity.mine.logout_account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

public class LogOutAccountSendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats null as bindings already released.
   */
  public LogOutAccountSendActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  public View view2131363054;
  public View view2131361967;
  public View view2131361940;

  @UiThread
  public LogOutAccountSendActivity_ViewBinding(final LogOutAccountSendActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the layout lacks the view.
    target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
    // The back view is type-checked as an ImageView but not stored on the activity.
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    view2131363054 = view;
    // The debounced listener ignores rapid repeat clicks before forwarding to onClick, which
    // switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // Both right-hand menu views are looked up only to require them, so binding fails if the
    // layout does not contain them.
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    target.activityTvVeryPhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_tv_very_phoneCode, "field 'activityTvVeryPhoneCode'", TextView.class);
    target.activityTvInputPhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_tv_input_phoneCode, "field 'activityTvInputPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_tv_get_phone_code, "field 'activityTvGetPhoneCode' and method 'onClick'");
    target.activityTvGetPhoneCode = Utils.castView(view, R.id.activity_tv_get_phone_code, "field 'activityTvGetPhoneCode'", TextView.class);
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next view has no field on the activity, only the click route.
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
    LogOutAccountSendActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.activityTvVeryPhoneCode = null;
    target.activityTvInputPhoneCode = null;
    // With this field null, the countdown Handler's null checks skip label updates.
    target.activityTvGetPhoneCode = null;

    view2131363054.setOnClickListener(null);
    view2131363054 = null;
    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
  }
}
