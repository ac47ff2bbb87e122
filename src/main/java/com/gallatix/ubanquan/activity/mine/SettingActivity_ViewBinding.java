/*
 * Connects SettingActivity to its layout views. The constructor looks up each required view in
 * source, which fails at once if an id is absent, and fills seven target fields. It gives eleven
 * clickable views a debouncing listener that forwards to target.onViewClicked, so quick repeat
 * taps are dropped. unbind clears the target fields and each stored view's listener, and target is
 * set to null to mark the binding as released.
 */
package com.gallatix.ubanquan.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  public SettingActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener later.
   */
  public View titleView;

  public View evnView;

  public View userLogoutView;

  public View userAgreementView;

  public View privacyAgreementView;

  public View aboutUsView;

  public View userVersionView;

  public View tradePasswordView;

  public View backView;

  public View bindAlipayView;

  public View loginOutAccountView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method and is used in the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle' and method 'onViewClicked'");
    // The title is both a field and a click target, so it is found once as a plain View and then
    // cast.
    target.tvComponentActionBarTitle = Utils.castView(view, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are display-only, so lookup and cast are done together and no listener is
    // attached.
    target.settingVersionValue = Utils.findRequiredViewAsType(source, R.id.setting_tvUserVersionValue, "field 'settingVersionValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_llUserEvnValue, "field 'settingEvn' and method 'onViewClicked'");
    target.settingEvn = Utils.castView(view, R.id.setting_llUserEvnValue, "field 'settingEvn'", RelativeLayout.class);
    evnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingEvnValue = Utils.findRequiredViewAsType(source, R.id.setting_tvUserEvnValue, "field 'settingEvnValue'", TextView.class);
    target.setting_tvUserBindAlipayState = Utils.findRequiredViewAsType(source, R.id.setting_tvUserBindAlipayState, "field 'setting_tvUserBindAlipayState'", TextView.class);
    target.setting_tvUserBindAlipayState_tip = Utils.findRequiredViewAsType(source, R.id.setting_tvUserBindAlipayState_tip, "field 'setting_tvUserBindAlipayState_tip'", TextView.class);
    target.setting_tvUserBindAlipayState_ = Utils.findRequiredViewAsType(source, R.id.setting_tvUserBindAlipayState_, "field 'setting_tvUserBindAlipayState_'", TextView.class);
    // Click-only rows are not stored on the target, only in this binding's own fields.
    view = Utils.findRequiredView(source, R.id.setting_llUserLogout, "method 'onViewClicked'");
    userLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_llUserAgreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_llPrivacyAgreement, "method 'onViewClicked'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_llAbout_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_llUserVersion, "method 'onViewClicked'");
    userVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_llUserTradePassword, "method 'onViewClicked'");
    tradePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_llUserBindAlipay, "method 'onViewClicked'");
    bindAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_llUserLoginOutAccount, "method 'onViewClicked'");
    loginOutAccountView = view;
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
    SettingActivity target = this.target;
    // Reading target into a local first and nulling the field makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's view fields stops the activity from holding views after unbinding.
    target.tvComponentActionBarTitle = null;
    target.settingVersionValue = null;
    target.settingEvn = null;
    target.settingEvnValue = null;
    target.setting_tvUserBindAlipayState = null;
    target.setting_tvUserBindAlipayState_tip = null;
    target.setting_tvUserBindAlipayState_ = null;

    // Removing each listener drops the anonymous listener's reference to target.
    titleView.setOnClickListener(null);
    titleView = null;
    evnView.setOnClickListener(null);
    evnView = null;
    userLogoutView.setOnClickListener(null);
    userLogoutView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    userVersionView.setOnClickListener(null);
    userVersionView = null;
    tradePasswordView.setOnClickListener(null);
    tradePasswordView = null;
    backView.setOnClickListener(null);
    backView = null;
    bindAlipayView.setOnClickListener(null);
    bindAlipayView = null;
    loginOutAccountView.setOnClickListener(null);
    loginOutAccountView = null;
  }
}
