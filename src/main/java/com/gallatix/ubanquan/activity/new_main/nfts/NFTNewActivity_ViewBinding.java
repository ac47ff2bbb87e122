/*
 * Binds NFTNewActivity's views for ButterKnife. The constructor finds each required view in
 * source, assigns it to the matching activity field, and gives the back icon and the title
 * debouncing click listeners that forward to onViewClicked. unbind reverses this: it nulls the
 * fields and removes both listeners.
 */
package com.gallatix.ubanquan.activity.new_main.nfts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class NFTNewActivity_ViewBinding implements Unbinder {
  public NFTNewActivity target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the activity fields
   * are nulled.
   */
  public View backView;

  public View titleView;

  @UiThread
  public NFTNewActivity_ViewBinding(final NFTNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and its message names the field
    // being bound.
    target.componentActionBar = Utils.findRequiredView(source, R.id.component_action_bar, "field 'componentActionBar'");
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTNewActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentActionBar = null;
    target.ivComponentActionBarBack = null;
    target.tvComponentActionBarTitle = null;
    target.componentNoData = null;
    target.smrvListView = null;
    target.srlFresh = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
