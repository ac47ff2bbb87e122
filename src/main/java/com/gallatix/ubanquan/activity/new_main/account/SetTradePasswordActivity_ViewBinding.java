/*
 * Binds the views of the set-trade-password layout onto a SetTradePasswordActivity and sends taps
 * on the back button, the send button and the confirm view to its onViewClicked. The constructor
 * finds each view by id in the source view and casts it to its widget type. It either assigns the
 * view to a field of the activity or keeps the result only as a required-presence check. The three
 * clickable views are also stored here so that unbind, called once after binding, can detach their
 * listeners and null the activity's fields.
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

public class SetTradePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, which uses it to detect a repeat call.
   */
  public SetTradePasswordActivity target;

  /**
   * Kept so unbind can remove the code-send listener; the two fields below hold the back button
   * and the confirm view for the same purpose.
   */
  public View view2131363684;

  public View view2131363054;

  public View view2131361855;

  @UiThread
  public SetTradePasswordActivity_ViewBinding(SetTradePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_actionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.setTradePasswordPhone = Utils.findRequiredViewAsType(source, R.id.set_trade_password_phone, "field 'setTradePasswordPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_trade_password_code_send, "field 'setTradePasswordCodeSend' and method 'onViewClicked'");
    // Stored on the activity as setTradePasswordCodeSend, whose text the activity's countdown
    // rewrites and later reads back as state.
    target.setTradePasswordCodeSend = Utils.castView(view, R.id.set_trade_password_code_send, "field 'setTradePasswordCodeSend'", TextView.class);
    view2131363684 = view;
    // Delivers the tap to onViewClicked, where the send case checks the button text before asking
    // the presenter for a code. The debouncing listener ignores a repeat tap that comes before it
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setTradePasswordCodeInput = Utils.findRequiredViewAsType(source, R.id.set_trade_password_code_input, "field 'setTradePasswordCodeInput'", EditText.class);
    // The activity's initData uses this and the next input without a null check.
    target.setTradePasswordPassInput = Utils.findRequiredViewAsType(source, R.id.set_trade_password_pass_input, "field 'setTradePasswordPassInput'", EditText.class);
    target.setTradePasswordConfInput = Utils.findRequiredViewAsType(source, R.id.set_trade_password_conf_input, "field 'setTradePasswordConfInput'", EditText.class);
    // The result is discarded, but the call still throws if this id is missing from the layout or
    // is not a StatusLayout.
    Utils.findRequiredViewAsType(source, R.id.sl_component_actionBar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_component_actionBar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_component_actionBar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    view2131363054 = view;
    // Back taps reach the case in onViewClicked that calls finish.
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
    // Taps on this view run the activity's submit validation chain in onViewClicked.
    view = Utils.findRequiredView(source, R.id.account_balance_charge_confirm, "field 'accountBalanceChargeConfirm' and method 'onViewClicked'");
    Utils.castView(view, R.id.account_balance_charge_confirm, "field 'accountBalanceChargeConfirm'", TextView.class);
    view2131361855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast is made and a widget of any type is accepted.
    target.setTradePasswordPassInputView = Utils.findRequiredView(source, R.id.set_trade_password_pass_input_view, "field 'setTradePasswordPassInputView'");
    Utils.findRequiredViewAsType(source, R.id.set_trade_password_pass_input_layout, "field 'setTradePasswordPassInputLayout'", FrameLayout.class);
    target.setTradePasswordConfInputView = Utils.findRequiredView(source, R.id.set_trade_password_conf_input_view, "field 'setTradePasswordConfInputView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTradePasswordActivity target = this.target;
    // Thrown on a second call, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.setTradePasswordPhone = null;
    // Once this is null, onViewClicked and hideEmpty look the view up again with findViewById, and
    // the countdown handler skips its update.
    target.setTradePasswordCodeSend = null;
    target.setTradePasswordCodeInput = null;
    target.setTradePasswordPassInput = null;
    target.setTradePasswordConfInput = null;
    target.setTradePasswordPhoneLayoutTop = null;
    target.setTradePasswordPassInputView = null;
    target.setTradePasswordConfInputView = null;

    // Each anonymous listener captured target, so removing the listeners and nulling these fields
    // leaves no route from this object back to the activity.
    view2131363684.setOnClickListener(null);
    view2131363684 = null;
    view2131363054.setOnClickListener(null);
    view2131363054 = null;
    view2131361855.setOnClickListener(null);
    view2131361855 = null;
  }
}
