/*
 * Wires WithdrawActivity to its views. The constructor looks up the title text view and the back
 * button and routes back-button clicks to onViewClicked. unbind reverses both steps and may run
 * only once.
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

public class WithdrawActivity_ViewBinding implements Unbinder {
  public WithdrawActivity target;

  public View clickedView;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_component_action_bar_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener from the same view it was attached to.
    clickedView = view;
    // ButterKnife's debouncing listener already drops rapid repeat clicks before onViewClicked
    // applies its own ClickDebouncer check.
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
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
