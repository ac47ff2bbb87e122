/*
 * Connects NFTRightAddressInfoActivity to its inflated views. The constructor looks up each
 * required view in source and stores it in the activity's fields. It also sends clicks on the
 * activation, back and reload views to onViewClicked through DebouncingOnClickListener. The three
 * clickable views are also kept in fields here, so that unbind can remove their listeners later.
 */
package com.gallatix.ubanquan.activity.new_main.v_151;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class NFTRightAddressInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect a second
   * call.
   */
  public NFTRightAddressInfoActivity target;

  public View activationView;

  public View goBackView;

  public View reloadView;

  @UiThread
  public NFTRightAddressInfoActivity_ViewBinding(final NFTRightAddressInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    // This id is both a field and a click source. It is looked up once as a plain View, then cast
    // to TextView for the field.
    view = Utils.findRequiredView(source, R.id.nft_right_info_activation, "field 'nftRightInfoActivation' and method 'onViewClicked'");
    target.nftRightInfoActivation = Utils.castView(view, R.id.nft_right_info_activation, "field 'nftRightInfoActivation'", TextView.class);
    activationView = view;
    // All three listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four value rows are bound with no click handling.
    target.nftRightInfoTimeValue = Utils.findRequiredViewAsType(source, R.id.nft_right_info_timeValue, "field 'nftRightInfoTimeValue'", TextView.class);
    target.nftRightInfoReceiverValue = Utils.findRequiredViewAsType(source, R.id.nft_right_info_receiverValue, "field 'nftRightInfoReceiverValue'", TextView.class);
    target.nftRightInfoPhoneValue = Utils.findRequiredViewAsType(source, R.id.nft_right_info_phoneValue, "field 'nftRightInfoPhoneValue'", TextView.class);
    target.nftRightInfoAddressValue = Utils.findRequiredViewAsType(source, R.id.nft_right_info_addressValue, "field 'nftRightInfoAddressValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_bar_go_back, "method 'onViewClicked'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_reload, "method 'onViewClicked'");
    reloadView = view;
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
    NFTRightAddressInfoActivity target = this.target;
    // Clearing target first makes unbind one-shot: a repeat call throws IllegalStateException
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.nftRightInfoActivation = null;
    target.nftRightInfoTimeValue = null;
    target.nftRightInfoReceiverValue = null;
    target.nftRightInfoPhoneValue = null;
    target.nftRightInfoAddressValue = null;

    // Removing the listeners drops the anonymous classes that still capture the activity through
    // the final target parameter.
    activationView.setOnClickListener(null);
    activationView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
