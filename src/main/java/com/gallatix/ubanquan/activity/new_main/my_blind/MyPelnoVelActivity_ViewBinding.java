/*
 * Connects MyPelnoVelActivity to its layout. The constructor finds each view in source by id,
 * stores it in the activity's fields and attaches click listeners that forward to onViewClicked.
 * unbind undoes both steps and may run only once. The Utils lookups throw when a required view is
 * missing or has the wrong type, so a layout lacking any of these ids fails at bind time.
 */
package com.gallatix.ubanquan.activity.new_main.my_blind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.gallatix.ubanquan.R;

public class MyPelnoVelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes it the marker for whether the bindings are still live.
   */
  public MyPelnoVelActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * own fields are nulled.
   */
  public View viewNftMyBidDoing;

  public View viewNftMyBidSuccess;

  public View viewNftMyBidFail;

  public View viewBack;

  @UiThread
  public MyPelnoVelActivity_ViewBinding(final MyPelnoVelActivity target, View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // A single lookup serves both the field and the click handler, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.nft_my_bid_doing, "field 'nftMyBidDoing' and method 'onViewClicked'");
    target.nftMyBidDoing = Utils.castView(view, R.id.nft_my_bid_doing, "field 'nftMyBidDoing'", TextView.class);
    viewNftMyBidDoing = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nft_my_bid_success, "field 'nftMyBidSuccess' and method 'onViewClicked'");
    target.nftMyBidSuccess = Utils.castView(view, R.id.nft_my_bid_success, "field 'nftMyBidSuccess'", TextView.class);
    viewNftMyBidSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nft_my_bid_fail, "field 'nftMyBidFail' and method 'onViewClicked'");
    target.nftMyBidFail = Utils.castView(view, R.id.nft_my_bid_fail, "field 'nftMyBidFail'", TextView.class);
    viewNftMyBidFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nftMyBidPager = Utils.findRequiredViewAsType(source, R.id.nft_my_bid_pager, "field 'nftMyBidPager'", ViewPager.class);
    target.tempImg = Utils.findRequiredViewAsType(source, R.id.temp_img, "field 'tempImg'", LottieAnimationView.class);
    target.cover = Utils.findRequiredView(source, R.id.cover, "field 'cover'");
    // The back view only gets a click handler, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPelnoVelActivity target = this.target;
    // A second call to unbind throws instead of silently repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the activity's null checks make its tab and pager calls no-ops.
    target.tvComponentActionBarTitle = null;
    target.nftMyBidDoing = null;
    target.nftMyBidSuccess = null;
    target.nftMyBidFail = null;
    target.nftMyBidPager = null;
    target.tempImg = null;
    target.cover = null;

    // Removing the listeners drops the references the views held to the activity through the
    // anonymous classes.
    viewNftMyBidDoing.setOnClickListener(null);
    viewNftMyBidDoing = null;
    viewNftMyBidSuccess.setOnClickListener(null);
    viewNftMyBidSuccess = null;
    viewNftMyBidFail.setOnClickListener(null);
    viewNftMyBidFail = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
