/*
 * Binds the views of IxbelioDetailPreviewDocumentActivity from a source view and routes clicks to
 * its onViewClicked. The constructor looks up every id the layout must contain. It assigns the
 * author, icon, name, certificate button, title and the value rows to the activity's fields, and
 * for the other ids it performs the lookup only. Three views get debouncing click listeners: the
 * certificate button, the creation status row and the back button. Each of the three is kept so
 * that unbind can detach its listener. unbind nulls the activity's fields, removes the listeners
 * and can run only once.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio.item;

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

public class IxbelioDetailPreviewDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, and a null value makes a second unbind throw.
   */
  public IxbelioDetailPreviewDocumentActivity target;

  /**
   * These three fields hold the only views with listeners, and each anonymous listener captures
   * the target activity.
   */
  public View certificationClickView;

  public View creationStatusView;

  public View backView;

  /**
   * Every findRequiredView or findRequiredViewAsType call throws if the id is absent or the view
   * has the wrong class, so the layout must contain every id named here.
   */
  @UiThread
  public IxbelioDetailPreviewDocumentActivity_ViewBinding(
      final IxbelioDetailPreviewDocumentActivity target, View source) {
    this.target = target;

    View view;
    // The author label is assigned to the activity, but the activity itself only writes to the
    // value view next to it.
    target.creationDetailPreviewAuthor = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author, "field 'creationDetailPreviewAuthor'", TextView.class);
    target.creationDetailPreviewIcon = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_icon, "field 'creationDetailPreviewIcon'", ImageView.class);
    target.creationDetailPreviewAuthorValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author_value, "field 'creationDetailPreviewAuthorValue'", TextView.class);
    target.creationDetailPreviewName = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_name, "field 'creationDetailPreviewName'", TextView.class);
    // The certificate button is both a field and a click source; its clicks open the certificate
    // image in onViewClicked.
    view = Utils.findRequiredView(source, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick' and method 'onViewClicked'");
    target.creationDetailPreviewTvCertificationClick = Utils.castView(view, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick'", TextView.class);
    certificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The creation status row is type-checked as a RelativeLayout but not stored on the target;
    // only creationStatusView keeps it, for listener removal.
    view = Utils.findRequiredView(source, R.id.creation_detail_preview_rl_creation_status, "field 'creationDetailPreviewRlCreationStatus' and method 'onViewClicked'");
    Utils.castView(view, R.id.creation_detail_preview_rl_creation_status, "field 'creationDetailPreviewRlCreationStatus'", RelativeLayout.class);
    creationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The lookups whose results are not assigned still enforce that each label, row layout and
    // divider exists with the expected class.
    Utils.findRequiredView(source, R.id.v_main_tab_div, "field 'vMainTabDiv'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_hint, "field 'creationDetailPreviewLlInfoHint'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_type, "field 'creationDetailPreviewTvInfoCreationType'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_type_value, "field 'creationDetailPreviewTvInfoCreationTypeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_type, "field 'creationDetailPreviewLlInfoCreationType'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_type, "field 'creationDetailPreviewVInfoCreationType'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_size, "field 'creationDetailPreviewTvInfoCreationSize'", TextView.class);
    // This view receives the formatted file size in onFileDetailLoaded.
    target.creationDetailPreviewTvInfoCreationSizeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_size_value, "field 'creationDetailPreviewTvInfoCreationSizeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_size, "field 'creationDetailPreviewLlInfoCreationSize'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_size, "field 'creationDetailPreviewVInfoCreationSize'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_fingerprint, "field 'creationDetailPreviewTvInfoCreationFingerprint'", TextView.class);
    // This view receives the file fingerprint, or the divider text when it is empty.
    target.creationDetailPreviewTvInfoCreationFingerprintValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_fingerprint_value, "field 'creationDetailPreviewTvInfoCreationFingerprintValue'", TextView.class);
    // The address value row is bound here, between the fingerprint rows, and the activity fills it
    // from the entity's address.
    target.creationDetailPreviewTvInfoAddressValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_address_value, "field 'creationDetailPreviewTvInfoAddressValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_fingerprint, "field 'creationDetailPreviewLlInfoCreationFingerprint'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_fingerprint, "field 'creationDetailPreviewVInfoCreationFingerprint'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert, "field 'creationDetailPreviewTvInfoCreationCert'", TextView.class);
    // The certificate number row is filled from uploadId in initData, before any detail has
    // loaded.
    target.creationDetailPreviewTvInfoCreationCertValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert_value, "field 'creationDetailPreviewTvInfoCreationCertValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_cert, "field 'creationDetailPreviewLlInfoCreationCert'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_cert, "field 'creationDetailPreviewVInfoCreationCert'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_time_no, "field 'creationDetailPreviewTvInfoCreationTimeNo'", TextView.class);
    // This row receives the entity's sn value.
    target.creationDetailPreviewTvInfoCreationTimeNoValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_time_no_value, "field 'creationDetailPreviewTvInfoCreationTimeNoValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_time_no, "field 'creationDetailPreviewLlInfoCreationTimeNo'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_time_no, "field 'creationDetailPreviewVInfoCreationTimeNo'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_upload_time, "field 'creationDetailPreviewTvInfoCreationUploadTime'", TextView.class);
    // The upload time and certificate time values are both written by onFileDetailLoaded after
    // formatting.
    target.creationDetailPreviewTvInfoCreationUploadTimeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_upload_time_value, "field 'creationDetailPreviewTvInfoCreationUploadTimeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_upload_time, "field 'creationDetailPreviewLlInfoCreationUploadTime'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_upload_time, "field 'creationDetailPreviewVInfoCreationUploadTime'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert_time, "field 'creationDetailPreviewTvInfoCreationCertTime'", TextView.class);
    target.creationDetailPreviewTvInfoCreationCertTimeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_cert_time_value, "field 'creationDetailPreviewTvInfoCreationCertTimeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_cert_time, "field 'creationDetailPreviewLlInfoCreationCertTime'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_cert_time, "field 'creationDetailPreviewVInfoCreationCertTime'");
    // The scroll container and the status layout are also required to exist, although the activity
    // holds neither.
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_nsv_info, "field 'creationDetailPreviewNsvInfo'", NestedScrollView.class);
    Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    // The back button is type-checked as an ImageView and is kept only in backView; its click
    // finishes the activity.
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title is bound last, after the click wiring, and initData sets its text and style.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the nulling below proceed while
    // any later call sees null and throws.
    IxbelioDetailPreviewDocumentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity's null checks skip these views if a presenter callback
    // arrives after unbinding.
    target.creationDetailPreviewIcon = null;
    target.creationDetailPreviewAuthorValue = null;
    target.creationDetailPreviewName = null;
    target.creationDetailPreviewTvCertificationClick = null;
    target.creationDetailPreviewTvInfoCreationSizeValue = null;
    target.creationDetailPreviewTvInfoCreationFingerprintValue = null;
    target.creationDetailPreviewTvInfoAddressValue = null;
    target.creationDetailPreviewTvInfoCreationCertValue = null;
    target.creationDetailPreviewTvInfoCreationTimeNoValue = null;
    target.creationDetailPreviewTvInfoCreationUploadTimeValue = null;
    target.creationDetailPreviewTvInfoCreationCertTimeValue = null;
    target.tvComponentActionBarTitle = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // stored view is released.
    certificationClickView.setOnClickListener(null);
    certificationClickView = null;
    creationStatusView.setOnClickListener(null);
    creationStatusView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
