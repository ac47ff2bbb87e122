/*
 * Binds NFTListActivity's annotated fields and back-button click handler to views in the inflated
 * layout, and releases them again. The constructor looks up each required view by id, stores it in
 * the activity's fields, and wires the back button through a debouncing listener to onViewClicked.
 * unbind clears the target and all bound fields and detaches the click listener; a second call
 * throws.
 */
package com.gallatix.ubanquan.activity.new_main.nfts;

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

public class NFTListActivity_ViewBinding implements Unbinder {
  public NFTListActivity target;

  public View backView;

  @UiThread
  public NFTListActivity_ViewBinding(final NFTListActivity target, View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    // The back view is kept in backView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_component_action_bar_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener passes a click on to doClick only if no other click was handled
    // just before, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.componentNoData = null;
    target.smrvListView = null;
    target.srlFresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
