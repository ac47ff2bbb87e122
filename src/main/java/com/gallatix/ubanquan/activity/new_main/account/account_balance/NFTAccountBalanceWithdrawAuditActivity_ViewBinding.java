/*
 * Connects the withdrawal-audit screen to its layout. The constructor looks up each required view
 * in the given source view by resource id, stores most of them into the activity's fields, and
 * wires the back button so that a tap closes the activity. unbind() reverses this by nulling the
 * stored fields and detaching the back button's listener. It may run only once per binding: a
 * second call finds the activity reference already cleared and throws.
 */
package com.gallatix.ubanquan.activity.new_main.account.account_balance;

import android.view.View;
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

/**
 * Holds the bound activity and the back view so that unbind() can undo the wiring; a null activity
 * field is what marks the binding as cleared.
 */
public class NFTAccountBalanceWithdrawAuditActivity_ViewBinding implements Unbinder {
  public NFTAccountBalanceWithdrawAuditActivity activity;

  /**
   * Kept only so that unbind() can remove its click listener, since the activity has no field for
   * this view.
   */
  public View backView;

  /**
   * Must be called on the main thread with a source whose view hierarchy contains every id looked
   * up below. A missing id, or a view of the wrong class, makes the lookup or cast helpers throw,
   * so the layout and this list must change together.
   */
  @UiThread
  public NFTAccountBalanceWithdrawAuditActivity_ViewBinding(
      final NFTAccountBalanceWithdrawAuditActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    // The failure message names both the field and the click method, so a missing view points at
    // the right binding.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
    // The cast result is discarded; the call only checks that the back view is an ImageView.
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled, so a
    // double tap cannot call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.finish();
      }
    });
    activity.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // The results here are not assigned, like the cycle, title and layout lookups further down.
    // These lookups still require that the ids exist with the stated class, even though the
    // activity keeps no reference to them.
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_rightTextMenu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_component_action_bar_rightImageMenu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_cycle, "field 'withdrawAuditTvCycle'", ImageView.class);
    activity.withdrawAuditTvCenterCycle = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_centerCycle, "field 'withdrawAuditTvCenterCycle'", ImageView.class);
    activity.withdrawAuditTvBottomCycle = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_bottomCycle, "field 'withdrawAuditTvBottomCycle'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_initiateTitle, "field 'withdrawAuditTvInitiateTitle'", TextView.class);
    activity.withdrawAuditTvInitiateAlipayAccount = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_initiateAlipayAccount, "field 'withdrawAuditTvInitiateAlipayAccount'", TextView.class);
    activity.withdrawAuditTvInitiateTime = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_initiateTime, "field 'withdrawAuditTvInitiateTime'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_auditTitle, "field 'withdrawAuditTvAuditTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_auditContent, "field 'withdrawAuditTvAuditContent'", TextView.class);
    activity.withdrawAuditTvAuditTime = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_auditTime, "field 'withdrawAuditTvAuditTime'", TextView.class);
    activity.withdrawAuditTvComplete = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_complete, "field 'withdrawAuditTvComplete'", TextView.class);
    activity.withdrawAudit_tvTitle = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_Title, "field 'withdrawAudit_tvTitle'", TextView.class);
    activity.withdrawAudit_tvPrice = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_price, "field 'withdrawAudit_tvPrice'", TextView.class);
    activity.withdrawAudit_tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_completeTime, "field 'withdrawAudit_tvCompleteTime'", TextView.class);
    activity.withdrawAudit_tvCenterCycleSmall = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_centerCycleSmall, "field 'withdrawAudit_tvCenterCycleSmall'", ImageView.class);
    activity.withdrawAudit_tvBottomCyclebig = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_bottomCyclebig, "field 'withdrawAudit_tvBottomCyclebig'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_centerCycleLayout, "field 'withdrawAuditTvCenterCycleLayout'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_bottomCycleLayout, "field 'withdrawAuditTvBottomCycleLayout'", LinearLayout.class);
    activity.withdrawAuditTvState = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_state, "field 'withdrawAuditTvState'", TextView.class);
    activity.withdrawAuditTvPay = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_pay, "field 'withdrawAuditTvPay'", TextView.class);
    activity.withdrawAuditTvPayAccount = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_payAccount, "field 'withdrawAuditTvPayAccount'", TextView.class);
    activity.withdrawAuditTvPayChannel = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_payChannel, "field 'withdrawAuditTvPayChannel'", TextView.class);
    activity.withdrawAuditTvPayWay = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_payWay, "field 'withdrawAuditTvPayWay'", TextView.class);
    activity.withdrawAuditTvPayTime = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_payTime, "field 'withdrawAuditTvPayTime'", TextView.class);
    activity.withdrawAuditTvPayBeneficiary = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_payBeneficiary, "field 'withdrawAuditTvPayBeneficiary'", TextView.class);
    activity.withdrawAuditTvPayAccountsReceivable = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_payAccountsReceivable, "field 'withdrawAuditTvPayAccountsReceivable'", TextView.class);
    activity.withdrawAuditTvPayBusinessNumber = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_payBusinessNumber, "field 'withdrawAuditTvPayBusinessNumber'", TextView.class);
    activity.withdrawAudit_tvCompleteReson = Utils.findRequiredViewAsType(source, R.id.withdrawAudit_tv_completeReson, "field 'withdrawAudit_tvCompleteReson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTAccountBalanceWithdrawAuditActivity activity = this.activity;
    // A second unbind() call ends here with IllegalStateException instead of touching the activity
    // again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before any field is touched, so the binding counts as unbound from
    // this point on.
    this.activity = null;

    // Each field nulled here was assigned in the constructor. Views that were looked up but never
    // stored hold no activity reference, so they need no release.
    activity.tvComponentActionBarTitle = null;
    activity.withdrawAuditTvCenterCycle = null;
    activity.withdrawAuditTvBottomCycle = null;
    activity.withdrawAuditTvInitiateAlipayAccount = null;
    activity.withdrawAuditTvInitiateTime = null;
    activity.withdrawAuditTvAuditTime = null;
    activity.withdrawAuditTvComplete = null;
    activity.withdrawAudit_tvTitle = null;
    activity.withdrawAudit_tvPrice = null;
    activity.withdrawAudit_tvCompleteTime = null;
    activity.withdrawAudit_tvCenterCycleSmall = null;
    activity.withdrawAudit_tvBottomCyclebig = null;
    activity.withdrawAuditTvState = null;
    activity.withdrawAuditTvPay = null;
    activity.withdrawAuditTvPayAccount = null;
    activity.withdrawAuditTvPayChannel = null;
    activity.withdrawAuditTvPayWay = null;
    activity.withdrawAuditTvPayTime = null;
    activity.withdrawAuditTvPayBeneficiary = null;
    activity.withdrawAuditTvPayAccountsReceivable = null;
    activity.withdrawAuditTvPayBusinessNumber = null;
    activity.withdrawAudit_tvCompleteReson = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // captures the activity and would otherwise stay attached to the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
