/*
 * Binds NFTMyBlindDoingFragment's list, refresh layout and no-data view from its root view, and
 * nulls them again on unbind.
 */
package com.gallatix.ubanquan.fragment.new_main.my_blind;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class NFTMyBlindDoingFragment_ViewBinding implements Unbinder {
  public NFTMyBlindDoingFragment target;

  @UiThread
  public NFTMyBlindDoingFragment_ViewBinding(NFTMyBlindDoingFragment target, View source) {
    this.target = target;

    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTMyBlindDoingFragment target = this.target;
    // A second unbind throws IllegalStateException. After the first one the fragment's three view
    // fields are null, so any later call on them needs a null check, as the fragment does for
    // srlFresh.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentNoData = null;
    target.smrvListView = null;
    target.srlFresh = null;
  }
}
