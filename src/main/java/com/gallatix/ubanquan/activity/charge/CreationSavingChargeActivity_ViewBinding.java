/*
 * Binds the charge screen's layout views to fields on a CreationSavingChargeActivity and sends
 * clicks on five of those views to its onViewClicked method. The constructor looks up each view by
 * id under the given root view, stores some on the activity, and keeps the five clickable views in
 * its own fields. unbind must run at most once after construction: it nulls the activity's view
 * fields and detaches the listeners. Between those two calls the binding and the activity share
 * the same view objects.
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

public class CreationSavingChargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public CreationSavingChargeActivity target;

  /**
   * This field and the four below are kept only so that unbind can remove the click listeners that
   * the constructor attached.
   */
  public View actionBarTitleView;

  public View weixinModeView;

  public View alipayModeView;

  public View actionBarBackView;

  public View bottomPayView;

  /**
   * Must run on the main thread, and source must be the inflated root that holds every id below; a
   * missing id or a view of the wrong class makes construction fail with an exception.
   */
  @UiThread
  public CreationSavingChargeActivity_ViewBinding(final CreationSavingChargeActivity target,
      View source) {
    this.target = target;

    // One local is reused for all five clickable lookups, so each result must be copied to its
    // field before the next lookup overwrites it.
    View view;
    // The description names both the field and the method, so a failure message for this id points
    // at both.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    actionBarTitleView = view;
    // This debouncing listener drops a repeated click until the main thread re-enables clicks, so
    // a fast double tap reaches onViewClicked once; the clicked view is passed through as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup result is not stored, but the call still checks that the id exists and is an
    // ImageView.
    Utils.findRequiredViewAsType(source, R.id.charge_type_icon, "field 'chargeTypeIcon'", ImageView.class);
    target.chargeTypeName = Utils.findRequiredViewAsType(source, R.id.charge_type_name, "field 'chargeTypeName'", TextView.class);
    target.chargeTypeDesc = Utils.findRequiredViewAsType(source, R.id.charge_type_desc, "field 'chargeTypeDesc'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.charge_type_rl, "field 'chargeTypeRl'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.charge_rule, "field 'chargeRule'", TextView.class);
    target.chargeRuleName = Utils.findRequiredViewAsType(source, R.id.charge_rule_name, "field 'chargeRuleName'", TextView.class);
    target.chargeRulePrice = Utils.findRequiredViewAsType(source, R.id.charge_rule_price, "field 'chargeRulePrice'", TextView.class);
    target.chargeRulePrice2 = Utils.findRequiredViewAsType(source, R.id.charge_rule_price2, "field 'chargeRulePrice2'", TextView.class);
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
    // The checkbox is stored without a listener; clicks are handled on its containing row, bound
    // next.
    target.chargeModeWeixinCheckBox = Utils.findRequiredViewAsType(source, R.id.charge_mode_weixin_check_box, "field 'chargeModeWeixinCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.charge_mode_weixin, "field 'chargeModeWeixin' and method 'onViewClicked'");
    // castView only checks that the view is a LinearLayout; the untyped view is what gets stored
    // and wired.
    Utils.castView(view, R.id.charge_mode_weixin, "field 'chargeModeWeixin'", LinearLayout.class);
    weixinModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the WeChat mode above: the checkbox is stored and the surrounding row
    // carries the click.
    target.chargeModeAlipayCheckBox = Utils.findRequiredViewAsType(source, R.id.charge_mode_alipay_check_box, "field 'chargeModeAlipayCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.charge_mode_alipay, "field 'chargeModeAlipay' and method 'onViewClicked'");
    Utils.castView(view, R.id.charge_mode_alipay, "field 'chargeModeAlipay'", LinearLayout.class);
    alipayModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.charge_detail_rl, "field 'chargeDetailRl'", RelativeLayout.class);
    Utils.findRequiredView(source, R.id.v_main_tab_div, "field 'vMainTabDiv'");
    Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    // The back icon uses the same onViewClicked handler, so that method receives all five
    // clickable views and has to tell them apart from v.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    actionBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_right_text_menu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.iv_component_action_bar_right_image_menu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.charge_bottom_hint_1, "field 'chargeBottomHint1'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.charge_bottom_hint_2, "field 'chargeBottomHint2'", TextView.class);
    target.chargeBottomHint3 = Utils.findRequiredViewAsType(source, R.id.charge_bottom_hint_3, "field 'chargeBottomHint3'", TextView.class);
    // The pay button is the last clickable view; its field must be set here for unbind to detach
    // it later.
    view = Utils.findRequiredView(source, R.id.charge_bottom_pay, "field 'chargeBottomPay' and method 'onViewClicked'");
    Utils.castView(view, R.id.charge_bottom_pay, "field 'chargeBottomPay'", TextView.class);
    bottomPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.charge_bottom, "field 'chargeBottom'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super, which the CallSuper annotation enforces at lint
   * time.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before any clearing makes a repeated call
    // throw at the check below instead of clearing twice.
    CreationSavingChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields that the constructor assigned on the activity are cleared here; views that
    // were only checked were never stored.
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

    // Each anonymous listener captured the activity, so removing it breaks the view-to-activity
    // reference; the field is then nulled so the binding keeps no view either.
    actionBarTitleView.setOnClickListener(null);
    actionBarTitleView = null;
    weixinModeView.setOnClickListener(null);
    weixinModeView = null;
    alipayModeView.setOnClickListener(null);
    alipayModeView = null;
    actionBarBackView.setOnClickListener(null);
    actionBarBackView = null;
    // Last of the five; if any of these fields were null here, unbind would throw a
    // NullPointerException.
    bottomPayView.setOnClickListener(null);
    bottomPayView = null;
  }
}
