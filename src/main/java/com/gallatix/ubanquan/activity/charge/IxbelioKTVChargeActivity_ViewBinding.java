/*
 * Connects the charge screen's views to IxbelioKTVChargeActivity. The constructor looks up every
 * required view under source and copies the ones the activity uses into its public fields. Clicks
 * on the title, the WeChat and Alipay rows, the back icon and the pay button all go to
 * target.onViewClicked, which tells them apart by view id. Those five views are also kept here,
 * because unbind needs them to detach the listeners. unbind can only work after the constructor
 * has filled those references.
 */
package com.gallatix.ubanquan.activity.charge;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

/**
 * Binds IxbelioKTVChargeActivity's fields and click handlers to the views under source, and
 * undoes both in unbind. One instance serves one bind, and unbind may run only once.
 */
public class IxbelioKTVChargeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as released, so a second unbind call
   * fails instead of clearing twice.
   */
  public IxbelioKTVChargeActivity target;

  /**
   * This and the next four fields hold the clickable views only so that unbind can remove their
   * listeners.
   */
  public View titleView;

  public View weixinView;

  public View alipayView;

  public View backView;

  public View payView;

  @UiThread
  public IxbelioKTVChargeActivity_ViewBinding(final IxbelioKTVChargeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in that error. A layout missing any view listed here fails at bind
    // time, not at first use.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap runs onViewClicked once. The anonymous class captures target, which
    // keeps the activity reachable from the view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The result is discarded, so the activity gets no field for this view; the call still
    // requires the view to exist and to be an ImageView.
    Utils.findRequiredViewAsType(source, R.id.charge_type_icon, "field 'chargeTypeIcon'", ImageView.class);
    target.chargeTypeName = Utils.findRequiredViewAsType(source, R.id.charge_type_name, "field 'chargeTypeName'", TextView.class);
    target.chargeTypeDesc = Utils.findRequiredViewAsType(source, R.id.charge_type_desc, "field 'chargeTypeDesc'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.charge_type_rl, "field 'chargeTypeRl'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.charge_rule, "field 'chargeRule'", TextView.class);
    target.chargeRuleName = Utils.findRequiredViewAsType(source, R.id.charge_rule_name, "field 'chargeRuleName'", TextView.class);
    target.chargeRulePrice = Utils.findRequiredViewAsType(source, R.id.charge_rule_price, "field 'chargeRulePrice'", TextView.class);
    target.chargeRulePrice2 = Utils.findRequiredViewAsType(source, R.id.charge_rule_price2, "field 'chargeRulePrice2'", TextView.class);
    // The untyped lookup checks only that the view exists, with no cast.
    Utils.findRequiredView(source, R.id.charge_rule_div, "field 'chargeRuleDiv'");
    Utils.findRequiredViewAsType(source, R.id.charge_item, "field 'chargeItem'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.charge_item_type, "field 'chargeItemType'", TextView.class);
    target.chargeItemTypeValue = Utils.findRequiredViewAsType(source, R.id.charge_item_type_value, "field 'chargeItemTypeValue'", TextView.class);
    target.chargeItemNumber = Utils.findRequiredViewAsType(source, R.id.charge_item_number, "field 'chargeItemNumber'", TextView.class);
    target.chargeItemNumberValue = Utils.findRequiredViewAsType(source, R.id.charge_item_number_value, "field 'chargeItemNumberValue'", TextView.class);
    target.chargeItemNumber2 = Utils.findRequiredViewAsType(source, R.id.charge_item_number2, "field 'chargeItemNumber2'", TextView.class);
    target.chargeItemNumber2Value = Utils.findRequiredViewAsType(source, R.id.charge_item_number2_value, "field 'chargeItemNumber2Value'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.charge_item_price, "field 'chargeItemPrice'", TextView.class);
    target.chargeItemPriceValue = Utils.findRequiredViewAsType(source, R.id.charge_item_price_value, "field 'chargeItemPriceValue'", TextView.class);
    Utils.findRequiredView(source, R.id.charge_item_div, "field 'chargeItemDiv'");
    Utils.findRequiredViewAsType(source, R.id.charge_mode, "field 'chargeMode'", TextView.class);
    // Only the checkbox is stored. Clicks are taken on the surrounding weixin row below, so
    // tapping anywhere on the row reaches onViewClicked.
    target.chargeModeWeixinCheckBox = Utils.findRequiredViewAsType(source, R.id.charge_mode_weixin_chb, "field 'chargeModeWeixinCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.charge_mode_weixin, "field 'chargeModeWeixin' and method 'onViewClicked'");
    // castView here only verifies the row is a LinearLayout; the cast result is dropped and only
    // the listener below uses the view.
    Utils.castView(view, R.id.charge_mode_weixin, "field 'chargeModeWeixin'", LinearLayout.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Alipay checkbox and row are wired the same way as the WeChat pair: the checkbox is
    // stored, and the row gets the click listener.
    target.chargeModeAlipayCheckBox = Utils.findRequiredViewAsType(source, R.id.charge_mode_alipay_chb, "field 'chargeModeAlipayCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.charge_mode_alipay, "field 'chargeModeAlipay' and method 'onViewClicked'");
    Utils.castView(view, R.id.charge_mode_alipay, "field 'chargeModeAlipay'", LinearLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.charge_detail_rl, "field 'chargeDetailRl'", RelativeLayout.class);
    Utils.findRequiredView(source, R.id.v_main_tab_div, "field 'vMainTabDiv'");
    Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    // The back icon gets no activity field; it is kept only in backView so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.charge_bottom_hint1, "field 'chargeBottomHint1'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.charge_bottom_hint2, "field 'chargeBottomHint2'", TextView.class);
    target.chargeBottomHint3 = Utils.findRequiredViewAsType(source, R.id.charge_bottom_hint3, "field 'chargeBottomHint3'", TextView.class);
    // The pay button is clickable but not stored in the activity, so the activity can tell it
    // apart only by its id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.charge_bottom_pay, "field 'chargeBottomPay' and method 'onViewClicked'");
    Utils.castView(view, R.id.charge_bottom_pay, "field 'chargeBottomPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.charge_bottom, "field 'chargeBottom'", RelativeLayout.class);
  }

  /**
   * Copies target to a local and nulls the field before doing anything else. It then nulls all
   * fifteen activity fields set by the constructor and removes the listeners from the five
   * clickable views.
   */
  @Override
  @CallSuper
  public void unbind() {
    IxbelioKTVChargeActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.chargeTypeName = null;
    target.chargeTypeDesc = null;
    target.chargeRuleName = null;
    target.chargeRulePrice = null;
    target.chargeRulePrice2 = null;
    target.chargeItemTypeValue = null;
    target.chargeItemNumber = null;
    target.chargeItemNumberValue = null;
    target.chargeItemNumber2 = null;
    target.chargeItemNumber2Value = null;
    target.chargeItemPriceValue = null;
    target.chargeModeWeixinCheckBox = null;
    target.chargeModeAlipayCheckBox = null;
    target.chargeBottomHint3 = null;

    // Removing each listener drops the reference it holds to the activity. Nulling the field alone
    // would leave the view still pointing at it.
    titleView.setOnClickListener(null);
    titleView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
