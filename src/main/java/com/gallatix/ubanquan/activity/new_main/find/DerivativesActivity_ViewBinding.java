/*
 * Connects a DerivativesActivity to its layout. The refresh layout, the list and the empty-state
 * view are stored in the activity's fields by id. The title is also stored, and both the title and
 * the back arrow get listeners that call the activity's onClick. unbind can run once: it nulls
 * those four fields and removes both listeners.
 */
package com.gallatix.ubanquan.activity.new_main.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DerivativesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public DerivativesActivity target;

  /**
   * This and titleView are kept only so unbind can detach their click listeners.
   */
  public View backView;

  public View titleView;

  @UiThread
  public DerivativesActivity_ViewBinding(final DerivativesActivity target, View source) {
    this.target = target;

    View view;
    target.activity_rlDerivativesRefresh = Utils.findRequiredViewAsType(source, R.id.activity_rl_derivatives_refresh, "field 'activity_rlDerivativesRefresh'", SwipeRefreshLayout.class);
    target.activity_rvDerivativesList = Utils.findRequiredViewAsType(source, R.id.activity_rvDerivativesList, "field 'activity_rvDerivativesList'", SwipeMenuRecyclerView.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
    ImageView backImage = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    // Both listeners forward to onClick, which tells the back arrow from the title by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onClick'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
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
    DerivativesActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_rlDerivativesRefresh = null;
    target.activity_rvDerivativesList = null;
    target.componentNoData = null;
    target.tvComponentActionBarTitle = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
