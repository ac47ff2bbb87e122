/*
 * Binds VoucherInvalidActivity's views for ButterKnife. The constructor finds each required view
 * by id in source, assigns it to the activity, and wires only the back button's click to
 * onViewClicked. unbind clears those fields and the back button's listener, and may run only once.
 */
package com.gallatix.ubanquan.activity.new_main.account.voucher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class VoucherInvalidActivity_ViewBinding implements Unbinder {
  public VoucherInvalidActivity target;

  public View backButtonView;

  @UiThread
  public VoucherInvalidActivity_ViewBinding(final VoucherInvalidActivity target, View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    // tv_empty_data2 is bound as a field only, with no click listener, so no view is kept for it.
    target.tvEmptyData2 = Utils.findRequiredViewAsType(source, R.id.tv_empty_data2, "field 'tvEmptyData2'", TextView.class);
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_action_bar_back, "method 'onViewClicked'");
    backButtonView = view;
    // The debouncing listener drops rapid repeat taps before onViewClicked sees them.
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
    VoucherInvalidActivity target = this.target;
    // Throws on a second call because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.componentNoData = null;
    target.tvEmptyData2 = null;
    target.smrvListView = null;
    target.srlFresh = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
