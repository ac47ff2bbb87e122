/*
 * Shows the certificate details of one saved creation and lets the user open its certificate image
 * or preview its document. The evidence id arrives as the "id" intent extra in initData, and
 * lazyLoad asks CreationDetailPresenter to load the detail for that id. The result comes back
 * through showCreationDetail, the view callback that caches the entity and fills the info rows.
 * onViewClicked later reads that cached entity and the evidence id to build the Bundle for the
 * next screen, or starts a reload when the entity is not there yet. The matching _ViewBinding
 * class fills the view fields, so each write to a view checks its field for null first.
 */
package com.gallatix.ubanquan.activity.detail.saved;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.creation.view.CreationDetailView;
import app.log.AppLog;
import app.account.AppUtils;

import app.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewDocActivity;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationDetailEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationDetailPresenter;

/**
 * Implements CreationDetailView so the presenter can push loading, error and detail callbacks back
 * into this screen.
 */
public class CreationDetailPreviewDocumentActivity extends BaseActivity implements CreationDetailView {

    /**
     * Created in initView; lazyLoad and the status-row click both call it, so they need initView
     * to have run first.
     */
    public CreationDetailPresenter presenter;
    /**
     * Stays null until the first showCreationDetail call; the status-row click treats null as "not
     * loaded yet" and starts a reload.
     */
    public CreationDetailEntity detailEntity;
    /**
     * Read from the "id" intent extra; used both as the load key and as the file name of the
     * certificate image.
     */
    public String evidenceId;

    /**
     * One handler for the three clickable views; it branches on the clicked view's id, and each
     * branch either returns early or sets both targetCls and bundle before navigateTo.
     */
    @OnClick({R.id.iv_component_action_bar_back,
            R.id.creation_detail_preview_rl_creation_status,
            R.id.creation_detail_preview_tv_certification_click
    })
    public void onViewClicked(View view) {
        Class<?> targetCls;
        Bundle bundle = null;
        int id = view.getId();
        // Back only closes the screen and returns, so navigateTo is never reached on this branch.
        if (id == R.id.iv_component_action_bar_back) {
            finish();
            return;
        } else if (id == R.id.creation_detail_preview_tv_certification_click) {
            targetCls = CommonImageActivity.class;
            bundle = new Bundle();
            String url = String.format("%s/api/ubqapi/card/certificate/%s.jpg", AppUtils.getApiBaseUrlAlt(this), evidenceId);
            bundle.putString("url", url);
            bundle.putString("title", getString(R.string.title_certification));
        } else if (id == R.id.creation_detail_preview_rl_creation_status) {
            // A missing entity or an empty sample means there is nothing to preview yet, so the
            // tap starts a fresh load instead of navigating.
            if (detailEntity == null || TextUtils.isEmpty(detailEntity.getSample())) {
                showToast3(getString(R.string.refreshing));
                presenter.loadCreationDetail(evidenceId, true);
                return;
            }
            String sample = detailEntity.getSample();
            // Only samples with the "obs" prefix lead to a preview; a sample of "abc" shows the
            // invalid-file toast and stays on this screen.
            if (!sample.startsWith("obs")) {
                showToast3(getString(R.string.invalid_file));
                return;
            }
            targetCls = PreviewDocActivity.class;
            bundle = new Bundle();
            // The sample string is passed on unchanged as the document hash, with the file suffix
            // as its type.
            bundle.putString("hash", detailEntity.getSample());
            bundle.putString("web_type", detailEntity.getSuffix());
        } else {
            return;
        }
        navigateTo(bundle, targetCls, -1);
    }

    /**
     * Detaches this screen from the presenter; the null check covers a presenter that was never
     * created.
     */
    @Override
    public void releaseResources() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Bound by the _ViewBinding class and reset to null by its unbind, which is why every use
     * below checks for null.
     */
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.creation_detail_preview_author)
    public TextView creationDetailPreviewAuthor;
    @BindView(R.id.creation_detail_preview_icon)
    public ImageView creationDetailPreviewIcon;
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

    /**
     * Caches the entity for later clicks, then fills each info row, putting a fallback string or
     * empty text wherever the entity's value is empty.
     */
    @Override
    public void showCreationDetail(CreationDetailEntity creationDetail) {
        detailEntity = creationDetail;
        String creationName = creationDetail.getCreationName();
        if (creationDetailPreviewName != null) {
            // An empty or null name shows the not_specified string rather than a blank row.
            creationName = TextUtils.isEmpty(creationName) ? getString(R.string.not_specified) : creationName;
            creationDetailPreviewName.setText(creationName);
        }

        String author = creationDetail.getAuthor();
        String copyrightOwner = creationDetail.getCopyrightOwnerNameList();
        if (creationDetailPreviewAuthorValue != null) {
            author = TextUtils.isEmpty(author) ? getString(R.string.unknown) : author;
            creationDetailPreviewAuthorValue.setText(author);
        }
        if (creationDetailPreviewCopyrightValue != null) {
            copyrightOwner = TextUtils.isEmpty(copyrightOwner) ? getString(R.string.default_copyright_owner_unknown) : copyrightOwner;
            creationDetailPreviewCopyrightValue.setText(copyrightOwner);
        }


        // Maps the raw type name onto CreationTypeEnum by comparing it with each constant's name;
        // a type such as "video" that matches none falls back to OTHER, and the row shows that
        // constant's description.
        String creationType = creationDetail.getCreationType();
        if (creationDetailPreviewTvInfoCreationTypeValue != null) {
            CreationTypeEnum creationTypeEnum;
            if (CreationTypeEnum.AUDIO.getName().equals(creationType)) {
                creationTypeEnum = CreationTypeEnum.AUDIO;
            } else if (CreationTypeEnum.AVI.getName().equals(creationType)) {
                creationTypeEnum = CreationTypeEnum.AVI;
            } else if (CreationTypeEnum.PNG.getName().equals(creationType)) {
                creationTypeEnum = CreationTypeEnum.PNG;
            } else if (CreationTypeEnum.TEXT.getName().equals(creationType)) {
                creationTypeEnum = CreationTypeEnum.TEXT;
            } else if (CreationTypeEnum.OTHER.getName().equals(creationType)) {
                creationTypeEnum = CreationTypeEnum.OTHER;
            } else {
                creationTypeEnum = CreationTypeEnum.OTHER;
            }
            creationDetailPreviewTvInfoCreationTypeValue.setText(creationTypeEnum.getDesc());
        }

        // Size formatting is left to AppUtils.setFileSizeText, which writes straight into the row.
        double fileSize = creationDetail.getFileSize();
        if (creationDetailPreviewTvInfoCreationSizeValue != null) {
            AppUtils.setFileSizeText(this, creationDetailPreviewTvInfoCreationSizeValue, fileSize);
        }

        // Fingerprint, certificate number and time-stamp serial are shown as empty text rather
        // than null when missing.
        String finger = creationDetail.getEvidenceHash();
        if (creationDetailPreviewTvInfoCreationFingerprintValue != null) {
            finger = TextUtils.isEmpty(finger) ? "" : finger;
            creationDetailPreviewTvInfoCreationFingerprintValue.setText(finger);
        }

        String certificateNo = creationDetail.getCertificateNo();
        if (creationDetailPreviewTvInfoCreationCertValue != null) {
            certificateNo = TextUtils.isEmpty(certificateNo) ? "" : certificateNo;
            creationDetailPreviewTvInfoCreationCertValue.setText(certificateNo);
        }

        //文件授时编号（取时间戳证书编号）
        String timeNo = creationDetail.getTtasSerialNo();
        if (creationDetailPreviewTvInfoCreationTimeNoValue != null) {
            timeNo = TextUtils.isEmpty(timeNo) ? "" : timeNo;
            creationDetailPreviewTvInfoCreationTimeNoValue.setText(timeNo);
        }
        //上传时间
        String uploadTimeStr = TimeFormatter.formatTime(getString(R.string.time_format_3), creationDetail.getGmtEvidenceTime());
        // Both timestamps go through TimeFormatter with the same time_format_3 pattern; an empty
        // formatted result leaves the row blank.
        if (creationDetailPreviewTvInfoCreationUploadTimeValue != null) {
            uploadTimeStr = TextUtils.isEmpty(uploadTimeStr) ? "" : uploadTimeStr;
            creationDetailPreviewTvInfoCreationUploadTimeValue.setText(uploadTimeStr);
        }
        //证书时间（取时间戳证书时间）
        String certTimeStr = TimeFormatter.formatTime(getString(R.string.time_format_3), creationDetail.getTtasTimestamp());
        if (creationDetailPreviewTvInfoCreationCertTimeValue != null) {
            certTimeStr = TextUtils.isEmpty(certTimeStr) ? "" : certTimeStr;
            creationDetailPreviewTvInfoCreationCertTimeValue.setText(certTimeStr);
        }
    }

    /**
     * Styles the action bar title and icon, then reads the evidence id; without one the screen is
     * finished, since nothing could be loaded.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.certificate_info);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if (creationDetailPreviewIcon != null) {
            creationDetailPreviewIcon.setImageResource(R.mipmap.ic_qapd);
        }
        evidenceId = getIntent().getStringExtra("id");
        // finish() does not end this method, so the error is still logged after the screen is
        // asked to close.
        if (TextUtils.isEmpty(evidenceId)) {
            finish();
            AppLog.e("Invalid Params :evidenceId");
        }
    }


    /**
     * Loading start maps to showLoading and load end to dismissLoading.
     */
    @Override
    public void onLoadFinished() {
        dismissLoading();
    }

    @Override
    public void showLoadingMessage(String msg) {
        showLoading(msg);
    }

    // CreationDetailPresenter reports its failures as showError
    @Override
    public void showError(int msgCode, String simpleName, String msg) { onError(msgCode, simpleName, msg); }

    /**
     * Shows only the message text as a toast.
     */
    @Override
    public void onError(int msgCode, String simpleName, String msg) {
        showToast3(msg);
    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creation_detail_preview_document;
    }

    /**
     * Creates the presenter with this activity as its view.
     */
    @Override
    public void initView() {
        presenter = new CreationDetailPresenter(this);
    }

    /**
     * Loads with the same true flag as the status-row reload, keyed by the evidence id that
     * initData reads.
     */
    @Override
    public void lazyLoad() {
        presenter.loadCreationDetail(evidenceId, true);
    }
}
