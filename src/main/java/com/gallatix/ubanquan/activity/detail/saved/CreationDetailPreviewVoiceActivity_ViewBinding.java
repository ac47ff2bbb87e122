/*
 * Connects the voice preview screen's layout to its activity: the constructor looks up each
 * required view by ID in `source` and stores the ones the activity reads in its fields. It routes
 * clicks on the play button, the certification link and the action-bar back arrow to the
 * activity's `onViewClicked`. The constructor must run once, on the UI thread, after the layout
 * holding every listed ID has been inflated. `unbind` undoes that work. It can run only once per
 * binding, because it clears `target` and then uses that cleared value to detect a second call.
 */
package com.gallatix.ubanquan.activity.detail.saved;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
 * The Butterknife `Unbinder` contract lets the activity release its view references and click
 * listeners through a single `unbind` call.
 */
public class CreationDetailPreviewVoiceActivity_ViewBinding implements Unbinder {
    /**
     * `target` is non-null from construction until `unbind`. `unbind` uses a null value to tell
     * that it has already run.
     */
    public CreationDetailPreviewVoiceActivity target;
    /**
     * The three clickable views are kept here, apart from the activity's fields, so that `unbind`
     * can detach their listeners even where the activity has no field for that view.
     */
    public View playView;
    public View certificationClickView;
    public View backView;

    /**
     * Each `findRequiredView*` call throws `IllegalStateException` if the ID is missing from
     * `source`, and the message includes the quoted description. The `*AsType` and `castView`
     * variants also throw if the view is not of the given class. A layout that lacks any one of
     * these IDs therefore fails here, at bind time, rather than later in the activity.
     */
    @UiThread
    public CreationDetailPreviewVoiceActivity_ViewBinding(final CreationDetailPreviewVoiceActivity target, View source) {
        this.target = target;

        target.creationDetailPreviewVMusicBg = Utils.findRequiredView(source, R.id.creation_detail_preview_v_music_bg, "field 'creationDetailPreviewVMusicBg'");
        // The description names both a field and a method because this one view fills
        // `creationDetailPreviewIvPlay` and also triggers `onViewClicked`.
        View view = Utils.findRequiredView(source, R.id.creation_detail_preview_iv_play, "field 'creationDetailPreviewIvPlay' and method 'onViewClicked'");
        target.creationDetailPreviewIvPlay = Utils.castView(view, R.id.creation_detail_preview_iv_play, "field 'creationDetailPreviewIvPlay'", ImageView.class);
        // The reference is copied before `view` is reused for the next clickable view; without
        // this copy, `unbind` could not reach the play button's listener.
        playView = view;
        // `DebouncingOnClickListener` drops a click that arrives before clicks are re-enabled
        // after the previous one. This keeps a fast double tap from calling `onViewClicked` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three clickable views share the same handler, so `onViewClicked` must branch
                // on `v.getId()` to tell them apart.
                target.onViewClicked(v);
            }
        });
        target.creationDetailPreviewTvMusicCurrentTime = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_music_current_time, "field 'creationDetailPreviewTvMusicCurrentTime'", TextView.class);
        target.creationDetailPreviewTvMusicSumTime = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_tv_music_sum_time, "field 'creationDetailPreviewTvMusicSumTime'", TextView.class);
        // The seek bar is bound as `SeekBar`, so the layout view with this ID must be a `SeekBar`
        // or a subclass.
        target.progressVideo = Utils.findRequiredViewAsType(source, R.id.progress_video, "field 'progressVideo'", SeekBar.class);
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_rl_preview, "field 'creationDetailPreviewRlPreview'", RelativeLayout.class);
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author, "field 'creationDetailPreviewAuthor'", TextView.class);
        target.creationDetailPreviewAuthorValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_author_value, "field 'creationDetailPreviewAuthorValue'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_copyright, "field 'creationDetailPreviewCopyright'", TextView.class);
        target.creationDetailPreviewCopyrightValue = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_copyright_value, "field 'creationDetailPreviewCopyrightValue'", TextView.class);
        target.creationDetailPreviewName = Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_name, "field 'creationDetailPreviewName'", TextView.class);
        // `view` is reassigned here. The play button stays reachable only through `playView`.
        view = Utils.findRequiredView(source, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick' and method 'onViewClicked'");
        // The cast result is not stored. The call still requires this view to be a `TextView`, and
        // it throws otherwise.
        Utils.castView(view, R.id.creation_detail_preview_tv_certification_click, "field 'creationDetailPreviewTvCertificationClick'", TextView.class);
        certificationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_rl_creation_status, "field 'creationDetailPreviewRlCreationStatus'", RelativeLayout.class);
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
        Utils.findRequiredViewAsType(source, R.id.creation_detail_preview_nsv_info, "field 'creationDetailPreviewNsvInfo'", NestedScrollView.class);
        Utils.findRequiredViewAsType(source, R.id.sl_component_action_bar_status, "field 'slComponentActionBarStatus'", StatusLayout.class);
        // The back arrow gets the same two-step handling as the certification link: a type check
        // without a field, plus a saved reference for `unbind`.
        view = Utils.findRequiredView(source, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.iv_component_action_bar_back, "field 'ivComponentActionBarBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title is assigned last. The activity cannot set the title text until the constructor
        // has finished.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_component_action_bar_title, "field 'tvComponentActionBarTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CreationDetailPreviewVoiceActivity target = this.target;
        // A second `unbind`, or one after a failed clear, throws instead of dereferencing the null
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // `this.target` is cleared first, through a local copy, so that any later call hits the
        // guard above even though the fields below are still being nulled.
        this.target = null;
        // Only the activity fields that the constructor assigned are nulled. After this, code in
        // the activity that reads them sees null.
        target.creationDetailPreviewIvPlay = null;
        target.creationDetailPreviewTvMusicCurrentTime = null;
        target.creationDetailPreviewTvMusicSumTime = null;
        target.progressVideo = null;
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
        // Each listener captures `target`, so removing it stops the view from calling into the
        // activity after unbinding. The stored view reference is then dropped as well.
        playView.setOnClickListener(null);
        playView = null;
        certificationClickView.setOnClickListener(null);
        certificationClickView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
