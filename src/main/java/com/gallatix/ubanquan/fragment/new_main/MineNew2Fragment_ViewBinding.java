/*
 * Binds MineNew2Fragment's layout: six views are stored in typed fragment fields and fifteen menu
 * views are wired to the fragment's single onViewClicked handler. Every listener forwards the
 * clicked view unchanged, so that view is the only thing the handler receives to tell the menus
 * apart. The menu views have no fragment fields. Each one is held in a field of this object only
 * so that unbind can detach its listener. The constructor must run on the UI thread against an
 * inflated layout, and unbind may run only once.
 */
package com.gallatix.ubanquan.fragment.new_main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class MineNew2Fragment_ViewBinding implements Unbinder {
  public MineNew2Fragment target;

  /**
   * One field per menu listener, fifteen in all; each is set in the constructor and set to null in
   * unbind after its listener is removed.
   */
  public View view2131363056;

  public View view2131363332;

  public View view2131363349;

  public View view2131363313;

  public View view2131363312;

  public View view2131363310;

  public View view2131363311;

  public View view2131363336;

  public View view2131363316;

  public View view2131363344;

  public View view2131363341;

  public View view2131363328;

  public View view2131363320;

  public View view2131363325;

  public View view2131363333;

  @UiThread
  public MineNew2Fragment_ViewBinding(final MineNew2Fragment target, View source) {
    this.target = target;

    View view;
    // These six lookups only assign fields; a missing view, or one that is not the ImageView or
    // TextView given, throws IllegalStateException naming the field.
    target.nftMineIcon = Utils.findRequiredViewAsType(source, R.id.nftMineIcon, "field 'nftMineIcon'", ImageView.class);
    target.nftMinePhone = Utils.findRequiredViewAsType(source, R.id.nftMinePhone, "field 'nftMinePhone'", TextView.class);
    target.nftMineNameAuthStatus = Utils.findRequiredViewAsType(source, R.id.nftMineNameAuthStatus, "field 'nftMineNameAuthStatus'", TextView.class);
    target.nftMineAccountBalance = Utils.findRequiredViewAsType(source, R.id.nftMineAccountBalance, "field 'nftMineAccountBalance'", TextView.class);
    target.nftMineDigitalAsset = Utils.findRequiredViewAsType(source, R.id.nftMineDigitalAsset, "field 'nftMineDigitalAsset'", TextView.class);
    target.nftMineVoucher = Utils.findRequiredViewAsType(source, R.id.nftMineVoucher, "field 'nftMineVoucher'", TextView.class);
    // Menu bindings start here: each block finds the view, keeps it in its field, then attaches a
    // DebouncingOnClickListener so a quick burst of taps is handled once.
    view = Utils.findRequiredView(source, R.id.menu_nftMinePersonInfo, "method 'onViewClicked'");
    view2131363056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above; the description string is used only in the error message when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.menu_nftMineVoucher, "method 'onViewClicked'");
    view2131363332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMinebc, "method 'onViewClicked'");
    view2131363349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Menus 5, 4, 2 and 3 are bound in that order. Since each lookup throws on its own, the order
    // only decides which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.menu_nftMine5, "method 'onViewClicked'");
    view2131363313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMine4, "method 'onViewClicked'");
    view2131363312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMine2, "method 'onViewClicked'");
    view2131363310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMine3, "method 'onViewClicked'");
    view2131363311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All these handlers are identical. A new menu needs a field, a block here and a matching pair
    // of lines in unbind; without that pair, its listener is never removed.
    view = Utils.findRequiredView(source, R.id.menu_nftMineTeam, "method 'onViewClicked'");
    view2131363336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMineInvite, "method 'onViewClicked'");
    view2131363316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMineWalletManage, "method 'onViewClicked'");
    view2131363344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMineTXFAddress, "method 'onViewClicked'");
    view2131363341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMineObtainWay, "method 'onViewClicked'");
    view2131363328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMineWithdrawal, "method 'onViewClicked'");
    view2131363320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_nftMineToSellList, "method 'onViewClicked'");
    view2131363325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last menu binding; like the other menus it touches no field of the fragment.
    view = Utils.findRequiredView(source, R.id.menu_nftMineUserSettings, "method 'onViewClicked'");
    view2131363333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and cleared first, so a second call throws instead of clearing
    // the fields twice.
    MineNew2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six typed views live on the fragment; the menu views are reached through this
    // object's fields below.
    target.nftMineIcon = null;
    target.nftMinePhone = null;
    target.nftMineNameAuthStatus = null;
    target.nftMineAccountBalance = null;
    target.nftMineDigitalAsset = null;
    target.nftMineVoucher = null;

    // Each listener is removed before its reference is dropped; skipping the first step would
    // leave the view holding a handler that calls into the fragment.
    view2131363056.setOnClickListener(null);
    view2131363056 = null;
    view2131363332.setOnClickListener(null);
    view2131363332 = null;
    view2131363349.setOnClickListener(null);
    view2131363349 = null;
    view2131363313.setOnClickListener(null);
    view2131363313 = null;
    view2131363312.setOnClickListener(null);
    view2131363312 = null;
    view2131363310.setOnClickListener(null);
    view2131363310 = null;
    view2131363311.setOnClickListener(null);
    view2131363311 = null;
    view2131363336.setOnClickListener(null);
    view2131363336 = null;
    view2131363316.setOnClickListener(null);
    view2131363316 = null;
    view2131363344.setOnClickListener(null);
    view2131363344 = null;
    view2131363341.setOnClickListener(null);
    view2131363341 = null;
    view2131363328.setOnClickListener(null);
    view2131363328 = null;
    view2131363320.setOnClickListener(null);
    view2131363320 = null;
    view2131363325.setOnClickListener(null);
    view2131363325 = null;
    view2131363333.setOnClickListener(null);
    view2131363333 = null;
  }
}
