/*
 * Wires TopicNFTListActivity's view fields to the inflated layout and routes back-button clicks to
 * onViewClicked through ButterKnife's debouncing listener. The constructor fills four fields with
 * required lookups. unbind nulls those fields, detaches the listener and can succeed only once.
 */
package com.gallatix.ubanquan.activity.new_main.topic;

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

public class TopicNFTListActivity_ViewBinding implements Unbinder {
  public TopicNFTListActivity target;

  /**
   * Holds the back button so that unbind can remove its click listener later.
   */
  public View view;

  @UiThread
  public TopicNFTListActivity_ViewBinding(final TopicNFTListActivity target, View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_actionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_view_component_actionBar_back, "method 'onViewClicked'");
    // The local variable shadows this field, so the field must be named through this here.
    this.view = view;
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
    TopicNFTListActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.componentNoData = null;
    target.smrvListView = null;
    target.srlFresh = null;

    // No local variable exists here, so this is the field stored by the constructor.
    view.setOnClickListener(null);
    view = null;
  }
}
