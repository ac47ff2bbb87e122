/*
 * Binds TopicFragment's list, refresh layout, empty-state and overlay views by id into its fields,
 * with no click listeners; unbind later sets those fields back to null.
 */
package com.gallatix.ubanquan.fragment.new_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TopicFragment_ViewBinding implements Unbinder {
  public TopicFragment target;

  @UiThread
  public TopicFragment_ViewBinding(TopicFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not of the given type, so a layout that
    // drops one of these ids fails here at bind time.
    target.ivEmptyData = Utils.findRequiredViewAsType(source, R.id.componentNoData_iv, "field 'ivEmptyData'", ImageView.class);
    // The fragment has no field for this view; the lookup only ensures it exists.
    Utils.findRequiredViewAsType(source, R.id.componentNoData_tv, "field 'tvEmptyData'", TextView.class);
    target.topicSmrvListView = Utils.findRequiredViewAsType(source, R.id.topic_smrv_list_view, "field 'topicSmrvListView'", SwipeMenuRecyclerView.class);
    target.topicSrlFresh = Utils.findRequiredViewAsType(source, R.id.topic_srl_fresh, "field 'topicSrlFresh'", VerticalSwipeRefreshLayout.class);
    target.topic_componentNoData = Utils.findRequiredView(source, R.id.topic_componentNoData, "field 'topic_componentNoData'");
    target.topic_ivList_occlude = Utils.findRequiredViewAsType(source, R.id.topic_ivList_occlude, "field 'topic_ivList_occlude'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared first, so calling unbind a second time throws
    // IllegalStateException.
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicSmrvListView = null;
    target.topicSrlFresh = null;
    target.topic_componentNoData = null;
    target.topic_ivList_occlude = null;
  }
}
