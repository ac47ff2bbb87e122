/*
 * Binds the views of a reset-trade-password layout onto a ResetTradePasswordActivity and sends
 * taps on three of them to that activity's onViewClicked. The constructor looks up each view by id
 * in the given source view and casts it to its widget type. It then either stores the view in a
 * field of the activity or drops the result; a missing required view makes binding fail. The three
 * clickable views are also kept in this object's own fields, so unbind can remove their listeners
 * later. unbind may run only once after the constructor, and it also clears the fields it set on
 * the activity.
 */
package com.gallatix.ubanquan.activity.new_main.account;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

public class ResetTradePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value here marks the bindings as
   * already cleared.
   */
  public ResetTradePasswordActivity target;

  /**
   * Holds the code-send view so unbind can detach its click listener; the next two fields do the
   * same for the back button and the confirm view.
   */
  public View view2131363684;

  public View view2131363054;

  public View view2131361855;

  @UiThread
  public ResetTradePasswordActivity_ViewBinding(ResetTradePasswordActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views, because each one needs both a cast or type
    // check and a click listener.
    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_actionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.setTradePasswordPhone = Utils.findRequiredViewAsType(source, R.id.set_trade_password_phone, "field 'setTradePasswordPhone'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw view is needed afterwards for the listener. The description string names both the field
    // and the click method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.set_trade_password_code_send, "field 'setTradePasswordCodeSend' and method 'onViewClicked'");
    target.setTradePasswordCodeSend = Utils.castView(view, R.id.set_trade_password_code_send, "field 'setTradePasswordCodeSend'", TextView.class);
    view2131363684 = view;
    // The debouncing listener drops a repeat tap that comes before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once. All three views share that method, and the
    // activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setTradePasswordCodeInput = Utils.findRequiredViewAsType(source, R.id.set_trade_password_code_input, "field 'setTradePasswordCodeInput'", EditText.class);
    target.setTradePasswordPassInput = Utils.findRequiredViewAsType(source, R.id.set_trade_password_pass_input, "field 'setTradePasswordPassInput'", EditText.class);
    target.setTradePasswordConfInput = Utils.findRequiredViewAsType(source, R.id.set_trade_password_conf_input, "field 'setTradePasswordConfInput'", EditText.class);
    // The result is discarded, but the lookup still throws if the status layout is missing or has
    // another type, so the layout must contain it.
    Utils.findRequiredViewAsType(source, R.id.sl_component_actionBar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_component_actionBar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    // Only the type check matters here; the back button gets no field on the activity, just the
    // stored reference and the listener.
    Utils.castView(view, R.id.iv_component_actionBar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    view2131363054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_component_actionBar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_component_actionBar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.set_trade_password_hint1, "field 'setTradePasswordHint1'", TextView.class);
    target.setTradePasswordPhoneLayoutTop = Utils.findRequiredViewAsType(source, R.id.set_trade_password_phone_layout_top, "field 'setTradePasswordPhoneLayoutTop'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.set_trade_password_code_hint, "field 'setTradePasswordCodeHint'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.set_trade_password_phone_layout, "field 'setTradePasswordPhoneLayout'", FrameLayout.class);
    Utils.findRequiredViewAsType(source, R.id.set_trade_password_pass_hint, "field 'setTradePasswordPassHint'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.set_trade_password_conf_hint, "field 'setTradePasswordConfHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_balance_charge_confirm, "field 'accountBalanceChargeConfirm' and method 'onViewClicked'");
    Utils.castView(view, R.id.account_balance_charge_confirm, "field 'accountBalanceChargeConfirm'", TextView.class);
    view2131361855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so a widget of any type under this id is accepted.
    target.setTradePasswordPassInputView = Utils.findRequiredView(source, R.id.set_trade_password_pass_input_view, "field 'setTradePasswordPassInputView'");
    Utils.findRequiredViewAsType(source, R.id.set_trade_password_pass_input_layout, "field 'setTradePasswordPassInputLayout'", FrameLayout.class);
    target.setTradePasswordConfInputView = Utils.findRequiredView(source, R.id.set_trade_password_conf_input_view, "field 'setTradePasswordConfInputView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetTradePasswordActivity target = this.target;
    // A second call to unbind ends here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer keeps the activity reachable.
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.setTradePasswordPhone = null;
    target.setTradePasswordCodeSend = null;
    target.setTradePasswordCodeInput = null;
    target.setTradePasswordPassInput = null;
    target.setTradePasswordConfInput = null;
    target.setTradePasswordPhoneLayoutTop = null;
    target.setTradePasswordPassInputView = null;
    target.setTradePasswordConfInputView = null;

    // Each anonymous listener captured target, so removing the listeners and nulling these fields
    // drops those references to the activity.
    view2131363684.setOnClickListener(null);
    view2131363684 = null;
    view2131363054.setOnClickListener(null);
    view2131363054 = null;
    view2131361855.setOnClickListener(null);
    view2131361855 = null;
  }
}
