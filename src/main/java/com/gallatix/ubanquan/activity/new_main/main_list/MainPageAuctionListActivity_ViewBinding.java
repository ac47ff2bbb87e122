/*
 * ButterKnife binding for MainPageAuctionListActivity. The constructor finds the title, no-data
 * view, list and refresh layout in source, stores them in the activity's fields, and routes clicks
 * on the title and back arrow to onViewClicked through debouncing listeners. unbind clears those
 * fields and listeners and may run only once.
 */
package com.gallatix.ubanquan.activity.new_main.main_list;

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

public class MainPageAuctionListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  public MainPageAuctionListActivity target;

  public View titleView;

  public View backView;

  @UiThread
  public MainPageAuctionListActivity_ViewBinding(final MainPageAuctionListActivity target,
      View source) {
    this.target = target;

    View view;
    // The title is looked up once, stored as a TextView field, and also kept in titleView so
    // unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrvListView, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srlFresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    // The back arrow has no activity field; only its listener is set, and backView keeps the view
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_left_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPageAuctionListActivity target = this.target;
    // A second call throws IllegalStateException before it reaches titleView, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.componentNoData = null;
    target.smrvListView = null;
    target.srlFresh = null;

    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
