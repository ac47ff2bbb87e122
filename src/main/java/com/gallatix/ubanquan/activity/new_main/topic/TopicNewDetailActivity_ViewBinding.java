/*
 * Connects TopicNewDetailActivity to its inflated layout through ButterKnife. The constructor
 * fills 33 view fields on the activity and attaches a debouncing click listener to six views, each
 * forwarding to the activity's single onClick. A view that is both a field and a click target is
 * found once, then cast to its declared type. Click targets are remembered in this object's view
 * fields so that unbind can detach their listeners. unbind clears the activity's fields, removes
 * those six listeners and throws if called twice.
 */
package com.gallatix.ubanquan.activity.new_main.topic;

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

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TopicNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the bindings as already
   * released.
   */
  public TopicNewDetailActivity target;

  /**
   * Issuer-name click area. It is the last view bound and is stored via this.view, because a local
   * variable shares its name.
   */
  public View view;

  /**
   * Right-hand menu image, which is also bound to ivComponentActionBarRightImageMenu.
   */
  public View view2;

  /**
   * Buy text, which is also bound to themeDetailAmountGoBuy.
   */
  public View view3;

  /**
   * Sub-view layout, which is also bound to activity_ivTopicSubView.
   */
  public View view4;

  /**
   * Rule click area, which is a click target only and not a field on the activity.
   */
  public View view5;

  /**
   * Back button, which is a click target only.
   */
  public View view6;

  @UiThread
  public TopicNewDetailActivity_ViewBinding(final TopicNewDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable for every lookup that is also a click target. It shadows the view
    // field below.
    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_actionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // The lookup and the cast are split so that the same view object can be stored as a typed
    // field, kept in view2 and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_component_actionBar_rightImage_menu, "field 'ivComponentActionBarRightImageMenu' and method 'onClick'");
    target.ivComponentActionBarRightImageMenu = Utils.castView(view, R.id.iv_component_actionBar_rightImage_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    view2 = view;
    // Each listener passes the clicked view, so one onClick method on the activity serves all six
    // targets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Field-only lookups fetch and type-check in one call, and they are not remembered here,
    // because they carry no listener to remove.
    target.themeDetailIcon = Utils.findRequiredViewAsType(source, R.id.themeDetail_icon, "field 'themeDetailIcon'", ImageView.class);
    target.themeDetailName = Utils.findRequiredViewAsType(source, R.id.themeDetail_name, "field 'themeDetailName'", TextView.class);
    target.themeDetailDescription = Utils.findRequiredViewAsType(source, R.id.themeDetail_description, "field 'themeDetailDescription'", TextView.class);
    target.themeDetailSmrv = Utils.findRequiredViewAsType(source, R.id.themeDetail_smrv, "field 'themeDetailSmrv'", SwipeMenuRecyclerView.class);
    target.srlFresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srlFresh'", VerticalSwipeRefreshLayout.class);
    target.llthemeDetailExplorer = Utils.findRequiredViewAsType(source, R.id.ll_themeDetail_explorer, "field 'llthemeDetailExplorer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.themeDetail_amount_go_buy, "field 'themeDetailAmountGoBuy' and method 'onClick'");
    target.themeDetailAmountGoBuy = Utils.castView(view, R.id.themeDetail_amount_go_buy, "field 'themeDetailAmountGoBuy'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.topic_tvIssuerName = Utils.findRequiredViewAsType(source, R.id.topic_tv_issuerName, "field 'topic_tvIssuerName'", TextView.class);
    target.topic_tvRuleName = Utils.findRequiredViewAsType(source, R.id.topic_tv_ruleName, "field 'topic_tvRuleName'", TextView.class);
    target.topic_tvTimeDayHint = Utils.findRequiredViewAsType(source, R.id.topic_tv_time_day_hint, "field 'topic_tvTimeDayHint'", TextView.class);
    target.topic_tvTimeHourHint = Utils.findRequiredViewAsType(source, R.id.topic_tv_time_hour_hint, "field 'topic_tvTimeHourHint'", TextView.class);
    target.topic_tvTimeMinuteHint = Utils.findRequiredViewAsType(source, R.id.topic_tv_time_minute_hint, "field 'topic_tvTimeMinuteHint'", TextView.class);
    target.topic_tvTimeSecondsHint = Utils.findRequiredViewAsType(source, R.id.topic_tv_time_seconds_hint, "field 'topic_tvTimeSecondsHint'", TextView.class);
    target.topic_tvThemeName = Utils.findRequiredViewAsType(source, R.id.topic_tv_themeName, "field 'topic_tvThemeName'", TextView.class);
    target.themeDetaiState = Utils.findRequiredViewAsType(source, R.id.themeDetail_state, "field 'themeDetaiState'", TextView.class);
    target.themeDetaiStateBg = Utils.findRequiredViewAsType(source, R.id.themeDetail_state_bg, "field 'themeDetaiStateBg'", LinearLayout.class);
    target.activity_tvThemeContent = Utils.findRequiredViewAsType(source, R.id.activity_tv_themeContent, "field 'activity_tvThemeContent'", TextView.class);
    target.topic_tvEndOfDistance = Utils.findRequiredViewAsType(source, R.id.topic_tvEndOfDistance, "field 'topic_tvEndOfDistance'", TextView.class);
    target.topic_llTimeDayHintLayout = Utils.findRequiredViewAsType(source, R.id.topic_tv_time_day_hint_layout, "field 'topic_llTimeDayHintLayout'", LinearLayout.class);
    target.topic_tvEndOfDistanceLyouat = Utils.findRequiredViewAsType(source, R.id.topic_tvEndOfDistance_lyouat, "field 'topic_tvEndOfDistanceLyouat'", ConstraintLayout.class);
    target.topic_imIssuerNameRight = Utils.findRequiredViewAsType(source, R.id.topic_im_IssuerName_right, "field 'topic_imIssuerNameRight'", ImageView.class);
    target.topic_ivRuleRight = Utils.findRequiredViewAsType(source, R.id.topic_iv_rule_right, "field 'topic_ivRuleRight'", ImageView.class);
    target.activity_ivTopicSubTitle = Utils.findRequiredViewAsType(source, R.id.activity_iv_topic_sub_title, "field 'activity_ivTopicSubTitle'", TextView.class);
    target.activity_ivTopicSubIcon = Utils.findRequiredViewAsType(source, R.id.activity_iv_topic_sub_icon, "field 'activity_ivTopicSubIcon'", ImageView.class);
    // Bound without a type, so the activity field is a plain View.
    target.activity_ivTopicSubViewVisisble = Utils.findRequiredView(source, R.id.activity_iv_topic_sub_view_visisble, "field 'activity_ivTopicSubViewVisisble'");
    view = Utils.findRequiredView(source, R.id.activity_iv_topic_sub_view, "field 'activity_ivTopicSubView' and method 'onClick'");
    target.activity_ivTopicSubView = Utils.castView(view, R.id.activity_iv_topic_sub_view, "field 'activity_ivTopicSubView'", LinearLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.activity_ivTopicSubViewRigh = Utils.findRequiredView(source, R.id.activity_iv_topic_sub_view_righ, "field 'activity_ivTopicSubViewRigh'");
    target.activity_ivTopicSubViewRightView = Utils.findRequiredView(source, R.id.activity_iv_topic_sub_view_right_view, "field 'activity_ivTopicSubViewRightView'");
    target.activity_ivTopicTemp = Utils.findRequiredViewAsType(source, R.id.activity_iv_topic_temp, "field 'activity_ivTopicTemp'", ImageView.class);
    target.topic_tvPriceScope = Utils.findRequiredViewAsType(source, R.id.topic_tv_priceScope, "field 'topic_tvPriceScope'", TextView.class);
    target.topic_clPriceScopeLayout = Utils.findRequiredViewAsType(source, R.id.topic_cl_priceScope_layout, "field 'topic_clPriceScopeLayout'", LinearLayout.class);
    // Ids bound only for clicks set no activity field, so the view is kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.topic_iv_rule_click, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_component_actionBar_back, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_im_IssuerName_right_click, "method 'onClick'");
    // The field is qualified with this, because the local view would otherwise receive the
    // assignment.
    this.view = view;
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
    TopicNewDetailActivity target = this.target;
    // Guards against double release. The target reference is cleared before the fields, so a
    // repeated call fails here and makes no partial changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping all 33 references stops the activity from holding views after release.
    target.tvComponentActionBarTitle = null;
    target.ivComponentActionBarRightImageMenu = null;
    target.themeDetailIcon = null;
    target.themeDetailName = null;
    target.themeDetailDescription = null;
    target.themeDetailSmrv = null;
    target.srlFresh = null;
    target.llthemeDetailExplorer = null;
    target.themeDetailAmountGoBuy = null;
    target.topic_tvIssuerName = null;
    target.topic_tvRuleName = null;
    target.topic_tvTimeDayHint = null;
    target.topic_tvTimeHourHint = null;
    target.topic_tvTimeMinuteHint = null;
    target.topic_tvTimeSecondsHint = null;
    target.topic_tvThemeName = null;
    target.themeDetaiState = null;
    target.themeDetaiStateBg = null;
    target.activity_tvThemeContent = null;
    target.topic_tvEndOfDistance = null;
    target.topic_llTimeDayHintLayout = null;
    target.topic_tvEndOfDistanceLyouat = null;
    target.topic_imIssuerNameRight = null;
    target.topic_ivRuleRight = null;
    target.activity_ivTopicSubTitle = null;
    target.activity_ivTopicSubIcon = null;
    target.activity_ivTopicSubViewVisisble = null;
    target.activity_ivTopicSubView = null;
    target.activity_ivTopicSubViewRigh = null;
    target.activity_ivTopicSubViewRightView = null;
    target.activity_ivTopicTemp = null;
    target.topic_tvPriceScope = null;
    target.topic_clPriceScopeLayout = null;

    // Every stored click target loses its listener, so later taps no longer reach the released
    // activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    // Refers to the field, since unbind declares no local view. This is the issuer-name click area
    // set last in the constructor.
    view.setOnClickListener(null);
    view = null;
  }
}
