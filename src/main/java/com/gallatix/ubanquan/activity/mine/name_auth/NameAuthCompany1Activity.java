/*
 * Drives the company name-authentication step: the user picks a head image, uploads it to object
 * storage, types a description and submits it for business-license OCR. A pick result with request
 * code 10002 calls uploadHeadImage, which asks objectKeyPresenter for an object key; its
 * onTransferResult callback starts an ObsUploadTask. Upload callbacks post messages to uiHandler,
 * which shows, updates and closes progressDialog2 on the main thread. On success, headObjectKey,
 * headSize and the preview are set. Submit requires an uploaded image and a non-empty description,
 * then runs recognizeBusinessLicense; a 10003 result with RESULT_OK ends the screen with
 * RESULT_OK.
 */
package com.gallatix.ubanquan.activity.mine.name_auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.log.AppLog;
import app.account.AppUtils;
import app.text.AppStringUtils;
import app.mine.nameauth.BusinessLicenseOcrListener;
import app.mine.nameauth.CompanyDescWatcher;
import app.mine.nameauth.CompanyPhotoCallback;
import app.mine.nameauth.OcrTokenListener;
import app.mine.nameauth.PhotoClearListener;
import app.mine.nameauth.PhotoSourceSelectListener;
import app.base.BaseActivity;
import app.dialog.photosource.PhotoSourceDialog;
import app.dialog.progress2.ProgressDialog;
import app.nameauth.view.NameAuthView;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.ui.gallery.CallbackDelegate;
import app.network.upload.ObsUploadTask;
import app.network.upload.UploadCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.progress.ProgressMessage;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;
import com.gallatix.ubanquan.utils.glide.ProgressListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.widget.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements NameAuthView, so objectKeyPresenter-style callbacks for loading and errors arrive at
 * showLoadingMessage, onError and onLoadingFinished below.
 */
public class NameAuthCompany1Activity extends BaseActivity implements NameAuthView {
    @BindView(R.id.tv_component_actionBar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.name_auth_company_head_img)
    public ImageView nameAuthCompanyHeadImg;
    @BindView(R.id.name_auth_company_desc)
    public EditText nameAuthCompanyDesc;
    @BindView(R.id.name_auth_company_desc_size)
    public TextView nameAuthCompanyDescSize;
    @BindView(R.id.name_auth_company_submit)
    public TextView nameAuthCompanySubmit;

    /**
     * Gates submit: while false, a submit click shows a toast and repeats the OCR token request
     * instead of running recognition.
     */
    public boolean ocrInitialized = false;
    /**
     * Non-null while an upload is in flight. onTransferResult starts a task only when this is
     * null, and both the success and failure callbacks reset it, so the next pick can upload
     * again.
     */
    public ObsUploadTask uploadTask;
    /**
     * Created once on the first upload and reused. Its callback reads headImageFile through the
     * field, so a later upload sends the newest file, not the first one.
     */
    public ObsObjectKeyPresenter objectKeyPresenter;
    /**
     * Path of the picked image. It is read when a 10002 result arrives, for the Glide preview and
     * for the OCR request, so it must be set before any of these run; new File(null) throws.
     */
    public String headImagePath;
    /**
     * Set only in onUploadSuccess. Submit treats the image as uploaded only when this is non-empty
     * and headSize is above zero.
     */
    public String headObjectKey;
    public long headSize;
    public File headImageFile;
    public CallbackDelegate galleryHandler;

    /**
     * Stores the file, then has the presenter produce an object key. The upload itself starts
     * later, inside onTransferResult. The contentLength passed there is not used; headSize comes
     * from the file on success.
     */
    public final void uploadHeadImage(File file) {
        headImageFile = file;
        if (objectKeyPresenter == null) {
            objectKeyPresenter = new ObsObjectKeyPresenter(new TransferCallback() {
                @Override
                public void onLoadingFinished() {
                    dismissLoading();
                }

                @Override
                public void showLoadingMessage(String str) {
                    showLoading(str);
                }

                @Override
                public void onError(int errCode, String hintMessage, String popMsg) {
                    showToast3(popMsg);
                }

                @Override
                public void onTransferResult(String objectKey, long contentLength) {
                    // A second key result that arrives while a task is running is dropped, so only
                    // one upload runs at a time.
                    if (uploadTask == null) {
                        uploadTask = new ObsUploadTask(
                                headImageFile, objectKey,
                                AppUtils.getPublicResPath(BaseApplication.instance),
                                new UploadCallback() {
                                    @Override
                                    public void onUploadFailed(Object responseObj) {
                                        dismissLoading();
                                        // Both branches show the same toast. A null response takes
                                        // the second branch because the cast of null succeeds. Any
                                        // other response type gets no toast, but the cleanup below
                                        // still runs.
                                        if (responseObj instanceof PutObjectResult) {
                                            PutObjectResult retVal = (PutObjectResult) responseObj;
                                            showToast3(getString(R.string.hint_file_upload_failed));
                                        } else if (responseObj == null || responseObj instanceof CompleteMultipartUploadResult) {
                                            CompleteMultipartUploadResult retVal = (CompleteMultipartUploadResult) responseObj;
                                            showToast3(getString(R.string.hint_file_upload_failed));
                                        }
                                        if (uiHandler != null) {
                                            uiHandler.sendEmptyMessage(1004);
                                        }
                                        uploadTask = null;
                                        if (nameAuthCompanyHeadImg != null) {
                                            nameAuthCompanyHeadImg.setEnabled(true);
                                        }
                                        if (nameAuthCompanySubmit != null) {
                                            nameAuthCompanySubmit.setEnabled(true);
                                        }
                                    }

                                    @Override
                                    public void onUploadProgress(long currentSize, long totalSize, long progress, long speed) {
                                        if (uiHandler != null) {
                                            Message msg = uiHandler.obtainMessage();
                                            msg.obj = new ProgressMessage(totalSize, currentSize);
                                            msg.what = 1000;
                                            uiHandler.sendMessage(msg);
                                        }
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onUploadSuccess(Object responseObj, String url) {
                                        if (uiHandler != null) {
                                            Message msg = uiHandler.obtainMessage();
                                            // 100 of 100 fills the bar even if the last progress
                                            // callback reported less than the full size.
                                            msg.obj = new ProgressMessage(100L, 100L);
                                            msg.what = 1000;
                                            uiHandler.sendMessage(msg);
                                        }
                                        // Only a multipart result is logged. The key, size and
                                        // preview are taken from either result type, and submit
                                        // checks both headObjectKey and headSize.
                                        if (!(responseObj instanceof PutObjectResult)) {
                                            CompleteMultipartUploadResult retVal = (CompleteMultipartUploadResult) responseObj;
                                            StringBuilder resultBuilder = new StringBuilder();
                                            resultBuilder
                                                    .append("文件上传结果【成功】：").append("\n")
                                                    .append("getBucketName:").append(retVal.getBucketName()).append("\n")
                                                    .append("getVersionId:").append(retVal.getVersionId()).append("\n")
                                                    .append("getObjectKey:").append(retVal.getObjectKey()).append("\n")
                                                    .append("getObjectUrl:").append(retVal.getObjectUrl()).append("\n")
                                                    .append("getEtag:").append(retVal.getEtag()).append("\n")
                                                    .append("getLocation:").append(retVal.getLocation()).append("\n")
                                                    .append("getStatusCode:").append(retVal.getStatusCode());
                                            AppStringUtils.logBuilderDebug(resultBuilder, "\n");
                                        }

                                            if (nameAuthCompanyHeadImg != null) {
                                                nameAuthCompanyHeadImg.setEnabled(true);
                                            }
                                            if (nameAuthCompanySubmit != null) {
                                                nameAuthCompanySubmit.setEnabled(true);
                                            }
                                            // The key is read from whichever result type the task
                                            // returned, so a single put and a multipart upload
                                            // both feed submit.
                                            headObjectKey = responseObj instanceof PutObjectResult
                                                    ? ((PutObjectResult) responseObj).getObjectKey()
                                                    : ((CompleteMultipartUploadResult) responseObj).getObjectKey();
                                            // Size comes from the local file, not from the server.
                                            // An empty file gives 0, and submit then reports the
                                            // image as not uploaded even though a key exists.
                                            headSize = headImageFile.length();
                                            AppLog.error("headObjectKey:" + headObjectKey + "---headSize:" + headSize);
                                            // The preview loads from the local path into the head
                                            // image view. All four progress hooks are no-ops.
                                            GlideUtil.loadImage(NameAuthCompany1Activity.this, headImagePath, new ProgressListener() {
                                                @Override
                                                public void onStart() {
                                                }

                                                @Override
                                                public void onSuccess() {
                                                }

                                                @Override
                                                public void onProgress(int progress) {
                                                }

                                                @Override
                                                public void onFailure(Exception e) {
                                                }
                                            }, nameAuthCompanyHeadImg);

                                        // Sent after the 1000 above on the same queue, so a dialog
                                        // exists by the time 1003 is handled and can be completed
                                        // and closed.
                                        if (uiHandler != null) {
                                            uiHandler.sendEmptyMessage(1003);
                                        }
                                        uploadTask = null;
                                    }

                                    @Override
                                    public void onSignedUrl(String signedUrl) {

                                    }

                                    @Override
                                    public void onSignedUrlFailed() {

                                    }
                                }
                        );
                        // The spinner shown right after execute() stays until the first progress
                        // or failure callback dismisses it.
                        uploadTask.execute();
                        showLoading("");
                    }
                }
            });
        }
        // Called on every upload. The presenter's TransferCallback above reports loading and
        // errors, and onTransferResult continues the flow.
        objectKeyPresenter.loadFileHash(true);
    }

    @Override
    public void releaseResources() {
        // Detaches the presenter so its callbacks stop reaching this screen once it is released.
        if (objectKeyPresenter != null) {
            objectKeyPresenter.detachView();
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_auth_company_1;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.text_name_auth_company);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // Photo callbacks go through CallbackDelegate to CompanyPhotoCallback, which holds this
        // activity. The config allows one picture, hides the camera and records picks in pathList.
        galleryHandler = new CallbackDelegate(new CompanyPhotoCallback(this));
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(galleryHandler)         // 监听接口
                .provider("com.gallatix.ubanquan.fileprovider")   // provider
                .pathList(pathList)                         // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(false, 1)    // 配置是否多选的同时 配置多选数量
                .isShowCamera(false)                     // 是否显示相机
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
        galleryConfig.getBuilder().multiSelectNumber(false);
        galleryConfig.getBuilder().isOpenCamera(false).build();
        // Requests the OCR access token as soon as the screen loads. The same request is made
        // again from submit while ocrInitialized is false.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OcrTokenListener(this), getApplicationContext(),
                "YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");
        if (nameAuthCompanyDesc != null) {
            nameAuthCompanyDesc.addTextChangedListener(new CompanyDescWatcher(this));
        }
        // Shows the starting character count, or 0 when the description view or its text is null.
        // CompanyDescWatcher receives later edits.
        if (nameAuthCompanyDescSize != null) {
            nameAuthCompanyDescSize.setText(getString(
                    R.string.text_company_desc_size,
                    (nameAuthCompanyDesc != null && nameAuthCompanyDesc.getText() != null ? nameAuthCompanyDesc.getText().length() : 0)
            ));
        }
    }

    @Override
    public void lazyLoad() {

    }


    /**
     * Created on the first progress message and nulled by dismissProgressDialog, so each upload
     * gets a new dialog.
     */
    public ProgressDialog progressDialog2 = null;
    // 1000: upload progress, 1001/1002: close the progress dialog,
    // 1003: upload finished, 1004: upload failed
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    ProgressMessage data = (ProgressMessage) msg.obj;
                    if (progressDialog2 != null) {
                        progressDialog2.updateProgress(data.getCurrentSize(), data.getTotalSize());
                    } else {
                        // The first message creates and shows the dialog, then applies the same
                        // update, so the first reported progress is not lost.
                        progressDialog2 = new ProgressDialog();
                        progressDialog2.setupDialog(getApplicationContext(), null, null);
                        progressDialog2.show(getSupportFragmentManager(), "progress");
                        progressDialog2.updateProgress(data.getCurrentSize(), data.getTotalSize());
                    }
                    break;
                case 1001:
                case 1002:
                    dismissProgressDialog(NameAuthCompany1Activity.this);
                    break;
                // Does nothing without a dialog. Otherwise it marks the dialog complete, lets an
                // outside touch cancel it and closes it 1000 ms later through 1001.
                case 1003:
                    if (progressDialog2 != null) {
                        if (progressDialog2.getDialog() != null) {
                            progressDialog2.getDialog().setCanceledOnTouchOutside(true);
                        }
                        progressDialog2.completeProgress();

                        if (uiHandler != null) {
                            uiHandler.sendEmptyMessageDelayed(1001, 1000);
                        }
                    }
                    break;
                // Resets the bar and leaves it on screen for 3000 ms before 1001 closes it. With
                // no dialog there is nothing to reset.
                case 1004:
                    if (progressDialog2 != null) {
                        progressDialog2.resetProgress();

                        if (uiHandler != null) {
                            uiHandler.sendEmptyMessageDelayed(1001, 3000);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * If dismiss throws, the exception is printed and progressDialog2 keeps its reference, because
     * the null assignment is skipped.
     */
    public static void dismissProgressDialog(NameAuthCompany1Activity activity) {
        try {
            if (activity.progressDialog2 != null) {
                activity.progressDialog2.dismiss();
                activity.progressDialog2 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A click on the head image opens the dialog only while this field is null; this file never
     * sets it back to null.
     */
    public PhotoSourceDialog sourceTypeDialog = null;
    public GalleryConfig galleryConfig;
    /**
     * Passed to GalleryConfig as the record of already selected pictures.
     */
    public List<String> pathList = new ArrayList<>();

    /**
     * Clicks arrive here from the view binder for the three bound ids.
     */
    @OnClick({R.id.name_auth_company_head_img, R.id.name_auth_company_submit, R.id.iv_component_actionBar_actionBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_actionBar_actionBack:
                finish();
                break;
            case R.id.name_auth_company_head_img:
                if (sourceTypeDialog == null) {
                    sourceTypeDialog = new PhotoSourceDialog();
                    // The clear and source-selection listeners both hold this activity, so their
                    // results act on this screen's fields.
                    sourceTypeDialog.configure(null, new PhotoClearListener(this));
                    sourceTypeDialog.listener = new PhotoSourceSelectListener(this);
                    sourceTypeDialog.show(getSupportFragmentManager(), "source_type");
                }
                break;
            case R.id.name_auth_company_submit:
                // Blocks submit when either the image or the description is missing. The image
                // check takes priority: with headObjectKey set, headSize 2048 and empty text, only
                // the description toast shows. With no image, only the image toast shows, whatever
                // the text. With the image uploaded and a null description view, no toast is
                // shown.
                if (!(!TextUtils.isEmpty(headObjectKey) && headSize > 0) ||
                        !(nameAuthCompanyDesc != null && nameAuthCompanyDesc.getText() != null && nameAuthCompanyDesc.getText().length() > 0)) {
                    if (TextUtils.isEmpty(headObjectKey) || headSize <= 0) {
                        showToast3(getString(R.string.hint_head_not_upload));
                    } else if (nameAuthCompanyDesc != null && nameAuthCompanyDesc.getText() != null) {
                        showToast3(getString(R.string.hint_desc_not_empty));
                    }
                } else {
                    if (ocrInitialized) {
                        try {
                            showLoading("");
                            OcrRequestParams params = new OcrRequestParams();
                            // OCR reads the local file at headImagePath, not the uploaded object.
                            params.setImageFile(new File(headImagePath));
                            if (nameAuthCompanySubmit != null) {
                                // Submit stays disabled until something enables it again: the
                                // catch below, or a 10003 result in onActivityResult.
                                nameAuthCompanySubmit.setEnabled(false);
                            }
                            OCR.getInstance(NameAuthCompany1Activity.this).recognizeBusinessLicense(params, new BusinessLicenseOcrListener(this));
                        } catch (Exception e) {
                            dismissLoading();
                            e.printStackTrace();
                            showToast3(getString(R.string.hint_ocr_failed));
                            if (nameAuthCompanySubmit != null) {
                                nameAuthCompanySubmit.setEnabled(true);
                            }
                            AppUtils.reportException("百度OCR识别，抛出异常", e);
                        }
                    } else {
                        // Recognition does not wait for the token. The user must tap submit again
                        // once ocrInitialized is true.
                        showToast3(getString(R.string.hint_ocr_initializing));
                        OCR.getInstance(NameAuthCompany1Activity.this).initAccessTokenWithAkSk(new OcrTokenListener(this), getApplicationContext(),
                                "YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingMessage(String hintMessage) {
        showLoading(hintMessage);
    }

    @Override
    public void onError(int errCode, String hintMessage, String popMsg) {
        // Error code 10007 is silently ignored. Every other error shows popMsg.
        if (errCode == 10007) {
            return;
        }
        showToast3(popMsg);
    }

    @Override
    public void onLoadingFinished() {
        dismissLoading();
    }

    @Override
    public void showNameAuth(NameAuthEntity nameAuthEntity) {

    }

    public String companyName;
    public String legalPersonName;
    public String licenseNumber;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 10003:
                if (nameAuthCompanySubmit != null) {
                    nameAuthCompanySubmit.setEnabled(true);
                }
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);

                    finish();
                }
                break;
            case 10002:
                // upload the picked head image
                if (resultCode == Activity.RESULT_OK) {
                    File sourceFile = new File(headImagePath);
                    uploadHeadImage(sourceFile);
                }
                break;
            default:
                break;
        }
    }
}
