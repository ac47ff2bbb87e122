/*
 * Binds the views of a charge and payment screen to fields of IxbelioChargeActivity and routes its
 * clicks there, then undoes that binding on request. The constructor looks each view up by id in
 * the given root view, assigns some to activity fields and attaches a listener to five of them.
 * Every click is sent to the activity's single onViewClicked method. The activity field doubles as
 * the bound state: it is set in the constructor and cleared by unbind, which may run only once per
 * instance.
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

public class IxbelioChargeActivity_ViewBinding implements Unbinder {
    /**
     * 公证计费页面
     */
    public IxbelioChargeActivity activity;
    /**
     * These five views are kept here, not only in the activity, so that unbind can detach their
     * click listeners afterwards.
     */
    public View titleView;
    public View backView;
    public View chargeModeAlipayView;
    public View chargeModeWeixinView;
    public View chargeBottomPayView;

    /**
     * Lookups run top to bottom, and the first missing id or wrong view type throws. Earlier
     * activity fields and listeners are then already set, while later ones are not.
     */
    @UiThread
    public IxbelioChargeActivity_ViewBinding(IxbelioChargeActivity activity, View source) {
        this.activity = activity;
        View view;

        /**ActionBar*/
        view = Utils.findRequiredView(source, R.id.tv_componentActionBar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
        // One lookup serves both the field and the listener. castView throws if the view under
        // this id is not a TextView.
        activity.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_componentActionBar_title, "field 'tvComponentActionBarTitle'", TextView.class);
        titleView = view;
        // The listener captures the constructor parameter rather than the field, so clearing
        // this.activity does not drop its reference to the activity. That is why unbind must also
        // remove the listener.
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        /**上部：如何计费*/
        Utils.findRequiredViewAsType(source, R.id.chargeTypeIcon, "field 'chargeTypeIcon'", ImageView.class);
        // The results of some lookups in this constructor, such as the icon and layout just above,
        // are not stored. Those calls still throw when the layout lacks the id, so they act only
        // as presence checks.
        activity.chargeTypeName = Utils.findRequiredViewAsType(source, R.id.chargeTypeName, "field 'chargeTypeName'", TextView.class);
        activity.chargeTypeDesc = Utils.findRequiredViewAsType(source, R.id.chargeTypeDesc, "field 'chargeTypeDesc'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.chargeTypeRl, "field 'chargeTypeRl'", RelativeLayout.class);

        /**收费 按照规则*/
        Utils.findRequiredViewAsType(source, R.id.chargeRule, "field 'chargeRule'", TextView.class);
        activity.chargeRuleName = Utils.findRequiredViewAsType(source, R.id.chargeRuleName, "field 'chargeRuleName'", TextView.class);
        activity.chargeRulePrice = Utils.findRequiredViewAsType(source, R.id.chargeRulePrice, "field 'chargeRulePrice'", TextView.class);
        activity.chargeRulePrice2 = Utils.findRequiredViewAsType(source, R.id.chargeRulePrice2, "field 'chargeRulePrice2'", TextView.class);
        Utils.findRequiredView(source, R.id.chargeRuleDiv, "field 'chargeRuleDiv'");

        /**收费 项目*/
        Utils.findRequiredViewAsType(source, R.id.chargeItem, "field 'chargeItem'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.chargeItemType, "field 'chargeItemType'", TextView.class);
        activity.chargeItemTypeValue = Utils.findRequiredViewAsType(source, R.id.chargeItemTypeValue, "field 'chargeItemTypeValue'", TextView.class);
        activity.chargeItemNumber = Utils.findRequiredViewAsType(source, R.id.chargeItemNumber, "field 'chargeItemNumber'", TextView.class);
        activity.chargeItemNumberValue = Utils.findRequiredViewAsType(source, R.id.chargeItemNumberValue, "field 'chargeItemNumberValue'", TextView.class);

        activity.chargeItemNumber2 = Utils.findRequiredViewAsType(source, R.id.chargeItemNumber2, "field 'chargeItemNumber2'", TextView.class);
        activity.chargeItemNumber2Value = Utils.findRequiredViewAsType(source, R.id.chargeItemNumber2Value, "field 'chargeItemNumber2Value'", TextView.class);

        Utils.findRequiredViewAsType(source, R.id.chargeItemPrice, "field 'chargeItemPrice'", TextView.class);
        activity.chargeItemPriceValue = Utils.findRequiredViewAsType(source, R.id.chargeItemPriceValue, "field 'chargeItemPriceValue'", TextView.class);
        Utils.findRequiredView(source, R.id.chargeItemDiv, "field 'chargeItemDiv'");

        /*** 支付方式：微信 支付宝*/
        Utils.findRequiredViewAsType(source, R.id.chargeMode, "field 'chargeMode'", TextView.class);
        // The checkboxes are only stored, while the enclosing rows below take the clicks. Any
        // checking or unchecking happens in onViewClicked, which tells the five clickable views
        // apart by the id of the view it receives.
        activity.chargeModeWeixinCheckBox = Utils.findRequiredViewAsType(source, R.id.chargeModeWeixinCheckBox, "field 'chargeModeWeixinCheckBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.chargeModeWeixin, "field 'chargeModeWeixin' and method 'onViewClicked'");
        Utils.castView(view, R.id.chargeModeWeixin, "field 'chargeModeWeixin'", LinearLayout.class);
        chargeModeWeixinView = view;
        chargeModeWeixinView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });


        activity.chargeModeAlipayCheckBox = Utils.findRequiredViewAsType(source, R.id.chargeModeAlipayCheckBox, "field 'chargeModeAlipayCheckBox'", CheckBox.class);
        // Same pattern as the WeChat row: the lookup is checked as a LinearLayout, kept for unbind
        // and wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.chargeModeAlipay, "field 'chargeModeAlipay' and method 'onViewClicked'");
        Utils.castView(view, R.id.chargeModeAlipay, "field 'chargeModeAlipay'", LinearLayout.class);
        chargeModeAlipayView = view;
        chargeModeAlipayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });

        /**费用详单*/
        Utils.findRequiredViewAsType(source, R.id.chargeDetailRl, "field 'chargeDetailRl'", RelativeLayout.class);

        /***TabLayout*/
        Utils.findRequiredView(source, R.id.v_mainTab_div, "field 'vMainTabDiv'");
        // The status layout and the two right-hand menu views are looked up only to require their
        // presence; no field or listener is attached.
        Utils.findRequiredViewAsType(source, R.id.sl_componentActionBar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
        // The back arrow is routed to onViewClicked like the other clickable views, so any back
        // handling lives there.
        view = Utils.findRequiredView(source, R.id.iv_componentActionBar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_componentActionBar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        backView = view;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.tv_componentActionBar_rightTextMenu, "field 'tvComponentActionBarRightTextMenu'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.iv_componentActionBar_rightImageMenu, "field 'ivComponentActionBarRightImageMenu'", ImageView.class);

        /**最下面：价格 + 支付*/
        Utils.findRequiredViewAsType(source, R.id.chargeBottomHint1, "field 'chargeBottomHint1'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.chargeBottomHint2, "field 'chargeBottomHint2'", TextView.class);
        activity.chargeBottomHint3 = Utils.findRequiredViewAsType(source, R.id.chargeBottomHint3, "field 'chargeBottomHint3'", TextView.class);
        // The pay button must be a TextView. Its click reaches onViewClicked like the others,
        // which is where any payment flow would start.
        view = Utils.findRequiredView(source, R.id.chargeBottomPay, "field 'chargeBottomPay' and method 'onViewClicked'");
        Utils.castView(view, R.id.chargeBottomPay, "field 'chargeBottomPay'", TextView.class);
        chargeBottomPayView = view;
        chargeBottomPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);

            }
        });
        Utils.findRequiredViewAsType(source, R.id.chargeBottomRl, "field 'chargeBottom'", RelativeLayout.class);

    }

    /**
     * Call at most once, after the constructor finished. A second call throws
     * IllegalStateException, and a constructor that threw leaves no instance to unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
        IxbelioChargeActivity activity = this.activity;
        // A null field means bindings were already cleared, so the method stops here instead of
        // touching views a second time.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that a repeated call fails at the check above.
        this.activity = null;

        // After this block the activity holds no references to the bound views. Activity code that
        // reads these fields later must expect null.
        activity.tvComponentActionBarTitle = null;//ActionBar

        activity.chargeTypeName = null;//上部：如何计费
        activity.chargeTypeDesc = null;
        activity.chargeRuleName = null;//收费 按照规则
        activity.chargeRulePrice = null;
        activity.chargeRulePrice2 = null;
        activity.chargeItemTypeValue = null;//收费 项目
        activity.chargeItemNumber = null;
        activity.chargeItemNumberValue = null;
        activity.chargeItemNumber2 = null;
        activity.chargeItemNumber2Value = null;
        activity.chargeItemPriceValue = null;

        activity.chargeModeWeixinCheckBox = null;//支付方式：微信 支付宝
        activity.chargeModeAlipayCheckBox = null;
        activity.chargeBottomHint3 = null;


        // Detaching listeners breaks the path from each view back to the activity through the
        // captured parameter. Nulling the kept views then releases this binder's own references.
        this.titleView.setOnClickListener(null);
        this.titleView = null;
        this.chargeModeWeixinView.setOnClickListener(null);
        this.chargeModeWeixinView = null;
        this.chargeModeAlipayView.setOnClickListener(null);
        this.chargeModeAlipayView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.chargeBottomPayView.setOnClickListener(null);
        this.chargeBottomPayView = null;
    }
}
