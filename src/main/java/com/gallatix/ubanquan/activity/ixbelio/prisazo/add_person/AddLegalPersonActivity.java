/*
 * Collects a legal representative's and a citizen's details plus three document images (business
 * license, ID front, ID back) and sends them as an add or modify request. Tapping an image opens a
 * source dialog; after a permission grant, the camera or gallery yields a file. uploadImage passes
 * that file through a hash request on ObsObjectKeyPresenter and then an ObsUploadTask, whose
 * success fills that image's key, name, size and bucket fields. Confirm submits only once all
 * three object keys are set. When started with an id extra, saved details fill the form and saved
 * images load one signed URL at a time, while uiHandler drives the upload progress dialog.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.add_person;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.account.AccountUtils;
import app.base.BaseActivity;
import app.dialog.callback.OnDismissCallback;
import app.dialog.photosource.PhotoSourceDialog;
import app.dialog.progress2.ProgressDialog;
import app.log.AppLog;
import app.network.upload.ObsUploadTask;
import app.network.upload.SignedUrlTask;
import app.network.upload.UploadCallback;
import app.ixbelio.apply.callback.IxbelioApplyCallback;
import app.ixbelio.apply.callback.IxbelioApplyStatusCallback;
import app.ixbelio.apply.callback.IxbelioApplyUserDetailCallback;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.text.AppStringUtils;
import app.time.TimeFormatter;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessSceneEnum;
import com.gallatix.ubanquan.local_bean.progress.ProgressMessage;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioFileEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.IxbelioApplyUserDetailEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.apply.IxbelioApplyUserAddPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.apply.IxbelioApplyUserDetailPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.apply.IxbelioApplyUserModifyPresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;
import com.gallatix.ubanquan.utils.glide.ProgressListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.widget.GlideImageLoader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补充法人信息
 */
public class AddLegalPersonActivity extends BaseActivity
        implements IxbelioApplyCallback, IxbelioApplyUserDetailCallback,
        IxbelioApplyStatusCallback {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.add_legal_person_tv_confirm)
    public TextView addLegalPersonTvConfirm;
    /**
     * Its text is sent as legalPersonName and is filled from getLegalPersonName; validateInputs
     * checks it first.
     */
    @BindView(R.id.ixbelio_certification_info_method_value)
    public EditText ixbelioCertificationInfoMethodValue;
    /**
     * Its text is sent as citizenName and is the fourth item validateInputs checks.
     */
    @BindView(R.id.add_legal_person_info_tv_name_value)
    public EditText addLegalPersonInfoTvNameValue;
    /**
     * Sent as citizenIdNo; on confirm it is first checked for presence, then for format with
     * AccountUtils.isValidIdCard.
     */
    @BindView(R.id.add_legal_person_info_tv_idcard_value)
    public EditText addLegalPersonInfoTvIdcardValue;
    /**
     * Sent as citizenMobile; on confirm its format is checked with AppUtils.matchesPattern after
     * the ID number passes.
     */
    @BindView(R.id.add_legal_person_info_tv_phone_value)
    public EditText addLegalPersonInfoTvPhoneValue;
    /**
     * ID front image, image type 1; it shows a placeholder after a reset and the local preview
     * after a successful upload.
     */
    @BindView(R.id.add_legal_person_info_iv_head)
    public ImageView addLegalPersonInfoIvHead;
    /**
     * ID back image, image type 2, handled the same way as the front image.
     */
    @BindView(R.id.add_legal_person_info_iv_back)
    public ImageView addLegalPersonInfoIvBack;
    /**
     * Its text is sent as creditCode; validateInputs checks it second.
     */
    @BindView(R.id.ixbelio_apply_4_tv_type_value)
    public EditText ixbelioApply4TvTypeValue;
    /**
     * Business license image, image type 0; both the upload order on confirm and the remote
     * loading chain try this slot first.
     */
    @BindView(R.id.ixbelio_apply_5_iv_head)
    public ImageView ixbelioApply5IvHead;

    /**
     * 创建申请人
     */
    public IxbelioApplyUserAddPresenter addPresenter;
    /**
     * 申请人详情
     */
    public IxbelioApplyUserDetailPresenter detailPresenter;
    /**
     * 申请人修改
     */
    public IxbelioApplyUserModifyPresenter modifyPresenter;
    /**
     * 申请人ID
     */
    public long applicantId;
    /**
     * 申请人详情
     */
    public IxbelioApplyUserDetailEntity userDetail;

    /**
     * State of the business license image. certLocalPath is set before upload and is the only part
     * validateInputs checks. certObjectKey, the name, the size and the bucket are filled when the
     * upload succeeds, so an empty key means not yet uploaded and blocks submission. After details
     * load, certLocalPath holds the saved file name rather than a real path.
     */
    public String certLocalPath;
    public String certFileName;
    public String certObjectKey;
    public long certFileSize;
    public String certBucketName;


    /**
     * The same group of fields for the ID front image (type 1), filled and checked the same way.
     */
    public String frontLocalPath;
    public String frontFileName;
    public String frontObjectKey;
    public long frontFileSize;
    public String frontBucketName;

    /**
     * The same group of fields for the ID back image (type 2).
     */
    public String backLocalPath;
    public String backFileName;
    public String backObjectKey;
    public long backFileSize;
    public String backBucketName;

    /**
     * Created on the first uploadImage call and reused for every later one; its callback reads
     * pendingFile when the hash arrives.
     */
    public ObsObjectKeyPresenter objectKeyPresenter;
    /**
     * Last file given to uploadImage. It is read when the hash arrives, not when it is requested,
     * so if two calls overlap before the first hash returns, the later file is the one uploaded.
     */
    public File pendingFile;
    /**
     * Non-null while the source dialog is showing; showImageSourceDialog builds a new dialog only
     * when this is null, and the dismiss callback clears it.
     */
    public PhotoSourceDialog sourceTypeDialog = null;
    /**
     * Which image the next pick or photo is for: 0 license, 1 ID front, 2 ID back.
     * ImageSelectCallback and onActivityResult read it later, so it must still hold the value set
     * when the dialog was opened.
     */
    public int currentImageType = 0;

    /**
     * Upload progress dialog, created on the first progress message and set back to null by
     * dismissProgressDialog.
     */
    public ProgressDialog progressDialog8 = null;

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread posts.
     * what 1000 carries a ProgressMessage; 1001 and 1002 dismiss the dialog; 1003 marks completion
     * and dismisses one second later; 1004 resets the bar and dismisses three seconds later.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // For what 1000, obj must be a ProgressMessage; its current and total sizes
                    // feed the bar directly, e.g. (100, 100) from onUploadSuccess.
                    ProgressMessage progressMessage = (ProgressMessage) msg.obj;
                    if (progressDialog8 != null) {
                        progressDialog8.updateProgress(progressMessage.getCurrentSize(),
                                progressMessage.getTotalSize());
                    } else {
                        // The first progress message creates and shows the dialog, then applies
                        // the same progress so that first update is not lost.
                        progressDialog8 = new ProgressDialog();
                        progressDialog8.setupDialog(getApplicationContext(), null, null);
                        progressDialog8.show(getSupportFragmentManager(), "progress");
                        progressDialog8.updateProgress(progressMessage.getCurrentSize(),
                                progressMessage.getTotalSize());
                    }
                    break;
                case 1001:
                case 1002:
                    dismissProgressDialog(AddLegalPersonActivity.this);
                    break;
                case 1003:
                    // Without a dialog there is nothing to complete, and no delayed dismiss is
                    // scheduled.
                    if (progressDialog8 == null) {
                        return;
                    }
                    if (progressDialog8.getDialog() != null) {
                        // After completion the user may close the dialog by tapping outside before
                        // the delayed dismiss fires.
                        progressDialog8.getDialog().setCanceledOnTouchOutside(true);
                    }
                    progressDialog8.completeProgress();
                    {
                        Handler handler = uiHandler;
                        if (handler != null) {
                            // Sends 1001 after 1000 ms so the full bar stays visible briefly
                            // before the dialog closes.
                            handler.sendEmptyMessageDelayed(1001, 1000);
                        }
                    }
                    break;
                case 1004:
                    // Acts only when a dialog exists; the reset bar stays up for 3000 ms before
                    // 1001 dismisses it.
                    if (progressDialog8 != null) {
                        progressDialog8.resetProgress();
                        {
                            Handler handler = uiHandler;
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1001, 3000);
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Static helper that takes the activity explicitly. Any exception from dismiss is printed and
     * swallowed; in that case the assignment to null is skipped and progressDialog8 keeps pointing
     * at that dialog.
     */
    public static void dismissProgressDialog(AddLegalPersonActivity activity) {
        try {
            if (activity.progressDialog8 != null) {
                activity.progressDialog8.dismiss();
                activity.progressDialog8 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-null while an upload runs; onTransferResult starts a new upload only when this is null,
     * and both success and failure set it back to null.
     */
    public ObsUploadTask uploadTask;
    /**
     * Non-null while a signed URL request runs; loadRemoteImage does nothing while it is set, so
     * remote images load strictly one after another.
     */
    public SignedUrlTask downloadTask;

    /**
     * Gallery result handler passed to GalleryPick. It reaches the activity only through a
     * WeakReference and uses only the first returned path, which matches the single-select gallery
     * config.
     */
    public static class ImageSelectCallback implements IHandlerCallBack {
        public final WeakReference<AddLegalPersonActivity> activityRef;

        public ImageSelectCallback(AddLegalPersonActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(List<String> photoList) {
            // A null list, an empty list or a blank first path ends here silently, leaving the
            // slot as showImageSourceDialog reset it.
            if (photoList == null) {
                return;
            }
            if (photoList.size() < 1 || TextUtils.isEmpty(photoList.get(0))) {
                return;
            }
            if (activityRef != null && activityRef.get() != null) {
                File file = new File(photoList.get(0));
                // A missing or zero-byte file only shows a toast; no path field is set and no
                // upload starts.
                if (!file.exists() || file.length() < 1) {
                    AppLog.error("文件不存在");
                    activityRef.get().showToast3(
                            activityRef.get().getString(R.string.file_does_not_exist)
                    );
                    return;
                }
                // 清空现有的选中图片路径列表
                if (activityRef.get().selectedPaths == null) {
                    // After this, selectedPaths holds exactly this selection; the gallery config
                    // is rebuilt with it as pathList before the next open.
                    activityRef.get().selectedPaths = new ArrayList<>();
                } else {
                    activityRef.get().selectedPaths.clear();
                }
                activityRef.get().selectedPaths.addAll(photoList);
                // 根据图片类型调用对应的上传方法
                if (activityRef.get().currentImageType == 1) {
                    // The path is stored in the slot chosen by currentImageType before uploading,
                    // because upload success finds its slot by comparing the uploaded file's
                    // absolute path with these fields. For example, type 2 stores backLocalPath,
                    // and success matches it there.
                    activityRef.get().frontLocalPath = activityRef.get().selectedPaths.get(0);
                    activityRef.get().uploadImage(new File(activityRef.get().frontLocalPath));
                } else if (activityRef.get().currentImageType == 2) {
                    activityRef.get().backLocalPath = activityRef.get().selectedPaths.get(0);
                    activityRef.get().uploadImage(new File(activityRef.get().backLocalPath));
                } else if (activityRef.get().currentImageType == 0) {   // 点击营业执照
                    activityRef.get().certLocalPath = activityRef.get().selectedPaths.get(0);
                    activityRef.get().uploadImage(new File(activityRef.get().certLocalPath));
                }

                // 禁用页面的按钮之类
                activityRef.get().addLegalPersonInfoIvHead.setEnabled(false);
                // All three image views and confirm stay disabled until an upload
                // success, an upload failure or a hash failure re-enables them.
                activityRef.get().addLegalPersonInfoIvBack.setEnabled(false);
                activityRef.get().ixbelioApply5IvHead.setEnabled(false);
                activityRef.get().addLegalPersonTvConfirm.setEnabled(false);
            }
        }

        @Override
        public void onError() {
        }

        @Override
        public void onFinish() {
        }

        /**
         * Cancelling the picker only closes the loading indicator; the slot stays as it was reset
         * when permission was granted.
         */
        @Override
        public void onCancel() {
            activityRef.get().dismissLoading();
        }
    }

    /**
     * Built in initData and given to every gallery config build.
     */
    public ImageSelectCallback imageSelectCallback;
    /**
     * Built in initData; showImageSourceDialog rebuilds it with the callback and selectedPaths
     * before each open.
     */
    public GalleryConfig galleryConfig;
    /**
     * Paths from the last gallery pick; ImageSelectCallback replaces its content on each accepted
     * pick.
     */
    public List<String> selectedPaths = new ArrayList<>();

    /**
     * Routes taps: each of the three images opens the source dialog with its type, confirm
     * validates and then either uploads or submits, and the action bar back finishes without
     * setting a result.
     */
    @OnClick({R.id.ixbelio_apply_5_iv_head, R.id.add_legal_person_info_iv_head,
            R.id.add_legal_person_info_iv_back, R.id.add_legal_person_tv_confirm,
            R.id.component_action_bar_back_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 营业执照正面
            case R.id.ixbelio_apply_5_iv_head:
                showImageSourceDialog(0);
                break;
            // 法定代表人（负责人）身份证明扫描件正面
            case R.id.add_legal_person_info_iv_head:
                showImageSourceDialog(1);
                break;
            // 法定代表人（负责人）身份证明扫描件反面
            case R.id.add_legal_person_info_iv_back:
                showImageSourceDialog(2);
                break;
            // Confirm runs three stages. validateInputs(true) stops at the first empty field or
            // missing image with a toast, then the ID number format is checked, then the phone
            // format. Each stage runs only if the previous one passed, so only the first failure
            // is reported.
            case R.id.add_legal_person_tv_confirm:
                if (validateInputs(true)) {
                    // 检查身份证号码是否合法
                    boolean isValidIdCard;
                    // 身份证号码不为空且合法
                    if (!AppStringUtils.isEditTextEmpty(addLegalPersonInfoTvIdcardValue) &&
                            AccountUtils.isValidIdCard(addLegalPersonInfoTvIdcardValue.getText().toString())) {
                        // Reached only for a non-empty ID accepted by AccountUtils.isValidIdCard;
                        // an empty or rejected value gets its own toast below.
                        isValidIdCard = true;
                    }
                    // 身份证号码为空
                    else if (AppStringUtils.isEditTextEmpty(addLegalPersonInfoTvIdcardValue)) {
                        isValidIdCard = false;
                        showToast3(getString(R.string.please_enter_id_number));
                    }
                    // 身份证号码不为合法身份证号码
                    else if (!AppStringUtils.isEditTextEmpty(addLegalPersonInfoTvIdcardValue) &&
                            !AccountUtils.isValidIdCard(addLegalPersonInfoTvIdcardValue.getText().toString())) {
                        isValidIdCard = false;
                        showToast3(getString(R.string.please_enter_the_correct_id_number));
                    }
                    // 默认
                    else {
                        isValidIdCard = false;
                    }
                    // 身份证通过验证
                    if (isValidIdCard) {
                        // 检查手机号码是否合法
                        boolean isValidPhone;
                        // 手机号码不为空且合法
                        if (!AppStringUtils.isEditTextEmpty(addLegalPersonInfoTvPhoneValue) &&
                                AppUtils.matchesPattern(addLegalPersonInfoTvPhoneValue.getText().toString())) {
                            // Same pattern as the ID check, using AppUtils.matchesPattern for the
                            // phone number.
                            isValidPhone = true;
                        }
                        // 手机号码为空
                        else if (AppStringUtils.isEditTextEmpty(addLegalPersonInfoTvPhoneValue)) {
                            isValidPhone = false;
                            showToast3(getString(R.string.please_enter_your_mobile_number));
                        }
                        // 手机号码不合法
                        else if (!AppStringUtils.isEditTextEmpty(addLegalPersonInfoTvPhoneValue) &&
                                !AppUtils.matchesPattern(addLegalPersonInfoTvPhoneValue.getText().toString())) {
                            isValidPhone = false;
                            showToast3(getString(R.string.please_enter_the_correct_mobile_number));
                        }
                        // 默认
                        else {
                            isValidPhone = false;
                        }
                        // 手机号码合法
                        if (isValidPhone) {
                            // 禁用确认按钮
                            if (addLegalPersonTvConfirm != null) {
                                // Stays disabled until a result arrives: upload success, upload
                                // failure, a hash error or onFailure re-enable it, and both
                                // success callbacks re-enable it before finishing.
                                addLegalPersonTvConfirm.setEnabled(false);
                            }

                            // 优先处理没有自定义hash码的图片
                            if (!TextUtils.isEmpty(certLocalPath) &&
                                    TextUtils.isEmpty(certObjectKey)) {
                                // 营业执照
                                uploadImage(new File(certLocalPath));
                            } else if (!TextUtils.isEmpty(frontLocalPath) &&
                                    TextUtils.isEmpty(frontObjectKey)) {
                                // 法定代表人（负责人）身份证明扫描件正面
                                uploadImage(new File(frontLocalPath));
                            } else if (!TextUtils.isEmpty(backLocalPath) &&
                                    TextUtils.isEmpty(backObjectKey)) {
                                // 法定代表人（负责人）身份证明扫描件反面
                                uploadImage(new File(backLocalPath));
                            }
                            // 已设置了自定义hash码的图片已获得文件hash码，即可提交
                            if (!TextUtils.isEmpty(frontObjectKey) &&
                                    !TextUtils.isEmpty(backObjectKey) &&
                                    !TextUtils.isEmpty(certObjectKey)) {
                                // validateInputs already required all three local paths, so each
                                // tap does one of two things. If any object key is empty, the
                                // chain above uploads the first such image (license, then front,
                                // then back) and nothing is sent, so confirm must be tapped again
                                // after it finishes. If all three keys are set, this request is
                                // built.
                                Map<String, Object> params = new HashMap<>();
                                // 法定代表人（负责人）
                                params.put("legalPersonName",
                                        ixbelioCertificationInfoMethodValue.getText().toString());
                                // 信用代码
                                params.put("creditCode",
                                        ixbelioApply4TvTypeValue.getText().toString());
                                // 住户姓名
                                params.put("citizenName",
                                        addLegalPersonInfoTvNameValue.getText().toString());
                                // 证件号码
                                params.put("citizenIdNo",
                                        addLegalPersonInfoTvIdcardValue.getText().toString());
                                // 手机号码
                                params.put("citizenMobile",
                                        addLegalPersonInfoTvPhoneValue.getText().toString());
                                // 证件类型
                                params.put("citizenType", 2);
                                // 文件关联列表
                                List<Map<String, Object>> fileRelList = new ArrayList<>();
                                // File1
                                Map<String, Object> fileRel1 = new HashMap<>();
                                // 业务文件类型：营业执照（LICENSE）
                                fileRel1.put("businessFileType", BusinessFileTypeEnum.LICENSE.getCode());
                                // 业务场景：申请
                                fileRel1.put("businessScene", BusinessSceneEnum.APPLY.getCode());
                                // 文件名称
                                fileRel1.put("name", certFileName);
                                // 文件hash值
                                fileRel1.put("path", certObjectKey);
                                // 文件大小(字节数)
                                fileRel1.put("size", certFileSize);
                                // 上传时间(时间戳)
                                fileRel1.put("uploadTime", System.currentTimeMillis());
                                // Obs存储桶名
                                fileRel1.put("bucketName", !TextUtils.isEmpty(certBucketName) ?
                                        certBucketName : AppUtils.getEnvBlankSuffix(
                                        BaseApplication.instance
                                ));
                                // License entry. uploadTime is taken now, at submission, not when
                                // the file was uploaded. When no bucket was recorded, the fallback
                                // is AppUtils.getEnvBlankSuffix, the same value uploadImage passes
                                // to ObsUploadTask.
                                fileRelList.add(fileRel1);

                                // 2、文件关联列表- File2
                                Map<String, Object> fileRel2 = new HashMap<>();
                                // 业务文件类型：法定代表人正面（LEGAL_PERSON_FRONT）
                                fileRel2.put("businessFileType", BusinessFileTypeEnum.LEGAL_PERSON_FRONT.getCode());
                                // 业务场景：申请
                                fileRel2.put("businessScene", BusinessSceneEnum.APPLY.getCode());
                                // 文件名称
                                fileRel2.put("name", frontFileName);
                                // 文件hash值
                                fileRel2.put("path", frontObjectKey);
                                // 文件大小(字节数)
                                fileRel2.put("size", frontFileSize);
                                // 上传时间(时间戳)
                                fileRel2.put("uploadTime", System.currentTimeMillis());
                                // Obs存储桶名
                                fileRel2.put("bucketName", !TextUtils.isEmpty(frontBucketName) ?
                                        frontBucketName : AppUtils.getEnvBlankSuffix(
                                        BaseApplication.instance
                                ));
                                // ID front entry, built the same way from the front fields.
                                fileRelList.add(fileRel2);

                                // 3、文件关联列表- File3
                                Map<String, Object> fileRel3 = new HashMap<>();
                                // 业务文件类型：法定代表人背面（LEGAL_PERSON_BACK）
                                fileRel3.put("businessFileType", BusinessFileTypeEnum.LEGAL_PERSON_BACK.getCode());
                                // 业务场景：申请
                                fileRel3.put("businessScene", BusinessSceneEnum.APPLY.getCode());
                                // 文件名称
                                fileRel3.put("name", backFileName);
                                // 文件hash值
                                fileRel3.put("path", backObjectKey);
                                // 文件大小(字节数)
                                fileRel3.put("size", backFileSize);
                                // 上传时间(时间戳)
                                fileRel3.put("uploadTime", System.currentTimeMillis());
                                // Obs存储桶名
                                fileRel3.put("bucketName", !TextUtils.isEmpty(backBucketName) ?
                                        backBucketName : AppUtils.getEnvBlankSuffix(
                                        BaseApplication.instance
                                ));
                                // ID back entry; the list order is license, front, back.
                                fileRelList.add(fileRel3);

                                params.put("fileRelList", fileRelList);
                                // userDetail is set only by onUserDetailLoaded, so a modify is
                                // sent only after details have loaded. Its id comes from
                                // getPrisazoApplyVO when present, else from applicantId; otherwise
                                // an add is sent.
                                if (userDetail != null) {
                                    params.put("id", userDetail.getPrisazoApplyVO() != null ?
                                            userDetail.getPrisazoApplyVO().getId() : applicantId);
                                    // Results come back through this activity's callbacks:
                                    // onApplyLoaded and onStatusChanged close it with RESULT_OK,
                                    // and showError forwards to onFailure, which re-enables
                                    // confirm.
                                    modifyPresenter.modifyApplyUser(params, true);
                                } else {
                                    addPresenter.addApplyUser(params, true);
                                }
                            }
                        }
                    }
                }
                break;
            // 返回
            case R.id.component_action_bar_back_tv:
                // Finishes without calling setResult.
                finish();
                break;
        }
    }

    /**
     * Records the image type even when a dialog is already showing, but builds and shows a dialog
     * only when none exists. Once permission is granted, either source clears that slot's path,
     * key, size and bucket and restores its placeholder before launching, so cancelling the picker
     * leaves the slot empty and validateInputs will ask for it again.
     */
    public final void showImageSourceDialog(@IntRange(from = 0, to = 2) int type) {
        currentImageType = type;
        // 显示图片来源选择对话框
        if (sourceTypeDialog == null) {
            sourceTypeDialog = new PhotoSourceDialog();
            // 注册对话框关闭回调
            sourceTypeDialog.configure(null, new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (sourceTypeDialog != null) {
                        sourceTypeDialog = null;
                    }
                }
            });
            sourceTypeDialog.listener = new PhotoSourceDialog.PhotoSourceListener() {
                @Override
                public void onSourceSelected(PhotoSourceDialog.PhotoSource photoSource) {
                    switch (photoSource) {
                        // Camera source: the camera and storage permission type is requested, and
                        // everything else runs only in onGranted.
                        case Shot: {
                            // 拍照
                            PermissionRequest permissionRequest = new PermissionRequest();
                            permissionRequest.callback = new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // Resets the chosen slot; the file name fields keep their old
                                    // value until the next successful upload overwrites them.
                                    if (currentImageType == 0) {
                                        // 清空选中路径
                                        certLocalPath = null;
                                        certObjectKey = null;
                                        certFileSize = 0;
                                        certBucketName = null;
                                        ixbelioApply5IvHead.setImageResource(R.drawable.tab_camera);
                                    } else if (currentImageType == 1) {
                                        // 清空选中路径
                                        frontLocalPath = null;
                                        frontObjectKey = null;
                                        frontFileSize = 0;
                                        frontBucketName = null;
                                        addLegalPersonInfoIvHead.setImageResource(R.drawable.icon_zhengmian_bg);
                                    } else if (currentImageType == 2) {
                                        // 清空选中路径
                                        backLocalPath = null;
                                        backObjectKey = null;
                                        backFileSize = 0;
                                        backBucketName = null;
                                        addLegalPersonInfoIvBack.setImageResource(R.drawable.ding_dan_bg);
                                    }
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // If no app handles image capture, only a toast is shown and
                                    // the slot stays reset.
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        // The apply cache directory is created when missing so the
                                        // capture has a place to be written.
                                        String applyCachePath = AccountUtils.getApplyCachePath();
                                        File directory = new File(applyCachePath);
                                        if (!directory.exists()) {
                                            directory.mkdirs();
                                        }
                                        // The file name is the formatted current time plus ".png"
                                        // inside the apply cache directory.
                                        String fileName = applyCachePath + File.separator +
                                                TimeFormatter.format(System.currentTimeMillis()) + ".png";
                                        File photoFile = new File(fileName);
                                        // The target path is stored before launching, so
                                        // onActivityResult can upload it and upload success can
                                        // match it back to this slot.
                                        if (currentImageType == 0) {
                                            certLocalPath = fileName;
                                        } else if (currentImageType == 1) {
                                            frontLocalPath = fileName;
                                        } else if (currentImageType == 2) {
                                            backLocalPath = fileName;
                                        }
                                        // 获取包名
                                        Uri photoURI = FileProvider.getUriForFile(
                                                BaseApplication.instance,
                                                "com.gallatix.ubanquan.fileprovider",
                                                photoFile
                                        );
                                        // FileProvider turns the file into a content URI under the
                                        // app's provider authority, which throws if the file is
                                        // outside the provider's configured paths. With
                                        // EXTRA_OUTPUT the camera writes the full image to that
                                        // URI, which is why onActivityResult reads the stored
                                        // path.
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // 获取支持的相机应用列表
                                        List<ResolveInfo> resolvedIntentActivities = getPackageManager()
                                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                        // 授予所有相机应用访问目标URI的权限
                                        for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
                                            // Each app that can handle the intent gets read and
                                            // write access to the URI, since another app cannot
                                            // open a content URI without a grant.
                                            String packageName = resolvedIntentInfo.activityInfo.packageName;
                                            AddLegalPersonActivity.this.grantUriPermission(packageName, photoURI,
                                                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        }
                                        // Request code 10002 is the one onActivityResult checks.
                                        startActivityForResult(intent, 10002);
                                    } else {
                                        showToast3(getString(R.string.icamera_error));
                                    }
                                }
                            };
                            permissionRequest.request(AddLegalPersonActivity.this, PermissionType.TYPE_CAMERA_STORAGE);
                            break;
                        }
                        // Gallery source: same permission request, then the picker opens from
                        // onGranted.
                        case Gallery: {
                            // 相册
                            PermissionRequest permissionRequest = new PermissionRequest();
                            permissionRequest.callback = new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // Same slot reset as in the camera branch.
                                    if (currentImageType == 0) {
                                        // 清空选中路径
                                        certLocalPath = null;
                                        certObjectKey = null;
                                        certFileSize = 0;
                                        certBucketName = null;
                                        ixbelioApply5IvHead.setImageResource(R.drawable.tab_camera);
                                    } else if (currentImageType == 1) {
                                        // 清空选中路径
                                        frontLocalPath = null;
                                        frontObjectKey = null;
                                        frontFileSize = 0;
                                        frontBucketName = null;
                                        addLegalPersonInfoIvHead.setImageResource(R.drawable.icon_zhengmian_bg);
                                    } else if (currentImageType == 2) {
                                        // 清空选中路径
                                        backLocalPath = null;
                                        backObjectKey = null;
                                        backFileSize = 0;
                                        backBucketName = null;
                                        addLegalPersonInfoIvBack.setImageResource(R.drawable.ding_dan_bg);
                                    }
                                    // The builder is rebuilt with the callback and the current
                                    // selectedPaths before each open, and GalleryPick then opens
                                    // with this config.
                                    galleryConfig.getBuilder()
                                            .iHandlerCallBack(imageSelectCallback)
                                            .pathList(selectedPaths)
                                            .build();
                                    // 启动图片选择器
                                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(
                                            AddLegalPersonActivity.this
                                    );
                                }
                            };
                            // The gallery branch requests the same camera and storage permission
                            // type as the camera branch.
                            permissionRequest.request(AddLegalPersonActivity.this, PermissionType.TYPE_CAMERA_STORAGE);
                            break;
                        }
                        default:
                            break;
                    }
                }
            };
            // Shown with the tag "source_type"; onDismissed clears the field afterwards.
            sourceTypeDialog.show(getSupportFragmentManager(), "source_type");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_legal_person;
    }

    @Override
    public void initParams() {
        // 禁用深色状态栏
        disableDarkStatusBar();
    }

    /**
     * Creates the three presenters with this activity as their view. initData calls
     * detailPresenter, so this must have run before it.
     */
    @Override
    public void initView() {
        // 创建申请人接口实现类
        addPresenter = new IxbelioApplyUserAddPresenter(this);
        // 申请人详情
        detailPresenter = new IxbelioApplyUserDetailPresenter(this);
        modifyPresenter = new IxbelioApplyUserModifyPresenter(this);
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Detaches each presenter that exists; objectKeyPresenter exists only after the first
     * uploadImage call.
     */
    @Override
    public void releaseResources() {
        if (addPresenter != null) {
            addPresenter.detachView();
        }
        if (detailPresenter != null) {
            detailPresenter.detachView();
        }
        if (modifyPresenter != null) {
            modifyPresenter.detachView();
        }
        if (objectKeyPresenter != null) {
            objectKeyPresenter.detachView();
        }
    }

    /**
     * Sets the title, decides between a new and an existing applicant, and builds the gallery
     * config.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.supplementary_legal_person_information);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // 接收申请人ID
        applicantId = getIntent().getLongExtra("id", -1);
        // 新建申请人
        if (applicantId == -1) {
            // A missing "id" extra, or one equal to -1, means a new applicant: confirm reads
            // "apply" and no detail request is made. Any other id loads details through
            // detailPresenter, and confirm reads "determine".
            AppLog.error("无申请人ID");
            // 准备申请
            addLegalPersonTvConfirm.setText(R.string.apply);
        } else {
            // 获取申请人详情
            detailPresenter.getApplyUserDetail(applicantId, true);
            // 申请人更新
            addLegalPersonTvConfirm.setText(R.string.determine);
        }

        // 构造图片选择回调
        imageSelectCallback = new ImageSelectCallback(this);
        // 构建图片加载器
        GlideImageLoader imageLoader = new GlideImageLoader();
        // 配置图库选择器
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(imageLoader)
                .iHandlerCallBack(imageSelectCallback)
                .provider("com.gallatix.ubanquan.fileprovider")   // provider
                .pathList(selectedPaths)                 // 记录已选的图片
                .multiSelect(false)                      // 配置是否多选
                .multiSelect(false, 1)
                .isShowCamera(false)                     // 是否显示拍照按钮
                .filePath("/Gallery/Pictures")     // 图片存放路径
                .build();

        // The config allows single selection without a camera button and uses the same provider
        // authority as the camera branch; multiSelectNumber(false) and isOpenCamera(false) are
        // then applied to its builder.
        galleryConfig.getBuilder().multiSelectNumber(false);
        // 不直接打开相机
        galleryConfig.getBuilder().isOpenCamera(false).build();
    }

    /**
     * Submit success: closes loading, shows a toast, re-enables confirm, returns RESULT_OK and
     * finishes.
     */
    @Override
    public void onApplyLoaded() {
        dismissLoading();
        // 提交申请成功
        showToast3(getString(R.string.submitted_successfully));
        // 按钮可点击
        addLegalPersonTvConfirm.setEnabled(true);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Closes the loading indicator when a request ends.
     */
    @Override
    public void onFinish() {
        dismissLoading();
    }

    @Override
    public void onLoading(String message) {
        showLoading(message);
    }

    // IxbelioApplyUserAdd/Detail/ModifyPresenter report their failures as showError
    @Override
    public void showError(int errCode, String message, String errMessage) { onFailure(errCode, message, errMessage); }

    /**
     * Any request failure re-enables confirm, closes loading and shows errMessage rather than
     * message.
     */
    @Override
    public void onFailure(int errCode, String message, String errMessage) {
        // 失败后按钮可点击
        if (addLegalPersonTvConfirm != null) {
            addLegalPersonTvConfirm.setEnabled(true);
        }
        dismissLoading();
        showToast3(errMessage);
    }

    /**
     * Save success: the same closing steps as onApplyLoaded with a different toast.
     */
    @Override
    public void onStatusChanged() {
        dismissLoading();
        // 保存成功
        showToast3(getString(R.string.successful_data_save));
        // 按钮可点击
        addLegalPersonTvConfirm.setEnabled(true);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 验证输入内容
     *
     * @param isClick 来自确认按钮点击处理
     */
    public final boolean validateInputs(boolean isClick) {
        // 法定代表人（负责人）
        boolean isLegalPersonNameValid;
        // Checks presence only, in a fixed order: legal person name, credit code, license path,
        // citizen name, ID number, phone, ID front path, ID back path. It stops at the first
        // missing item and shows a toast only when isClick is true. Example: with the name filled
        // but the credit code empty, it returns false after the second check without looking at
        // the images.
        if (!AppStringUtils.isEditTextEmpty(ixbelioCertificationInfoMethodValue)) {
            isLegalPersonNameValid = true;
        } else {
            isLegalPersonNameValid = false;
            // 检查点击确认按钮
            if (isClick) {
                // 请输入法定代表人（负责人）姓名
                showToast3(getString(R.string.please_provide_the_name_of_the_legal_representative));
            }
        }
        // 验证检查通过
        if (isLegalPersonNameValid) {
            // 统一社会信用代码
            boolean isCreditCodeValid;
            if (!AppStringUtils.isEditTextEmpty(ixbelioApply4TvTypeValue)) {
                isCreditCodeValid = true;
            } else {
                isCreditCodeValid = false;
                // 检查点击确认按钮
                if (isClick) {
                    // 请输入统一社会信用代码
                    showToast3(getString(R.string.please_enter_a_unified_social_credit_code));
                }
            }
            // 验证检查通过
            if (isCreditCodeValid) {
                // 营业执照
                boolean isCertValid;
                // Only the local path is needed here, so an image that was picked but not yet
                // uploaded passes; the object key is checked in onViewClicked.
                if (certLocalPath != null && !TextUtils.isEmpty(certLocalPath)) {
                    isCertValid = true;
                } else {
                    isCertValid = false;
                    // 检查点击确认按钮
                    if (isClick) {
                        // 请上传营业执照
                        showToast3(getString(R.string.please_submit_the_business_license));
                    }
                }
                // 验证检查通过
                if (isCertValid) {
                    // 住户姓名
                    boolean isNameValid;
                    if (!AppStringUtils.isEditTextEmpty(addLegalPersonInfoTvNameValue)) {
                        isNameValid = true;
                    } else {
                        isNameValid = false;
                        // 检查点击确认按钮
                        if (isClick) {
                            // 请输入姓名
                            showToast3(getString(R.string.please_enter_the_full_name));
                        }
                    }
                    // 验证检查通过
                    if (isNameValid) {
                        // 证件号码
                        boolean isIdCardValid;
                        if (!AppStringUtils.isEditTextEmpty(addLegalPersonInfoTvIdcardValue)) {
                            isIdCardValid = true;
                        } else {
                            isIdCardValid = false;
                            // 检查点击确认按钮
                            if (isClick) {
                                // 请输入证件号码
                                showToast3(getString(R.string.please_enter_id_number));
                            }
                        }
                        // 验证检查通过
                        if (isIdCardValid) {
                            // 手机号码
                            boolean isPhoneValid;
                            if (!AppStringUtils.isEditTextEmpty(addLegalPersonInfoTvPhoneValue)) {
                                isPhoneValid = true;
                            } else {
                                isPhoneValid = false;
                                // 检查点击确认按钮
                                if (isClick) {
                                    // 请输入手机号码
                                    showToast3(getString(R.string.please_enter_your_mobile_number));
                                }
                            }
                            // 验证检查通过
                            if (isPhoneValid) {
                                // 法定代表人（负责人）身份证明扫描件正面
                                boolean isFrontValid;
                                // Same path-only check for the ID front image.
                                if (!TextUtils.isEmpty(frontLocalPath)) {
                                    isFrontValid = true;
                                } else {
                                    isFrontValid = false;
                                    // 检查点击确认按钮
                                    if (isClick) {
                                        // 请上传法定代表人（负责人）身份证明扫描件正面
                                        showToast3(getString(R.string.please_submit_a_scanned_copy_of_the_front_of_the_IDENTITY_certificate_of_the_legal_representative));
                                    }
                                }
                                // 验证检查通过
                                if (isFrontValid) {
                                    // 法定代表人（负责人）身份证明扫描件反面
                                    boolean isBackValid;
                                    // When all earlier checks passed, this last check decides the
                                    // result.
                                    if (!TextUtils.isEmpty(backLocalPath)) {
                                        isBackValid = true;
                                    } else {
                                        isBackValid = false;
                                        // 检查点击确认按钮
                                        if (isClick) {
                                            // 请上传法定代表人（负责人）身份证明扫描件反面
                                            showToast3(getString(R.string.please_submit_a_scanned_copy_of_the_reverse_side_of_the_legal_representative));
                                        }
                                    }
                                    // 验证检查通过
                                    return isBackValid;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returned when any check before the last one failed.
        return false;
    }

    /**
     * Starts a two-step upload of file. loadFileHash asks for a hash, and onTransferResult then
     * builds an ObsUploadTask with the file, that hash and AppUtils.getEnvBlankSuffix. Only one
     * upload runs at a time.
     */
    public final void uploadImage(File file) {
        // Stored so the presenter callback, created only once, can find the file when the hash
        // arrives.
        this.pendingFile = file;
        if (objectKeyPresenter == null) {
            objectKeyPresenter = new ObsObjectKeyPresenter(new TransferCallback() {
                @Override
                public void dismissLoading() {
                    AddLegalPersonActivity.this.dismissLoading();
                }

                @Override
                public void showLoading(String message) {
                    AddLegalPersonActivity.this.showLoading(message);
                }

                // Builds an upload only when none is running; otherwise this hash result is
                // dropped and the file is not uploaded.
                @Override
                public void onTransferResult(String hash, long size) {
                    if (uploadTask == null) {
                        // Captures the file for this task, so every callback of this upload uses
                        // it even if pendingFile changes later.
                        final File uploadFile = pendingFile;
                        uploadTask = new ObsUploadTask(
                                uploadFile,
                                hash,
                                AppUtils.getEnvBlankSuffix(BaseApplication.instance),
                                new UploadCallback() {
                                    @Override
                                    public void onUploadSuccess(Object obsResult, String objectKey) {
                                        // 制作100%进度
                                        if (uiHandler != null) {
                                            // Sends 100 of 100 so the bar is full before the
                                            // completion message arrives.
                                            Message message = uiHandler.obtainMessage();
                                            message.obj = new ProgressMessage(100, 100);
                                            message.what = 1000;
                                            uiHandler.sendMessage(message);
                                        }
                                        // The detailed result log is written only for a multipart
                                        // result. The object key, bucket, size, preview, re-enabled
                                        // controls, the 1003 message and the uploadTask reset
                                        // apply to both kinds of result.
                                        String resultObjectKey;
                                        String resultBucketName;
                                        if (obsResult instanceof PutObjectResult) {
                                            resultObjectKey = ((PutObjectResult) obsResult).getObjectKey();
                                            resultBucketName = ((PutObjectResult) obsResult).getBucketName();
                                        } else {
                                            CompleteMultipartUploadResult result =
                                                    (CompleteMultipartUploadResult) obsResult;
                                            resultObjectKey = result.getObjectKey();
                                            resultBucketName = result.getBucketName();
                                            AppStringUtils.logBuilderDebug(
                                                    AppStringUtils.concatThree(
                                                            "文件上传结果【成功】：",
                                                            "\n", "getBucketName:"
                                                    ).append(result.getBucketName()).append("\n")
                                                            .append("getVersionId:").append(result.getVersionId()).append("\n")
                                                            .append("getObjectKey:").append(result.getObjectKey()).append("\n")
                                                            .append("getObjectUrl:").append(result.getObjectUrl()).append("\n")
                                                            .append("getEtag:").append(result.getEtag()).append("\n")
                                                            .append("getLocation:").append(result.getLocation()).append("\n")
                                                            .append("getStatusCode:").append(result.getStatusCode()),
                                                    "\n"
                                            );
                                        }
                                            // 按钮可点击
                                            if (addLegalPersonTvConfirm != null) {
                                                // Whichever slot matches, success re-enables confirm
                                                // and all three images that the pick disabled.
                                                addLegalPersonTvConfirm.setEnabled(true);
                                            }
                                            if (addLegalPersonInfoIvHead != null) {
                                                addLegalPersonInfoIvHead.setEnabled(true);
                                            }
                                            if (addLegalPersonInfoIvBack != null) {
                                                addLegalPersonInfoIvBack.setEnabled(true);
                                            }
                                            if (ixbelioApply5IvHead != null) {
                                                ixbelioApply5IvHead.setEnabled(true);
                                            }
                                            // 保存Hash码
                                            if (uploadFile.getAbsolutePath().equals(frontLocalPath)) {
                                                // The slot is found by comparing the uploaded file's
                                                // absolute path with the local paths, front first,
                                                // then back, then license. Example: a file at
                                                // certLocalPath fails the first two checks and fills
                                                // the cert name, key, bucket and size. If the slot
                                                // was reset or reassigned during the upload, no slot
                                                // matches and nothing is stored. If the same path
                                                // sits in two slots, only the first in that order is
                                                // filled.
                                                frontFileName = uploadFile.getName();
                                                frontObjectKey = resultObjectKey;
                                                frontBucketName = resultBucketName;
                                                // Size in bytes, read from the local file at success
                                                // time.
                                                frontFileSize = uploadFile.length();
                                                AppLog.error("headHash:" + frontObjectKey + "---headSize:" + frontFileSize);

                                                // Shows the local file in the image view; the
                                                // listener ignores every event.
                                                GlideUtil.loadImage(AddLegalPersonActivity.this, frontLocalPath, new ProgressListener() {
                                                    @Override
                                                    public void onStart() {

                                                    }

                                                    @Override
                                                    public void onProgress(int progress) {

                                                    }

                                                    @Override
                                                    public void onSuccess() {

                                                    }

                                                    @Override
                                                    public void onFailure(Exception e) {

                                                    }
                                                }, addLegalPersonInfoIvHead);
                                            } else if (uploadFile.getAbsolutePath().equals(backLocalPath)) {
                                                backFileName = uploadFile.getName();
                                                backObjectKey = resultObjectKey;
                                                backBucketName = resultBucketName;
                                                backFileSize = uploadFile.length();
                                                AppLog.error("backHash:" + backObjectKey + "---backSize:" + backFileSize);

                                                GlideUtil.loadImage(AddLegalPersonActivity.this, backLocalPath, new ProgressListener() {
                                                    @Override
                                                    public void onStart() {

                                                    }

                                                    @Override
                                                    public void onProgress(int progress) {

                                                    }

                                                    @Override
                                                    public void onSuccess() {

                                                    }

                                                    @Override
                                                    public void onFailure(Exception e) {

                                                    }
                                                }, addLegalPersonInfoIvBack);
                                            } else if (uploadFile.getAbsolutePath().equals(certLocalPath)) {
                                                certFileName = uploadFile.getName();
                                                certObjectKey = resultObjectKey;
                                                certBucketName = resultBucketName;
                                                certFileSize = uploadFile.length();
                                                AppLog.error("certHeadHash:" + certObjectKey + "---certSize:" + certFileSize);

                                                GlideUtil.loadImage(AddLegalPersonActivity.this, certLocalPath, new ProgressListener() {
                                                    @Override
                                                    public void onStart() {

                                                    }

                                                    @Override
                                                    public void onProgress(int progress) {

                                                    }

                                                    @Override
                                                    public void onSuccess() {

                                                    }

                                                    @Override
                                                    public void onFailure(Exception e) {

                                                    }
                                                }, ixbelioApply5IvHead);
                                            }
                                        // 1003 completes the bar and dismisses the dialog one
                                        // second later.
                                        if (uiHandler != null) {
                                            uiHandler.sendEmptyMessage(1003);
                                        }
                                        // Cleared last so that the next hash result can start a
                                        // new upload.
                                        uploadTask = null;
                                    }

                                    @Override
                                    public void onUploadFailed(Object obsResult) {
                                        // No key is stored, so the slot keeps an empty object key
                                        // and the next confirm tap uploads it again.
                                        dismissLoading();
                                        // A PutObjectResult, a CompleteMultipartUploadResult and
                                        // null all lead to the same toast; null takes the second
                                        // branch through its explicit null test.
                                        if (obsResult instanceof PutObjectResult) {
                                            PutObjectResult result = (PutObjectResult) obsResult;
                                            showToast3(getString(R.string.error_saving_to_putobject));
                                        } else if (obsResult == null ||
                                                obsResult instanceof CompleteMultipartUploadResult) {
                                            CompleteMultipartUploadResult result =
                                                    (CompleteMultipartUploadResult) obsResult;
                                            showToast3(getString(R.string.error_saving_to_putobject));
                                        }
                                        if (uiHandler != null) {
                                            // 1004 resets the bar and dismisses the dialog after
                                            // three seconds.
                                            uiHandler.sendEmptyMessage(1004);
                                        }
                                        uploadTask = null;
                                        // 按钮可点击
                                        if (addLegalPersonTvConfirm != null) {
                                            addLegalPersonTvConfirm.setEnabled(true);
                                        }
                                        // 图片可点击
                                        if (addLegalPersonInfoIvHead != null) {
                                            addLegalPersonInfoIvHead.setEnabled(true);
                                        }
                                        if (addLegalPersonInfoIvBack != null) {
                                            addLegalPersonInfoIvBack.setEnabled(true);
                                        }
                                        if (ixbelioApply5IvHead != null) {
                                            ixbelioApply5IvHead.setEnabled(true);
                                        }
                                    }

                                    @Override
                                    public void onUploadProgress(long totalSize, long currentSize, long ratio, long transferredKilobits) {
                                        // Each progress callback posts currentSize and totalSize
                                        // as a ProgressMessage, and the loading indicator is
                                        // closed because the progress dialog takes its place.
                                        if (uiHandler != null) {
                                            // 制作进度
                                            Message message = uiHandler.obtainMessage();
                                            message.obj = new ProgressMessage(currentSize, totalSize);
                                            message.what = 1000;
                                            uiHandler.sendMessage(message);
                                        }
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onSignedUrl(String signedUrl) {
                                    }

                                    @Override
                                    public void onSignedUrlFailed() {
                                    }
                                }
                        );
                        // 执行上传
                        uploadTask.execute();
                        // The loading indicator shown here is closed by the first progress
                        // callback or by the failure callback.
                        showLoading("");
                    }
                }

                // Hash request failure: nothing is uploaded, the controls disabled by the pick are
                // re-enabled and errMessage is shown. The slot keeps its local path with an empty
                // key, so confirm will try that image again.
                @Override
                public void onError(int errCode, String message, String errMessage) {
                    // 按钮可点击
                    if (addLegalPersonTvConfirm != null) {
                        addLegalPersonTvConfirm.setEnabled(true);
                    }
                    // 图片可点击
                    if (addLegalPersonInfoIvHead != null) {
                        addLegalPersonInfoIvHead.setEnabled(true);
                    }
                    if (addLegalPersonInfoIvBack != null) {
                        addLegalPersonInfoIvBack.setEnabled(true);
                    }
                    if (ixbelioApply5IvHead != null) {
                        ixbelioApply5IvHead.setEnabled(true);
                    }
                    showToast3(errMessage);
                }
            });
        }
        // A hash is requested on every call, while the presenter itself is reused.
        objectKeyPresenter.loadFileHash(true);
    }

    /**
     * Fills the form from getPrisazoApplyVO, using "" for every field when it is null, then
     * matches saved files to slots. Only files whose scene is APPLY and whose type is LICENSE,
     * LEGAL_PERSON_FRONT or LEGAL_PERSON_BACK are used, and a later file of the same type
     * overwrites an earlier one.
     */
    @Override
    public void onUserDetailLoaded(IxbelioApplyUserDetailEntity userDetail) {
        dismissLoading();
        this.userDetail = userDetail;
        if (this.userDetail != null) {
            // 设置法定代表人（负责人）
            ixbelioCertificationInfoMethodValue.setText(userDetail.getPrisazoApplyVO() != null ?
                    userDetail.getPrisazoApplyVO().getLegalPersonName() : "");
            // 信用代码
            ixbelioApply4TvTypeValue.setText(userDetail.getPrisazoApplyVO() != null ?
                    userDetail.getPrisazoApplyVO().getCreditCode() : "");
            // 住户姓名
            addLegalPersonInfoTvNameValue.setText(userDetail.getPrisazoApplyVO() != null ?
                    userDetail.getPrisazoApplyVO().getCitizenName() : "");
            // 证件号码
            addLegalPersonInfoTvIdcardValue.setText(userDetail.getPrisazoApplyVO() != null ?
                    userDetail.getPrisazoApplyVO().getCitizenIdNo() : "");
            // 手机号码
            addLegalPersonInfoTvPhoneValue.setText(userDetail.getPrisazoApplyVO() != null ?
                    userDetail.getPrisazoApplyVO().getCitizenMobile() : "");
            // Each matched file stores its saved name as the local path, so validateInputs passes,
            // and its saved path as the object key, so confirm can submit without uploading again.
            // Because loadRemoteImage runs one request at a time, only the first call from this
            // loop starts a request; the rest are skipped and later loaded by the chain in
            // onSignedUrl.
            for (IxbelioFileEntity relatedFile : userDetail.getFileRelatedList()) {
                // 营业执照
                if (relatedFile != null &&
                        BusinessSceneEnum.APPLY.getCode().equals(relatedFile.getBusinessScene()) &&
                        BusinessFileTypeEnum.LICENSE.getCode().equals(relatedFile.getBusinessFileType())) {
                    // 一般使用的是名称，这里直接使用已保存的名称代替
                    certLocalPath = relatedFile.getName();
                    certObjectKey = relatedFile.getPath();
                    certFileName = relatedFile.getName();
                    certFileSize = relatedFile.getSize();
                    certBucketName = relatedFile.getBucketName();
                    // 显示图片
                    ixbelioApply5IvHead.setVisibility(View.VISIBLE);
                    // Only keys that begin with "obs" in any letter case, e.g. "OBS/..." after
                    // toLowerCase, are loaded through a signed URL; any other key shows a toast
                    // and leaves the image as it is.
                    if (!TextUtils.isEmpty(certObjectKey) &&
                            certObjectKey.toLowerCase().startsWith("obs")) {
                        // 加载营业执照
                        loadRemoteImage(certObjectKey, certBucketName, ixbelioApply5IvHead);
                    } else {
                        showToast3(getString(R.string.error_could_not_load_the_document_photo));
                    }
                } else if (relatedFile != null &&
                        BusinessSceneEnum.APPLY.getCode().equals(relatedFile.getBusinessScene()) &&
                        BusinessFileTypeEnum.LEGAL_PERSON_FRONT.getCode().equals(
                                relatedFile.getBusinessFileType()
                        )) {
                    // 一般使用的是名称，这里直接使用已保存的名称代替
                    frontLocalPath = relatedFile.getName();
                    frontObjectKey = relatedFile.getPath();
                    frontFileName = relatedFile.getName();
                    frontFileSize = relatedFile.getSize();
                    frontBucketName = relatedFile.getBucketName();
                    // 显示图片
                    addLegalPersonInfoIvHead.setVisibility(View.VISIBLE);
                    // Same key rule as for the license, applied to the ID front.
                    if (!TextUtils.isEmpty(frontObjectKey) &&
                            frontObjectKey.toLowerCase().startsWith("obs")) {
                        // 加载证件照正面
                        loadRemoteImage(frontObjectKey, frontBucketName, addLegalPersonInfoIvHead);
                    } else {
                        showToast3(getString(R.string.error_could_not_load_the_document_photo));
                    }
                } else if (relatedFile != null &&
                        BusinessSceneEnum.APPLY.getCode().equals(relatedFile.getBusinessScene()) &&
                        BusinessFileTypeEnum.LEGAL_PERSON_BACK.getCode().equals(
                                relatedFile.getBusinessFileType()
                        )) {
                    // 一般使用的是名称，这里直接使用已保存的名称代替
                    backLocalPath = relatedFile.getName();
                    backObjectKey = relatedFile.getPath();
                    backFileName = relatedFile.getName();
                    backFileSize = relatedFile.getSize();
                    backBucketName = relatedFile.getBucketName();
                    // 显示图片
                    addLegalPersonInfoIvBack.setVisibility(View.VISIBLE);
                    // Same key rule again, applied to the ID back.
                    if (!TextUtils.isEmpty(backObjectKey) &&
                            backObjectKey.toLowerCase().startsWith("obs")) {
                        // 加载证件照反面
                        loadRemoteImage(backObjectKey, backBucketName, addLegalPersonInfoIvBack);
                    } else {
                        showToast3(getString(R.string.error_could_not_load_the_document_photo));
                    }
                }
            }
            // 验证检查通过
            validateInputs(false);
        }
    }

    /**
     * Maps an image view id to true once a signed URL has been loaded into that view; onSignedUrl
     * uses it to pick the next image still to load. No entry is ever removed.
     */
    public HashMap<Integer, Boolean> loadedFlags = new HashMap<>();

    /**
     * Requests a signed URL for objectKey in bucketName and loads it into imageView. It does
     * nothing while downloadTask is set, so callers rely on the chain in onSignedUrl to load the
     * remaining images.
     */
    public final void loadRemoteImage(String objectKey, String bucketName, ImageView imageView) {
        if (downloadTask == null) {
            UploadCallback callback = new UploadCallback() {
                @Override
                public void onUploadSuccess(Object response, String key) {
                    boolean isPutResult = response instanceof PutObjectResult;
                }

                @Override
                public void onUploadFailed(Object response) {
                    boolean isPutResult = response instanceof PutObjectResult;
                }

                @Override
                public void onUploadProgress(long totalBytes, long bytesTransferred, long pendingCount, long speed) {
                }

                // After loading, the view is marked, downloadTask is cleared, and the first
                // unmarked slot with an "obs" key, in the order license, front, back, is requested
                // next. Example with three saved keys: the license loads, then the front, then the
                // back; once all three are marked, the chain stops.
                @Override
                public void onSignedUrl(String signedUrl) {
                    dismissLoading();
                    // Glide shows image_error if the load fails, and the SOURCE strategy caches
                    // the originally fetched data on disk.
                    Glide.with(AddLegalPersonActivity.this)
                            .load(signedUrl)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .error(R.drawable.image_error)
                            .dontAnimate()
                            .into(imageView);
                    // Marked right after the load is queued, so a view counts as loaded even if
                    // Glide later shows the error image.
                    loadedFlags.put(imageView.getId(), true);
                    downloadTask = null;
                    if ((loadedFlags.get(R.id.ixbelio_apply_5_iv_head) == null ||
                            !loadedFlags.get(R.id.ixbelio_apply_5_iv_head)) &&
                            !TextUtils.isEmpty(certObjectKey) &&
                            certObjectKey.toLowerCase().startsWith("obs")) {
                        // 加载营业执照
                        loadRemoteImage(certObjectKey, certBucketName, ixbelioApply5IvHead);
                    } else if ((loadedFlags.get(R.id.add_legal_person_info_iv_head) == null ||
                            !loadedFlags.get(R.id.add_legal_person_info_iv_head)) &&
                            !TextUtils.isEmpty(frontObjectKey) &&
                            frontObjectKey.toLowerCase().startsWith("obs")) {
                        // 加载证件照正面
                        loadRemoteImage(frontObjectKey, frontBucketName, addLegalPersonInfoIvHead);
                    } else if ((loadedFlags.get(R.id.add_legal_person_info_iv_back) == null ||
                            !loadedFlags.get(R.id.add_legal_person_info_iv_back)) &&
                            !TextUtils.isEmpty(backObjectKey) &&
                            backObjectKey.toLowerCase().startsWith("obs")) {
                        // 加载证件照反面
                        loadRemoteImage(backObjectKey, backBucketName, addLegalPersonInfoIvBack);
                    }
                }

                @Override
                public void onSignedUrlFailed() {
                    // On failure downloadTask is cleared but no further image is requested, so any
                    // later slots stay unloaded until loadRemoteImage is called again.
                    dismissLoading();
                    downloadTask = null;
                }
            };
            // 初始化 SignedUrlTask 实例
            downloadTask = new SignedUrlTask(objectKey, bucketName, callback);
            downloadTask.execute();
        }
    }

    // 拍照返回后上传对应图片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful capture with request code 10002 starts an upload, using the path
        // stored for currentImageType before the camera launched.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            if (currentImageType == 0) {
                uploadImage(new File(certLocalPath));
            } else if (currentImageType == 1) {
                uploadImage(new File(frontLocalPath));
            } else if (currentImageType == 2) {
                uploadImage(new File(backLocalPath));
            }
        }
    }
}
