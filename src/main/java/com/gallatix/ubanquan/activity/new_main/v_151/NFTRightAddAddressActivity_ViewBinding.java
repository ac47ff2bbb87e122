/*
 * Binds NFTRightAddAddressActivity's title view and attaches debounced click listeners to the
 * submit button, the address selector and the back button, all forwarding to onViewClicked. It
 * also looks up the receiver, phone and address detail inputs as EditText, so the layout must
 * contain them with that type. unbind removes the three listeners and clears the title field.
 */
package com.gallatix.ubanquan.activity.new_main.v_151;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class NFTRightAddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a second unbind throws IllegalStateException.
   */
  public NFTRightAddAddressActivity target;

  /**
   * The three stored views let unbind remove their click listeners.
   */
  public View viewSubmit;

  public View viewAddressSelect;

  public View viewBack;

  @UiThread
  public NFTRightAddAddressActivity_ViewBinding(final NFTRightAddAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nftRightAddSubmit, "field 'nftRightAddSubmit' and method 'onViewClicked'");
    // castView makes binding throw if the submit view is not a TextView.
    Utils.castView(view, R.id.nftRightAddSubmit, "field 'nftRightAddSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups make binding throw if the layout lacks the id or the view there is not an
    // EditText.
    Utils.findRequiredViewAsType(source, R.id.nftRightAddReceiverValue, "field 'nftRightAddReceiverValue'", EditText.class);
    Utils.findRequiredViewAsType(source, R.id.nftRightAddPhoneValue, "field 'nftRightAddPhoneValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nftRightAddAddressSelectValue, "field 'nftRightAddAddressSelectValue' and method 'onViewClicked'");
    Utils.castView(view, R.id.nftRightAddAddressSelectValue, "field 'nftRightAddAddressSelectValue'", TextView.class);
    viewAddressSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.nftRightAddAddressDetailValue, "field 'nftRightAddAddressDetailValue'", EditText.class);
    // The back view is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.componentActionBarBack, "method 'onViewClicked'");
    viewBack = view;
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
    NFTRightAddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;

    // Each listener is removed before its reference is dropped.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAddressSelect.setOnClickListener(null);
    viewAddressSelect = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
