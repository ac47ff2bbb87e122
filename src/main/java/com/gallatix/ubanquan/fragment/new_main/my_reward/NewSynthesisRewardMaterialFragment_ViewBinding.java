/*
 * Looks up the placeholder view, the swipe-menu list and the vertical refresh layout of
 * NewSynthesisRewardMaterialFragment by id through ButterKnife, assigns them to the fragment's
 * public fields, and nulls them again in unbind.
 */
package com.gallatix.ubanquan.fragment.new_main.my_reward;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class NewSynthesisRewardMaterialFragment_ViewBinding implements Unbinder {
  public NewSynthesisRewardMaterialFragment target;

  @UiThread
  public NewSynthesisRewardMaterialFragment_ViewBinding(NewSynthesisRewardMaterialFragment target,
      View source) {
    this.target = target;

    // A missing id makes these lookups throw with the quoted field name, and the AsType variants
    // also cast the view to the given class.
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSynthesisRewardMaterialFragment target = this.target;
    // The target is cleared before the fields, so any later unbind call throws instead of
    // unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentNoData = null;
    target.smrvListView = null;
    target.srlFresh = null;
  }
}
