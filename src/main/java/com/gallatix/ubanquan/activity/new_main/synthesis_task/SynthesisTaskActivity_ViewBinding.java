/*
 * Wires a SynthesisTaskActivity to its inflated layout. The constructor looks up each required
 * view in source, stores many of them in the activity's fields, and sends clicks from six views to
 * the activity's single onClick(View) handler. Those six clickable views are also kept in this
 * object's own fields so that unbind() can later detach their listeners. unbind() may run only
 * once; after it, the activity's bound view fields are null and must not be read.
 */
package com.gallatix.ubanquan.activity.new_main.synthesis_task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.utils.ShadowSynthesisLayout;
import com.gallatix.ubanquan.widget.status.StatusLayout;

public class SynthesisTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind() sets this to null, and that null is also the marker
   * that the bindings are already cleared.
   */
  public SynthesisTaskActivity target;

  /**
   * This and the other click-bound views below are held only so unbind() can remove their
   * listeners. The activity tells them apart in onClick by view id.
   */
  public View backView;

  public View tipView;

  public View confirmView;

  public View noDataView;

  public View leftMaterialView;

  public View rightMaterialView;

  @UiThread
  public SynthesisTaskActivity_ViewBinding(final SynthesisTaskActivity target, View source) {
    this.target = target;

    View view;
    target.slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.slComponentActionBarStatus, "field 'slComponentActionBarStatus'", StatusLayout.class);
    // The quoted description passed to each lookup is used only in the exception message when the
    // view is missing or of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onClick'");
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_left_text_menu, "field 'tvComponentActionBarLeftTextMenu'", TextView.class);
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.menu_nftMinePersonInfo, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    // The first bubble container and the six bubble text views are stored on the activity for
    // later updates. The matching bubble image views are only checked for presence and type.
    target.synthesis_sslBubble1 = Utils.findRequiredViewAsType(source, R.id.synthesis_sslBubble1, "field 'synthesis_sslBubble1'", ShadowSynthesisLayout.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_ivBubble1, "field 'synthesisIvBubble1'", ImageView.class);
    target.synthesisTvBubbleContent1 = Utils.findRequiredViewAsType(source, R.id.synthesis_tvBubbleContent1, "field 'synthesisTvBubbleContent1'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_ivBubble2, "field 'synthesisIvBubble2'", ImageView.class);
    target.synthesisTvBubbleContent2 = Utils.findRequiredViewAsType(source, R.id.synthesis_tvBubbleContent2, "field 'synthesisTvBubbleContent2'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_ivBubble3, "field 'synthesisIvBubble3'", ImageView.class);
    target.synthesisTvBubbleContent3 = Utils.findRequiredViewAsType(source, R.id.synthesis_tvBubbleContent3, "field 'synthesisTvBubbleContent3'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_ivBubble4, "field 'synthesisIvBubble4'", ImageView.class);
    target.synthesisTvBubbleContent4 = Utils.findRequiredViewAsType(source, R.id.synthesis_tvBubbleContent4, "field 'synthesisTvBubbleContent4'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_ivBubble5, "field 'synthesisIvBubble5'", ImageView.class);
    target.synthesisTvBubbleContent5 = Utils.findRequiredViewAsType(source, R.id.synthesis_tvBubbleContent5, "field 'synthesisTvBubbleContent5'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_ivBubble6, "field 'synthesisIvBubble6'", ImageView.class);
    target.synthesisTvBubbleContent6 = Utils.findRequiredViewAsType(source, R.id.synthesis_tvBubbleContent6, "field 'synthesisTvBubbleContent6'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_ivMore7, "field 'synthesisIvMore7'", ImageView.class);
    target.synthesisTvMoreContent7 = Utils.findRequiredViewAsType(source, R.id.synthesis_tvMoreContent7, "field 'synthesisTvMoreContent7'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_clTop, "field 'synthesisClTop'", ConstraintLayout.class);
    target.synthesisTvTopicName = Utils.findRequiredViewAsType(source, R.id.synthesis_tvTopicName, "field 'synthesisTvTopicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.synthesis_llRule, "field 'synthesisIvTip' and method 'onClick'");
    Utils.castView(view, R.id.synthesis_llRule, "field 'synthesisIvTip'", ImageView.class);
    tipView = view;
    // The rule entry's clicks go to the same onClick as the back and confirm views, so onClick
    // must branch on v.getId() to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.synthesisTvTopicDesc = Utils.findRequiredViewAsType(source, R.id.synthesis_tvTopicDesc, "field 'synthesisTvTopicDesc'", TextView.class);
    Utils.findRequiredView(source, R.id.synthesis_vLine, "field 'synthesisVLine'");
    target.synthesisTvTaskProgress = Utils.findRequiredViewAsType(source, R.id.synthesis_tvTaskProgress, "field 'synthesisTvTaskProgress'", TextView.class);
    target.synthesisRvList = Utils.findRequiredViewAsType(source, R.id.synthesis_rvList, "field 'synthesisRvList'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.synthetic_ivMaterialLogo, "field 'syntheticIvMaterialLogo'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.synthetic_ivAwardLogo, "field 'syntheticIvAwardLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.synthesis_btnConfirm, "field 'synthesisBtnConfirm' and method 'onClick'");
    // Unlike the back and rule views, the confirm button is also stored on the activity, so the
    // activity can reach it outside onClick.
    target.synthesisBtnConfirm = Utils.castView(view, R.id.synthesis_btnConfirm, "field 'synthesisBtnConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.synthesisTvProgress = Utils.findRequiredViewAsType(source, R.id.synthesis_tvProgress, "field 'synthesisTvProgress'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_clBottom, "field 'synthesisClBottom'", ConstraintLayout.class);
    // The no-data placeholder is stored on the activity as a plain View, with no type cast, and
    // its clicks also go to onClick.
    view = Utils.findRequiredView(source, R.id.component_no_data, "field 'componentNoData' and method 'onClick'");
    target.componentNoData = view;
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The scroll container and bubble containers 2 to 7 are stored on the activity with no
    // listeners attached.
    target.synthesis_nsvLayout = Utils.findRequiredViewAsType(source, R.id.synthesis_nsvLayout, "field 'synthesis_nsvLayout'", NestedScrollView.class);
    target.synthesisSslBubble2 = Utils.findRequiredViewAsType(source, R.id.synthesis_sslBubble2, "field 'synthesisSslBubble2'", ShadowSynthesisLayout.class);
    target.synthesisSslBubble3 = Utils.findRequiredViewAsType(source, R.id.synthesis_sslBubble3, "field 'synthesisSslBubble3'", ShadowSynthesisLayout.class);
    target.synthesisSslBubble4 = Utils.findRequiredViewAsType(source, R.id.synthesis_sslBubble4, "field 'synthesisSslBubble4'", ShadowSynthesisLayout.class);
    target.synthesisSslBubble5 = Utils.findRequiredViewAsType(source, R.id.synthesis_sslBubble5, "field 'synthesisSslBubble5'", ShadowSynthesisLayout.class);
    target.synthesisSslBubble6 = Utils.findRequiredViewAsType(source, R.id.synthesis_sslBubble6, "field 'synthesisSslBubble6'", ShadowSynthesisLayout.class);
    target.synthesisSslBubble7 = Utils.findRequiredViewAsType(source, R.id.synthesis_sslBubble7, "field 'synthesisSslBubble7'", ShadowSynthesisLayout.class);
    Utils.findRequiredViewAsType(source, R.id.synthesis_tvTaskProgressTitle, "field 'synthesisTvTaskProgressTitle'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_empty_data, "field 'ivEmptyData'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'tvEmptyData'", TextView.class);
    // The two material entry views are click targets only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.synthesis_tvViewMaterial, "field 'syntheticVLeftMaterial' and method 'onClick'");
    leftMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthesis_tvViewReward, "field 'syntheticVRightMaterial' and method 'onClick'");
    rightMaterialView = view;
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
    // The field is copied to a local and then nulled first. The rest of the method can still clear
    // the activity, and any second unbind() call fails the null check with IllegalStateException.
    SynthesisTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout. Activity code that
    // reads these fields afterwards gets null.
    target.tvComponentActionBarTitle = null;
    target.synthesis_sslBubble1 = null;
    target.synthesisTvBubbleContent1 = null;
    target.synthesisTvBubbleContent2 = null;
    target.synthesisTvBubbleContent3 = null;
    target.synthesisTvBubbleContent4 = null;
    target.synthesisTvBubbleContent5 = null;
    target.synthesisTvBubbleContent6 = null;
    target.synthesisTvMoreContent7 = null;
    target.synthesisTvTopicName = null;
    target.synthesisTvTopicDesc = null;
    target.synthesisTvTaskProgress = null;
    target.synthesisRvList = null;
    target.synthesisBtnConfirm = null;
    target.synthesisTvProgress = null;
    target.componentNoData = null;
    target.synthesis_nsvLayout = null;
    target.synthesisSslBubble2 = null;
    target.synthesisSslBubble3 = null;
    target.synthesisSslBubble4 = null;
    target.synthesisSslBubble5 = null;
    target.synthesisSslBubble6 = null;
    target.synthesisSslBubble7 = null;

    // Each held view's listener is removed before its reference is dropped. The anonymous
    // listeners capture target and would otherwise keep the activity reachable from the view.
    backView.setOnClickListener(null);
    backView = null;
    tipView.setOnClickListener(null);
    tipView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    noDataView.setOnClickListener(null);
    noDataView = null;
    leftMaterialView.setOnClickListener(null);
    leftMaterialView = null;
    rightMaterialView.setOnClickListener(null);
    rightMaterialView = null;
  }
}
