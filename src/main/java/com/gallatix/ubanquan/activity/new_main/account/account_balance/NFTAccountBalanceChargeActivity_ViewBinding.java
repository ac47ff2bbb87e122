/*
 * Binds NFTAccountBalanceChargeActivity's views by resource ID and fails at construction when a
 * required view is missing or has the wrong type. The back, Alipay, WeChat and commit views each
 * get a debouncing click listener that forwards to the activity's onClick. unbind reverses this:
 * it clears the assigned activity fields, removes the four listeners and makes any later unbind
 * throw.
 */
package com.gallatix.ubanquan.activity.new_main.account.account_balance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

public class NFTAccountBalanceChargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public NFTAccountBalanceChargeActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  public View viewBack;

  public View viewAlipay;

  public View viewWechat;

  public View viewCommit;

  @UiThread
  public NFTAccountBalanceChargeActivity_ViewBinding(final NFTAccountBalanceChargeActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws with the quoted description when the ID is
    // absent or the view is not of the given class.
    target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
    // castView here only checks that the view is an ImageView; its return value is not stored.
    Utils.castView(view, R.id.ll_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    viewBack = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled. This keeps rapid taps from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // These lookups store nothing. They still make construction throw if the layout lacks these
    // IDs.
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.account_balance_charge_hint_1, "field 'accountBalanceChargeHint1'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.account_balance_tv_rmb_symbol, "field 'accountBalanceTvRmbSymbol'", TextView.class);
    target.accountBalanceEvInputAmount = Utils.findRequiredViewAsType(source, R.id.account_balance_ev_input_amount, "field 'accountBalanceEvInputAmount'", EditText.class);
    target.accountBalanceChargeAlipayFlag = Utils.findRequiredViewAsType(source, R.id.account_balance_charge_alipay_flag, "field 'accountBalanceChargeAlipayFlag'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.account_balance_charge_alipay, "field 'accountBalanceChargeAlipay' and method 'onClick'");
    Utils.castView(view, R.id.account_balance_charge_alipay, "field 'accountBalanceChargeAlipay'", RelativeLayout.class);
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.accountBalanceChargeWechatFlag = Utils.findRequiredViewAsType(source, R.id.account_balance_charge_wechat_flag, "field 'accountBalanceChargeWechatFlag'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.account_balance_charge_wechat, "field 'accountBalanceChargeWechat' and method 'onClick'");
    Utils.castView(view, R.id.account_balance_charge_wechat, "field 'accountBalanceChargeWechat'", RelativeLayout.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The commit button is looked up without a type check, because only its click is needed.
    view = Utils.findRequiredView(source, R.id.account_balance_commit_btn, "method 'onClick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTAccountBalanceChargeActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields the constructor assigned on the activity, so the activity no longer
    // points at the views.
    target.tvComponentActionBarTitle = null;
    target.accountBalanceEvInputAmount = null;
    target.accountBalanceChargeAlipayFlag = null;
    target.accountBalanceChargeWechatFlag = null;

    // Each listener is detached before its reference is dropped, so the views no longer forward
    // clicks to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
