/*
 * Binds SyntheticMaterialUnusedFragment to its layout. The constructor looks up each required view
 * in source, stores it in the matching field of the target, and routes taps on material_cl_select
 * and v_main_tab_div_4 to target.onClick. unbind nulls those fields and removes the listeners. It
 * may run only once, and a second call throws.
 */
package com.gallatix.ubanquan.fragment.synthesis_task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SyntheticMaterialUnusedFragment_ViewBinding implements Unbinder {
  public SyntheticMaterialUnusedFragment target;

  /**
   * Kept so that unbind can still remove the click listeners after the target's fields have been
   * set to null.
   */
  public View vMainTabDiv4View;

  public View materialSelectView;

  /**
   * Each findRequired call throws if its id is missing from source, and the quoted description
   * names the field in the message.
   */
  @UiThread
  public SyntheticMaterialUnusedFragment_ViewBinding(SyntheticMaterialUnusedFragment target,
      View source) {
    this.target = target;

    View view;
    target.fragmentRlUnusedLayout = Utils.findRequiredViewAsType(source, R.id.fragment_rl_unused_layout, "field 'fragmentRlUnusedLayout'", SwipeMenuRecyclerView.class);
    target.fragmentRlAlreadyUsedRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_rl_already_used_refresh, "field 'fragmentRlAlreadyUsedRefresh'", SwipeRefreshLayout.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    target.material_tvSelectNum = Utils.findRequiredViewAsType(source, R.id.material_tv_select_num, "field 'material_tvSelectNum'", TextView.class);
    target.material_tvSelectTitle = Utils.findRequiredViewAsType(source, R.id.material_tv_select_title, "field 'material_tvSelectTitle'", TextView.class);
    target.vMainTabDiv3 = Utils.findRequiredView(source, R.id.v_main_tab_div_3, "field 'vMainTabDiv3'");
    // One view serves both as the field and as the source of clicks.
    view = Utils.findRequiredView(source, R.id.v_main_tab_div_4, "field 'vMainTabDiv4' and method 'onClick'");
    target.vMainTabDiv4 = view;
    vMainTabDiv4View = view;
    // The debouncing listener keeps rapid repeat taps from calling onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view is found as a plain View and then cast, so the same reference can be used both for
    // the field and for the listener.
    view = Utils.findRequiredView(source, R.id.material_cl_select, "field 'material_clSelect' and method 'onClick'");
    target.material_clSelect = Utils.castView(view, R.id.material_cl_select, "field 'material_clSelect'", ConstraintLayout.class);
    materialSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyntheticMaterialUnusedFragment target = this.target;
    // Clearing target first makes a second call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRlUnusedLayout = null;
    target.fragmentRlAlreadyUsedRefresh = null;
    target.componentNoData = null;
    target.material_tvSelectNum = null;
    target.material_tvSelectTitle = null;
    target.vMainTabDiv3 = null;
    target.vMainTabDiv4 = null;
    target.material_clSelect = null;

    // Removing the listeners stops the views from holding a reference back to the binding and the
    // fragment.
    vMainTabDiv4View.setOnClickListener(null);
    vMainTabDiv4View = null;
    materialSelectView.setOnClickListener(null);
    materialSelectView = null;
  }
}
