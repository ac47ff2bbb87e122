/*
 * Connects a ConfirmOrderActivity to its inflated layout. The constructor looks up ten views by id
 * and stores them in the activity's fields. It also routes taps on six views to the activity's
 * single onViewClicked handler: the confirm button, the agreement text, the back arrow and the
 * wallet, ali and wechat option rows. The binding keeps its own references to those six views so
 * that unbind can detach their listeners. unbind can run only once after construction; a second
 * call throws.
 */
package com.gallatix.ubanquan.activity.new_main.find;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public ConfirmOrderActivity target;

  /**
   * This and the next five View fields hold the clickable views only so unbind can remove their
   * listeners. The activity's own view fields are cleared separately.
   */
  public View confirmView;

  public View orderView;

  public View backView;

  public View walletOptionView;

  public View aliOptionView;

  public View wechatOptionView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, so a layout mismatch fails here rather than later inside the activity.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // This view is both a field and a click target, so it is looked up once untyped and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.auction_order_confirm, "field 'auctionOrderConfirm' and method 'onViewClicked'");
    target.auctionOrderConfirm = Utils.castView(view, R.id.auction_order_confirm, "field 'auctionOrderConfirm'", TextView.class);
    confirmView = view;
    // Every listener here forwards the tapped view to onViewClicked, so the activity has to tell
    // the six sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.auctionOrderName = Utils.findRequiredViewAsType(source, R.id.auction_order_name, "field 'auctionOrderName'", TextView.class);
    target.auctionOrderDesc = Utils.findRequiredViewAsType(source, R.id.auction_order_desc, "field 'auctionOrderDesc'", TextView.class);
    target.auctionOrderPrice = Utils.findRequiredViewAsType(source, R.id.auction_order_price, "field 'auctionOrderPrice'", TextView.class);
    target.auctionOrderTypeWalletValue = Utils.findRequiredViewAsType(source, R.id.auction_order_type_wallet_value, "field 'auctionOrderTypeWalletValue'", TextView.class);
    target.auctionOrderTypeWalletFlag = Utils.findRequiredViewAsType(source, R.id.auction_order_type_wallet_flag, "field 'auctionOrderTypeWalletFlag'", CheckBox.class);
    target.auctionOrderTypeAliFlag = Utils.findRequiredViewAsType(source, R.id.auction_order_type_ali_flag, "field 'auctionOrderTypeAliFlag'", CheckBox.class);
    target.auctionOrderTypeWechatFlag = Utils.findRequiredViewAsType(source, R.id.auction_order_type_wechat_flag, "field 'auctionOrderTypeWechatFlag'", CheckBox.class);
    target.auctionOrderAgreement = Utils.findRequiredViewAsType(source, R.id.auction_order_agreement, "field 'auctionOrderAgreement'", TextView.class);
    // The agreement text is looked up a second time, untyped, for its listener. Both lookups use
    // the same id in the same source, so they yield the same view.
    view = Utils.findRequiredView(source, R.id.auction_order_agreement, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_order_type_wallet, "method 'onViewClicked'");
    walletOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_order_type_ali, "method 'onViewClicked'");
    aliOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_order_type_wechat, "method 'onViewClicked'");
    wechatOptionView = view;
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
    ConfirmOrderActivity target = this.target;
    // A second unbind finds target already null and throws, instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.auctionOrderConfirm = null;
    target.auctionOrderName = null;
    target.auctionOrderDesc = null;
    target.auctionOrderPrice = null;
    target.auctionOrderTypeWalletValue = null;
    target.auctionOrderTypeWalletFlag = null;
    target.auctionOrderTypeAliFlag = null;
    target.auctionOrderTypeWechatFlag = null;
    target.auctionOrderAgreement = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable after unbind.
    confirmView.setOnClickListener(null);
    confirmView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    backView.setOnClickListener(null);
    backView = null;
    walletOptionView.setOnClickListener(null);
    walletOptionView = null;
    aliOptionView.setOnClickListener(null);
    aliOptionView = null;
    wechatOptionView.setOnClickListener(null);
    wechatOptionView = null;
  }
}
