/*
 * Binds WithdrawRecordDetailActivity to its layout. It stores the title view into the activity,
 * requires ten withdraw_detail views to exist with the expected types, and routes back-button
 * clicks to onViewClicked. unbind clears the title field and the listener, and a second unbind
 * throws.
 */
package com.gallatix.ubanquan.activity.new_main.account.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class WithdrawRecordDetailActivity_ViewBinding implements Unbinder {
  public WithdrawRecordDetailActivity target;

  public View clickedView;

  @UiThread
  public WithdrawRecordDetailActivity_ViewBinding(final WithdrawRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id, or a view that is not a TextView, throws here while the
    // binding is being built.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // these views are only checked for presence, the activity keeps no field for them
    ImageView withdrawDetailIcon = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_icon, "field 'withdrawDetailIcon'", ImageView.class);
    TextView withdrawDetailName = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_name, "field 'withdrawDetailName'", TextView.class);
    TextView withdrawDetailValue = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_value, "field 'withdrawDetailValue'", TextView.class);
    TextView withdrawDetailStatusValue = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_status_value, "field 'withdrawDetailStatusValue'", TextView.class);
    TextView withdrawDetailUserValue = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_user_value, "field 'withdrawDetailUserValue'", TextView.class);
    TextView withdrawDetailPhoneValue = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_phone_value, "field 'withdrawDetailPhoneValue'", TextView.class);
    TextView withdrawDetailChannelValue = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_channel_value, "field 'withdrawDetailChannelValue'", TextView.class);
    TextView withdrawDetailMethodValue = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_method_value, "field 'withdrawDetailMethodValue'", TextView.class);
    TextView withdrawDetailApplyTimeValue = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_apply_time_value, "field 'withdrawDetailApplyTimeValue'", TextView.class);
    TextView withdrawDetailBusinessNoValue = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_business_no_value, "field 'withdrawDetailBusinessNoValue'", TextView.class);
    // Of all the views looked up, only the back button gets a listener, and it is kept in
    // clickedView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_component_action_bar_back, "method 'onViewClicked'");
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, and onViewClicked compares its id with
        // ll_component_action_bar_back.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordDetailActivity target = this.target;
    // target doubles as the bound flag: it is nulled below, so a repeat call fails fast instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the title field is nulled, because the ten detail lookups were local variables and left
    // nothing on the activity.
    target.tvComponentActionBarTitle = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
