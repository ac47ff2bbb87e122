/*
 * Connects the account-balance screen to its layout. The constructor finds each required view in
 * the source by resource id and stores the ones the activity reads into its fields. It also
 * attaches a debouncing click listener to six views, and all six forward to the activity's single
 * onClick(View). Because onClick receives only the clicked view, it has to tell the six controls
 * apart itself. unbind() nulls the activity's fields, detaches all six listeners and drops the
 * view references; like any binding, it works once and throws on a second call.
 */
package com.gallatix.ubanquan.activity.new_main.account.account_balance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;

/**
 * Besides the activity, the binding keeps one View per clickable control, since unbind() must
 * detach a listener from each of them. A null activity field marks the binding as cleared.
 */
public class NFTCommonActivity_ViewBinding implements Unbinder {
  public NFTCommonActivity activity;

  public View backView;

  public View rightTitleView;

  public View topLayoutView;

  public View withdrawBalanceView;

  public View withdrawBalanceHelpView;

  public View chargeConfirmView;

  /**
   * Must run on the main thread. Every id below must exist in the source hierarchy with a
   * compatible class, or the lookup throws. That is why the lookups whose results are discarded,
   * such as the withdraw-to text and icon, still constrain the layout.
   */
  @UiThread
  public NFTCommonActivity_ViewBinding(final NFTCommonActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    // The listener captures the final activity parameter rather than the field. Clicks therefore
    // keep reaching the activity until unbind() removes the listener, even though unbind() nulls
    // the field first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_rigthTitle, "field 'tvComponentActionBarRigthTitle' and method 'onClick'");
    // Unlike the back view, this cast result is kept: the same TextView is stored on the activity
    // and also remembered as rightTitleView for listener removal.
    activity.tvComponentActionBarRigthTitle = Utils.castView(view, R.id.tv_component_action_bar_rigthTitle, "field 'tvComponentActionBarRigthTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.account_balance_tv_withdraw_to, "field 'accountBalanceTvWithdrawTo'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.account_balance_iv_alipay_icon, "field 'accountBalanceIvAlipayIcon'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.account_balance_tv_alipay_name, "field 'accountBalanceTvAlipayName'", TextView.class);
    activity.accountBalanceTvBindState = Utils.findRequiredViewAsType(source, R.id.account_balance_tv_bind_state, "field 'accountBalanceTvBindState'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.account_balance_tv_tip, "field 'accountBalanceTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nft_account_balance_top_layuout, "field 'nftAccountBalanceTopLayuout' and method 'onClick'");
    // The whole top layout is clickable. Its type is only checked here, because the activity gets
    // no field for it.
    Utils.castView(view, R.id.nft_account_balance_top_layuout, "field 'nftAccountBalanceTopLayuout'", ConstraintLayout.class);
    topLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.account_balance_charge_hint1, "field 'accountBalanceChargeHint1'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.account_balance_tv_rmb_symbol, "field 'accountBalanceTvRmbSymbol'", TextView.class);
    // The amount input is read and written by the activity through this field; if the layout used
    // a view that is not an EditText, this cast would throw.
    activity.accountBalanceEvInputAmount = Utils.findRequiredViewAsType(source, R.id.account_balance_ev_input_amount, "field 'accountBalanceEvInputAmount'", EditText.class);
    Utils.findRequiredViewAsType(source, R.id.account_balance_charge_layout, "field 'accountBalanceChargeLayout'", ConstraintLayout.class);
    activity.nftAccountBalanceWithdrawBalanceTip = Utils.findRequiredViewAsType(source, R.id.nft_account_balance_withdraw_balance_tip, "field 'nftAccountBalanceWithdrawBalanceTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nft_account_balance_withdraw_balance, "field 'nftAccountBalanceWithdrawBalance' and method 'onClick'");
    Utils.castView(view, R.id.nft_account_balance_withdraw_balance, "field 'nftAccountBalanceWithdrawBalance'", TextView.class);
    withdrawBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nft_account_balance_withdraw_balance_help, "field 'nftAccountBalanceWithdrawBalanceHelp' and method 'onClick'");
    Utils.castView(view, R.id.nft_account_balance_withdraw_balance_help, "field 'nftAccountBalanceWithdrawBalanceHelp'", LinearLayout.class);
    withdrawBalanceHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Looked up without a type check, so a view of any class satisfies this requirement.
    Utils.findRequiredView(source, R.id.account_balance_v_line, "field 'accountBalanceVLine'");
    Utils.findRequiredViewAsType(source, R.id.nft_account_balance_withdraw_service_charge, "field 'nftAccountBalanceWithdrawServiceCharge'", TextView.class);
    activity.nftAccountBalanceWithdrawIndividualIncomeTax = Utils.findRequiredViewAsType(source, R.id.nft_account_balance_withdraw_individual_income_tax, "field 'nftAccountBalanceWithdrawIndividualIncomeTax'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.nft_account_balance_withdraw_actually_arrived, "field 'nftAccountBalanceWithdrawActuallyArrived'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_balance_charge_confirm, "field 'accountBalanceChargeConfirm' and method 'onClick'");
    // The confirm control is a LinearLayout, not a button, and takes its click through the same
    // forwarding listener as the others.
    Utils.castView(view, R.id.account_balance_charge_confirm, "field 'accountBalanceChargeConfirm'", LinearLayout.class);
    chargeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.accountBalanceChargeValue = Utils.findRequiredViewAsType(source, R.id.account_balance_charge_value, "field 'accountBalanceChargeValue'", TextView.class);
    activity.nft_account_balance_withdraw_amount = Utils.findRequiredViewAsType(source, R.id.nft_account_balance_withdraw_amount, "field 'nft_account_balance_withdraw_amount'", TextView.class);
    activity.nft_account_balance_withdraw_individual_income = Utils.findRequiredViewAsType(source, R.id.nft_account_balance_withdraw_individual_income, "field 'nft_account_balance_withdraw_individual_income'", TextView.class);
    activity.nft_account_balance_withdraw_actually_arrivedAmount = Utils.findRequiredViewAsType(source, R.id.nft_account_balance_withdraw_actually_arrivedAmount, "field 'nft_account_balance_withdraw_actually_arrivedAmount'", TextView.class);
    // The refresh layout is stored last. It is plain data for the activity, with no listener
    // attached here.
    activity.nft_account_balanceRefresh = Utils.findRequiredViewAsType(source, R.id.nft_account_balance_refresh, "field 'nft_account_balanceRefresh'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTCommonActivity activity = this.activity;
    // Reached on a second unbind() call, because the first call set the activity reference to
    // null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binding counts as unbound from this point on.
    this.activity = null;

    activity.tvComponentActionBarTitle = null;
    activity.tvComponentActionBarRigthTitle = null;
    activity.accountBalanceTvBindState = null;
    activity.accountBalanceEvInputAmount = null;
    activity.nftAccountBalanceWithdrawBalanceTip = null;
    activity.nftAccountBalanceWithdrawIndividualIncomeTax = null;
    activity.accountBalanceChargeValue = null;
    activity.nft_account_balance_withdraw_amount = null;
    activity.nft_account_balance_withdraw_individual_income = null;
    activity.nft_account_balance_withdraw_actually_arrivedAmount = null;
    activity.nft_account_balanceRefresh = null;

    // In each pair the listener is removed before the view reference is nulled; swapping the two
    // lines would call setOnClickListener on null. All six references are non-null here, because a
    // constructed binding set every one of them.
    backView.setOnClickListener(null);
    backView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
    withdrawBalanceView.setOnClickListener(null);
    withdrawBalanceView = null;
    withdrawBalanceHelpView.setOnClickListener(null);
    withdrawBalanceHelpView = null;
    chargeConfirmView.setOnClickListener(null);
    chargeConfirmView = null;
  }
}
