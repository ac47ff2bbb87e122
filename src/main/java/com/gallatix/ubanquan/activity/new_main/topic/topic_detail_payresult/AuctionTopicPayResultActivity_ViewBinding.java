/*
 * Attaches the payment result layout to AuctionTopicPayResultActivity. The constructor finds the
 * title, success and fail views and stores them in the activity's fields. It then finds the back,
 * wait, confirm and blind-box views and gives each a DebouncingOnClickListener that forwards to
 * onViewClicked. It keeps those four views so that unbind can remove their listeners and clear
 * every reference, and unbind may run only once.
 */
package com.gallatix.ubanquan.activity.new_main.topic.topic_detail_payresult;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class AuctionTopicPayResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  public AuctionTopicPayResultActivity target;

  public View viewBack;

  public View viewPayWait;

  public View viewConfirm;

  public View viewMyPelnoVel;

  @UiThread
  public AuctionTopicPayResultActivity_ViewBinding(final AuctionTopicPayResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that drops one of these ids fails at bind time.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.auctionPayResultSuccess = Utils.findRequiredViewAsType(source, R.id.auction_pay_result_success, "field 'auctionPayResultSuccess'", RelativeLayout.class);
    target.auctionPayResultFail = Utils.findRequiredViewAsType(source, R.id.auction_pay_result_fail, "field 'auctionPayResultFail'", RelativeLayout.class);
    // The local view is reused for each clickable view, and each one is also kept in its own field
    // so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.new_image_back_layout, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_pay_wait, "method 'onViewClicked'");
    viewPayWait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_blind_box, "method 'onViewClicked'");
    viewMyPelnoVel = view;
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
    AuctionTopicPayResultActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.auctionPayResultSuccess = null;
    target.auctionPayResultFail = null;

    // Removing the listeners stops later clicks from calling onViewClicked on an activity whose
    // view fields are now null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPayWait.setOnClickListener(null);
    viewPayWait = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewMyPelnoVel.setOnClickListener(null);
    viewMyPelnoVel = null;
  }
}
