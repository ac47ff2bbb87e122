/*
 * Shows the stored details of one uploaded video and lets the user open its certificate image or
 * start playback. initData reads the "id" and "packageId" extras, initView creates the presenter,
 * and lazyLoad asks it for the file detail. The presenter answers through onFileDetailLoaded,
 * which keeps the entity, starts a signed-URL preview task when the path begins with "obs", and
 * fills the info rows. onViewClicked reads the kept entity to decide whether playback can start or
 * the detail must be requested again. retryDownload resubmits an IxbelioVideoFrameTask on a shared
 * cached thread pool while retryCount allows it.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio.item;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ixbelio.preview.IxbelioVideoFrameTask;
import app.ixbelio.preview.IxbelioVideoLoadCallback;
import app.base.BaseActivity;
import app.callback.base.BaseView;
import app.log.AppLog;
import app.network.upload.SignedUrlTask;
import app.thread.CachedThreadPoolManager;
import app.account.AppUtils;
import app.time.TimeFormatter;
import app.client.main.mvp.view.preserve.PreserveFileCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewVideoGSYActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.preserve.FileDetailInfoEntity;
import com.gallatix.ubanquan.network.presenter.preserve.IxbelioItemInfoPresenter;

import java.util.concurrent.Executors;

public class IxbelioDetailPreviewVideoActivity extends BaseActivity implements BaseView, PreserveFileCallback {

    /**
     * Filled by the _ViewBinding class and set back to null by its unbind, which is why every use
     * of these view fields below checks for null first.
     */
    @BindView(R.id.creationDetailPreviewIvPreview)
    public ImageView creationDetailPreviewIvPreview;

    @BindView(R.id.creationDetailPreviewAuthorValue)
    public TextView creationDetailPreviewAuthorValue;

    @BindView(R.id.creationDetailPreviewName)
    public TextView creationDetailPreviewName;

    @BindView(R.id.creationDetailPreviewTvCertificationClick)
    public TextView creationDetailPreviewTvCertificationClick;

    @BindView(R.id.creationDetailPreviewTvInfoCreationSizeValue)
    public TextView creationDetailPreviewTvInfoCreationSizeValue;

    @BindView(R.id.creationDetailPreviewTvInfoCreationFingerprintValue)
    public TextView creationDetailPreviewTvInfoCreationFingerprintValue;

    @BindView(R.id.creationDetailPreviewTvInfoAddressValue)
    public TextView creationDetailPreviewTvInfoAddressValue;

    @BindView(R.id.creationDetailPreviewTvInfoCreationCertValue)
    public TextView creationDetailPreviewTvInfoCreationCertValue;

    @BindView(R.id.creationDetailPreviewTvInfoCreationTimeNoValue)
    public TextView creationDetailPreviewTvInfoCreationTimeNoValue;

    @BindView(R.id.creationDetailPreviewTvInfoCreationUploadTimeValue)
    public TextView creationDetailPreviewTvInfoCreationUploadTimeValue;

    @BindView(R.id.creationDetailPreviewTvInfoCreationCertTimeValue)
    public TextView creationDetailPreviewTvInfoCreationCertTimeValue;

    @BindView(R.id.tvComponentActionBarTitle)
    public TextView tvComponentActionBarTitle;



    /**
     * Upload identifier from the "id" extra; it is shown as the certificate number in initData,
     * forms the file name of the certificate image URL, and is the first argument of each
     * loadFileDetail call.
     */
    public String uploadId;
    /**
     * From the "packageId" extra; passed together with uploadId to loadFileDetail.
     */
    public String packageId;
    public IxbelioItemInfoPresenter presenter;

    /**
     * Latest entity given to onFileDetailLoaded, possibly null; it stays null until the presenter
     * answers, and the play click reads it.
     */
    public FileDetailInfoEntity fileDetail;

    /**
     * Set at most once by onFileDetailLoaded; while it is non-null no further signed-URL request
     * starts, even when the detail is loaded again.
     */
    public SignedUrlTask previewTask;

    /**
     * The counter is raised before the test: with retryCount at 0, 1 and 2 a task is submitted (it
     * becomes 1, 2, 3); from 3 on the call only raises the counter and shows no loading dialog.
     */
    public static void retryDownload(IxbelioDetailPreviewVideoActivity activity, String filePath) {
        // 最多重试3次
        if (++activity.retryCount <= 3) {
            // 显示加载动画
            activity.showLoading(activity.getString(R.string.text_preview_loading));
            // Process-wide manager from its holder; its pool is created on first need below and
            // then shared by every caller.
            CachedThreadPoolManager manager = CachedThreadPoolManager.Holder.INSTANCE;
            IxbelioVideoFrameTask task = new IxbelioVideoFrameTask(activity, filePath);
            if (manager.executorService == null) {
                manager.executorService = Executors.newCachedThreadPool();
            }
            // The task is handed the activity and the path and runs on a pool thread, off the main
            // thread.
            manager.executorService.submit(task);
        }
    }

    /**
     * Detaches this view from the presenter; skipped while presenter is still null, i.e. before
     * initView has run.
     */
    @Override
    public void releaseResources() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Accepts null as well as a full entity: every row below reads data behind a null test and
     * each view behind its own null test, so a null result leaves rows blank or at their
     * placeholder.
     */
    @Override
    public void onFileDetailLoaded(FileDetailInfoEntity data) {
        this.fileDetail = data;
        // Preview only for non-empty paths starting with "obs"; any other path, or a null entity,
        // skips the preview while the rows below are still filled.
        if (this.fileDetail != null && !TextUtils.isEmpty(this.fileDetail.getPath()) && (this.fileDetail.getPath().startsWith("obs"))) {
            String objectKey = this.fileDetail.getPath();
            if (this.creationDetailPreviewIvPreview != null) {
                if (previewTask == null) {
                    // The path is the object key, and the environment suffix is the same value the
                    // play click passes as "bucketname"; IxbelioVideoLoadCallback receives this
                    // activity for the result.
                    previewTask = new SignedUrlTask(objectKey, AppUtils.getEnvBlankSuffix(BaseApplication.instance),
                            new IxbelioVideoLoadCallback(this));
                    previewTask.execute();
                }
            }
        }
        // textOrDefault replaces an empty name with the short placeholder before setAuthorName, so
        // setAuthorName's default author name appears only if that placeholder is itself empty.
        String authorName = data == null ? "" : data.getApplyName();
        setAuthorName(textOrDefault(authorName));

        // Upload time and address do not pass through textOrDefault, so a missing value leaves
        // these rows blank rather than showing the placeholder.
        String creationUploadTime = data == null ? null : TimeFormatter.formatTime(data.getUploadTime());
        TextView mCreationDetailPreviewTvInfoCreationUploadTimeValue = this.creationDetailPreviewTvInfoCreationUploadTimeValue;
        if (mCreationDetailPreviewTvInfoCreationUploadTimeValue != null) {
            mCreationDetailPreviewTvInfoCreationUploadTimeValue.setText(TextUtils.isEmpty(creationUploadTime) ? "" : creationUploadTime);
        }
        String meta = data == null ? null : data.getAddress();
        TextView mCreationDetailPreviewTvInfoAddressValue = this.creationDetailPreviewTvInfoAddressValue;
        if (mCreationDetailPreviewTvInfoAddressValue != null) {
            mCreationDetailPreviewTvInfoAddressValue.setText(TextUtils.isEmpty(meta) ? "" : meta);
        }

        meta = data == null ? null : data.getFileFingerprint();
        meta = textOrDefault(meta);
        TextView mCreationDetailPreviewTvInfoCreationFingerprintValue = this.creationDetailPreviewTvInfoCreationFingerprintValue;
        if (mCreationDetailPreviewTvInfoCreationFingerprintValue != null) {
            mCreationDetailPreviewTvInfoCreationFingerprintValue.setText(TextUtils.isEmpty(meta) ? "" : meta);
        }

        // A null entity gives size 0, which is still handed to setFileSizeText instead of leaving
        // the row untouched.
        long size = data == null ? 0 : data.getSize();
        TextView mCreationDetailPreviewTvInfoCreationSizeValue = this.creationDetailPreviewTvInfoCreationSizeValue;
        if (mCreationDetailPreviewTvInfoCreationSizeValue != null) {
            AppUtils.setFileSizeText(this, mCreationDetailPreviewTvInfoCreationSizeValue, size);
        }

        String fileName = data == null ? "" : data.getFileName();
        fileName = textOrDefault(fileName);
        TextView mCreationDetailPreviewName = this.creationDetailPreviewName;
        if (mCreationDetailPreviewName != null) {
            // Same layering as the author row: the default video name shows only when
            // textOrDefault itself yields an empty string.
            mCreationDetailPreviewName.setText(TextUtils.isEmpty(fileName) ? getString(R.string.text_default_preview_video_name) : fileName);
        }

        String certTime = data == null ? null : TimeFormatter.formatTime(data.getCertificateIssuanceTime());
        certTime = textOrDefault(certTime);
        TextView mCreationDetailPreviewTvInfoCreationCertTimeValue = this.creationDetailPreviewTvInfoCreationCertTimeValue;
        if (mCreationDetailPreviewTvInfoCreationCertTimeValue != null) {
            mCreationDetailPreviewTvInfoCreationCertTimeValue.setText(TextUtils.isEmpty(certTime) ? "" : certTime);        }

        // The entity's serial number fills this row, separate from the certificate value row that
        // initData sets from uploadId.
        String creationNo = data == null ? null : data.getSn();
        creationNo = textOrDefault(creationNo);
        TextView mCreationDetailPreviewTvInfoCreationTimeNoValue = this.creationDetailPreviewTvInfoCreationTimeNoValue;
        if (mCreationDetailPreviewTvInfoCreationTimeNoValue != null) {
            mCreationDetailPreviewTvInfoCreationTimeNoValue.setText(TextUtils.isEmpty(creationNo) ? "" : creationNo);
        }
    }

    /**
     * Handles the three views whose listeners the _ViewBinding class attaches, branching on the
     * clicked view's id.
     */
    @OnClick({
            R.id.creationDetailPreviewTvCertificationClick,
            R.id.creationDetailPreviewIvPlay,
            R.id.ivComponentActionBarBack,
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.creationDetailPreviewTvCertificationClick:
                Bundle certData = new Bundle();
                // Certificate image address from the API base and uploadId, e.g. base B and id 42
                // give B/api/ubqapi/card/42.jpg.
                String url = String.format("%s/api/ubqapi/card/%s.jpg", AppUtils.getApiBaseUrl(this), uploadId);
                certData.putString("url", url);
                certData.putString("title", getString(R.string.text_ixbelio_creation_preview_info_creation_cert));
                navigateTo(certData, CommonImageActivity.class, -1);
                break;
            case R.id.creationDetailPreviewIvPlay:
                // With no entity or no path yet, the tap shows a toast and asks the presenter
                // again, so a later tap can play once onFileDetailLoaded has stored a usable path.
                if (fileDetail == null || TextUtils.isEmpty(fileDetail.getPath())) {
                    showToast3(getString(R.string.text_preview_file_not_found));
                    // 文件详情加载中
                    if (presenter != null) {
                        presenter.loadFileDetail(this.uploadId, this.packageId);
                    }
                } else if (!fileDetail.getPath().startsWith("obs")) {
                    showToast3(getString(R.string.text_preview_path_hash_empty));
                } else {
                    Bundle playData = new Bundle();
                    // The player receives the path under "hash" and the environment suffix under
                    // "bucketname", the same two values the preview task uses.
                    playData.putString("hash", fileDetail.getPath());
                    playData.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                    navigateTo(playData, PreviewVideoGSYActivity.class, -1);
                }
                break;
            case R.id.ivComponentActionBarBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * The message goes through showLoading, so it appears as a loading indicator rather than a
     * toast.
     */
    @Override
    public void showMessage(String msg) {
        showLoading(msg);
    }

    // IxbelioItemInfoPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorCode, String errorMsg, String deError) { showError(errorCode, errorMsg, deError); }

    /**
     * Only deError reaches the user, as a toast; errorCode and errorMsg are not shown.
     */
    @Override
    public void showError(int errorCode, String errorMsg, String deError) {
        showToast3(deError);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化参数
        // 设置标题
        if(tvComponentActionBarTitle != null){
            tvComponentActionBarTitle.setText(R.string.text_ixbelio_creation_preview_file_certification);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        this.uploadId = getIntent().getStringExtra("id");
        this.packageId = getIntent().getStringExtra("packageId");
        // Either extra being empty closes the screen, but finish does not return from this method,
        // so the log and the lines after it still run with the empty value and the certificate row
        // is set to "".
        if (TextUtils.isEmpty(this.uploadId) || TextUtils.isEmpty(this.packageId)) {
            this.finish();
            AppLog.error("Invalid Params :uploadId");
        }

        // 设置证书编号
        String creationNo = uploadId;
        // The certificate number row shows uploadId directly; onFileDetailLoaded does not touch
        // this row.
        if (creationDetailPreviewTvInfoCreationCertValue != null) {
            creationDetailPreviewTvInfoCreationCertValue.setText(TextUtils.isEmpty(creationNo) ? "" : creationNo);
        }

        if (creationDetailPreviewTvCertificationClick != null) {
            creationDetailPreviewTvCertificationClick.setText(R.string.text_ixbelio_creation_preview_info_creation_cert);
        }
    }

    /**
     * Null or empty input gives the short placeholder resource string; anything else, including
     * text of only spaces, comes back unchanged.
     */
    public final String textOrDefault(String param) {
        return TextUtils.isEmpty(param) ? getString(R.string.text_default_string_empty_short_symbol) : param;
    }

    /**
     * Null or empty input shows the default author name; nothing happens while the author view is
     * unbound.
     */
    public final void setAuthorName(String param) {
        if (creationDetailPreviewAuthorValue != null) {
            creationDetailPreviewAuthorValue.setText(TextUtils.isEmpty(param) ? getString(R.string.text_default_author_name) : param);
        }
    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_detail_item_preview_video;
    }

    /**
     * The activity is passed in as the presenter's view; lazyLoad, the play click and
     * releaseResources all depend on this field being set.
     */
    @Override
    public void initView() {
        presenter = new IxbelioItemInfoPresenter(this);
    }

    /**
     * First detail request; the play click repeats it while no path has arrived.
     */
    @Override
    public void lazyLoad() {
        if (presenter != null) {
            presenter.loadFileDetail(this.uploadId, this.packageId);
        }
    }

    /**
     * Attempt counter for retryDownload; starts at 0, and the shown code only ever raises it.
     */
    public int retryCount = 0;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
}
