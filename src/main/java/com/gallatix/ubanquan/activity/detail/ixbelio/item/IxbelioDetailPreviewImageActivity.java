/*
 * Shows the detail screen for one stored image record: initData reads the "id" and "packageId"
 * extras and closes the screen when either is empty, lazyLoad asks the presenter for the file
 * detail, and the presenter reports back through onLoadingStarted, onFileDetailLoaded,
 * onLoadingFinished and onRequestFailed. onFileDetailLoaded fills the text views and, for a path
 * starting with "obs", starts one SignedUrlTask whose callback object holds this activity. Clicks
 * on the image, the certificate link and the back button all arrive in onViewClicked, which opens
 * a full preview, opens a certificate image page, or closes the screen. The binding class fills
 * and later nulls the view fields, so most UI writes check them first.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio.item;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.ixbelio.preview.IxbelioImageLoadCallback;
import app.ixbelio.preview.IxbelioImageProgressListener;
import app.base.BaseActivity;
import app.callback.base.BaseView;
import app.client.main.mvp.view.preserve.PreserveFileCallback;
import app.network.upload.SignedUrlTask;
import app.log.AppLog;
import app.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.preview.CommonImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.preserve.FileDetailInfoEntity;
import com.gallatix.ubanquan.network.presenter.preserve.IxbelioItemInfoPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;

/**
 * 存证详情图片页
 */
public class IxbelioDetailPreviewImageActivity extends
        BaseActivity implements BaseView, PreserveFileCallback {

    /**
     * Set by the binding class when the layout is bound and reset to null on unbind, which is why
     * the methods below test each view before writing to it.
     */
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.creation_detail_preview_iv_preview)
    public ImageView creationDetailPreviewIvPreview;
    @BindView(R.id.creation_detail_preview_author_value)
    public TextView creationDetailPreviewAuthorValue;
    @BindView(R.id.creation_detail_preview_name)
    public TextView creationDetailPreviewName;
    @BindView(R.id.creation_detail_preview_tv_certification_click)
    public TextView creationDetailPreviewTvCertificationClick;
    @BindView(R.id.creation_detail_preview_tv_info_address_value)
    public TextView creationDetailPreviewTvInfoAddressValue;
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
     * Created in initView; lazyLoad, the preview click and releaseResources all skip their
     * presenter work while this is still null.
     */
    public IxbelioItemInfoPresenter presenter;
    /**
     * Read from the "id" extra; it is passed to the presenter, shown as the certificate number and
     * used in the certificate image URL.
     */
    public String uploadId;
    public String packageId;

    /**
     * Stays non-null after the first signed-URL request, so a repeated onFileDetailLoaded does not
     * start a second task.
     */
    public SignedUrlTask imageTask;
    /**
     * Holds the latest loaded detail so that onViewClicked can check the image path without
     * reloading.
     */
    public FileDetailInfoEntity fileDetail;
    /**
     * Shared attempt counter for loadPreviewImage; only that method changes it.
     */
    public int retryCount = 0;

    /** Loads the preview image, giving up after three attempts. */
    public static void loadPreviewImage(IxbelioDetailPreviewImageActivity activity, String uri) {
        // The counter goes up before the check, so calls one, two and three load and a fourth call
        // does nothing.
        activity.retryCount++;
        if (activity.retryCount <= 3){
            GlideUtil.loadImage(activity, uri,
                    new IxbelioImageProgressListener(activity, uri),
                    activity.creationDetailPreviewIvPreview);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_detail_preview;
    }

    @Override
    public void initParams() {
        enableDarkStatusBar();
    }

    @Override
    public void initView() {
        presenter = new IxbelioItemInfoPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.creation_detail);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // Both values come from the launching intent; an empty or absent extra makes isEmpty true.
        uploadId = getIntent().getStringExtra("id");
        packageId = getIntent().getStringExtra("packageId");
        if (TextUtils.isEmpty(uploadId) || TextUtils.isEmpty(packageId)) {
            // finish() only asks for the screen to close, so the lines below still run, and the
            // certificate field shows blank when uploadId is empty.
            finish();
            AppLog.error("Invalid Params :uploadId");
        }

        if (creationDetailPreviewTvInfoCreationCertValue != null) {
            creationDetailPreviewTvInfoCreationCertValue.setText(TextUtils.isEmpty(uploadId) ? "" : uploadId);
        }

        if (creationDetailPreviewTvCertificationClick != null) {
            creationDetailPreviewTvCertificationClick.setText(R.string.creation_cetr);
        }

    }

    @Override
    public void lazyLoad() {
        if (presenter != null) {
            // Depends on initView having created the presenter; the result comes back later
            // through onFileDetailLoaded or onRequestFailed.
            presenter.loadFileDetail(uploadId, packageId);
        }
    }

    @Override
    public void releaseResources() {
        if (presenter != null) {
            // Detaching stops the presenter from calling back into this activity once its
            // resources are released.
            presenter.detachView();
        }
    }

    @Override
    public void onLoadingStarted(String msg) {
        showLoading(msg);
    }

    @Override
    public void onFileDetailLoaded(FileDetailInfoEntity data) {
        // Stored before any checks so that a null result also clears the detail used by the
        // preview click.
        fileDetail = data;
        if (data != null && !TextUtils.isEmpty(data.getPath()) && data.getPath().startsWith("obs")) {
            String hash = data.getPath();
            // Runs only the first time a path starting with "obs" arrives; the task gets the path,
            // an environment-dependent bucket suffix and a callback holding this activity.
            if (creationDetailPreviewIvPreview != null && imageTask == null) {
                imageTask = new SignedUrlTask(hash,
                        AppUtils.getEnvBlankSuffix(BaseApplication.instance),
                        new IxbelioImageLoadCallback(this));
                imageTask.execute();
            }
        }
        // Set before the null return, so a null detail still shows the placeholder in the author
        // field.
        setAuthorText(orPlaceholder(data != null ? data.getApplyName() : ""));
        if (data == null) {
            return;
        }

        // Upload time and address are not passed through orPlaceholder; an empty value shows as a
        // blank field.
        String date = TimeFormatter.formatTime(data.getUploadTime());
        if (creationDetailPreviewTvInfoCreationUploadTimeValue != null) {
            creationDetailPreviewTvInfoCreationUploadTimeValue.setText(TextUtils.isEmpty(date) ? "" : date);
        }
        String address=data.getAddress();
        if (creationDetailPreviewTvInfoAddressValue != null) {
            creationDetailPreviewTvInfoAddressValue.setText(TextUtils.isEmpty(address) ? "" : address);
        }
        String fileFingerPrint = orPlaceholder(data.getFileFingerprint());
        if (creationDetailPreviewTvInfoCreationFingerprintValue != null) {
            creationDetailPreviewTvInfoCreationFingerprintValue.setText(TextUtils.isEmpty(fileFingerPrint) ? "" : fileFingerPrint);
        }

        long size = data.getSize();
        if (creationDetailPreviewTvInfoCreationSizeValue != null) {
            // The byte count is formatted for display by AppUtils rather than written here.
            AppUtils.setFileSizeText(this, creationDetailPreviewTvInfoCreationSizeValue, size);
        }

        String fileName = orPlaceholder(data.getFileName());
        if (creationDetailPreviewName != null) {
            creationDetailPreviewName.setText(TextUtils.isEmpty(fileName) ? getString(R.string.empty_text) : fileName);
        }
        String time = TimeFormatter.formatTime(data.getCertificateIssuanceTime());
        // The certificate issue time is formatted first, and the placeholder is applied only when
        // formatting yields an empty string.
        time=orPlaceholder(time);
        if (creationDetailPreviewTvInfoCreationCertTimeValue != null) {
            creationDetailPreviewTvInfoCreationCertTimeValue.setText(TextUtils.isEmpty(time) ? "" : time);
        }
        String snString = orPlaceholder(data.getSn());
        if (creationDetailPreviewTvInfoCreationTimeNoValue != null) {
            creationDetailPreviewTvInfoCreationTimeNoValue.setText(TextUtils.isEmpty(snString) ? "" : snString);
        }
    }

    @Override
    public void onLoadingFinished() {
        dismissLoading();
    }

    // IxbelioItemInfoPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorCode, String errorMsg, String propMsg) { onError(errorCode, errorMsg, propMsg); }

    @Override
    public void onError(int errorCode, String errorMsg, String propMsg) {
        showToast3(propMsg);
    }

    /**
     * Replaces null or empty text with the shared placeholder string resource, so callers can pass
     * raw entity fields.
     */
    public final String orPlaceholder(String text) {
        return TextUtils.isEmpty(text) ? getString(R.string.text_empty_placeholder) : text;
    }

    /**
     * Falls back to the no-owner text when the name is empty; onFileDetailLoaded always passes the
     * result of orPlaceholder.
     */
    public final void setAuthorText(String owerName) {
        if (creationDetailPreviewAuthorValue != null) {
            creationDetailPreviewAuthorValue.setText(TextUtils.isEmpty(owerName) ? getString(R.string.file_creation_no_owner) : owerName);
        }
    }

    @OnClick({R.id.creation_detail_preview_tv_certification_click, R.id.creation_detail_preview_iv_preview, R.id.iv_component_action_bar_back})
    public void onViewClicked(View view) {
        Bundle bundle;
        Class<?> aClass;
        switch (view.getId()) {
            case R.id.creation_detail_preview_iv_preview: {
                // With no detail or an empty path the click shows an error and requests the detail
                // again, so tapping the image also acts as a retry.
                if (fileDetail == null || TextUtils.isEmpty(fileDetail.getPath())) {
                    showToast3(getString(R.string.creation_file_err_can_not_preview));
                    if (presenter != null) {
                        presenter.loadFileDetail(uploadId, packageId);
                    }
                    return;
                }
                // Only paths starting with "obs" count as images; for those, the path and bucket
                // suffix are passed to PreviewImageActivity under the keys "hash" and
                // "bucketname".
                if (!fileDetail.getPath().startsWith("obs")) {
                    showToast3(getString(R.string.creation_is_no_picture));
                    return;
                }
                bundle = new Bundle();
                bundle.putString("hash", fileDetail.getPath());
                bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                aClass = PreviewImageActivity.class;
            }

            break;
            case R.id.creation_detail_preview_tv_certification_click:
                bundle = new Bundle();
                // The URL is built from the API base and the upload id, for example id 42 gives
                // <base>/api/ubqapi/card/42.jpg, and it is shown in CommonImageActivity under the
                // certification title.
                bundle.putString("url", String.format("%s/api/ubqapi/card/%s.jpg", AppUtils.getApiBaseUrl(this), uploadId));
                bundle.putString("title", getString(R.string.creation_cetr));
                aClass = CommonImageActivity.class;
                break;
            case R.id.iv_component_action_bar_back:
                finish();
                return;
            default:
                return;
        }
        navigateTo(bundle, aClass, -1);
    }

}
