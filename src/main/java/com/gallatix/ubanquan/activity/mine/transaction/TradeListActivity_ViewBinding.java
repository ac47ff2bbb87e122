/*
 * Looks up the views of the trade list screen in an inflated layout, stores them in fields of the
 * given TradeListActivity, and sends clicks on six condition views to its onViewClicked. The
 * constructor must be called once per layout, on the UI thread. It fills the activity's fields and
 * keeps each clickable view in a field of this object, so unbind can later detach every listener
 * and clear every reference. unbind may be called only once per binding.
 */
package com.gallatix.ubanquan.activity.mine.transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TradeListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public TradeListActivity target;

  /**
   * These six fields hold the clickable views so unbind can remove their listeners; four of them
   * have no matching field on the activity and are reachable only from here.
   */
  public View conditionVPayTimeLayoutView;

  public View conditionIvTempView;

  public View conditionVPayTypeLayoutView;

  public View conditionVTradeTypeLayoutView;

  public View conditionFirstActionView;

  public View conditionSecondActionView;

  @UiThread
  public TradeListActivity_ViewBinding(TradeListActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup so the same view can be cast, stored in a field and given a
    // listener.
    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.conditionVPayTypeValue = Utils.findRequiredViewAsType(source, R.id.condition_v_pay_type_value, "field 'conditionVPayTypeValue'", TextView.class);
    target.conditionVPayTypeIcon = Utils.findRequiredViewAsType(source, R.id.condition_v_pay_type_icon, "field 'conditionVPayTypeIcon'", ImageView.class);
    target.conditionVTradeTypeValue = Utils.findRequiredViewAsType(source, R.id.condition_v_trade_type_value, "field 'conditionVTradeTypeValue'", TextView.class);
    target.conditionVTradeTypeIcon = Utils.findRequiredViewAsType(source, R.id.condition_v_trade_type_icon, "field 'conditionVTradeTypeIcon'", ImageView.class);
    target.conditionLlSelectValue = Utils.findRequiredViewAsType(source, R.id.condition_ll_select_value, "field 'conditionLlSelectValue'", LinearLayout.class);
    target.smrvListView = Utils.findRequiredViewAsType(source, R.id.smrv_list_view, "field 'smrvListView'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    target.componentNoData = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData'");
    // The description names both the field and the method, so an error for a missing id tells
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.condition_v_pay_time_layout, "field 'conditionVPayTimeLayout' and method 'onViewClicked'");
    // castView checks that the view found is a ConstraintLayout before assigning it, rather than
    // trusting the id.
    target.conditionVPayTimeLayout = Utils.castView(view, R.id.condition_v_pay_time_layout, "field 'conditionVPayTimeLayout'", ConstraintLayout.class);
    conditionVPayTimeLayoutView = view;
    // All six listeners call the same onViewClicked, so that method must tell the sources apart by
    // the id of v. The debouncing base class drops a repeat click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.conditionVPayTime = Utils.findRequiredViewAsType(source, R.id.condition_v_pay_time, "field 'conditionVPayTime'", TextView.class);
    target.vMainTabDiv3 = Utils.findRequiredView(source, R.id.v_main_tab_div3, "field 'vMainTabDiv3'");
    view = Utils.findRequiredView(source, R.id.condition_iv_temp, "field 'conditionIvTemp' and method 'onViewClicked'");
    target.conditionIvTemp = Utils.castView(view, R.id.condition_iv_temp, "field 'conditionIvTemp'", ImageView.class);
    conditionIvTempView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tempImg = Utils.findRequiredViewAsType(source, R.id.temp_img, "field 'tempImg'", LottieAnimationView.class);
    target.tempImgLayout = Utils.findRequiredViewAsType(source, R.id.temp_img_layout, "field 'tempImgLayout'", LinearLayout.class);
    // Only the listener is wired for this id; the activity gets no field for the view.
    view = Utils.findRequiredView(source, R.id.condition_v_pay_type_layout, "method 'onViewClicked'");
    conditionVPayTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_v_trade_type_layout, "method 'onViewClicked'");
    conditionVTradeTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_first_action, "method 'onViewClicked'");
    conditionFirstActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_second_action, "method 'onViewClicked'");
    conditionSecondActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and then nulled before the activity's fields are cleared, so a repeated
    // call fails at the check rather than nulling twice.
    TradeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.conditionVPayTypeValue = null;
    target.conditionVPayTypeIcon = null;
    target.conditionVTradeTypeValue = null;
    target.conditionVTradeTypeIcon = null;
    target.conditionLlSelectValue = null;
    target.smrvListView = null;
    target.srlFresh = null;
    target.componentNoData = null;
    target.conditionVPayTimeLayout = null;
    target.conditionVPayTime = null;
    target.vMainTabDiv3 = null;
    target.conditionIvTemp = null;
    target.tempImg = null;
    target.tempImgLayout = null;

    // Each anonymous listener captures the activity, so it is removed here; otherwise the views
    // would keep the activity reachable after unbinding.
    conditionVPayTimeLayoutView.setOnClickListener(null);
    conditionVPayTimeLayoutView = null;
    conditionIvTempView.setOnClickListener(null);
    conditionIvTempView = null;
    conditionVPayTypeLayoutView.setOnClickListener(null);
    conditionVPayTypeLayoutView = null;
    conditionVTradeTypeLayoutView.setOnClickListener(null);
    conditionVTradeTypeLayoutView = null;
    conditionFirstActionView.setOnClickListener(null);
    conditionFirstActionView = null;
    conditionSecondActionView.setOnClickListener(null);
    conditionSecondActionView = null;
  }
}
