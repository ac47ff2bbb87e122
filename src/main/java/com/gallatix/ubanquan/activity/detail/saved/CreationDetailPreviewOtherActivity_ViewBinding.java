/*
 * Connects CreationDetailPreviewOtherActivity to its inflated layout in ButterKnife style. The
 * constructor looks up each listed view by id, stores the ones the activity uses in its public
 * fields, and attaches click listeners that forward to onViewClicked. It also keeps the three
 * clickable views so that unbind can detach their listeners later. unbind clears the target
 * reference first, then the activity's view fields, then the listeners, and it refuses to run a
 * second time.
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

public class CreationDetailPreviewOtherActivity_ViewBinding implements Unbinder {

  /**
   * The bound activity. It is non-null from construction until unbind, which treats null as
   * meaning the bindings are already gone.
   */
  public CreationDetailPreviewOtherActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the next two fields do the same for the
   * status row and the back button.
   */
  public View certificationClickView;

  public View creationStatusClickView;

  public View backClickView;

  @UiThread
  public CreationDetailPreviewOtherActivity_ViewBinding(final CreationDetailPreviewOtherActivity target, View view) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing, and its message
    // quotes the description string. It also fails when the found view is not of the given class.
    target.creationDetailPreviewAuthor = Utils.findRequiredViewAsType(view, R.id.creation_detail_preview_author,
        "field 'creationDetailPreviewAuthor'", TextView.class);
    target.creationDetailPreviewIcon = Utils.findRequiredViewAsType(view, R.id.creation_detail_preview_icon,
        "field 'creationDetailPreviewIcon'", ImageView.class);
    target.creationDetailPreviewAuthorValue = Utils.findRequiredViewAsType(view, R.id.creation_detail_preview_author_value,
        "field 'creationDetailPreviewAuthorValue'", TextView.class);
    Utils.findRequiredViewAsType(view, R.id.creation_detail_preview_copyright,
        "field 'creationDetailPreviewCopyright'", TextView.class);
    target.creationDetailPreviewCopyrightValue = Utils.findRequiredViewAsType(view, R.id.creation_detail_preview_copyright_value,
        "field 'creationDetailPreviewCopyrightValue'", TextView.class);
    target.creationDetailPreviewName = Utils.findRequiredViewAsType(view, R.id.creation_detail_preview_name,
        "field 'creationDetailPreviewName'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing view
    // points at both uses. findRequiredView returns a plain View, so castView checks the type in a
    // separate step.
    View certificationView = Utils.findRequiredView(view, R.id.creation_detail_preview_tv_certification_click,
        "field 'creationDetailPreviewTvCertificationClick' and method 'onViewClicked'");
    Utils.castView(certificationView, R.id.creation_detail_preview_tv_certification_click,
        "field 'creationDetailPreviewTvCertificationClick'", TextView.class);
    certificationClickView = certificationView;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed on the main thread, so a fast double tap calls onViewClicked once.
    certificationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the tapped view lets onViewClicked switch on its id; the status row and back
        // button forward the same way.
        target.onViewClicked(clickedView);
      }
    });
    View statusView = Utils.findRequiredView(view, R.id.creation_detail_preview_rl_creation_status,
        "field 'creationDetailPreviewRlCreationStatus' and method 'onViewClicked'");
    Utils.castView(statusView, R.id.creation_detail_preview_rl_creation_status,
        "field 'creationDetailPreviewRlCreationStatus'", RelativeLayout.class);
    creationStatusClickView = statusView;
    statusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Checked for presence only; no field receives this divider.
    Utils.findRequiredView(view, R.id.v_main_tab_div, "field 'vMainTabDiv'");
    Utils.findRequiredViewAsType(view, R.id.creation_detail_preview_ll_info_hint,
        "field 'creationDetailPreviewLlInfoHint'", LinearLayout.class);
    Utils.findRequiredViewAsType(view, R.id.creation_detail_preview_tv_info_creation_type,
        "field 'creationDetailPreviewTvInfoCreationType'", TextView.class);
    target.creationDetailPreviewTvInfoCreationTypeValue = Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_type_value, "field 'creationDetailPreviewTvInfoCreationTypeValue'",
        TextView.class);
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_ll_info_creation_type, "field 'creationDetailPreviewLlInfoCreationType'",
        LinearLayout.class);
    Utils.findRequiredView(view,
        R.id.creation_detail_preview_v_info_creation_type, "field 'creationDetailPreviewVInfoCreationType'");
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_size, "field 'creationDetailPreviewTvInfoCreationSize'",
        TextView.class);
    target.creationDetailPreviewTvInfoCreationSizeValue = Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_size_value, "field 'creationDetailPreviewTvInfoCreationSizeValue'",
        TextView.class);
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_ll_info_creation_size, "field 'creationDetailPreviewLlInfoCreationSize'",
        LinearLayout.class);
    Utils.findRequiredView(view,
        R.id.creation_detail_preview_v_info_creation_size, "field 'creationDetailPreviewVInfoCreationSize'");
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_fingerprint, "field 'creationDetailPreviewTvInfoCreationFingerprint'",
        TextView.class);
    target.creationDetailPreviewTvInfoCreationFingerprintValue = Utils.findRequiredViewAsType(
        view, R.id.creation_detail_preview_tv_info_creation_fingerprint_value, "field 'creationDetailPreviewTvInfoCreationFingerprintValue'",
        TextView.class);
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_ll_info_creation_fingerprint, "field 'creationDetailPreviewLlInfoCreationFingerprint'",
        LinearLayout.class);
    Utils.findRequiredView(view,
        R.id.creation_detail_preview_v_info_creation_fingerprint, "field 'creationDetailPreviewVInfoCreationFingerprint'");
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_cert, "field 'creationDetailPreviewTvInfoCreationCert'",
        TextView.class);
    target.creationDetailPreviewTvInfoCreationCertValue = Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_cert_value, "field 'creationDetailPreviewTvInfoCreationCertValue'",
        TextView.class);
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_ll_info_creation_cert, "field 'creationDetailPreviewLlInfoCreationCert'",
        LinearLayout.class);
    Utils.findRequiredView(view,
        R.id.creation_detail_preview_v_info_creation_cert, "field 'creationDetailPreviewVInfoCreationCert'");
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_time_no, "field 'creationDetailPreviewTvInfoCreationTimeNo'",
        TextView.class);
    target.creationDetailPreviewTvInfoCreationTimeNoValue = Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_time_no_value, "field 'creationDetailPreviewTvInfoCreationTimeNoValue'",
        TextView.class);
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_ll_info_creation_time_no, "field 'creationDetailPreviewLlInfoCreationTimeNo'",
        LinearLayout.class);
    Utils.findRequiredView(view,
        R.id.creation_detail_preview_v_info_creation_time_no, "field 'creationDetailPreviewVInfoCreationTimeNo'");
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_upload_time, "field 'creationDetailPreviewTvInfoCreationUploadTime'",
        TextView.class);
    target.creationDetailPreviewTvInfoCreationUploadTimeValue = Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_upload_time_value, "field 'creationDetailPreviewTvInfoCreationUploadTimeValue'",
        TextView.class);
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_ll_info_creation_upload_time, "field 'creationDetailPreviewLlInfoCreationUploadTime'",
        LinearLayout.class);
    Utils.findRequiredView(view,
        R.id.creation_detail_preview_v_info_creation_upload_time, "field 'creationDetailPreviewVInfoCreationUploadTime'");
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_cert_time, "field 'creationDetailPreviewTvInfoCreationCertTime'",
        TextView.class);
    target.creationDetailPreviewTvInfoCreationCertTimeValue = Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_tv_info_creation_cert_time_value, "field 'creationDetailPreviewTvInfoCreationCertTimeValue'",
        TextView.class);
    Utils.findRequiredViewAsType(view,
        R.id.creation_detail_preview_ll_info_creation_cert_time, "field 'creationDetailPreviewLlInfoCreationCertTime'",
        LinearLayout.class);
    Utils.findRequiredView(view,
        R.id.creation_detail_preview_v_info_creation_cert_time, "field 'creationDetailPreviewVInfoCreationCertTime'");
    Utils.findRequiredViewAsType(view, R.id.creation_detail_preview_nsv_info,
        "field 'creationDetailPreviewNsvInfo'", NestedScrollView.class);
    Utils.findRequiredViewAsType(view, R.id.sl_component_action_bar_status,
        "field 'slComponentActionBarStatus'", StatusLayout.class);
    // The back button uses the same find, cast, store and debounced listener sequence as the two
    // click views above.
    View backView = Utils.findRequiredView(view, R.id.iv_component_action_bar_back,
        "field 'ivComponentActionBarBack' and method 'onViewClicked'");
    Utils.castView(backView, R.id.iv_component_action_bar_back,
        "field 'ivComponentActionBarBack'", ImageView.class);
    backClickView = backView;
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound after the click views; unbind sets it back to null along with the other value fields.
    target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_component_action_bar_title,
        "field 'tvComponentActionBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared before the activity's fields are reset
    // through it.
    CreationDetailPreviewOtherActivity target = this.target;
    // A repeated unbind finds target already null and throws rather than returning quietly.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the resets below, so any later call is rejected by the check above.
    this.target = null;

    // After these resets, the null checks in CreationDetailPreviewOtherActivity skip the view
    // updates rather than touching released views.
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

    // The anonymous listeners capture target, so removing them drops each view's path back to the
    // activity. The stored views are cleared afterwards.
    certificationClickView.setOnClickListener(null);
    certificationClickView = null;
    creationStatusClickView.setOnClickListener(null);
    creationStatusClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
