/*
 * Binds the notice activity's layout views to its public fields and routes clicks on the back,
 * sign and confirm views to onViewClicked. The constructor must run on the UI thread after the
 * layout exists, because every lookup is required and fails when an id is missing. unbind drops
 * the field references and click listeners and may run only once.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;

public class IxbelioNoticeAcceptanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  public IxbelioNoticeAcceptanceActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  public View backView;

  public View signView;

  public View confirmView;

  @UiThread
  public IxbelioNoticeAcceptanceActivity_ViewBinding(
      final IxbelioNoticeAcceptanceActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    target.ivComponentActionBarBack = Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    target.chargeCertTvTitle = Utils.findRequiredViewAsType(source, R.id.charge_cert_tv_title, "field 'chargeCertTvTitle'", TextView.class);
    target.chargeCertTvContent1 = Utils.findRequiredViewAsType(source, R.id.charge_cert_tv_content1, "field 'chargeCertTvContent1'", TextView.class);
    target.chargeCertTvContent2 = Utils.findRequiredViewAsType(source, R.id.charge_cert_tv_content2, "field 'chargeCertTvContent2'", TextView.class);
    target.chargeCertTvCompany = Utils.findRequiredViewAsType(source, R.id.charge_cert_tv_company, "field 'chargeCertTvCompany'", TextView.class);
    target.chargeCertTvStamp = Utils.findRequiredViewAsType(source, R.id.charge_cert_tv_stamp, "field 'chargeCertTvStamp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.charge_cert_iv_sign, "field 'chargeCertIvSign' and method 'onViewClicked'");
    target.chargeCertIvSign = Utils.castView(view, R.id.charge_cert_iv_sign, "field 'chargeCertIvSign'", ImageView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_cert_tv_confirm, "field 'chargeCertTvConfirm' and method 'onViewClicked'");
    target.chargeCertTvConfirm = Utils.castView(view, R.id.charge_cert_tv_confirm, "field 'chargeCertTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ixbelioApply2TvDateValue = Utils.findRequiredViewAsType(source, R.id.ixbelio_apply2_tv_date_value, "field 'ixbelioApply2TvDateValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IxbelioNoticeAcceptanceActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComponentActionBarTitle = null;
    target.chargeCertTvTitle = null;
    target.chargeCertTvContent1 = null;
    target.chargeCertTvContent2 = null;
    target.chargeCertTvCompany = null;
    target.chargeCertTvStamp = null;
    target.chargeCertIvSign = null;
    target.chargeCertTvConfirm = null;
    target.ixbelioApply2TvDateValue = null;

    // Removing the listeners stops the views from holding references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    signView.setOnClickListener(null);
    signView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
