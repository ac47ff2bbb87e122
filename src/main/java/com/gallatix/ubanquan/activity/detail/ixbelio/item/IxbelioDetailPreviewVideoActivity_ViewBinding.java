/*
 * Connects the layout of IxbelioDetailPreviewVideoActivity to its view fields and its click
 * handler, and undoes that in unbind. The constructor looks up each view by id through
 * ButterKnife's Utils, which throws an exception naming the field when a required view is absent
 * or has the wrong type, so the layout must contain every id listed here. Views the activity keeps
 * go into its public fields; the others are looked up into locals only to check that they exist.
 * The three clickable views are held in fields so unbind can remove their listeners, and unbind
 * clears target first so a second call throws.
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

public class IxbelioDetailPreviewVideoActivity_ViewBinding implements Unbinder {

    /**
     * Activity receiving the views and clicks; set to null in unbind, which is how a repeated
     * unbind is detected.
     */
    public IxbelioDetailPreviewVideoActivity target;

    /**
     * Clickable views kept only so unbind can remove the listeners the constructor attaches.
     */
    public View previewPlayView;
    public View certificationView;
    public View backView;

    /**
     * Runs on the UI thread; source is the root view that every id below is searched in.
     */
    @UiThread
    public IxbelioDetailPreviewVideoActivity_ViewBinding(IxbelioDetailPreviewVideoActivity target, View source) {
        this.target = target;

        // 初始化必要的视图绑定
        target.creationDetailPreviewIvPreview = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewIvPreview, "field 'creationDetailPreviewIvPreview'", ImageView.class);

        // The description names both the field and the method and only serves as text for the
        // exception when the id is missing.
        previewPlayView = Utils.findRequiredView(source, R.id.creationDetailPreviewIvPlay, "field 'creationDetailPreviewIvPlay' and method 'onViewClicked'");
        // castView checks that the play view is an ImageView; the result stays a local, so the
        // activity has no field for the play button.
        ImageView creationDetailPreviewIvPlay = Utils.castView(previewPlayView, R.id.creationDetailPreviewIvPlay, "field 'creationDetailPreviewIvPlay'", ImageView.class);
        // DebouncingOnClickListener drops taps arriving in quick succession, then forwards the
        // view to onViewClicked, which branches on its id.
        previewPlayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Looked up only to check presence and type; the local is discarded.
        RelativeLayout creationDetailPreviewRlPreview = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewRlPreview, "field 'creationDetailPreviewRlPreview'", RelativeLayout.class);

        TextView creationDetailPreviewAuthor = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewAuthor, "field 'creationDetailPreviewAuthor'", TextView.class);
        // Each info row follows this pattern: label into a discarded local, value into an activity
        // field, container into a discarded local.
        target.creationDetailPreviewAuthorValue = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewAuthorValue, "field 'creationDetailPreviewAuthorValue'", TextView.class);

        target.creationDetailPreviewName = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewName, "field 'creationDetailPreviewName'", TextView.class);

        // The certification view is both stored in the activity field and given a click listener,
        // so it is bound twice over.
        certificationView = Utils.findRequiredView(source, R.id.creationDetailPreviewTvCertificationClick, "field 'creationDetailPreviewTvCertificationClick' and method 'onViewClicked'");
        target.creationDetailPreviewTvCertificationClick = Utils.castView(certificationView, R.id.creationDetailPreviewTvCertificationClick, "field 'creationDetailPreviewTvCertificationClick'", TextView.class);
        certificationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        RelativeLayout creationDetailPreviewRlCreationStatus = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewRlCreationStatus, "field 'creationDetailPreviewRlCreationStatus'", RelativeLayout.class);

        // findRequiredView without a cast checks only that the id exists, with no type check; the
        // same holds for each V id below.
        Utils.findRequiredView(source, R.id.vMainTabDiv, "field 'vMainTabDiv'");
        LinearLayout creationDetailPreviewLlInfoHint = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewLlInfoHint, "field 'creationDetailPreviewLlInfoHint'", LinearLayout.class);

        TextView creationDetailPreviewTvInfoCreationType = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationType, "field 'creationDetailPreviewTvInfoCreationType'", TextView.class);
        TextView creationDetailPreviewTvInfoCreationTypeValue = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationTypeValue, "field 'creationDetailPreviewTvInfoCreationTypeValue'", TextView.class);
        LinearLayout creationDetailPreviewLlInfoCreationType = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewLlInfoCreationType, "field 'creationDetailPreviewLlInfoCreationType'", LinearLayout.class);

        Utils.findRequiredView(source, R.id.creationDetailPreviewVInfoCreationType, "field 'creationDetailPreviewVInfoCreationType'");
        TextView creationDetailPreviewTvInfoCreationSize = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationSize, "field 'creationDetailPreviewTvInfoCreationSize'", TextView.class);
        target.creationDetailPreviewTvInfoCreationSizeValue = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationSizeValue, "field 'creationDetailPreviewTvInfoCreationSizeValue'", TextView.class);
        LinearLayout creationDetailPreviewLlInfoCreationSize = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewLlInfoCreationSize, "field 'creationDetailPreviewLlInfoCreationSize'", LinearLayout.class);

        Utils.findRequiredView(source, R.id.creationDetailPreviewVInfoCreationSize, "field 'creationDetailPreviewVInfoCreationSize'");
        TextView creationDetailPreviewTvInfoCreationFingerprint = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationFingerprint, "field 'creationDetailPreviewTvInfoCreationFingerprint'", TextView.class);
        target.creationDetailPreviewTvInfoCreationFingerprintValue = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationFingerprintValue, "field 'creationDetailPreviewTvInfoCreationFingerprintValue'", TextView.class);
        // The address value is bound inside the fingerprint group, with no label or container
        // lookup of its own.
        target.creationDetailPreviewTvInfoAddressValue = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoAddressValue, "field 'creationDetailPreviewTvInfoAddressValue'", TextView.class);
        LinearLayout creationDetailPreviewLlInfoCreationFingerprint = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewLlInfoCreationFingerprint, "field 'creationDetailPreviewLlInfoCreationFingerprint'", LinearLayout.class);

        Utils.findRequiredView(source, R.id.creationDetailPreviewVInfoCreationFingerprint, "field 'creationDetailPreviewVInfoCreationFingerprint'");
        TextView creationDetailPreviewTvInfoCreationCert = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationCert, "field 'creationDetailPreviewTvInfoCreationCert'", TextView.class);
        // This row receives uploadId in initData, not data from onFileDetailLoaded.
        target.creationDetailPreviewTvInfoCreationCertValue = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationCertValue, "field 'creationDetailPreviewTvInfoCreationCertValue'", TextView.class);
        LinearLayout creationDetailPreviewLlInfoCreationCert = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewLlInfoCreationCert, "field 'creationDetailPreviewLlInfoCreationCert'", LinearLayout.class);

        Utils.findRequiredView(source, R.id.creationDetailPreviewVInfoCreationCert, "field 'creationDetailPreviewVInfoCreationCert'");
        TextView creationDetailPreviewTvInfoCreationTimeNo = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationTimeNo, "field 'creationDetailPreviewTvInfoCreationTimeNo'", TextView.class);
        target.creationDetailPreviewTvInfoCreationTimeNoValue = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationTimeNoValue, "field 'creationDetailPreviewTvInfoCreationTimeNoValue'", TextView.class);
        LinearLayout creationDetailPreviewLlInfoCreationTimeNo = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewLlInfoCreationTimeNo, "field 'creationDetailPreviewLlInfoCreationTimeNo'", LinearLayout.class);

        Utils.findRequiredView(source, R.id.creationDetailPreviewVInfoCreationTimeNo, "field 'creationDetailPreviewVInfoCreationTimeNo'");
        TextView creationDetailPreviewTvInfoCreationUploadTime = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationUploadTime, "field 'creationDetailPreviewTvInfoCreationUploadTime'", TextView.class);
        target.creationDetailPreviewTvInfoCreationUploadTimeValue = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationUploadTimeValue, "field 'creationDetailPreviewTvInfoCreationUploadTimeValue'", TextView.class);
        LinearLayout creationDetailPreviewLlInfoCreationUploadTime = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewLlInfoCreationUploadTime, "field 'creationDetailPreviewLlInfoCreationUploadTime'", LinearLayout.class);

        Utils.findRequiredView(source, R.id.creationDetailPreviewVInfoCreationUploadTime, "field 'creationDetailPreviewVInfoCreationUploadTime'");
        TextView creationDetailPreviewTvInfoCreationCertTime = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationCertTime, "field 'creationDetailPreviewTvInfoCreationCertTime'", TextView.class);
        target.creationDetailPreviewTvInfoCreationCertTimeValue = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewTvInfoCreationCertTimeValue, "field 'creationDetailPreviewTvInfoCreationCertTimeValue'", TextView.class);
        LinearLayout creationDetailPreviewLlInfoCreationCertTime = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewLlInfoCreationCertTime, "field 'creationDetailPreviewLlInfoCreationCertTime'", LinearLayout.class);

        Utils.findRequiredView(source, R.id.creationDetailPreviewVInfoCreationCertTime, "field 'creationDetailPreviewVInfoCreationCertTime'");
        // Scroll view and status layout are only checked for presence and type; the activity does
        // not keep them.
        NestedScrollView creationDetailPreviewNsvInfo = Utils.findRequiredViewAsType(source, R.id.creationDetailPreviewNsvInfo, "field 'creationDetailPreviewNsvInfo'", NestedScrollView.class);

        StatusLayout slComponentActionBarStatus = Utils.findRequiredViewAsType(source, R.id.slComponentActionBarStatus, "field 'slComponentActionBarStatus'", StatusLayout.class);

        // Back button follows the play button's pattern; its click reaches onViewClicked, which
        // finishes the activity.
        backView = Utils.findRequiredView(source, R.id.ivComponentActionBarBack, "field 'ivComponentActionBarBack' and method 'onViewClicked'");
        ImageView ivComponentActionBarBack = Utils.castView(backView, R.id.ivComponentActionBarBack, "field 'ivComponentActionBarBack'", ImageView.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Bound last; initData sets its text, size and bold style.
        target.tvComponentActionBarTitle = Utils.findRequiredViewAsType(source, R.id.tvComponentActionBarTitle, "field 'tvComponentActionBarTitle'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this one so the fields and listeners are still
     * released.
     */
    @CallSuper
    @Override
    public void unbind() {
        IxbelioDetailPreviewVideoActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails the check above.
        this.target = null;

        // 释放绑定视图
        target.creationDetailPreviewIvPreview = null;
        // Nulling the activity's view fields makes its null checks skip UI updates that come after
        // unbinding.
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

        // 移除点击事件监听器
        previewPlayView.setOnClickListener(null);
        // Each listener is removed before the reference is dropped, so the views no longer call
        // into the activity and the binding holds no view.
        previewPlayView = null;
        certificationView.setOnClickListener(null);
        certificationView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
