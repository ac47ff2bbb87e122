/*
 * Lets a user pick a photo from the gallery, take a photo or record a short video, uploads that
 * file to object storage, and then submits a creation record built from the upload and the entered
 * text. A source choice clears the shared state (isVideo, filePath, objectKey, fileSize) and opens
 * a camera, a video recorder or the gallery; their results come back through onActivityResult or
 * ImagePickCallback and go to uploadFile. uploadFile first asks ObsObjectKeyPresenter for an
 * environment, and only then starts an ObsUploadTask for selectedFile. A successful multipart
 * upload stores objectKey and fileSize and enables submit. Submit checks the title, the upload and
 * real-name status, then chains preUpload into the creation upload call; the charge screen it
 * leads to returns under request code 10010.
 */
package com.gallatix.ubanquan.activity.saving;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.melmebex.callbacks.RemoveHintDialogDismissCallback;
import app.melmebex.callbacks.HintDialogDismissCallback;
import app.melmebex.callbacks.HintDialogClearCallback;
import app.melmebex.callbacks.FinishCallback;
import app.melmebex.callbacks.OpenFileCallback;
import app.melmebex.callbacks.ResetPreviewCallback;
import app.base.BaseActivity;
import app.dialog.choice.ButtonPairDialog;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.dialog.saving.SavingChoiceDialog;
import app.callback.base.ServiceHolder;
import app.ui.creation.callback.CreationUploadBodyFunction;
import app.ui.creation.callback.CreationUploadCallback;
import app.creation.view.CreationUploadView;
import app.nameauth.view.NameAuthView;
import app.client.main.mvp.view.transfer.TransferCallback;
import support.app.core.util.cache.AppCache;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.network.upload.ObsUploadTask;
import app.network.upload.UploadCallback;
import app.util.click.ClickThrottle;
import app.dialog.callback.OnDismissCallback;
import app.dialog.DialogConfig;
import app.log.AppLog;
import app.time.TimeFormatter;
import app.account.AppUtils;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.charge.CreationSavingChargeActivity;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewVideoGSYActivity;
import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationUploadResultEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationUploadPresenter;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;
import com.gallatix.ubanquan.utils.glide.ProgressListener;
import com.gallatix.ubanquan.widget.upload.UploadCycleProgressView;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.widget.GlideImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements both presenter view interfaces, so real-name results and creation upload results are
 * delivered to this activity's methods.
 */
public class MelmeBexActivity extends BaseActivity implements NameAuthView, CreationUploadView{

    /**
     * Adds a single onChoice method to the dialog listener, so the source dialog reports which
     * source the user picked; the anonymous implementation in showSourceDialog handles each
     * choice.
     */
    public interface SavingChoiceListener extends SavingChoiceDialog.Listener {
        void onChoice(SavingChoiceDialog.SavingType type);
    }

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    @BindView(R.id.creation_image)
    public ImageView creationImage;
    @BindView(R.id.creation_image_delete)
    public ImageView creationImageDelete;
    @BindView(R.id.creation_image_play)
    public ImageView creationImagePlay;
    /**
     * Shown while an upload runs. Its visibility also tells the back and preview taps whether an
     * upload is in progress, so it must be hidden again on both success and failure.
     */
    @BindView(R.id.creation_image_progress)
    public UploadCycleProgressView creationImageProgress;
    @BindView(R.id.creation_image_progress_bg)
    public View creationImageProgressBg;

    @BindView(R.id.creation_name_value)
    public EditText creationNameValue;
    @BindView(R.id.creation_author_and_copyrighter_value)
    public TextView creationAuthorAndCopyrighterValue;
    @BindView(R.id.creation_desc_value)
    public EditText creationDescValue;

    /**
     * Starts disabled and is enabled only after a multipart upload succeeds. It is disabled again
     * while a submit request runs, and re-enabled by error type 10011 or on return from the charge
     * screen.
     */
    @BindView(R.id.creation_saving_submit)
    public TextView creationSavingSubmit;

    /**
     * 选择来源弹窗
     */
    public SavingChoiceDialog sourceDialog = null;
    /**
     * 确认弹窗
     */
    public ThemedConfirmCancelDialog hintDialog;
    /**
     * 移除文件弹窗
     */
    public ButtonPairDialog removeHintDialog;
    /**
     * 防重复点击
     */
    public ClickThrottle clickThrottle;
    public GalleryConfig galleryConfig;
    public ImagePickCallback galleryCallback;
    /**
     * The gallery's last selection. The same list is handed to the gallery config and refilled by
     * ImagePickCallback; element 0 is taken as the file to upload.
     */
    public List<String> pathList = new ArrayList<>();

    /**
     * 实名认证
     */
    public NameAuthInfoPresenter nameAuthPresenter;
    public NameAuthEntity nameAuthEntity;

    /**
     * 创作上传
     */
    public CreationUploadPresenter creationUploadPresenter;

    /**
     * obs上传
     */
    public ObsObjectKeyPresenter objectKeyPresenter;
    /**
     * Non-null only while an upload runs. onTransferResult starts a task only when it is null, and
     * both success and failure reset it.
     */
    public ObsUploadTask uploadTask;
    /**
     * The file passed to uploadFile. The upload callbacks read this field at call time, not the
     * argument, so it must be set before the upload starts.
     */
    public File selectedFile;
    /**
     * Length of the uploaded file, set only on a multipart upload success. A value of 0 means
     * nothing usable is uploaded and blocks submission.
     */
    public long fileSize;
    /**
     * Storage key from a finished upload. While it is empty, tapping the preview picks a file;
     * once it is set, tapping opens a viewer instead.
     */
    public String objectKey;
    /**
     * Local path of the picked or captured file. For photo capture it is set before the camera
     * starts, so that onActivityResult can find the output.
     */
    public String filePath;
    /**
     * Chooses the viewer opened from the preview and is passed to the charge screen. Each source
     * choice sets it, and capture results set it again.
     */
    public boolean isVideo;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_melme_bex;
    }

    /**
     * Both presenters get this activity as their view, so their callbacks arrive in showNameAuth,
     * showUploadResult and the load methods below.
     */
    @Override
    public void initView() {
        nameAuthPresenter = new NameAuthInfoPresenter(this);
        creationUploadPresenter = new CreationUploadPresenter(this);
    }

    /**
     * Sets the initial screen: submit disabled, and the progress ring, its backdrop and the delete
     * icon hidden. It then builds a single-select gallery config with no camera, bound to pathList
     * and galleryCallback.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null){
            tvComponentActionBarTitle.setText(R.string.title_saving_creation);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        if (creationSavingSubmit != null){
            creationSavingSubmit.setEnabled(false);
        }

        if (creationImageProgress != null){
            creationImageProgress.setVisibility(View.GONE);
        }
        if (creationImageProgressBg != null){
            creationImageProgressBg.setVisibility(View.GONE);
        }
        if (creationImageDelete != null){
            creationImageDelete.setVisibility(View.GONE);
        }

        // The callback reaches the activity only through a weak reference, so it checks that the
        // activity is still there before using it.
        galleryCallback = new ImagePickCallback(this);
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // 图片加载框架
                .iHandlerCallBack(galleryCallback)     // 监听接口
                .provider("com.gallatix.ubanquan.fileprovider")   // provider
                .pathList(pathList)                 // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(false, 1)        // 是否多选及多选数量
                .isShowCamera(false)                     // 是否显示相机
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
        galleryConfig.getBuilder().multiSelectNumber(false);
        galleryConfig.getBuilder().isOpenCamera(false).build();
    }

    /**
     * Starts loading real-name info; the result arrives in showNameAuth and fills the author field
     * when verified.
     */
    @Override
    public void lazyLoad() {
        nameAuthPresenter.loadNameAuthInfo(true);
    }

    /**
     * Detaches each presenter that exists. objectKeyPresenter is created only on the first upload,
     * which is why it needs its own null check.
     */
    @Override
    public void releaseResources() {
        if (nameAuthPresenter != null){
            nameAuthPresenter.detachView();
        }

        if (creationUploadPresenter != null){
            creationUploadPresenter.detachView();
        }

        if (objectKeyPresenter != null){
            objectKeyPresenter.detachView();
        }
    }

    @Override
    public void onLoadStart(String content) {
        showLoading(content);
    }

    @Override
    public void onLoadFinish() {
        dismissLoading();
    }

    // CreationUploadCallback and NameAuthInfoPresenter report their failures as onRequestFailed
    @Override
    public void onRequestFailed(int tipType, String code, String message) { onLoadError(tipType, code, message); }

    /**
     * Always shows the message as a toast. Only tip type 10011 also re-enables submit; any other
     * type leaves the button in whatever state it had.
     */
    @Override
    public void onLoadError(int tipType, String code, String message) {
        if (tipType == 10011){
            if (creationSavingSubmit != null){
                creationSavingSubmit.setEnabled(true);
            }
        }
        showToast3(message);
    }

    /**
     * Passes the server result, the video flag and charge type 1 to the charge screen under
     * request code 10010. onActivityResult handles that request by re-enabling submit and
     * finishing when it returns RESULT_OK.
     */
    @Override
    public void showUploadResult(CreationUploadResultEntity resultEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", resultEntity);
        bundle.putBoolean("creation_type_video", isVideo);
        bundle.putInt("charge_type", 1);
        navigateTo(bundle, CreationSavingChargeActivity.class, 10010);
    }

    /**
     * The entity is stored whatever its status, so a later submit sees the newest one. Only a
     * non-null entity whose status equals SUCCEED fills the author field with its name and
     * certificate number.
     */
    @Override
    public void showNameAuth(NameAuthEntity entity) {
        this.nameAuthEntity = entity;
        if (entity != null && NameAuthEnum.SUCCEED.getStatus().equals(nameAuthEntity.getStatus())){
            if (creationAuthorAndCopyrighterValue != null){
                creationAuthorAndCopyrighterValue.setText(getString(R.string.saving_author_and_certificate, entity.getName(), entity.getCertificateNo()));
            }
        }
    }

    /**
     * Every handled tap must first pass the throttle, which is created on the first tap and reused
     * after that.
     */
    @OnClick({R.id.iv_component_action_bar_back, R.id.creation_image, R.id.creation_image_delete, R.id.creation_saving_submit})
    public void onViewClicked(View view) {
        if (clickThrottle == null){
            clickThrottle = new ClickThrottle();
        }
        if (!clickThrottle.isClickAllowed()){
            return;
        }

        switch (view.getId()){
            default:
                break;
            // While the progress ring is visible, leaving asks for confirmation and FinishCallback
            // runs on confirm; otherwise the activity finishes at once.
            case R.id.iv_component_action_bar_back:
                if (creationImageProgress != null && creationImageProgress.getVisibility() == View.VISIBLE){
                    // hintDialog is shared with the re-upload prompt. While it is non-null,
                    // neither prompt is rebuilt, so a tap does nothing until something resets the
                    // field.
                    if (hintDialog == null){
                        hintDialog = new ThemedConfirmCancelDialog();
                        hintDialog.setupParams(this, null, new HintDialogClearCallback(this));
                        hintDialog.title = getString(R.string.saving_leave_title);
                        hintDialog.message = getString(R.string.saving_leave_message);
                        hintDialog.cancelText = getString(R.string.saving_leave_cancel);
                        hintDialog.cancelColor = getResources().getColor(R.color.dialog_cancel_text);
                        hintDialog.confirmText = getString(R.string.saving_leave_confirm);
                        hintDialog.confirmColor = getResources().getColor(R.color.link_blue);
                        hintDialog.callback = new FinishCallback(this);
                        hintDialog.show(getSupportFragmentManager(), "recommit");
                    }
                }else {
                    finish();
                }
                break;
            // With no objectKey yet, the tap is ignored during an upload, opens the source chooser
            // when there is no usable local file, or asks before replacing an existing file. With
            // an objectKey, it opens a viewer for the uploaded file.
            case R.id.creation_image:
                if (TextUtils.isEmpty(objectKey)){
                    // Upload in progress: the tap is deliberately ignored so the running upload is
                    // not replaced.
                    if (creationImageProgress != null && creationImageProgress.getVisibility() == View.VISIBLE){

                    }else {
                        if (TextUtils.isEmpty(filePath)){
                            showSourceDialog();
                        }else {
                            File file = new File(filePath);
                            // A missing or zero-length file counts as no file. For example, when a
                            // photo capture is cancelled after filePath was set, the next tap
                            // opens the chooser again instead of the re-upload prompt.
                            if (!file.exists() || file.length() <= 0){
                                showSourceDialog();
                            }else {
                                if (hintDialog == null){
                                    hintDialog = new ThemedConfirmCancelDialog();
                                    hintDialog.setupParams(this, null, new HintDialogDismissCallback(this));
                                    hintDialog.title = getString(R.string.saving_reupload_title);
                                    hintDialog.message = getString(R.string.saving_reupload_message);
                                    hintDialog.cancelText = getString(R.string.saving_reupload_cancel);
                                    hintDialog.cancelColor = getResources().getColor(R.color.dialog_cancel_text);
                                    hintDialog.confirmText = getString(R.string.saving_reupload_confirm);
                                    hintDialog.confirmColor = getResources().getColor(R.color.link_blue);
                                    // OpenFileCallback is the confirm action, and
                                    // HintDialogDismissCallback is given to setupParams for the
                                    // dialog's dismissal.
                                    hintDialog.callback = new OpenFileCallback(this);
                                    hintDialog.show(getSupportFragmentManager(), "upload_hint");
                                }
                            }
                        }
                    }
                }else {
                    // Both viewers receive the same extras, the object key as hash and the
                    // environment bucket suffix as bucketname; only the target class differs,
                    // chosen by isVideo.
                    Bundle bundle = new Bundle();
                    Class<?> target;
                    if (isVideo){
                        bundle.putString("hash", objectKey);
                        bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                        target = PreviewVideoGSYActivity.class;
                    }else {
                        bundle.putString("hash", objectKey);
                        bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                        target = PreviewImageActivity.class;
                    }
                    navigateTo(bundle, target, -1);
                }
                break;
            // The remove prompt's confirm button is labelled replace and its cancel button delete,
            // with ResetPreviewCallback as its callback. Like the other prompts, it is built only
            // while its field is null.
            case R.id.creation_image_delete:
                if (removeHintDialog == null){
                    removeHintDialog = new ButtonPairDialog();
                    removeHintDialog.setupParams(null, new RemoveHintDialogDismissCallback(this));
                    removeHintDialog.confirmText = getString(R.string.action_replace);
                    removeHintDialog.confirmColor = getResources().getColor(R.color.link_blue);
                    removeHintDialog.cancelText = getString(R.string.action_delete);
                    removeHintDialog.cancelColor = getResources().getColor(R.color.dialog_delete_red);
                    removeHintDialog.callback = new ResetPreviewCallback(this);
                    removeHintDialog.show(getSupportFragmentManager(), "remove_task_hint");
                }
                break;
            case R.id.creation_saving_submit:
                String title = "";
                if (creationNameValue != null && creationNameValue.getText() != null){
                    title = creationNameValue.getText().toString();
                }

                // All three values are needed. Example: title "Sunset" with no objectKey shows
                // saving_fill_in_title_and_upload, while an empty title with objectKey set and
                // fileSize 2048 shows saving_fill_in_title.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(objectKey) || fileSize <= 0){
                    int tip = R.string.saving_fill_in_title_and_upload;
                    if (!TextUtils.isEmpty(objectKey) && fileSize > 0){
                        tip = R.string.saving_fill_in_title;
                    }
                    showToast3(getString(tip));
                    return;
                }

                if (creationUploadPresenter == null){
                    return;
                }

                // Missing or unverified real-name status stops this submit and reloads the info
                // instead, so the user must tap again after showNameAuth stores a verified entity.
                if (nameAuthEntity == null || !NameAuthEnum.SUCCEED.getStatus().equals(nameAuthEntity.getStatus())){
                    if (nameAuthPresenter != null){
                        nameAuthPresenter.loadNameAuthInfo(true);
                    }
                    return;
                }

                // Disabled before the request so repeated taps cannot send it twice; only error
                // type 10011 or the return from the charge screen enables it again.
                if (creationSavingSubmit != null){
                    creationSavingSubmit.setEnabled(false);
                }

                //时长
                long duration = 0;
                // Duration is read in milliseconds from the video file's metadata. It stays 0 for
                // images and when the metadata has no duration.
                if (isVideo){
                    IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                    try {
                        //视频文件地址
                        ijkMediaPlayer.setDataSource(this, Uri.parse(filePath));
                        ijkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        MediaMetadataRetriever durationRetriever = new MediaMetadataRetriever();
                        durationRetriever.setDataSource(filePath);
                        String durationText = durationRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if (!TextUtils.isEmpty(durationText)){
                            duration = Long.parseLong(durationText);
                        }
                        durationRetriever.release();
                        ijkMediaPlayer.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ijkMediaPlayer.release();
                    }
                }

                //版权方
                String copyrightOwner = nameAuthEntity.getName();
                //版权号
                List<String> certificateNos = Arrays.asList(nameAuthEntity.getCertificateNo());
                // The type depends only on the file name ending in mp4, case-insensitive: clip.MP4
                // gives AVI, and photo.png or clip.mov gives PNG.
                CreationTypeEnum creationType = selectedFile != null && !TextUtils.isEmpty(selectedFile.getName()) && selectedFile.getName().toLowerCase().endsWith("mp4") ? CreationTypeEnum.AVI : CreationTypeEnum.PNG;
                // An empty path is sent when no file was ever selected, which the objectKey check
                // above already rules out in practice.
                String localPath = selectedFile != null ? selectedFile.getAbsolutePath() : "";
                // The description falls back to the title field's text when the description box is
                // empty. For example, title "Sunset" with an empty description sends "Sunset" as
                // the description too.
                String description = (creationDescValue != null && creationDescValue.getText() != null && !AppStringUtils.isEditTextEmpty(creationDescValue) ? creationDescValue : creationNameValue).getText().toString();

                // Shows the loading indicator through the presenter's view, and only while a view
                // is still attached.
                if (creationUploadPresenter.getView() != null){
                    ((CreationUploadView) creationUploadPresenter.getView()).onLoadStart("");
                }
                // The chain runs preUpload with a JSON content type, the platform name, device
                // model, device id and the cached login token (empty when logged out).
                // CreationUploadBodyFunction then maps that result into the upload call with the
                // collected fields. The work runs on the io scheduler, and results arrive on the
                // main thread in CreationUploadCallback with the presenter's view.
                ServiceHolder serviceHolder = creationUploadPresenter.serviceHolder;
                LoginEntity loginEntity = AppCache.getLoginEntity(BaseApplication.instance);
                serviceHolder.service.preUpload("application/json;charset=UTF-8", "Android", Build.MODEL,
                        AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "")
                        .flatMap(new CreationUploadBodyFunction(creationUploadPresenter, localPath, title, copyrightOwner,
                                certificateNos, "c", creationType, description, duration, fileSize, objectKey))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CreationUploadCallback(creationUploadPresenter, creationUploadPresenter.getView(), true, "",
                                "POST /api/opservcenter/opsc/creation/upload \u53c2\u6570\uff1a"));
                break;
        }
    }

    /**
     * Builds and shows the source chooser only when none is open. The dismiss callback clears
     * sourceDialog, so the next call builds a fresh dialog.
     */
    public final void showSourceDialog(){
        if (sourceDialog == null){
            sourceDialog = new SavingChoiceDialog();
            OnDismissCallback dismissCallback = new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (sourceDialog != null){
                        sourceDialog = null;
                    }
                }
            };
            // Gravity 80 is Gravity.BOTTOM, and width -1 and height -2 are MATCH_PARENT and
            // WRAP_CONTENT, so the sheet spans the bottom of the screen. Neither back nor an
            // outside tap closes it.
            DialogConfig config = new DialogConfig();
            config.themeResId = R.style.CommonDialogTheme;
            config.gravity = 80;
            config.layoutResId = R.layout.dialog_saving_choice;
            config.showMode = 3;
            config.cancelable = false;
            config.canceledOnTouchOutside = false;
            config.fullScreen = false;
            config.width = -1;
            config.height = -2;
            config.autoDismiss = false;
            config.autoDismissDelay = 2000L;
            config.tag = null;
            config.onDismissCallback = dismissCallback;
            sourceDialog.config = config;
            sourceDialog.listener = new SavingChoiceListener() {
                @Override
                public void onChoice(SavingChoiceDialog.SavingType type) {
                    PermissionRequest request = null;
                    switch (type){
                        default:
                            break;
                        // State is cleared before permission is asked, so the earlier upload can
                        // no longer be submitted whatever the outcome. On grant, it only checks
                        // that some app handles ACTION_VIDEO_CAPTURE, then records through
                        // MelmeBexVideoActivity under request 10005.
                        case Video://拍摄短视频
                            isVideo = true;
                            filePath = null;
                            objectKey = null;
                            fileSize = 0;
                            if (creationImage != null){
                                creationImage.setImageResource(R.drawable.custom_cross_d8dbf9_bg_f7f8fd);
                            }
                            request = new PermissionRequest();
                            request.permissionCallback = new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onPermissionSuccess() {
                                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        Bundle bundle = new Bundle();
                                        navigateTo(bundle, MelmeBexVideoActivity.class, 10005);
                                    } else {
                                        showToast3(getString(R.string.saving_no_camera_app));
                                    }
                                }
                            };
                            request.requestPermissions(MelmeBexActivity.this, PermissionType.TYPE_CAMERA_STORAGE_LOCATION_VOICE_INFO);
                            break;
                        // Same reset as the video choice, but with isVideo false and fewer
                        // permissions; the camera result returns under request 10002.
                        case Shot://拍摄图片
                            isVideo = false;
                            filePath = null;
                            objectKey = null;
                            fileSize = 0;
                            if (creationImage != null){
                                creationImage.setImageResource(R.drawable.custom_cross_d8dbf9_bg_f7f8fd);
                            }
                            request = new PermissionRequest();
                            request.permissionCallback = new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onPermissionSuccess() {

                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        // The output path is the saving cache directory plus a
                                        // timestamped .png name. filePath is set before launch
                                        // because onActivityResult reads the photo from that path,
                                        // not from the result intent.
                                        String imageCapturePath = AppCache.getSavingCachePath();
                                        File imageDirFile = new File(imageCapturePath);
                                        if (!imageDirFile.exists() ){
                                            imageDirFile.mkdirs();
                                        }

                                        imageCapturePath = AppStringUtils.newBuilderFrom(imageCapturePath).append(File.separator).append(TimeFormatter.formatTimestamp(System.currentTimeMillis())).append(".png").toString();
                                        File imageCaptureFile = new File(imageCapturePath);

                                        filePath = imageCapturePath;

                                        // The file is exposed through the app's FileProvider
                                        // authority, the same one used in the gallery config, so
                                        // that the camera app can be handed a content URI.
                                        Uri capturedImageUri = FileProvider.getUriForFile(BaseApplication.instance,"com.gallatix.ubanquan.fileprovider",imageCaptureFile);

                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                        // The intent itself carries only the read flag, so each
                                        // app that can handle it is explicitly granted write
                                        // access as well, letting the camera save into the URI.
                                        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
                                        for (ResolveInfo resolveInfo : resInfoList) {
                                            String packageName = resolveInfo.activityInfo.packageName;
                                            grantUriPermission(packageName,capturedImageUri,Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        }
                                        startActivityForResult(intent, 10002);
                                    } else {
                                        showToast3(getString(R.string.saving_no_camera_app));
                                    }
                                }
                            };
                            request.requestPermissions(MelmeBexActivity.this, PermissionType.TYPE_CAMERA_STORAGE);
                            break;
                        // Unlike the camera choices, state is reset only after permission is
                        // granted. The config is then rebound to the current callback and pathList
                        // before the gallery opens.
                        case Gallery://选取图片
                            request = new PermissionRequest();
                            request.permissionCallback = new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onPermissionSuccess() {
                                    isVideo = false;
                                    filePath = null;
                                    objectKey = null;
                                    fileSize = 0;
                                    if (creationImage != null){
                                        creationImage.setImageResource(R.drawable.custom_cross_d8dbf9_bg_f7f8fd);
                                    }
                                    galleryConfig.getBuilder().iHandlerCallBack(galleryCallback).pathList(pathList).build();
                                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(MelmeBexActivity.this);
                                }
                            };
                            request.requestPermissions(MelmeBexActivity.this, PermissionType.TYPE_CAMERA_STORAGE);
                            break;
                    }
                }
            };
            sourceDialog.show(getSupportFragmentManager(), "source_type");
        }
    }

    /**
     * Lets code that holds only a reference to the activity open the chooser.
     */
    public static void openSourceDialog(MelmeBexActivity activity) {
        activity.showSourceDialog();
    }

    /**
     * Uploading takes two steps. loadFileHash on the object-key presenter reports an environment
     * through onTransferResult, which then starts an ObsUploadTask for selectedFile. The presenter
     * and its callback are created once and reused for every later file.
     */
    public final void uploadFile(File file) {
        // Must be set first, because onTransferResult and onUploadSuccess read this field and not
        // the parameter.
        this.selectedFile = file;
        if (objectKeyPresenter == null){
            objectKeyPresenter = new ObsObjectKeyPresenter(new TransferCallback() {

                @Override
                public void onLoadStart(String content) {
                    showLoading(content);
                }

                @Override
                public void onLoadFinish() {
                    dismissLoading();
                }

                // ObsObjectKeyPresenter reports its failures as onError
                @Override
                public void onError(int tipType, String code, String message) { onLoadError(tipType, code, message); }

                @Override
                public void onLoadError(int tipType, String code, String message) {
                    showToast3(message);
                }

                @Override
                public void onTransferResult(String environment, long utcTime) {
                    // Ignored while a task exists, so only one upload runs at a time, and a second
                    // environment result during an upload is dropped.
                    if (uploadTask == null){
                        uploadTask = new ObsUploadTask(selectedFile, environment, AppUtils.getEnvBlankSuffix(BaseApplication.instance), new UploadCallback() {
                            @Override
                            public void onUploadStart(String s) {

                            }

                            @Override
                            public void onUploadProgress(long transferredBytes, long totalBytes, long fatalBytes, long progress) {
                                if (creationImageProgress != null){
                                    creationImageProgress.setVisibility(View.VISIBLE);
                                    creationImageProgress.setCurrentProgress(progress);
                                }
                                if (creationImageProgressBg != null){
                                    creationImageProgressBg.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onUploadSuccess(Object result, String originalContent) {
                                if (creationImageProgress != null){
                                    creationImageProgress.setVisibility(View.GONE);
                                }
                                if (creationImageProgressBg != null){
                                    creationImageProgressBg.setVisibility(View.GONE);
                                }
                                if (creationImageDelete != null){
                                    creationImageDelete.setVisibility(View.VISIBLE);
                                }

                                // A result that is not a PutObjectResult is handled as a multipart
                                // completion: its key and the file size are stored, and the
                                // preview and submit are enabled. A PutObjectResult only hides the
                                // progress and shows the delete icon.
                                if (!(result instanceof PutObjectResult)){
                                    CompleteMultipartUploadResult finalResult = (CompleteMultipartUploadResult) result;

                                    AppStringUtils.logBuilderDebug(AppStringUtils//打印信息
                                            .concatThree("文件上传结果【成功】：", "\n", "getBucketName:")
                                            .append(finalResult.getBucketName()).append("\n")
                                            .append("getVersionId:").append(finalResult.getVersionId()).append("\n")
                                            .append("getObjectKey:").append(finalResult.getObjectKey()).append("\n")
                                            .append("getObjectUrl:").append(finalResult.getObjectUrl()).append("\n")
                                            .append("getEtag:").append(finalResult.getEtag()).append("\n")
                                            .append("getLocation:").append(finalResult.getLocation()).append("\n")
                                            .append("getStatusCode:").append(finalResult.getStatusCode())
                                            , "\n");

                                    //可进行下一步

                                    if (creationImage != null){
                                        creationImage.setEnabled(true);
                                    }
                                    if (creationSavingSubmit != null){
                                        creationSavingSubmit.setEnabled(true);
                                    }

                                    // For an mp4 file, a frame from getFrameAtTime() becomes the
                                    // preview and the play icon is shown. Any other file is drawn
                                    // into the preview with Glide from its local path.
                                    if (selectedFile.getName().toLowerCase().endsWith("mp4")){
                                        objectKey = finalResult.getObjectKey();
                                        fileSize = selectedFile.length();
                                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                        mmr.setDataSource(selectedFile.getAbsolutePath());
                                        Bitmap bitmap;
                                        bitmap = mmr.getFrameAtTime();
                                        if (creationImage != null){
                                            creationImage.setImageBitmap(bitmap);
                                        }
                                        if (creationImagePlay != null){
                                            creationImagePlay.setVisibility(View.VISIBLE);
                                        }
                                        // On newer platform levels, release declares IOException,
                                        // so it is rethrown unchecked here.
                                        try {
                                            mmr.release();
                                        } catch (IOException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }else {
                                        objectKey = finalResult.getObjectKey();
                                        fileSize = selectedFile.length();
                                        // Logs the stored key and size at error level.
                                        AppLog.error(AppStringUtils.newBuilderFrom("headObjectKey:").append(objectKey).append("---headSize:").append(fileSize).toString());

                                        if (creationImage != null){
                                            GlideUtil.loadImage(MelmeBexActivity.this, selectedFile.getAbsolutePath(), new ProgressListener() {
                                                @Override
                                                public void onStart() {
                                                    // 开始加载
                                                }
                                                @Override
                                                public void onProgress(int progress) {
                                                    // 加载进度
                                                }
                                                @Override
                                                public void onSuccess() {
                                                    // 加载成功
                                                }
                                                @Override
                                                public void onFailure(Exception e) {
                                                    // 加载失败
                                                }
                                            }, creationImage);
                                        }
                                    }
                                }

                                // Cleared after every success, so the next environment result can
                                // start a new task.
                                uploadTask = null;
                            }

                            @Override
                            public void onUploadFailure(Object originalContent) {
                                showToast3(getString(R.string.upload_success));
                                // Re-enables the preview and hides the progress so another file
                                // can be picked. objectKey and fileSize keep the values they had,
                                // which were cleared when the source was chosen.
                                if (creationImage != null){
                                    creationImage.setEnabled(true);
                                }
                                if (creationImageProgress != null){
                                    creationImageProgress.setVisibility(View.GONE);
                                }
                                if (creationImageProgressBg != null){
                                    creationImageProgressBg.setVisibility(View.GONE);
                                }
                                uploadTask = null;
                            }

                            @Override
                            public void onUploadCancel() {

                            }
                        });
                        // The progress UI is shown right after the task starts, before the first
                        // progress event arrives.
                        uploadTask.execute();
                        if (creationImageProgress != null){
                            creationImageProgress.setVisibility(View.VISIBLE);
                        }
                        if (creationImageProgressBg != null){
                            creationImageProgressBg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        // Requested on every call, so each picked or captured file starts the two-step flow again.
        objectKeyPresenter.loadFileHash(true);
    }

    /**
     * 回调图片
     */
    public static class ImagePickCallback implements IHandlerCallBack {
        /**
         * A weak reference, so this callback alone does not keep the activity reachable; every use
         * goes through get().
         */
        public final WeakReference<MelmeBexActivity> activityRef;

        public ImagePickCallback(MelmeBexActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart() {

        }

        /**
         * Only the first path is used. Null or empty lists are ignored, nothing happens once the
         * activity is gone, and a missing or zero-length file shows file_not_found instead of
         * uploading.
         */
        @Override
        public void onSuccess(List<String> photoList) {
            if (photoList == null || photoList.size() < 1 || TextUtils.isEmpty(photoList.get(0))){
                return;
            }

            if (activityRef == null || activityRef.get() == null){
                return;
            }
            File file = new File(photoList.get(0));
            if (!file.exists() || file.length() < 1){
                AppLog.error("文件不存在");
                activityRef.get().showToast3(activityRef.get().getString(R.string.file_not_found));
                return;
            }

            // Replaces the previous selection, so element 0 is always the file just picked.
            if (activityRef.get().pathList == null){
                activityRef.get().pathList = new ArrayList<>();
            }else {
                activityRef.get().pathList.clear();
            }
            activityRef.get().pathList.addAll(photoList);
            // Marks the pick as an image, records its path and starts the upload. The preview and
            // submit stay disabled until the upload callbacks enable them again; submit comes back
            // only after a multipart success.
            activityRef.get().isVideo = false;
            activityRef.get().filePath = activityRef.get().pathList.get(0);
            activityRef.get().uploadFile(new File(activityRef.get().pathList.get(0)));

            if (activityRef.get().creationImage != null){
                activityRef.get().creationImage.setEnabled(false);
            }

            if (activityRef.get().creationSavingSubmit != null){
                activityRef.get().creationSavingSubmit.setEnabled(false);
            }
        }

        @Override
        public void onCancel() {
            // Hides any loading indicator left over when the gallery is cancelled.
            activityRef.get().dismissLoading();
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onError() {

        }
    }

    /**
     * Loading is dismissed for every result. The two capture codes, 10002 for a photo and 10005
     * for a video, set isVideo and file and continue to uploadFile. Code 10010 from the charge
     * screen re-enables submit and finishes this screen with RESULT_OK when that screen returned
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dismissLoading();

        File file = null;
        switch (requestCode){
            default:
                break;
            case 10002://图片拍摄返回
                // A cancelled photo capture returns early, leaving filePath pointing at a file
                // that may not exist; the preview tap treats that case as having no file.
                if (resultCode != RESULT_OK) return;
                isVideo = false;
                file = new File(filePath);
                AppLog.error("【图像】file!=null?true---" + file.length());
                break;
            case 10005://短视频录制返回
                // The video result must carry a non-empty file_path extra; otherwise nothing is
                // uploaded and the state cleared at the source choice stays empty.
                if (resultCode != RESULT_OK || data == null || TextUtils.isEmpty(data.getStringExtra("file_path"))) return;
                isVideo = true;
                filePath = data.getStringExtra("file_path");
                file = new File(filePath);
                AppLog.error("【視頻】file!=null?true---" + file.length());
                break;
            case 10010:
                if(creationSavingSubmit != null){
                    creationSavingSubmit.setEnabled(true);
                }
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }

        // Only the two capture cases set file, so 10010 and unknown request codes stop here
        // without uploading.
        if (file == null){
            return;
        }

        uploadFile(file);
    }

}
