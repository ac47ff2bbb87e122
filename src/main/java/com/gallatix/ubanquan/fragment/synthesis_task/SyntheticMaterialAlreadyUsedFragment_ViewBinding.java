/*
 * Binds the fragment's views to its fields and wires the overlay view and the select bar to the
 * fragment's onClick; unbind undoes both. The two click views are kept in fields so that unbind
 * can remove their listeners after the fragment's own fields are cleared. A second unbind throws
 * IllegalStateException, because target is nulled on the first.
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

public class SyntheticMaterialAlreadyUsedFragment_ViewBinding implements Unbinder {
  public SyntheticMaterialAlreadyUsedFragment target;

  public View vMainTabDiv4ClickView;
  public View materialClSelectClickView;

  @UiThread
  public SyntheticMaterialAlreadyUsedFragment_ViewBinding(SyntheticMaterialAlreadyUsedFragment target, View source) {
    this.target = target;

    target.fragmentRlUnusedLayout = Utils.findRequiredViewAsType(source, R.id.fragmentRlUnusedLayout, "field 'fragmentRlUnusedLayout'", SwipeMenuRecyclerView.class);
    target.fragmentRlAlreadyUsedRefresh = Utils.findRequiredViewAsType(source, R.id.fragmentRlAlreadyUsedRefresh, "field 'fragmentRlAlreadyUsedRefresh'", SwipeRefreshLayout.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_noData, "field 'componentNoData'");
    target.material_tvSelectNum = Utils.findRequiredViewAsType(source, R.id.material_tv_selectNum, "field 'material_tvSelectNum'", TextView.class);
    target.material_tvSelectTitle = Utils.findRequiredViewAsType(source, R.id.material_tv_selectTitle, "field 'material_tvSelectTitle'", TextView.class);
    target.vMainTabDiv3 = Utils.findRequiredView(source, R.id.vMainTabDiv3, "field 'vMainTabDiv3'");
    // The description names both the field and the method, so the error for a missing view says
    // which binding needed it.
    View view = Utils.findRequiredView(source, R.id.vMainTabDiv4, "field 'vMainTabDiv4' and method 'onClick'");
    target.vMainTabDiv4 = view;
    vMainTabDiv4ClickView = view;
    // The listener calls onClick on the constructor parameter, not on the target field, so it
    // keeps working after unbind clears the field until the listener itself is removed. The
    // debouncing base class drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_cl_select, "field 'material_clSelect' and method 'onClick'");
    // castView checks that the view found under this id is a ConstraintLayout and throws if it is
    // not.
    target.material_clSelect = Utils.castView(view, R.id.material_cl_select, "field 'material_clSelect'", ConstraintLayout.class);
    materialClSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyntheticMaterialAlreadyUsedFragment target = this.target;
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

    // Removing the listeners stops later clicks from reaching the fragment through the captured
    // constructor parameter.
    vMainTabDiv4ClickView.setOnClickListener(null);
    vMainTabDiv4ClickView = null;
    materialClSelectClickView.setOnClickListener(null);
    materialClSelectClickView = null;
  }
}
