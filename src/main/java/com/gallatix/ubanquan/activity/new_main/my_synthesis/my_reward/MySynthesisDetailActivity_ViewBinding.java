/*
 * Connects MySynthesisDetailActivity's annotated fields and onViewClicked to the views in its
 * layout. The constructor finds each required view in source, assigns the title, both tab labels
 * and the pager to the target, and routes clicks on the two labels and the back button to
 * onViewClicked. It keeps the three clickable views so unbind can remove their listeners and clear
 * every reference.
 */
package com.gallatix.ubanquan.activity.new_main.my_synthesis.my_reward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class MySynthesisDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings were already cleared.
   */
  public MySynthesisDetailActivity target;

  public View rewardLeftView;

  public View rewardRightView;

  public View backView;

  @UiThread
  public MySynthesisDetailActivity_ViewBinding(final MySynthesisDetailActivity target,
      View source) {
    this.target = target;

    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    View view;
    // Views that are both a field and a click target are looked up once and then cast, so one View
    // serves as the field and the listener host.
    view = Utils.findRequiredView(source, R.id.nft_my_reward_left, "field 'nftMyRewardLeft' and method 'onViewClicked'");
    target.nftMyRewardLeft = Utils.castView(view, R.id.nft_my_reward_left, "field 'nftMyRewardLeft'", TextView.class);
    rewardLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked, which applies
    // its own ClickDebouncer as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nft_my_reward_right, "field 'nftMyRewardRight' and method 'onViewClicked'");
    target.nftMyRewardRight = Utils.castView(view, R.id.nft_my_reward_right, "field 'nftMyRewardRight'", TextView.class);
    rewardRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nftMyPager = Utils.findRequiredViewAsType(source, R.id.nft_my_pager, "field 'nftMyPager'", ViewPager.class);
    // The back button has no field, only a click route, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
    backView = view;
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
    MySynthesisDetailActivity target = this.target;
    // A second unbind call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.nftMyRewardLeft = null;
    target.nftMyRewardRight = null;
    target.nftMyPager = null;

    // Detaching the listeners stops these views from holding anonymous listeners that reference
    // the activity.
    rewardLeftView.setOnClickListener(null);
    rewardLeftView = null;
    rewardRightView.setOnClickListener(null);
    rewardRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
