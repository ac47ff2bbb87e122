/*
 * Binds CreationDetailPreviewVideoActivity to its inflated layout and later unbinds it. The
 * constructor looks up every required view in the source tree, copies twelve of them into the
 * activity's fields, and checks the rest only for presence and type. It also attaches debouncing
 * click listeners to the play button, the certificate link and the back arrow, each forwarding to
 * onViewClicked. unbind reverses this: it clears those fields and listeners and drops the target,
 * and it can succeed only once per binding.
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
 * One instance belongs to one activity; it keeps the activity and the three clickable views so
 * that unbind can detach them later.
 */
public class CreationDetailPreviewVideoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its being null is how a second unbind is detected.
     */
    public CreationDetailPreviewVideoActivity target;

    /**
     * The three views with listeners are kept only so unbind can remove those listeners; the
     * activity has no fields for them.
     */
    public View playView;
    public View certificationClickView;
    public View backView;

    /**
     * Must run on the UI thread after the layout is inflated, because every lookup is required and
     * fails if the view is missing or has the wrong type.
     */
    @UiThread
    public CreationDetailPreviewVideoActivity_ViewBinding(final CreationDetailPreviewVideoActivity target, View source) {
        this.target = target;

        View view;
        // The preview image is the first field the activity sees; showCreationDetail starts the
        // signed-URL task only when it is non-null.
        target.creationDetailPreviewIvPreview = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_iv_preview, "field 'creationDetailPreviewIvPreview'", ImageView.class);
        // The play view is looked up as a plain View, then cast to ImageView just to check its
        // type; the cast result is discarded and the View is what is stored.
        view = Utils.findRequiredView(source, R.id.creation_detail_preview_iv_play, "field 'creationDetailPreviewIvPlay' and method 'onViewClicked'");
        Utils.castView(view, R.id.creation_detail_preview_iv_play, "field 'creationDetailPreviewIvPlay'", ImageView.class);
        playView = view;
        // Each listener sends the clicked view to onViewClicked, which switches on its id; the
        // debouncing wrapper keeps a rapid double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no matching activity field are still looked up so that a layout missing them
        // fails here; the results are not stored.
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_rl_preview, "field 'creationDetailPreviewRlPreview'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author, "field 'creationDetailPreviewAuthor'", TextView.class);
        target.creationDetailPreviewAuthorValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author_value, "field 'creationDetailPreviewAuthorValue'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_copyright, "field 'creationDetailPreviewCopyright'", TextView.class);
        target.creationDetailPreviewCopyrightValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_copyright_value, "field 'creationDetailPreviewCopyrightValue'", TextView.class);
        target.creationDetailPreviewName = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_name, "field 'creationDetailPreviewName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick' and method 'onViewClicked'");
        Utils.castView(view, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick'", TextView.class);
        certificationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_rl_creation_status, "field 'creationDetailPreviewRlCreationStatus'", RelativeLayout.class);
        // This divider is checked only for presence, with no type check.
        Utils.findRequiredView(source, R.id.v_main_tab_div, "field 'vMainTabDiv'");
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_ll_info_hint, "field 'creationDetailPreviewLlInfoHint'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_info_creation_type, "field 'creationDetailPreviewTvInfoCreationType'", TextView.class);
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
        // The scroll container and the status layout are checked for type only, so the activity
        // cannot reach them through fields.
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_nsv_info, "field 'creationDetailPreviewNsvInfo'", NestedScrollView.class);
        Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
        // Back arrow uses the same lookup, cast check and debounced forwarding as the play and
        // certificate views; onViewClicked finishes the activity for it.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last; initData null-checks it before setting the title text, size and bold paint.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    }

    /**
     * Subclasses that override this must call it, so that fields and listeners are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        CreationDetailPreviewVideoActivity target = this.target;
        // The target is read into a local and then cleared, so any later unbind finds it null and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's own null checks, such as the ones in
        // showCreationDetail, skip views once the binding is gone.
        target.creationDetailPreviewIvPreview = null;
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

        // Listeners are removed before the stored views are dropped; otherwise a click after
        // unbind could still call onViewClicked on the activity.
        playView.setOnClickListener(null);
        playView = null;
        certificationClickView.setOnClickListener(null);
        certificationClickView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
