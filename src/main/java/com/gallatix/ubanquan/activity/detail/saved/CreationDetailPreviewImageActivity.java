/*
 * Shows the stored details of one creation, chosen by the "id" intent extra, and lets the user
 * open its preview image or its certificate image. The presenter is created in initView and asked
 * for the detail in lazyLoad. It hands the result back through showCreationDetail, which keeps it
 * in detail, starts a single signed-URL task for the sample image and fills each text view,
 * putting a placeholder or empty text where a value is missing. loadPreviewWithRetry loads the
 * image into the preview view, at most three times across all calls, counted by the shared
 * loadAttempts field. Clicks on the back button, the preview image and the certificate link all
 * pass through onViewClicked, and the preview click relies on the stored detail.
 */
package com.gallatix.ubanquan.activity.detail.saved;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.log.AppLog;
import app.time.TimeFormatter;
import app.base.BaseActivity;
import app.creation.view.CreationDetailView;
import app.creation.preview.CreationImageLoadCallback;
import app.creation.preview.CreationImageProgressListener;
import app.network.upload.SignedUrlTask;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationDetailEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationDetailPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

public class CreationDetailPreviewImageActivity
        extends BaseActivity
        implements CreationDetailView {
    @BindView(R.id.creation_detail_preview_iv_preview)
    public ImageView creationDetailPreviewIvPreview;
    @BindView(R.id.creation_detail_preview_author_value)
    public TextView creationDetailPreviewAuthorValue;
    @BindView(R.id.creation_detail_preview_copyright_value)
    public TextView creationDetailPreviewCopyrightValue;
    @BindView(R.id.creation_detail_preview_name)
    public TextView creationDetailPreviewName;
    @BindView(R.id.creation_detail_preview_tv_info_creation_type_value)
    public TextView creationDetailPreviewTvInfoCreationTypeValue;
    @BindView(R.id.creation_detail_preview_tv_info_creation_size_value)
    public TextView creationDetailPreviewTvInfoCreationSizeValue;
    @BindView(R.id.creation_detail_preview_tv_info_creation_fingerprint_value)
    public TextView creationDetailPreviewTvInfoCreationFingerprintValue;
    @BindView(R.id.creation_detail_preview_tv_info_creation_cert_value)
    public TextView creationDetailPreviewTvInfoCreationCertValue;
    @BindView(R.id.creation_detail_preview_tv_info_creation_time_no_value)
    public TextView creationDetailPreviewTvInfoCreationTimeNoValue;
    @BindView(R.id.creation_detail_preview_tv_info_creation_upload_time_value)
    public TextView creationDetailPreviewTvInfoCreationUploadTimeValue;
    @BindView(R.id.creation_detail_preview_tv_info_creation_cert_time_value)
    public TextView creationDetailPreviewTvInfoCreationCertTimeValue;

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    /**
     * Holds the last result passed to showCreationDetail and stays null until a detail arrives;
     * onViewClicked checks it before opening the preview.
     */
    public CreationDetailEntity detail;//作品详情

    public CreationDetailPresenter presenter;
    /**
     * Read once in initData, then used for every detail request and to build the certificate image
     * URL.
     */
    public String evidenceId; //作品ID
    /**
     * Counts calls to loadPreviewWithRetry, so loads stop once it goes past 3; nothing in this
     * class resets it.
     */
    public int loadAttempts = 0;
    /**
     * Once set by the first detail, this stays non-null, so later showCreationDetail calls, such
     * as one after a reload from a preview click, do not start a second task.
     */
    public SignedUrlTask previewTask;

    @Override
    public void initStatusBar() {
        setStatusBarDarkColor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creation_detail_preview_image;
    }

    @Override
    public void initView() {
        // Must run before lazyLoad and onViewClicked, because both call the presenter without a
        // null check.
        presenter = new CreationDetailPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_creation_preview_image);
            // Title is sized in dip, at 18, and drawn with fake bold on its paint.
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        evidenceId = getIntent().getStringExtra("id");
        // With no id there is nothing to request, so the activity closes and logs the missing
        // parameter.
        if (TextUtils.isEmpty(evidenceId)) {
            finish();
            AppLog.error("Invalid Params :" + "evidenceId");
        }
    }

    @Override
    public void lazyLoad() {
        presenter.loadCreationDetail(evidenceId, true);
    }

    @Override
    public void releaseResources() {
        // The null check keeps release from throwing when no presenter was ever created.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showCreationDetail(CreationDetailEntity detail) {
        this.detail = detail;

        // Each view field is null-checked because the binding's unbind clears them, so a detail
        // that arrives late only updates views that are still bound.
        if (creationDetailPreviewIvPreview != null && previewTask == null) {
            // Built from the sample key and the bucket suffix for the current environment, with a
            // callback that is given this activity.
            previewTask = new SignedUrlTask(
                    detail.getSample(),
                    AppUtils.getEnvBlankSuffix(BaseApplication.instance),
                    new CreationImageLoadCallback(this));
            previewTask.execute();
        }

        String creationName = detail.getCreationName();
        if (creationDetailPreviewName != null) {
            // A null or empty name shows a placeholder string instead of blank text; author and
            // owners below follow the same rule.
            creationDetailPreviewName.setText(TextUtils.isEmpty(creationName)
                    ? getString(R.string.creation_preview_no_name) : creationName);
        }
        // 权益人解析
        String authorName = detail.getAuthor();
        String copyrightOwnerNameList = detail.getCopyrightOwnerNameList();
        if (creationDetailPreviewAuthorValue != null) {
            creationDetailPreviewAuthorValue.setText(TextUtils.isEmpty(authorName)
                    ? getString(R.string.creation_preview_no_author)
                    : authorName);
        }
        if (creationDetailPreviewCopyrightValue != null) {
            creationDetailPreviewCopyrightValue.setText(TextUtils.isEmpty(copyrightOwnerNameList)
                    ? getString(R.string.creation_preview_no_copyright_owner)
                    : copyrightOwnerNameList);
        }
        // 创作类型
        String creationType = detail.getCreationType();
        if (creationDetailPreviewTvInfoCreationTypeValue != null) {
            // Starts at OTHER, so a null or unknown string such as "xyz" fails every equals test
            // and shows OTHER's description. Calling equals on the constant's name keeps a null
            // type from throwing.
            CreationTypeEnum type = CreationTypeEnum.OTHER;
            if (CreationTypeEnum.AUDIO.getName().equals(creationType)) {
                type = CreationTypeEnum.AUDIO;
            } else if (CreationTypeEnum.AVI.getName().equals(creationType)) {
                type = CreationTypeEnum.AVI;
            } else if (CreationTypeEnum.PNG.getName().equals(creationType)) {
                type = CreationTypeEnum.PNG;
            } else if (CreationTypeEnum.TEXT.getName().equals(creationType)) {
                type = CreationTypeEnum.TEXT;
            } else if (CreationTypeEnum.OTHER.getName().equals(creationType)) {
                type = CreationTypeEnum.OTHER;
            }
            creationDetailPreviewTvInfoCreationTypeValue.setText(type.getDesc());
        }
        // 文件大小
        double fileSize = detail.getFileSize();
        if (creationDetailPreviewTvInfoCreationSizeValue != null) {
            // AppUtils formats the raw size and writes the text straight into the view.
            AppUtils.setFileSizeText(this, creationDetailPreviewTvInfoCreationSizeValue, fileSize);
        }
        // 存证哈希
        String evidenceHash = detail.getEvidenceHash();
        if (creationDetailPreviewTvInfoCreationFingerprintValue != null) {
            // Unlike the name and owners, a missing hash, certificate number or timestamp number
            // shows empty text. isEmpty also turns null into "".
            creationDetailPreviewTvInfoCreationFingerprintValue.setText(TextUtils.isEmpty(evidenceHash)
                    ? "" : evidenceHash);
        }
        // 存证证书编号
        String certificateNo = detail.getCertificateNo();
        if (creationDetailPreviewTvInfoCreationCertValue != null) {
            creationDetailPreviewTvInfoCreationCertValue.setText(TextUtils.isEmpty(certificateNo)
                    ? "" : certificateNo);
        }
        // 时间戳编号
        String ttasSerialNo = detail.getTtasSerialNo();
        if (creationDetailPreviewTvInfoCreationTimeNoValue != null) {
            creationDetailPreviewTvInfoCreationTimeNoValue.setText(TextUtils.isEmpty(ttasSerialNo)
                    ? "" : ttasSerialNo);
        }
        // 上传时间
        String uploadTime = TimeFormatter.format(getString(R.string.creation_time_value),
                detail.getGmtEvidenceTime());
        if (creationDetailPreviewTvInfoCreationUploadTimeValue != null) {

            creationDetailPreviewTvInfoCreationUploadTimeValue.setText(TextUtils.isEmpty(uploadTime)
                    ? "" : uploadTime);
        }
        // 认证时间
        String certTime = TimeFormatter.format(getString(R.string.creation_time_value),
                detail.getTtasTimestamp());
        if (creationDetailPreviewTvInfoCreationCertTimeValue != null) {
            creationDetailPreviewTvInfoCreationCertTimeValue.setText(TextUtils.isEmpty(certTime)
                    ? "" : certTime);
        }
    }

    // 加载预览图，最多尝试三次
    public static void loadPreviewWithRetry(CreationDetailPreviewImageActivity context, String url) {
        // The counter goes up before the check, so calls 1, 2 and 3 start a load and call 4 onward
        // does nothing. The listener is given the same url as the load.
        context.loadAttempts++;
        if (context.loadAttempts <= 3) {
            GlideUtil.loadImage(context, url, new CreationImageProgressListener(context, url), context.creationDetailPreviewIvPreview);
        }
    }

    @OnClick({R.id.iv_component_action_bar_back,
            R.id.creation_detail_preview_iv_preview,
            R.id.creation_detail_preview_tv_certification_click})
    public void onViewClicked(View view) {
        int id = view.getId();
        Bundle bundle = null;
        Class target = null;
        if (id == R.id.iv_component_action_bar_back) {
            finish();
            return;
        } else if (id == R.id.creation_detail_preview_tv_certification_click) {
            bundle = new Bundle();
            // For id "abc" this gives the alternate base URL followed by
            // /api/ubqapi/card/certificate/abc.jpg, which CommonImageActivity opens under the
            // certificate title.
            String url = String.format("%s/api/ubqapi/card/certificate/%s.jpg", AppUtils.getApiBaseUrlAlt(this), evidenceId);
            bundle.putString("url", url);
            bundle.putString("title", getString(R.string.ktv_charge_type_certificate));
            target = CommonImageActivity.class;
        } else if (id == R.id.creation_detail_preview_iv_preview) {
            // If no detail or no sample key has arrived yet, a toast is shown and the same request
            // is sent again instead of opening the preview.
            if (detail == null || TextUtils.isEmpty(detail.getSample())) {
                showToast3(getString(R.string.creation_detail_loading));
                presenter.loadCreationDetail(evidenceId, true);
                return;
            }
            // Only sample keys that start with "obs" can be previewed; any other key shows a toast
            // and stays on this screen.
            if (!detail.getSample().startsWith("obs")) {
                showToast3(getString(R.string.creation_sample_no_preview));
                return;
            }
            bundle = new Bundle();
            // Passes the same sample key and environment suffix that the signed-URL task receives
            // in showCreationDetail.
            bundle.putString("hash", detail.getSample());
            bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
            target = PreviewImageActivity.class;
        } else {
            // Any other id returns early, so navigateTo is only reached by the two branches that
            // set bundle and target.
            return;
        }
        navigateTo(bundle, target, -1);
    }

    @Override
    public void onShowLoading(String msg) {
        // Shows the base activity's loading indicator, and onHideLoading dismisses it.
        showLoading(msg);
    }

    @Override
    public void onHideLoading() {
        dismissLoading();
    }

    // CreationDetailPresenter reports its failures as showError
    @Override
    public void showError(int loadTypeNet, String code, String message) { onRequestError(loadTypeNet, code, message); }

    @Override
    public void onRequestError(int loadTypeNet, String code, String message) {
        // The user sees each request error from the presenter only as a toast of its message.
        showToast3(message);
    }
}
