/*
 * Connects a RightsInterestsActivity to its layout. The divider, the title, the intro text, the
 * list, the refresh layout and the no-data view are stored in the activity's fields by id. Taps on
 * the title and the back arrow are routed to the activity's onClick. The status layout and the
 * right-menu image are looked up without being stored, so the layout must contain them or
 * construction throws. unbind can run once: it nulls the title, text, list, refresh and no-data
 * fields and removes both listeners.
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
import com.gallatix.ubanquan.widget.status.StatusLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class RightsInterestsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public RightsInterestsActivity target;

  /**
   * This and backView are kept only so unbind can detach their listeners.
   */
  public View titleView;

  public View backView;

  @UiThread
  public RightsInterestsActivity_ViewBinding(final RightsInterestsActivity target, View source) {
    this.target = target;

    View view;
    target.vMainTabDiv = Utils.findRequiredView(source, R.id.v_main_tab_div, "field 'vMainTabDiv'");
    // The result is not kept, but the lookup still throws if this id is absent from source.
    StatusLayout statusLayout = Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onClick'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    // Both listeners forward to onClick, which tells the title from the back arrow by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ImageView rightMenuImage = Utils.findRequiredViewAsType(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    target.activityTvConfirmOrderContent = Utils.findRequiredViewAsType(source, R.id.activity_tv_confirm_order_content, "field 'activityTvConfirmOrderContent'", TextView.class);
    target.activity_swConfirmOrderList = Utils.findRequiredViewAsType(source, R.id.activity_sw_confirm_order_list, "field 'activity_swConfirmOrderList'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
    ImageView backImage = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityRighetInterestsRefresh = Utils.findRequiredViewAsType(source, R.id.activity_righet_interests_refresh, "field 'activityRighetInterestsRefresh'", SwipeRefreshLayout.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RightsInterestsActivity target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.activityTvConfirmOrderContent = null;
    target.activity_swConfirmOrderList = null;
    target.activityRighetInterestsRefresh = null;
    target.componentNoData = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    titleView.setOnClickListener(null);
    titleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
