/*
 * Finds the notarized fragment's list, refresh layout and empty-state view in the inflated layout
 * and stores them in the fragment's fields; unbind clears those fields again. unbind can run only
 * once per binding, because it throws when target is already null.
 */
package com.gallatix.ubanquan.fragment.proof;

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

public class ProofNotariedFragment_ViewBinding implements Unbinder {
  public ProofNotariedFragment target;

  @UiThread
  public ProofNotariedFragment_ViewBinding(ProofNotariedFragment target, View source) {
    this.target = target;

    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    // The empty-state image and text are only looked up, not stored; the lookup throws if either
    // is missing from the layout.
    Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofNotariedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call to unbind hits the exception above.
    this.target = null;

    target.smrvListView = null;
    target.srlFresh = null;
    target.componentNoData = null;
  }
}
