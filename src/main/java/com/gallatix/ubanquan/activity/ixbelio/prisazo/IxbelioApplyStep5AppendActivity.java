/*
 * Screen that collects a face-check video as supplementary evidence for one record and submits it.
 * On start it loads the record's detail and the user's selected notary. A matching detail file
 * pre-fills the file fields and fetches a signed URL for the stored video. Tapping the head image
 * (after permissions and a notary are in place) opens FaceCheckVideoActivity, whose returned path
 * is uploaded in two stages: a key request answered through ObsKeyCallback, then an ObsUploadTask
 * reporting to UploadResultCallback, which fills fileName, filePath and fileSize. Confirm submits
 * those three fields, and uiHandler messages 1000 to 1004 drive the progress dialog throughout.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.log.AppLog;
import app.base.BaseActivity;
import app.dialog.progress2.ProgressDialog;
import app.ixbelio.presenter.IxbelioDetailView;
import app.ixbelio.presenter.IxbelioTimeView;
import app.client.main.mvp.view.notary.NotarySelectedCallback;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.ixbelio.listeners.VideoFrameUploadCallback;
import app.device.DeviceUtils;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.network.upload.ObsUploadTask;
import app.network.upload.SignedUrlTask;
import app.network.upload.UploadCallback;
import app.util.click.ClickThrottle;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check.FaceCheckVideoActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessSceneEnum;
import com.gallatix.ubanquan.local_bean.progress.ProgressMessage;
import com.gallatix.ubanquan.network.entity.append_material.IxbelioAppendFileEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioFileEntity;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioDetailPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioSubmitPresenter;
import com.gallatix.ubanquan.network.presenter.notary.MySelectNotaryPresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class IxbelioApplyStep5AppendActivity extends BaseActivity
        implements IxbelioDetailView, IxbelioTimeView, NotarySelectedCallback
{
    /**
     * Sent as "prisazoId" in the submit map only when it is not -1.
     */
    public long prisazoId;
    /**
     * Read from the "create" extra, default true; while true, onFailure shows no toast for code
     * 10026, though it still sends 1004 first.
     */
    public boolean isCreate;
    public IxbelioDetailPresenter detailPresenter;
    /**
     * The file most recently passed to uploadFile; onTransferResult uploads this field, not the
     * file held by the callback that received the key.
     */
    public File pendingFile;
    public IxbelioSubmitPresenter submitPresenter;
    public ObsObjectKeyPresenter objectKeyPresenter;
    /**
     * Non-null while an upload runs; onTransferResult starts a new upload only when it is null,
     * and both upload outcomes set it back to null.
     */
    public ObsUploadTask uploadTask;
    public MySelectNotaryPresenter selectNotaryPresenter;
    /**
     * Filled by onNotarySelected; the head-image click will not start a face check while it is
     * null or lacks an organization name, and passes it on as "bean".
     */
    public MySelectNotaryEntity selectedNotary;
    public ClickThrottle mClickThrottle = null;
    /**
     * Path of the face video; confirm uploads it again whenever any of the three file fields below
     * is empty.
     */
    public String mediaPath;
    /**
     * fileName, filePath and fileSize are the values confirm submits; all three must be non-empty,
     * and a new face-check result clears them until its upload succeeds.
     */
    public String fileName;
    public String filePath;
    public String fileSize;

    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.ixbelio_apply5_iv_head)
    public ImageView ixbelioApply5IvHead;
    @BindView(R.id.ixbelio_apply5_tv_confirm)
    public TextView ixbelioApply5TvConfirm;

    /**
     * 0 for a video from request 10016 and 1 for request 10015; with 1, a successful upload leaves
     * the three file fields as they were.
     */
    public int sourceType = 0;

    /**
     * First stage of an upload: remembers the file and asks the key presenter for credentials,
     * whose reply arrives in ObsKeyCallback.onTransferResult. The presenter and its callback are
     * built on the first call only, so later calls reuse a callback holding the first file, which
     * is why the upload reads pendingFile instead.
     */
    public final void uploadFile(File file)
    {
        pendingFile = file;
        if (objectKeyPresenter == null)
        {
            objectKeyPresenter = new ObsObjectKeyPresenter(new ObsKeyCallback(IxbelioApplyStep5AppendActivity.this, file));
        }
        objectKeyPresenter.loadFileHash(true);
    }

    public SignedUrlTask loadTask;

    /**
     * Fetches a signed URL for the stored video through SignedUrlTask and
     * VideoFrameUploadCallback; this runs once per activity, because loadTask is never cleared.
     */
    public final void downloadFile(String mediaPath)
    {
        if (loadTask == null)
        {
            loadTask = new SignedUrlTask(mediaPath, new VideoFrameUploadCallback(this));
            loadTask.execute();
        }
    }

    /**
     * Upload progress dialog; it is created by the first 1000 message and set back to null by
     * dismissProgress.
     */
    public ProgressDialog progressDialog7 = null;

    /**
     * Main-looper handler, so upload callbacks can update the dialog from any thread. 1000 shows
     * or updates progress, 1001 and 1002 dismiss, 1003 completes and dismisses after 1000 ms, and
     * 1004 resets and dismisses after 3000 ms.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper())
    {

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1000:
                    // For example, ProgressMessage(50, 200) arriving with no dialog open creates
                    // and shows the dialog, then calls updateProgress(50, 200).
                    final ProgressMessage totalMsg = (ProgressMessage) msg.obj;
                    if (progressDialog7 != null)
                    {
                        // 进度更新
                        progressDialog7.updateProgress(totalMsg.getCurrentSize(), totalMsg.getTotalSize());
                    } else
                    {
                        // 启动 progress
                        progressDialog7 = new ProgressDialog();
                        progressDialog7.setupDialog(getApplicationContext(), null, null);
                        progressDialog7.show(getSupportFragmentManager(), "progress");
                        progressDialog7.updateProgress(totalMsg.getCurrentSize(), totalMsg.getTotalSize());
                    }
                    break;
                case 1001:
                    dismissProgress(IxbelioApplyStep5AppendActivity.this);
                    break;
                case 1002:
                    dismissProgress(IxbelioApplyStep5AppendActivity.this);
                    break;
                case 1003:
                    // 完成
                    if (progressDialog7 != null)
                    {
                        if (progressDialog7.getDialog() != null)
                        {
                            // Lets the user close the finished dialog by touching outside it
                            // during the one-second wait.
                            progressDialog7.getDialog().setCanceledOnTouchOutside(true);
                        }
                        progressDialog7.completeProgress();
                        if (uiHandler != null)
                        {
                            uiHandler.sendEmptyMessageDelayed(1001, 1000);
                        }
                    }
                    break;
                case 1004:
                    // 异常
                    if (progressDialog7 != null)
                    {
                        progressDialog7.resetProgress();
                        if (uiHandler != null)
                        {
                            uiHandler.sendEmptyMessageDelayed(1001, 3000);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Static so the handler and the static callbacks can pass the activity in. Any exception from
     * dismiss is only printed, and nulling the field makes the next 1000 message build a fresh
     * dialog.
     */
    public static void dismissProgress(IxbelioApplyStep5AppendActivity activity)
    {
        try
        {
            if (activity.progressDialog7 != null)
            {
                activity.progressDialog7.dismiss();
                activity.progressDialog7 = null;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void releaseResources()
    {
        if (detailPresenter != null)
        {
            detailPresenter.detachView();
        }
        if (submitPresenter != null)
        {
            submitPresenter.detachView();
        }
        if (objectKeyPresenter != null)
        {
            objectKeyPresenter.detachView();
        }
        if (selectNotaryPresenter != null)
        {
            selectNotaryPresenter.detachView();
        }
    }

    @Override
    public void initParams()
    {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_ixbelio_apply_step5_append;
    }

    @Override
    public void initView()
    {
        // objectKeyPresenter is not built here but on the first uploadFile call.
        detailPresenter = new IxbelioDetailPresenter(this);
        submitPresenter = new IxbelioSubmitPresenter(this);
        selectNotaryPresenter = new MySelectNotaryPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle)
    {
        // -1 is the default when the "id" extra is absent and marks a missing ixbelio id.
        prisazoId = getIntent().getLongExtra("id", -1L);
        isCreate = getIntent().getBooleanExtra("create", true);
        getIntent().getStringExtra("name");
        // finish() does not return, so the title setup below still runs when the id is missing.
        if (prisazoId == -1)
        {
            AppLog.error("错误的公证单ID（参数异常）");
            finish();
        }
        DeviceUtils.getFaceCheckCachePath();
        if (tvComponentActionBarTitle != null)
        {
            tvComponentActionBarTitle.setText(R.string.ixbelio_attachment_face_check);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public void lazyLoad()
    {
        // The detail reply goes to showIxbelioDetail and the notary reply to onNotarySelected.
        detailPresenter.getIxbelioDetail(prisazoId, true);
        selectNotaryPresenter.getMySelectedNotary(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 10014:
                // A RESULT_OK for request 10014 is passed straight back to this screen's caller.
                if (RESULT_OK == resultCode)
                {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case 10016:
                // Reply from FaceCheckVideoActivity. The head image is re-enabled on any result,
                // since the click disabled it.
                if (ixbelioApply5IvHead != null)
                {
                    ixbelioApply5IvHead.setEnabled(true);
                }
                if (resultCode == RESULT_OK && data != null)
                {
                    String path = data.getStringExtra("image_path");
                    // The new path replaces mediaPath, and the file fields are cleared before
                    // uploading, so confirm cannot submit an earlier upload's values.
                    sourceType = 0;
                    mediaPath = path;
                    fileName = null;
                    filePath = null;
                    fileSize = null;
                    AppLog.error(AppStringUtils.newBuilderFrom("人脸验证地址：")
                            .append(path)
                            .toString());
                    File file = new File(path);
                    uploadFile(file);
                }
                break;
            case 10015:
                if (resultCode == RESULT_OK)
                {
                    if (data != null)
                    {
                        String path = data.getStringExtra("image_path");
                        // Unlike 10016, this leaves mediaPath and the three file fields untouched.
                        sourceType = 1;
                        File file = new File(path);
                        uploadFile(file);
                    }
                }
                break;
        }
    }

    @Override
    public void showIxbelioDetail(IxbelioDetailEntity data)
    {
        if (data.getBusinessFileRelatedVOList() != null && data.getBusinessFileRelatedVOList().size() > 0)
        {
            for (IxbelioFileEntity mFile : data.getBusinessFileRelatedVOList())
            {
                if (BusinessFileTypeEnum.ID_CARD_REAL_CHECK.getCode().equals(mFile.getBusinessFileType())
                        && BusinessSceneEnum.SUPPLEMENT_EVIDENCE.getCode().equals(mFile.getBusinessScene()))
                {
                    mediaPath = mFile.getPath();
                    filePath = mFile.getPath();
                    fileName = mFile.getName();
                    fileSize = String.valueOf(mFile.getSize());
                    // For example, "OBS/face.mp4" passes this case-insensitive prefix test and is
                    // fetched, while an empty path shows the missing-attachment toast.
                    if (!TextUtils.isEmpty(mediaPath) && mediaPath.toLowerCase().startsWith("obs"))
                    {
                        downloadFile(this.mediaPath);
                    } else
                    {
                        showToast3(getString(R.string.ixbelio_attachment_no_exist));
                    }
                    if (ixbelioApply5TvConfirm != null)
                    {
                        ixbelioApply5TvConfirm.setEnabled(true);
                    }
                }
            }
        }
    }

    @Override
    public void showIxbelioTime(long time)
    {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideLoading()
    {
        dismissLoading();
    }

    @Override
    public void onMessage(String msg)
    {
        showLoadingCancelable(msg, false, 0);
    }

    // IxbelioDetailPresenter and IxbelioSubmitPresenter report their failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String title, String message) { onFailure(code, title, message); }

    // MySelectNotaryPresenter reports its failures as showError
    @Override
    public void showError(int code, String title, String message) { onFailure(code, title, message); }

    @Override
    public void onFailure(int code, String title, String message)
    {
        if (uiHandler != null)
        {
            uiHandler.sendEmptyMessage(1004);
        }
        if (code == 10026 && isCreate)
        {
            return;
        }
        if (code == 10030 && uiHandler != null)
        {
            uiHandler.sendEmptyMessage(1004);
        }
        showToast3(message);
    }

    @Override
    public void onNotarySelected(MySelectNotaryEntity data)
    {
        selectedNotary = data;
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.ixbelio_apply5_iv_head, R.id.ixbelio_apply5_tv_confirm})
    public void onViewClicked(View view)
    {
        if (mClickThrottle == null)
        {
            mClickThrottle = new ClickThrottle();
        }
        if (!mClickThrottle.isClickAllowed())
        {
            return;
        }
        switch (view.getId())
        {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.ixbelio_apply5_iv_head:
                // The notary and camera checks run only after the whole permission bundle is
                // granted.
                PermissionRequest request = new PermissionRequest();
                request.callback = new PermissionRequest.PermissionCallback()
                {
                    @Override
                    public void onGranted()
                    {
                        // Without a notary name, the notary is requested again and the user is
                        // prompted; the click must be repeated once onNotarySelected has filled
                        // it.
                        if (selectedNotary == null || TextUtils.isEmpty(selectedNotary.getOrganizationName()))
                        {
                            selectNotaryPresenter.getMySelectedNotary(true);
                            showToast3(getString(R.string.ixbelio_notary_select));
                            return;
                        }
                        boolean isCamera = DeviceUtils.hasCamera(IxbelioApplyStep5AppendActivity.this)
                                || DeviceUtils.hasFrontCamera(IxbelioApplyStep5AppendActivity.this);

                        if (isCamera)
                        {
                            // Disabling the head image until request 10016 returns blocks a second
                            // launch of the face check.
                            if (ixbelioApply5IvHead != null)
                            {
                                ixbelioApply5IvHead.setEnabled(false);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", selectedNotary);
                            navigateTo(bundle, FaceCheckVideoActivity.class, 10016);
                        } else
                        {
                            showToast3(getString(R.string.camera_permission_no));
                        }
                    }
                };
                request.request(IxbelioApplyStep5AppendActivity.this, PermissionType.TYPE_CAMERA_STORAGE_LOCATION_VOICE_INFO);
                break;
            case R.id.ixbelio_apply5_tv_confirm:
                if (ixbelioApply5TvConfirm != null)
                {
                    // Confirm stays disabled until a successful upload or ObsKeyCallback.onFailure
                    // enables it again.
                    ixbelioApply5TvConfirm.setEnabled(false);
                }
                HashMap<String, Object> map = new HashMap<>();
                if (prisazoId != -1)
                {
                    map.put("prisazoId", prisazoId);
                }
                ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                // With any file field empty, a non-empty mediaPath is uploaded instead of
                // submitted, so the user must confirm again once the upload finishes; with no
                // mediaPath a data-error toast is shown.
                if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileSize))
                {
                    if (!TextUtils.isEmpty(mediaPath) && (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileSize)))
                    {
                        File file = new File(mediaPath);
                        uploadFile(file);
                    } else
                    {
                        showToast3(getString(R.string.data_error));
                    }
                } else
                {
                    // Builds the single fileRelatedList entry with the ID_CARD_REAL_CHECK_VIDEO
                    // type, a fixed "mp4" format, the current time, and the environment value that
                    // is also given to ObsUploadTask.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("businessFileType", BusinessFileTypeEnum.ID_CARD_REAL_CHECK_VIDEO.getCode());
                    hashMap.put("businessScene", BusinessSceneEnum.SUPPLEMENT_EVIDENCE.getCode());
                    hashMap.put("name", fileName);
                    hashMap.put("path", filePath);
                    hashMap.put("size", fileSize);
                    hashMap.put("format", "mp4");
                    hashMap.put("uploadTime", System.currentTimeMillis());
                    hashMap.put("bucketName", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                    list.add(hashMap);
                    map.put("fileRelatedList", list);
                    submitPresenter.submitPrisazo(map, true);
                }
                break;
        }
    }

    /**
     * Receives the key presenter's reply. Loading and message events are ignored, and a failure
     * goes to the activity's onFailure and re-enables confirm.
     */
    public static class ObsKeyCallback implements TransferCallback
    {
        public final IxbelioApplyStep5AppendActivity activity;
        public final File file;

        @Override
        public void hideLoading()
        {

        }

        @Override
        public void onMessage(String msg)
        {

        }

        @Override
        public void onFailure(int code, String title, String message)
        {
            activity.onFailure(code, title, message);
            if (activity.ixbelioApply5TvConfirm != null)
            {
                activity.ixbelioApply5TvConfirm.setEnabled(true);
            }
        }

        public ObsKeyCallback(IxbelioApplyStep5AppendActivity activity, File file)
        {
            this.activity = activity;
            this.file = file;
        }

        @Override
        public void onTransferResult(String accessKeyId, long expiredAt)
        {
            if (activity.uploadTask == null)
            {
                activity.uploadTask = new ObsUploadTask(activity.pendingFile, accessKeyId, AppUtils.getEnvBlankSuffix(BaseApplication.instance), new UploadResultCallback(new ObsKeyCallback(activity, activity.pendingFile), accessKeyId));
                activity.uploadTask.execute();
                activity.showLoading("");
            }
        }

        /**
         * Turns upload events into handler messages and, on success, into the file fields that
         * confirm submits.
         */
        public static class UploadResultCallback implements UploadCallback
        {

            public final ObsKeyCallback keyCallback;
            public final String objectKey;

            @Override
            public void onUploadFailed(Object status)
            {
                keyCallback.activity.dismissLoading();
                // The transfer-failed toast appears only when the status is a PutObjectResult, a
                // CompleteMultipartUploadResult or null.
                if (status instanceof PutObjectResult)
                {
                    PutObjectResult putStatus = (PutObjectResult) status;
                    keyCallback.activity.showToast3(keyCallback.activity.getString(R.string.network_transfer_failed));
                } else if (status == null || status instanceof CompleteMultipartUploadResult)
                {
                    CompleteMultipartUploadResult putStatus = (CompleteMultipartUploadResult) status;
                    keyCallback.activity.showToast3(keyCallback.activity.getString(R.string.network_transfer_failed));
                }
                if (keyCallback.activity.uiHandler != null)
                {
                    keyCallback.activity.uiHandler.sendEmptyMessage(1004);
                }
                keyCallback.activity.uploadTask = null;

                if (keyCallback.activity.ixbelioApply5IvHead != null)
                {
                    keyCallback.activity.ixbelioApply5IvHead.setImageResource(R.mipmap.ic_ixbelio_face_check_default);
                    keyCallback.activity.ixbelioApply5IvHead.setBackgroundResource(R.drawable.rectangle_bg_f6f6f6_radius_8);
                }

            }

            @Override
            public void onUploadProgress(long totalBytesExpectedToSend, long totalBytesSend, long available,
                                         long totalBytesRead)
            {
                if (keyCallback.activity.uiHandler != null)
                {
                    Message message = keyCallback.activity.uiHandler.obtainMessage();
                    message.obj = new ProgressMessage(totalBytesSend, totalBytesExpectedToSend);
                    message.what = 1000;
                    keyCallback.activity.uiHandler.sendMessage(message);
                }
                keyCallback.activity.dismissLoading();
            }

            @Override
            public void onUploadSuccess(Object status, String displayUrl)
            {
                // Pushes the dialog to 100/100 before the 1003 sent below marks it complete.
                if (keyCallback.activity.uiHandler != null)
                {
                    Message message = keyCallback.activity.uiHandler.obtainMessage();
                    message.obj = new ProgressMessage(100L, 100L);
                    message.what = 1000;
                    keyCallback.activity.uiHandler.sendMessage(message);
                }

                // The upload result is logged only for a multipart upload.
                if (status instanceof CompleteMultipartUploadResult)
                {
                    CompleteMultipartUploadResult putStatus = (CompleteMultipartUploadResult) status;
                    AppStringUtils.logBuilderDebug(AppStringUtils.concatThree("文件上传结果【成功】：", "\n", "getBucketName:")
                            .append(putStatus.getBucketName())
                            .append("\n")
                            .append("getVersionId:")
                            .append(putStatus.getVersionId())
                            .append("\n")
                            .append("getObjectKey:")
                            .append(putStatus.getObjectKey())
                            .append("\n")
                            .append("getObjectUrl:")
                            .append(putStatus.getObjectUrl())
                            .append("\n")
                            .append("getEtag:")
                            .append(putStatus.getEtag())
                            .append("\n")
                            .append("getLocation:")
                            .append(putStatus.getLocation())
                            .append("\n")
                            .append("getStatusCode:")
                            .append(putStatus.getStatusCode()), "\n");
                }

                    if (keyCallback.activity.sourceType == 1)
                    {
                        IxbelioAppendFileEntity entity = new IxbelioAppendFileEntity();
                        entity.setName(keyCallback.file.getName());
                        entity.setPath(displayUrl);
                        entity.setSize(keyCallback.file.length());
                        entity.setUploadTime(System.currentTimeMillis());
                        entity.setBusinessFileType(BusinessFileTypeEnum.OTHER_INTEREST_PROVE.getCode());
                        entity.setBusinessScene(BusinessSceneEnum.SUPPLEMENT_EVIDENCE.getCode());
                    } else
                    {
                        // For a face video, the activity keeps the file's name, its byte length as
                        // text, and objectKey, which holds the accessKeyId given to
                        // onTransferResult.
                        keyCallback.activity.fileName = keyCallback.file.getName();
                        keyCallback.activity.filePath = objectKey;
                        keyCallback.activity.fileSize = String.valueOf(keyCallback.file.length());
                    }

                // Shows a frame of the video at mediaPath as the head image. This read runs before
                // the local file is deleted below.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(keyCallback.activity.mediaPath);
                Bitmap bitmap = mmr.getFrameAtTime();
                keyCallback.activity.ixbelioApply5IvHead.setImageBitmap(bitmap);
                keyCallback.activity.ixbelioApply5IvHead.setBackgroundResource(R.mipmap.ic_ixbelio_face_check_default);
                try { mmr.release(); } catch (java.io.IOException e) { e.printStackTrace(); }

                if (keyCallback.activity.uiHandler != null)
                {
                    keyCallback.activity.uiHandler.sendEmptyMessage(1003);
                }

                // Clearing uploadTask lets the next uploadFile call start a new upload.
                keyCallback.activity.uploadTask = null;

                if (keyCallback.activity.ixbelioApply5TvConfirm != null)
                {
                    keyCallback.activity.ixbelioApply5TvConfirm.setEnabled(true);
                }

                // The local copy is removed after a successful upload; mediaPath still names it,
                // so the next confirm only re-uploads it while a file field is empty.
                if (keyCallback.file != null && keyCallback.file.exists())
                {
                    keyCallback.file.delete();
                }
            }

            @Override
            public void onSignedUrlFailed()
            {

            }

            @Override
            public void onSignedUrl(String signedUrl)
            {

            }

            public UploadResultCallback(ObsKeyCallback keyCallback, String objectKey)
            {
                this.keyCallback = keyCallback;
                this.objectKey = objectKey;
            }
        }
    }
}
