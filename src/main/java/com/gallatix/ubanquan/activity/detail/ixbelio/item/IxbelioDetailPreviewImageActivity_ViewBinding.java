/*
 * Connects IxbelioDetailPreviewImageActivity to its inflated layout: the constructor looks up each
 * required view under a root view by id, casts it to its expected type, and stores it in the
 * activity's view field. The preview image, the certificate link and the back button get
 * debouncing click listeners that all forward to the activity's onViewClicked, which switches on
 * the clicked view's id. Many views are looked up only to check that they exist and their result
 * is thrown away. unbind reverses the wiring exactly once, nulling the activity fields and
 * removing the three listeners, so that the activity's null checks then skip UI updates.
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

public class IxbelioDetailPreviewImageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  public IxbelioDetailPreviewImageActivity target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners later.
   */
  public View viewPreviewImage;

  public View viewCertificationClick;

  public View viewActionBarBack;

  @UiThread
  public IxbelioDetailPreviewImageActivity_ViewBinding(
      final IxbelioDetailPreviewImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.creation_detail_preview_iv_preview, "field 'creationDetailPreviewIvPreview' and method 'onViewClicked'");
    // castView fails with the same description when the found view is not an ImageView, so a
    // layout mismatch shows up at bind time rather than at first use.
    target.creationDetailPreviewIvPreview = Utils.castView(view, R.id.creation_detail_preview_iv_preview, "field 'creationDetailPreviewIvPreview'", ImageView.class);
    viewPreviewImage = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap opens
    // at most one preview screen; the clicked view is passed on so that onViewClicked can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These lookups keep no result; they exist so that binding fails at once if the layout no
    // longer contains these views.
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_rl_preview, "field 'creationDetailPreviewRlPreview'", RelativeLayout.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author, "field 'creationDetailPreviewAuthor'", TextView.class);
    // Author and file-name values are stored because onFileDetailLoaded and setAuthorText write to
    // them.
    target.creationDetailPreviewAuthorValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author_value, "field 'creationDetailPreviewAuthorValue'", TextView.class);
    target.creationDetailPreviewName = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_name, "field 'creationDetailPreviewName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick' and method 'onViewClicked'");
    target.creationDetailPreviewTvCertificationClick = Utils.castView(view, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick'", TextView.class);
    viewCertificationClick = view;
    // Same routing as the preview image; onViewClicked tells the two apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_rl_creation_status, "field 'creationDetailPreviewRlCreationStatus'", RelativeLayout.class);
    // This lookup has no type check, so any view class satisfies it.
    Utils.findRequiredView(source, R.id.v_main_tab_div, "field 'vMainTabDiv'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_hint, "field 'creationDetailPreviewLlInfoHint'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_type, "field 'creationDetailPreviewTvInfoCreationType'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_type_value, "field 'creationDetailPreviewTvInfoCreationTypeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_type, "field 'creationDetailPreviewLlInfoCreationType'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_type, "field 'creationDetailPreviewVInfoCreationType'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_size, "field 'creationDetailPreviewTvInfoCreationSize'", TextView.class);
    // Each stored value field sits between lookups of its label, row and divider; only the value
    // views are written by the activity.
    target.creationDetailPreviewTvInfoCreationSizeValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_size_value, "field 'creationDetailPreviewTvInfoCreationSizeValue'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_creation_size, "field 'creationDetailPreviewLlInfoCreationSize'", LinearLayout.class);
    Utils.findRequiredView(source, R.id.creation_detail_preview_v_info_creation_size, "field 'creationDetailPreviewVInfoCreationSize'");
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_fingerprint, "field 'creationDetailPreviewTvInfoCreationFingerprint'", TextView.class);
    target.creationDetailPreviewTvInfoCreationFingerprintValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_fingerprint_value, "field 'creationDetailPreviewTvInfoCreationFingerprintValue'", TextView.class);
    // The address value is bound here though no matching label or row lookup appears for it.
    target.creationDetailPreviewTvInfoAddressValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_address_value, "field 'creationDetailPreviewTvInfoAddressValue'", TextView.class);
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
    // The scroll container and status layout are checked for presence only; neither is stored on
    // the activity.
    Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_nsv_info, "field 'creationDetailPreviewNsvInfo'", NestedScrollView.class);
    Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    // The cast checks only that the back button is an ImageView; the activity has no field for it.
    Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
    viewActionBarBack = view;
    // The back listener also goes through onViewClicked, whose back branch finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title is bound last; initData checks it for null before setting text, size and bold
    // paint.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IxbelioDetailPreviewImageActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing, which shows up unbalanced bind
    // and unbind calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a later call fails the check above even if a reset below
    // throws.
    this.target = null;

    // After these resets, every null-checked write in the activity, such as those in
    // onFileDetailLoaded, skips its view; loadPreviewImage passes the image field without a check.
    target.creationDetailPreviewIvPreview = null;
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

    // Each anonymous listener captures the final target, so removing it drops the view's reference
    // to the activity; the view fields are then nulled.
    viewPreviewImage.setOnClickListener(null);
    viewPreviewImage = null;
    viewCertificationClick.setOnClickListener(null);
    viewCertificationClick = null;
    viewActionBarBack.setOnClickListener(null);
    viewActionBarBack = null;
  }
}
