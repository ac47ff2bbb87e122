/*
 * Shows the detail page of one saved video creation. It reads an evidence id from the launching
 * intent, asks CreationDetailPresenter to load the matching record, and fills the preview and info
 * rows when the presenter calls back through the CreationDetailView methods. On the first detail
 * it also starts a SignedUrlTask for the sample, with a CreationVideoLoadCallback bound to this
 * activity. startDownload is a static entry point that runs a CreationVideoFrameTask on the shared
 * cached pool, capped by retryCount. Clicks on the play button and the certificate link open other
 * screens with Bundles built from the loaded detail and evidenceId, so initData must set
 * evidenceId before lazyLoad requests the detail.
 */
package com.gallatix.ubanquan.activity.detail.saved;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.creation.preview.CreationVideoFrameTask;
import app.creation.preview.CreationVideoLoadCallback;
import app.network.upload.SignedUrlTask;
import app.thread.CachedThreadPoolManager;
import app.account.AppUtils;

import app.time.TimeFormatter;
import app.log.AppLog;
import app.creation.view.CreationDetailView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewVideoGSYActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationDetailEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationDetailPresenter;

import java.util.concurrent.Executors;

public class CreationDetailPreviewVideoActivity extends BaseActivity implements CreationDetailView {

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
     * Created in initView with this activity as its view, so results come back through
     * showCreationDetail, showLoading, dismissLoading and showError; it is detached in
     * releaseResources.
     */
    public CreationDetailPresenter presenter;
    /**
     * Last record passed to showCreationDetail; null until the first load succeeds, which the play
     * click checks before using it.
     */
    public CreationDetailEntity creationDetail;

    /**
     * Taken from the "id" intent extra; it keys both the detail request and the certificate image
     * path.
     */
    public String evidenceId;
    /**
     * Holds the one signed-URL request for the sample; showCreationDetail starts it only while
     * this is null, so later reloads of the detail do not start a second request.
     */
    public SignedUrlTask downloadTask;
    /**
     * Counts calls to startDownload across the activity's life; it is only ever incremented here,
     * never reset.
     */
    public int retryCount = 0;
    /**
     * Bound to the main looper so work posted to it runs on the UI thread; releaseResources
     * cancels whatever is still pending on it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creation_detail_by_preview_video;
    }

    @Override
    public void initView() {
        presenter = new CreationDetailPresenter(this);
    }

    /**
     * Uses evidenceId from initData, so it relies on initData having run first; the same call is
     * repeated from the play click when no sample is loaded yet.
     */
    @Override
    public void lazyLoad() {
        presenter.loadCreationDetail(evidenceId, true);
    }

    /**
     * Detaching the presenter and cancelling main-thread tasks keeps late callbacks from reaching
     * views that have already been released.
     */
    @Override
    public void releaseResources() {
        if (null != presenter)
            presenter.detachView();
        cancelHandlerTasks(mainHandler);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (null != tvComponentActionBarTitle) {
            tvComponentActionBarTitle.setText(R.string.title_creation_detail_preview_video);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // 初始化传值
        evidenceId = getIntent().getStringExtra("id");

        // A missing or empty id closes the screen; finish only schedules the close, so the log
        // line after it still runs.
        if (TextUtils.isEmpty(evidenceId)) {
            finish();
            AppLog.log("Invalid Params :evidenceId");
        }
    }

    @Override
    public void showCreationDetail(CreationDetailEntity data) {
        this.creationDetail = data;

        // Needs the preview image view to be bound, and starts the signed-URL task only once per
        // activity, whatever the number of detail loads.
        if (null != creationDetailPreviewIvPreview
                && null == downloadTask) {
            (downloadTask = new SignedUrlTask(
                    creationDetail.getSample(),
                    AppUtils.getEnvBlankSuffix(BaseApplication.instance),
                    new CreationVideoLoadCallback(this)
            )).execute();
        }

        /**
         * 作品名称
         */
        String name = data.getCreationName();
        if (null != creationDetailPreviewName) {
            String placeholder = getString(R.string.label_creation_detail_description_2);
            creationDetailPreviewName.setText(TextUtils.isEmpty(name) ? placeholder : name);
        }

        /**
         * 作者
         */
        String author = data.getAuthor();
        String copyright = data.getCopyrightOwnerNameList();

        if (null != creationDetailPreviewAuthorValue) {
            String placeholder = getString(R.string.label_creation_detail_description_0);
            creationDetailPreviewAuthorValue.setText(TextUtils.isEmpty(author) ? placeholder : author);
        }

        /**
         * 版权所有人
         */
        if (null != creationDetailPreviewCopyrightValue) {
            String placeholder = getString(R.string.label_creation_detail_description_1);
            creationDetailPreviewCopyrightValue.setText(TextUtils.isEmpty(copyright) ? placeholder : copyright);
        }

        /**
         * 作品类型
         */
        String creationType = data.getCreationType();

        // Maps the server type string onto one of four named enum values; any other string,
        // including null, falls through to OTHER.
        if (null != creationDetailPreviewTvInfoCreationTypeValue) {
            CreationTypeEnum creationTypeDesc;
            if (CreationTypeEnum.AUDIO.getName().equals(creationType)) {
                creationTypeDesc = CreationTypeEnum.AUDIO;
            } else if (CreationTypeEnum.AVI.getName().equals(creationType)) {
                creationTypeDesc = CreationTypeEnum.AVI;
            } else if (CreationTypeEnum.PNG.getName().equals(creationType)) {
                creationTypeDesc = CreationTypeEnum.PNG;
            } else if (CreationTypeEnum.TEXT.getName().equals(creationType)) {
                creationTypeDesc = CreationTypeEnum.TEXT;
            } else {
                creationTypeDesc = CreationTypeEnum.OTHER;
            }
            creationDetailPreviewTvInfoCreationTypeValue.setText(creationTypeDesc.getDesc());
        }

        /**
         * 文件大小
         */
        double file_size = data.getFileSize();

        if (null != creationDetailPreviewTvInfoCreationSizeValue) {
            AppUtils.setFileSizeText(this, creationDetailPreviewTvInfoCreationSizeValue, file_size);
        }

        /**
         * 数字指纹
         */
        String evidence_hash = data.getEvidenceHash();

        // TextUtils.isEmpty covers both null and "", so the fingerprint, certificate and serial
        // rows always receive a non-null string.
        if (null != creationDetailPreviewTvInfoCreationFingerprintValue) {
            creationDetailPreviewTvInfoCreationFingerprintValue.setText(TextUtils.isEmpty(evidence_hash) ? "" : evidence_hash);
        }

        /**
         * 证书编号
         */
        String certificate_no = data.getCertificateNo();

        if (null != creationDetailPreviewTvInfoCreationCertValue) {
            creationDetailPreviewTvInfoCreationCertValue.setText(TextUtils.isEmpty(certificate_no) ? "" : certificate_no);
        }

        /**
         * 时间戳编号
         */
        String ttas_serial_no = data.getTtasSerialNo();

        if (null != creationDetailPreviewTvInfoCreationTimeNoValue) {
            creationDetailPreviewTvInfoCreationTimeNoValue.setText(TextUtils.isEmpty(ttas_serial_no) ? "" : ttas_serial_no);
        }

        /**
         * 上链时间
         */
        String gmt_evidence_time_str = TimeFormatter.format(
                getString(R.string.label_time_format_standard_0),
                data.getGmtEvidenceTime());

        // Both time rows use the same standard format resource; an empty formatted result shows as
        // an empty row.
        if (null != creationDetailPreviewTvInfoCreationUploadTimeValue) {
            creationDetailPreviewTvInfoCreationUploadTimeValue.setText(TextUtils.isEmpty(gmt_evidence_time_str) ? "" : gmt_evidence_time_str);
        }

        /**
         * 发证时间
         */
        String ttas_timestamp_str = TimeFormatter.format(
                getString(R.string.label_time_format_standard_0),
                data.getTtasTimestamp());

        if (null != creationDetailPreviewTvInfoCreationCertTimeValue) {
            creationDetailPreviewTvInfoCreationCertTimeValue.setText(TextUtils.isEmpty(ttas_timestamp_str) ? "" : ttas_timestamp_str);
        }
    }

    @Override
    public void showLoading(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void dismissLoading() {
        hideProgressDialog();
    }

    // CreationDetailPresenter reports its failures as showError
    @Override
    public void showError(int code, String msg, String tips) { showErrorMsg(code, msg, tips); }

    /**
     * Only the tips text is shown; code and msg are not used here.
     */
    @Override
    public void showErrorMsg(int code, String msg, String tips) {
        showToast3(tips);
    }

    @OnClick({R.id.creation_detail_preview_iv_play,
            R.id.creation_detail_preview_tv_certification_click,
            R.id.iv_component_action_bar_back})
    public void onViewClicked(View view) {
        Bundle bundle;
        Class<?> targetClass;
        // Only the certificate and play cases fall through to navigateTo; every other path returns
        // first, so bundle and targetClass are always set when it is reached.
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                return;
            case R.id.creation_detail_preview_tv_certification_click:
                bundle = new Bundle();
                // Builds the image path from the alternate API base and evidenceId; for evidenceId
                // abc it ends in /api/ubqapi/card/certificate/abc.jpg.
                bundle.putString(
                        "url",
                        String.format(
                                "%s/api/ubqapi/card/certificate/%s.jpg",
                                AppUtils.getApiBaseUrlAlt(this),
                                evidenceId));
                bundle.putString("title", getString(R.string.label_creation_cert));
                targetClass = CommonImageActivity.class;
                break;
            case R.id.creation_detail_preview_iv_play:
                // With no detail or no sample yet, the user is told and the detail is requested
                // again instead of opening the player.
                if (null == creationDetail
                        || TextUtils.isEmpty(creationDetail.getSample())) {
                    showToast3(getString(R.string.msg_cannot_load_original_resource_to_preview));
                    presenter.loadCreationDetail(evidenceId, true);
                    return;
                }

                // Only samples whose key starts with "obs" can be played; others get a
                // not-supported toast.
                if (!creationDetail.getSample().startsWith("obs")) {
                    showToast3(getString(R.string.msg_current_creation_is_not_support));//创作物不支持
                    return;
                }

                bundle = new Bundle();
                bundle.putString("hash", creationDetail.getSample());
                // Passes the same environment bucket suffix that showCreationDetail gave to the
                // SignedUrlTask, together with the sample key as "hash".
                bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                targetClass = PreviewVideoGSYActivity.class;
                break;
            default:
                return;
        }
        // Opens whichever screen the chosen case set up, with the Bundle it built.
        navigateTo(bundle, targetClass, -1);
    }

    /**
     * Static and given the activity explicitly, so callers outside the class can start frame
     * extraction for a video path.
     */
    public static void startDownload(CreationDetailPreviewVideoActivity activity, String videoPath) {
        activity.retryCount++;
        // The counter is bumped before the check, so calls one to three run and the fourth and
        // later return at once, without showing a dialog.
        if (activity.retryCount > 3)
            return;
        // The loading dialog appears before the task is submitted; nothing in this method hides
        // it.
        activity.showProgressDialog(activity.getString(R.string.msg_loading_preview));
        CachedThreadPoolManager manager = CachedThreadPoolManager.Holder.instance;
        CreationVideoFrameTask task = new CreationVideoFrameTask(activity, videoPath);
        // The shared cached pool is created lazily on first use
        if (manager.executorService == null) {
            manager.executorService = Executors.newCachedThreadPool();
        }
        manager.executorService.submit(task);
    }
}
