/*
 * ButterKnife binding for NFTMyBidActivity. The constructor finds the title, the three tab text
 * views and the ViewPager in source, assigns them to the activity's fields, and routes clicks on
 * the three tabs and the back arrow to onViewClicked through debouncing listeners. Each clickable
 * view is also kept in a field of its own, so unbind can strip its listener after clearing the
 * activity's fields. unbind may run only once.
 */
package com.gallatix.ubanquan.activity.new_main.my_bid;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class NFTMyBidActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeat call.
   */
  public NFTMyBidActivity target;

  public View doingView;

  public View successView;

  public View failView;

  public View backView;

  @UiThread
  public NFTMyBidActivity_ViewBinding(final NFTMyBidActivity target, View source) {
    this.target = target;

    View view;
    // The title is bound only as a field and gets no click listener here.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // Each tab is looked up once, cast to TextView for the activity field, and kept in doingView,
    // successView or failView for unbind.
    view = Utils.findRequiredView(source, R.id.nft_my_bid_doing, "field 'nftMyBidDoing' and method 'onViewClicked'");
    target.nftMyBidDoing = Utils.castView(view, R.id.nft_my_bid_doing, "field 'nftMyBidDoing'", TextView.class);
    doingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nft_my_bid_success, "field 'nftMyBidSuccess' and method 'onViewClicked'");
    target.nftMyBidSuccess = Utils.castView(view, R.id.nft_my_bid_success, "field 'nftMyBidSuccess'", TextView.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nft_my_bid_fail, "field 'nftMyBidFail' and method 'onViewClicked'");
    target.nftMyBidFail = Utils.castView(view, R.id.nft_my_bid_fail, "field 'nftMyBidFail'", TextView.class);
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nftMyBidPager = Utils.findRequiredViewAsType(source, R.id.nft_my_bid_pager, "field 'nftMyBidPager'", ViewPager.class);
    // The back arrow has a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_left_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NFTMyBidActivity target = this.target;
    // A second call throws before it reaches doingView, which the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; then each stored view loses its listener and is dropped.
    target.tvComponentActionBarTitle = null;
    target.nftMyBidDoing = null;
    target.nftMyBidSuccess = null;
    target.nftMyBidFail = null;
    target.nftMyBidPager = null;

    doingView.setOnClickListener(null);
    doingView = null;
    successView.setOnClickListener(null);
    successView = null;
    failView.setOnClickListener(null);
    failView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
