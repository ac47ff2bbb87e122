/*
 * Binds the fragment's layout views to its fields when the constructor runs and clears them again
 * in unbind; a second unbind throws IllegalStateException.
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

public class ProofSavingFragment_ViewBinding implements Unbinder {
  public ProofSavingFragment target;

  @UiThread
  public ProofSavingFragment_ViewBinding(ProofSavingFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type,
    // so the layout must contain all six ids, including iv_empty_data and tv_empty_data.
    target.proofSavingHint = Utils.findRequiredViewAsType(source, R.id.proofSavingHint, "field 'proofSavingHint'", TextView.class);
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_listView, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    ImageView ivEmptyData = Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
    TextView tvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_noData, "field 'componentNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofSavingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the views are cleared, so the null check above catches any later
    // call.
    this.target = null;

    target.smrvListView = null;
    target.srlFresh = null;
    target.componentNoData = null;
  }
}
