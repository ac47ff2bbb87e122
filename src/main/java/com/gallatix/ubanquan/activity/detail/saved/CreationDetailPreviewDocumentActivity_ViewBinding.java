/*
 * Connects CreationDetailPreviewDocumentActivity to the views of its inflated layout through
 * ButterKnife. The constructor looks up each view by id in source, stores the ones the activity
 * uses into its public fields, and attaches click listeners that all forward to the activity's
 * onViewClicked. unbind reverses this by clearing those fields and listeners, and it may run only
 * once per binding. Because the activity guards its view updates with null checks, calls that
 * arrive after unbind leave the views untouched.
 */
package com.gallatix.ubanquan.activity.detail.saved;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can release the view references through unbind.
 */
public class CreationDetailPreviewDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a second unbind sees null and throws.
   */
  public CreationDetailPreviewDocumentActivity target;

  /**
   * Kept so unbind can remove its click listener; the activity holds no field for this view.
   */
  public View certificationClickView;

  /**
   * Same role as certificationClickView, for the creation-status row.
   */
  public View creationStatusView;

  /**
   * Same role as certificationClickView, for the action bar back button.
   */
  public View backView;

  /**
   * Must run on the UI thread; every findRequired lookup throws if the id is missing from source
   * or, for the AsType forms, if the view has another type, so a layout mismatch fails here rather
   * than later in the activity.
   */
  @UiThread
  public CreationDetailPreviewDocumentActivity_ViewBinding(
      final CreationDetailPreviewDocumentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so its listener and field can be set after the lookup.
    View view;
    target.creationDetailPreviewAuthor = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author, "field 'creationDetailPreviewAuthor'", TextView.class);
    target.creationDetailPreviewIcon = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_icon, "field 'creationDetailPreviewIcon'", ImageView.class);
    target.creationDetailPreviewAuthorValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author_value, "field 'creationDetailPreviewAuthorValue'", TextView.class);
    // Lookups whose result is not stored only check that the view exists with the given type; the
    // activity keeps no field for them.
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_copyright, "field 'creationDetailPreviewCopyright'", TextView.class);
    target.creationDetailPreviewCopyrightValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_copyright_value, "field 'creationDetailPreviewCopyrightValue'", TextView.class);
    target.creationDetailPreviewName = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_name, "field 'creationDetailPreviewName'", TextView.class);
    // The description string names both the field and the method, and ButterKnife puts it in the
    // exception text when the view is missing.
    view = Utils.findRequiredView(source, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick' and method 'onViewClicked'");
    // castView only checks that the clickable view is a TextView; its returned value is not kept.
    Utils.castView(view, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick'", TextView.class);
    certificationClickView = view;
    // DebouncingOnClickListener drops repeated clicks that come in before it re-enables itself, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity tells the three clickable views apart by id inside onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // The status row is checked as a RelativeLayout, not a TextView, because the whole row is the
    // click target.
    view = Utils.findRequiredView(source, R.id.creation_detail_preview_rl_creation_status, "field 'creationDetailPreviewRlCreationStatus' and method 'onViewClicked'");
    Utils.castView(view, R.id.creation_detail_preview_rl_creation_status, "field 'creationDetailPreviewRlCreationStatus'", RelativeLayout.class);
    creationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Dividers and row containers are only checked for presence here.
    Utils.findRequiredView(source, R.id.v_main_tab_div, "field 'vMainTabDiv'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_hint, "field 'creationDetailPreviewLlInfoHint'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_type, "field 'creationDetailPreviewTvInfoCreationType'", TextView.class);
    // Each info row follows the same pattern of label, value, container and divider, and only the
    // value TextView is stored on the activity for showCreationDetail to fill.
    target.creationDetailPreviewTvInfoCreationTypeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_type_value, "field 'creationDetailPreviewTvInfoCreationTypeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_type, "field 'creationDetailPreviewLlInfoCreationType'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_type, "field 'creationDetailPreviewVInfoCreationType'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_size, "field 'creationDetailPreviewTvInfoCreationSize'", TextView.class);
    target.creationDetailPreviewTvInfoCreationSizeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_size_value, "field 'creationDetailPreviewTvInfoCreationSizeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_size, "field 'creationDetailPreviewLlInfoCreationSize'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_size, "field 'creationDetailPreviewVInfoCreationSize'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_fingerprint, "field 'creationDetailPreviewTvInfoCreationFingerprint'", TextView.class);
    target.creationDetailPreviewTvInfoCreationFingerprintValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_fingerprint_value, "field 'creationDetailPreviewTvInfoCreationFingerprintValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_fingerprint, "field 'creationDetailPreviewLlInfoCreationFingerprint'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_fingerprint, "field 'creationDetailPreviewVInfoCreationFingerprint'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert, "field 'creationDetailPreviewTvInfoCreationCert'", TextView.class);
    target.creationDetailPreviewTvInfoCreationCertValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert_value, "field 'creationDetailPreviewTvInfoCreationCertValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_cert, "field 'creationDetailPreviewLlInfoCreationCert'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_cert, "field 'creationDetailPreviewVInfoCreationCert'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_time_no, "field 'creationDetailPreviewTvInfoCreationTimeNo'", TextView.class);
    target.creationDetailPreviewTvInfoCreationTimeNoValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_time_no_value, "field 'creationDetailPreviewTvInfoCreationTimeNoValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_time_no, "field 'creationDetailPreviewLlInfoCreationTimeNo'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_time_no, "field 'creationDetailPreviewVInfoCreationTimeNo'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_upload_time, "field 'creationDetailPreviewTvInfoCreationUploadTime'", TextView.class);
    target.creationDetailPreviewTvInfoCreationUploadTimeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_upload_time_value, "field 'creationDetailPreviewTvInfoCreationUploadTimeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_upload_time, "field 'creationDetailPreviewLlInfoCreationUploadTime'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_upload_time, "field 'creationDetailPreviewVInfoCreationUploadTime'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert_time, "field 'creationDetailPreviewTvInfoCreationCertTime'", TextView.class);
    target.creationDetailPreviewTvInfoCreationCertTimeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert_time_value, "field 'creationDetailPreviewTvInfoCreationCertTimeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_cert_time, "field 'creationDetailPreviewLlInfoCreationCertTime'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_cert_time, "field 'creationDetailPreviewVInfoCreationCertTime'");
    // The scroll container and the action bar status layout are also checked but not kept.
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_nsv_info, "field 'creationDetailPreviewNsvInfo'", NestedScrollView.class);
    Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    // The back button goes through the same onViewClicked handler, where its id makes the activity
    // finish.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound last; initData styles it only when this field is non-null.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationDetailPreviewDocumentActivity target = this.target;
    // A repeated unbind finds target already null and throws here instead of failing later on the
    // listener fields set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the next call hits the check above.
    this.target = null;

    // After these writes the activity's null checks turn any later view update into a no-op.
    target.creationDetailPreviewIcon = null;
    target.creationDetailPreviewAuthorValue = null;
    target.creationDetailPreviewCopyrightValue = null;
    target.creationDetailPreviewName = null;
    target.creationDetailPreviewTvInfoCreationTypeValue = null;
    target.creationDetailPreviewTvInfoCreationSizeValue = null;
    target.creationDetailPreviewTvInfoCreationFingerprintValue = null;
    target.creationDetailPreviewTvInfoCreationCertValue = null;
    target.creationDetailPreviewTvInfoCreationTimeNoValue = null;
    target.creationDetailPreviewTvInfoCreationUploadTimeValue = null;
    target.creationDetailPreviewTvInfoCreationCertTimeValue = null;
    target.tvComponentActionBarTitle = null;

    // Removing the listeners stops clicks from reaching the activity once its fields are gone.
    certificationClickView.setOnClickListener(null);
    // Each view field is then dropped so this binding no longer references the layout.
    certificationClickView = null;
    creationStatusView.setOnClickListener(null);
    creationStatusView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
