/*
 * Connects AuctionDetailIncomeActivity to its layout. The constructor fills the four view fields
 * the activity uses and sends back-button clicks to onViewClicked. unbind nulls those fields and
 * removes the click listener. initData and showTeldaZa use srlFresh, smrvListView and
 * componentNoData without null checks, so they depend on these fields being set.
 */
package com.gallatix.ubanquan.activity.new_main.action;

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

public class AuctionDetailIncomeActivity_ViewBinding implements Unbinder {
  public AuctionDetailIncomeActivity target;

  public View clickedView;

  @UiThread
  public AuctionDetailIncomeActivity_ViewBinding(final AuctionDetailIncomeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // The no-data view is looked up as a plain View, since the activity only toggles its
    // visibility.
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    // A typed lookup: if the view with this id is not a SwipeMenuRecyclerView, the binding throws.
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_component_action_bar_back, "method 'onViewClicked'");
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
    AuctionDetailIncomeActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.componentNoData = null;
    target.smrvListView = null;
    target.srlFresh = null;

    // Removing the listener stops later taps on the back button from reaching the unbound
    // activity.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
