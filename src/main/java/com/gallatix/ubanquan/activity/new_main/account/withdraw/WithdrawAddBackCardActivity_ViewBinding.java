/*
 * Binds WithdrawAddBackCardActivity to its layout. The title view is stored into the activity's
 * field, and the back button's clicks are forwarded to onViewClicked. unbind clears that field and
 * the listener, and it refuses to run a second time.
 */
package com.gallatix.ubanquan.activity.new_main.account.withdraw;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class WithdrawAddBackCardActivity_ViewBinding implements Unbinder {
  public WithdrawAddBackCardActivity target;

  public View clickedView;

  @UiThread
  public WithdrawAddBackCardActivity_ViewBinding(final WithdrawAddBackCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_component_action_bar_back, "method 'onViewClicked'");
    // The back button is remembered here because unbind needs it to remove the listener; no other
    // view gets one.
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawAddBackCardActivity target = this.target;
    // target doubles as the bound flag: it is nulled just below, so a repeat call throws instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
