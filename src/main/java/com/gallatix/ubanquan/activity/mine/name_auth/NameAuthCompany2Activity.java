/*
 * Lets the user supply the two sides of an ID card for company real-name authentication, upload
 * each image, and then run OCR on the portrait side. Tapping a card image opens a source dialog.
 * After the permission is granted, the chosen side's old data is cleared and either the camera or
 * the gallery is launched. A camera result comes back through onActivityResult into uploadImage,
 * which fetches an object key, runs an ObsUploadTask and records the key and size of the matching
 * side. Upload progress is posted to a main-thread Handler that drives a progress dialog. Submit
 * needs both paths and keys plus a ready OCR token before it passes the front image to
 * IdCardFrontListener.
 */
package com.gallatix.ubanquan.activity.mine.name_auth;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.base.BaseActivity;
import app.dialog.choice.TitledConfirmDialog;
import app.dialog.photosource.PhotoSourceDialog;
import app.dialog.progress2.ProgressDialog;
import app.mine.nameauth.CompanyFieldResetListener;
import app.mine.nameauth.CompanyFinishListener;
import app.mine.nameauth.CompanyImagePickCallback;
import app.mine.nameauth.CompanyOcrTokenListener;
import app.mine.nameauth.IdCardFrontListener;
import app.nameauth.view.NameAuthDoneView;
import app.nameauth.view.NameAuthView;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.account.AccountUtils;
import app.ui.gallery.CallbackDelegate;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.network.upload.ObsUploadTask;
import app.network.upload.UploadCallback;
import app.account.AppUtils;
import app.text.AppStringUtils;
import app.dialog.callback.OnDismissCallback;
import app.log.AppLog;
import app.time.TimeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.progress.ProgressMessage;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthInfoPresenter;
import com.gallatix.ubanquan.network.presenter.name_auth.NameAuthPresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;
import com.gallatix.ubanquan.utils.glide.GlideUtil;
import com.gallatix.ubanquan.utils.glide.ProgressListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.widget.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NameAuthCompany2Activity extends BaseActivity implements NameAuthView, NameAuthDoneView {
    // OCR 是否已完成初始化
    public boolean ocrReady = false;

    /**
     * Holds the entity delivered by showNameAuth after lazyLoad asks the info presenter to load.
     */
    public NameAuthEntity authEntity;
    /**
     * Non-null once onNameAuthDone has built the dialog, so any later call does not create a
     * second one.
     */
    public TitledConfirmDialog confirmDialog;

    public String companyName;//企业名称
    public String companyId;//企业编号
    public String companyDesc;//企业描述
    public String companyAuthToken;
    public String companyAuthCode;
    public String companyHash;//营业执照哈希

    @BindView(R.id.name_auth_person_head_img)
    public ImageView nameAuthPersonHeadImg;
    @BindView(R.id.name_auth_person_back_img)
    public ImageView nameAuthPersonBackImg;
    @BindView(R.id.name_auth_person_submit)
    public TextView nameAuthPersonSubmit;

    /**
     * Absolute paths of the chosen images. A new pick for a side clears that side's path first,
     * and upload success compares pendingFile's path against these to decide which side it belongs
     * to.
     */
    public String headPath;
    public String backPath;
    /**
     * Set only when a multipart upload succeeds. Submit refuses to continue while either key is
     * empty, even if the path is set.
     */
    public String headObjectKey;
    public String backObjectKey;
    /**
     * Local file length recorded at upload success. It is reset to 0 whenever that side is
     * re-picked.
     */
    public long headSize;
    public long backSize;

    /**
     * obsKeyPresenter is created lazily on the first uploadImage call, and the other two are
     * created in initView. releaseResources detaches whichever are non-null.
     */
    public ObsObjectKeyPresenter obsKeyPresenter;
    public NameAuthInfoPresenter nameAuthInfoPresenter;
    public NameAuthPresenter nameAuthPresenter;
    /**
     * Null means no progress dialog is showing. The handler creates it on the first progress
     * message, and dismissProgressDialog sets it back to null.
     */
    public ProgressDialog progressDialog3 = null;//上传文件
    /**
     * Written when the source dialog opens and read later inside the permission callbacks, so it
     * decides which side those callbacks clear and fill.
     */
    public boolean isHeadSide;
    /**
     * Wraps CompanyImagePickCallback. It is registered in the gallery config in initData and
     * registered again right before each gallery open.
     */
    public CallbackDelegate galleryHandler;

    // 图库已选图片路径集合
    public List<String> pathList = new ArrayList<>();
    public GalleryConfig galleryConfig;

    /**
     * Non-null while a source dialog exists. Further taps then only update isHeadSide, and the
     * dismiss callback clears the field so the next tap builds a new dialog.
     */
    public PhotoSourceDialog sourceDialog = null;

    // OBS异步上传任务
    public ObsUploadTask uploadTask;
    // 上传过程中缓存当前正在处理的文件对象
    public File pendingFile;
    // 标识当前上传结果对应的是人像面还是国徽面，0-人像，1-国徽
    public int pendingSide = 0;

    /**
     * Runs on the main looper so that upload callbacks can post progress here and all dialog work
     * stays on the UI thread. Codes: 1000 is a progress update, 1001 and 1002 dismiss the dialog,
     * 1003 completes it, and 1004 resets it.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // The first 1000 message creates and shows the dialog and then applies the
                    // sizes. Later 1000 messages only update it.
                    ProgressMessage message = (ProgressMessage) msg.obj;
                    if (progressDialog3 != null) {
                        progressDialog3.updateProgress(message.getCurrentSize(), message.getTotalSize());
                    } else {
                        progressDialog3 = new ProgressDialog();
                        progressDialog3.setupDialog(getApplicationContext(), null, null);
                        progressDialog3.show(getSupportFragmentManager(), "progress");
                        //-----------启动进度条-----------
                        progressDialog3.updateProgress(message.getCurrentSize(), message.getTotalSize());
                    }
                    break;
                case 1001:
                case 1002:
                    // Both codes end in the same dismissal. 1003 and 1004 reach this path through
                    // delayed 1001 messages.
                    dismissProgressDialog(NameAuthCompany2Activity.this);
                    break;
                case 1003: // 进度完成
                    if (progressDialog3 != null) {
                        // 确保对话框可取消
                        if (progressDialog3.getDialog() != null) {
                            progressDialog3.getDialog().setCanceledOnTouchOutside(true);
                        }
                        // The dialog is marked complete before the delayed dismissal, so the
                        // finished state stays visible for one second.
                        progressDialog3.completeProgress();
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(1001, 1000);
                        }
                    }
                    break;
                case 1004: // 进度重置
                    if (progressDialog3 != null) {
                        // A failed upload resets the dialog and leaves it on screen for three
                        // seconds before the delayed 1001 dismisses it.
                        progressDialog3.resetProgress();
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(1001, 3000);
                        }
                    }
                    break;

            }
        }
    };

    /**
     * Static and takes the activity explicitly so the handler can call it. If dismiss throws, the
     * exception is printed and swallowed, and progressDialog3 then stays non-null because the
     * assignment is skipped.
     */
    public static void dismissProgressDialog(NameAuthCompany2Activity activity) {
        try {
            if (activity.progressDialog3 != null) {
                activity.progressDialog3.dismiss();
                activity.progressDialog3 = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public void releaseResources() {
        // Each presenter is detached only if it was created. obsKeyPresenter stays null until an
        // upload has been started.
        if (obsKeyPresenter != null) obsKeyPresenter.detachView();
        if (nameAuthInfoPresenter != null) nameAuthInfoPresenter.detachView();
        if (nameAuthPresenter != null) nameAuthPresenter.detachView();
    }

    @Override
    public void initView() {
        // Both presenters take this activity as their view. Their results come back through
        // showNameAuth, onNameAuthDone and the request callbacks below.
        nameAuthInfoPresenter = new NameAuthInfoPresenter(this);
        nameAuthPresenter = new NameAuthPresenter(this);
    }

    @Override
    public void lazyLoad() {
        if (nameAuthInfoPresenter != null) {
            // The loaded data arrives later in showNameAuth.
            nameAuthInfoPresenter.loadNameAuthInfo(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_name_auth_company2;
    }

    /**
     * 显示图片来源选择对话框
     * @param isHeadImg 是否为人像面
     */
    private void showPhotoSourceDialog(boolean isHeadImg) {
        // This is stored before the null check, so tapping the other card while a dialog is open
        // switches the side that the pending choice applies to.
        this.isHeadSide = isHeadImg; // 标记当前选择的是哪一面
        // Only one source dialog is built at a time.
        if (sourceDialog == null) {
            sourceDialog = new PhotoSourceDialog();
            sourceDialog.configure(null, new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (sourceDialog != null) {
                        sourceDialog = null;
                    }
                }
            });
            // Both sources ask for the same camera-and-storage permission type. Any other source
            // returns before a request is made.
            sourceDialog.listener = new PhotoSourceDialog.PhotoSourceListener() {
                @Override
                public void onSourceSelected(PhotoSourceDialog.PhotoSource source) {
                    PermissionRequest request;
                    PermissionType type;
                    // request and type are assigned only in the two handled cases, which is why
                    // the default case returns instead of falling through to requestPermission.
                    switch (source) {
                        case Shot: // 选择拍照
                            request = new PermissionRequest();
                            type = PermissionType.TYPE_CAMERA_STORAGE;
                            request.callback = new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // 清除当前面的缓存
                                    if (isHeadSide) {
                                        headPath = null;
                                        headObjectKey = null;
                                        headSize = 0;
                                        if (nameAuthPersonHeadImg != null) {
                                            nameAuthPersonHeadImg.setImageResource(R.mipmap.icon_idcard_head_default);
                                        }
                                    } else {
                                        backPath = null;
                                        backObjectKey = null;
                                        backSize = 0;
                                        if (nameAuthPersonBackImg != null) {
                                            nameAuthPersonBackImg.setImageResource(R.mipmap.icon_idcard_back_default);
                                        }
                                    }
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // A null result means no app can take a photo. In that case
                                    // the user sees a toast and the failure is reported along with
                                    // the login phone number, or a placeholder when there is none.
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        String path = AccountUtils.getNameAuthCachePath();
                                        File pathFile = new File(path);
                                        if (!pathFile.exists()) {
                                            // Creates the cache directory on first use so the
                                            // camera app has somewhere to write.
                                            pathFile.mkdirs();
                                        }
                                        // Builds the file path as the cache directory, a
                                        // separator, the formatted current time and ".png". For
                                        // example, a cache path "/c" and a formatted time "T" give
                                        // "/c/T.png".
                                        String filepath = AppStringUtils.newBuilderFrom(path)
                                                .append(File.separator)
                                                .append(TimeFormatter.formatTime(System.currentTimeMillis()))
                                                .append(".png")
                                                .toString();
                                        File avatarFile = new File(filepath);
                                        String authority = "com.gallatix.ubanquan.fileprovider";
                                        // The side and target path are recorded before launching,
                                        // because onActivityResult only receives the request code
                                        // and has to find the file through these fields.
                                        if (isHeadSide) {
                                            pendingSide = 0;
                                            headPath = filepath;
                                        } else {
                                            pendingSide = 1;
                                            backPath = filepath;
                                        }
                                        // The camera app is given a FileProvider content Uri, not
                                        // a file path. The authority string must match the
                                        // provider that the app declares.
                                        Uri avatarUri = FileProvider.getUriForFile(BaseApplication.instance, authority, avatarFile);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, avatarUri);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                        // 为可处理该 Intent 的应用授予 Uri 读写权限
                                        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                        for (ResolveInfo resolveInfo : resInfoList) {
                                            String packageName = resolveInfo.activityInfo.packageName;
                                            grantUriPermission(packageName, avatarUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        }
                                        // The request code 10002 is the value onActivityResult
                                        // matches.
                                        startActivityForResult(intent, 10002);
                                    } else {
                                        showToast3(getString(R.string.armv7_camera_permission));// 无可用相机应用
                                        LoginEntity loginInfo = AccountUtils.getLoginInfo(BaseApplication.instance);
                                        AppUtils.reportException(AppStringUtils.newBuilderFrom("Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(getPackageManager())==null--")
                                                .append(loginInfo != null && !TextUtils.isEmpty(loginInfo.getPhone()) ? loginInfo.getPhone() : "无号码")
                                                .toString(), null);
                                    }
                                }
                            };
                            break;
                        case Gallery: // 选择相册
                            request = new PermissionRequest();
                            type = PermissionType.TYPE_CAMERA_STORAGE;
                            request.callback = new PermissionRequest.PermissionCallback() {

                                @Override
                                public void onGranted() {
                                    // 清除当前面的缓存
                                    if (isHeadSide) {
                                        headPath = null;
                                        headObjectKey = null;
                                        headSize = 0;
                                        if (nameAuthPersonHeadImg != null) {
                                            nameAuthPersonHeadImg.setImageResource(R.mipmap.icon_idcard_head_default);
                                        }
                                    } else {
                                        backPath = null;
                                        backObjectKey = null;
                                        backSize = 0;
                                        if (nameAuthPersonBackImg != null) {
                                            nameAuthPersonBackImg.setImageResource(R.mipmap.icon_idcard_back_default);
                                        }
                                    }
                                    // Unlike the camera path, headPath and backPath are not set
                                    // here. The picked image is delivered to galleryHandler
                                    // instead of onActivityResult.
                                    pendingSide = isHeadSide ? 0 : 1;
                                    // The handler and path list are attached again before each
                                    // open so the picker reports to this activity's callback.
                                    galleryConfig.getBuilder().iHandlerCallBack(galleryHandler).pathList(pathList).build();
                                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(NameAuthCompany2Activity.this);
                                }
                            };
                            break;
                        default:
                            return;
                    }
                    // The callback set above runs only if the permission is granted.
                    request.requestPermission(NameAuthCompany2Activity.this, type);
                }
            };
            sourceDialog.show(getSupportFragmentManager(), "source_type");
        }
    }

    @OnClick({R.id.name_auth_person_head_img, R.id.name_auth_person_back_img, R.id.name_auth_person_submit, R.id.component_action_bar_back})
    public void onViewClicked(View view) {
        // All four bound views share this handler.
        switch (view.getId()) {
            case R.id.name_auth_person_head_img://上传人像面照片
                showPhotoSourceDialog(true);
                break;
            case R.id.name_auth_person_back_img://上传国徽面照片
                showPhotoSourceDialog(false);
                break;
            case R.id.name_auth_person_submit://提交
                boolean isOK = false;
                // The head side is checked before the back side, so only the first missing side is
                // reported. Each side needs both a local path and an uploaded object key.
                if (TextUtils.isEmpty(headPath) || TextUtils.isEmpty(headObjectKey)) {
                    showToast3(getString(R.string.name_please_take_head_first));//请先拍摄人像面照片！
                } else if (TextUtils.isEmpty(backPath) || TextUtils.isEmpty(backObjectKey)) {
                    showToast3(getString(R.string.name_please_take_back_first));//请拍摄国徽面照片
                } else {
                    isOK = true;
                }
                if (isOK) {
                    // 检查OCR是否已初始化
                    if (!ocrReady) {
                        showToast3(getString(R.string.toast_ocr_not_ready));
                        // 重新尝试初始化
                        OCR.getInstance(this).initAccessTokenWithAkSk(new CompanyOcrTokenListener(this), getApplicationContext(), "YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");
                        return;
                    }
                    try {
                        // 显示加载状态
                        showLoading("");
                        // 创建IDCardParams对象
                        IDCardParams param = new IDCardParams();
                        // 设置图片文件
                        param.setImageFile(new File(headPath));
                        // 设置身份证正反面
                        param.setIdCardSide(IDCardParams.ID_CARD_SIDE_FRONT);
                        // 设置是否检测图像朝向
                        param.setDetectDirection(true);
                        // 设置图像质量
                        param.setImageQuality(20);
                        // 禁用按钮防止重复点击
                        if (nameAuthPersonSubmit != null) {
                            // Disabling the button blocks a second recognition while one is in
                            // flight. The catch block below enables it again if the call throws
                            // synchronously.
                            nameAuthPersonSubmit.setEnabled(false);
                        }
                        // 调用OCR识别身份证人像面
                        OCR.getInstance(this).recognizeIDCard(param, new IdCardFrontListener(this));
                    } catch (Exception e) {
                        // Synchronous failures undo the loading state and the button lock, tell
                        // the user, and report the exception.
                        dismissLoading();
                        e.printStackTrace();
                        showToast3(getString(R.string.unknown_error));
                        if (nameAuthPersonSubmit != null) {
                            nameAuthPersonSubmit.setEnabled(true);
                        }
                        AppUtils.reportException("百度OCR识别，抛出异常", e);
                    }
                }
                break;
            case R.id.component_action_bar_back:
                finish();
                break;
        }
    }

    @Nullable
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.mine_name_auth_company_title);
            // The title is shown at 18dp with fake bold applied to its paint.
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // 获取企业信息
        companyName = getIntent().getStringExtra("name");
        companyId = getIntent().getStringExtra("id");
        companyDesc = getIntent().getStringExtra("desc");
        companyHash = getIntent().getStringExtra("name_auth_company_hash");
        getIntent().getLongExtra("name_auth_company_size", 0);
        // 检查参数有效性
        if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(companyId) || TextUtils.isEmpty(companyDesc) || TextUtils.isEmpty(companyHash)) {
            finish();
            AppLog.error("企业实名认证缺少参数！");
        }

        //------------------------相册选择配置-------------------------
        galleryHandler = new CallbackDelegate(new CompanyImagePickCallback(this));
        // The picker is set up for a single image with no camera tile, and the same file provider
        // authority as the camera path is used.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架（必填）
                .iHandlerCallBack(galleryHandler)     // 监听接口（必填）
                .provider("com.gallatix.ubanquan.fileprovider")   // provider (必填)
                .pathList(pathList)                         // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(false, 1)            // 配置是否多选的同时 配置多选数量
                .isShowCamera(false)                     // 是否显示相机
                .filePath("/Gallery/Pictures") // 图片存放路径
                .build();
        galleryConfig.getBuilder().multiSelectNumber(false);
        // 不打开相机
        galleryConfig.getBuilder()
                .isOpenCamera(false)
                .build();

        // Starts fetching the OCR access token as soon as the screen has its data.
        // CompanyOcrTokenListener receives the result.
        OCR.getInstance(this).initAccessTokenWithAkSk(new CompanyOcrTokenListener(this), getApplicationContext(), "YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");
    }

    /**
     * 实名认证提交完成后弹出确认提示。
     */
    @Override
    public void onNameAuthDone() {
        // 避免重复创建确认弹窗
        if (confirmDialog == null) {
            // The dialog gets CompanyFieldResetListener at setup time and CompanyFinishListener as
            // its confirm callback, and both are given this activity.
            confirmDialog = new TitledConfirmDialog();
            confirmDialog.setupParams(this, null, new CompanyFieldResetListener(this));
            String title = getString(R.string.name_auth_submit_title);
            String message = getString(R.string.name_auth_submit_hint);
            this.confirmDialog.title = title;
            this.confirmDialog.message = message;
            String confirmText = getString(R.string.i_know);
            // The confirm button uses the main purple colour, and its text comes from a string
            // resource.
            int confirmColor = getResources().getColor(R.color.colorMainPurple);
            this.confirmDialog.confirmText = confirmText;
            this.confirmDialog.confirmColor = confirmColor;
            confirmDialog.callback = new CompanyFinishListener(this);
            confirmDialog.show(getSupportFragmentManager(), "confirm_hint");
        }

    }

    /**
     * 获取对象键后上传文件
     *
     * @param file
     */
    public void uploadImage(File file) {
        // pendingFile is stored first because the presenter callback and the upload callbacks read
        // it later, not this parameter.
        this.pendingFile = file;
        // The presenter and its callback are built only once. Later calls reuse them and only
        // trigger a new request.
        if (obsKeyPresenter == null) {
            obsKeyPresenter = new ObsObjectKeyPresenter(new TransferCallback() {
                @Override
                public void onTransferResult(String objectKey, long totalSize) {

                    // If a task is still running, the new object key is ignored and no second
                    // upload starts.
                    if (uploadTask == null) {

                        // The task uploads pendingFile under the object key returned by the
                        // presenter, sending it to the path from AppUtils.getPublicResPath.
                        uploadTask = new ObsUploadTask(pendingFile,
                                objectKey,
                                AppUtils.getPublicResPath(BaseApplication.instance),
                                new UploadCallback() {
                                    @Override
                                    public void onUploadSuccess(Object result, String bucketName) {
                                        // Posting 100 of 100 fills the progress dialog before the
                                        // completion message arrives.
                                        if (handler != null) {
                                            Message message = handler.obtainMessage();
                                            message.obj = new ProgressMessage(100, 100);
                                            message.what = 1000;
                                            handler.sendMessage(message);
                                        }

                                        // Only a multipart result records a key, re-enables the
                                        // views and loads a preview. A PutObjectResult goes
                                        // straight to the completion message below.
                                        if (!(result instanceof PutObjectResult)) {
                                            CompleteMultipartUploadResult multipartUploadResult = (CompleteMultipartUploadResult) result;
                                            // 记录文件上传结果的关键信息
                                            StringBuilder builder = AppStringUtils.newBuilderJoined("文件上传结果【成功】：", "\n", "getBucketName:")
                                                    .append(multipartUploadResult.getBucketName()).append("\n")
                                                    .append("getVersionId:").append(multipartUploadResult.getVersionId()).append("\n")
                                                    .append("getObjectKey:").append(multipartUploadResult.getObjectKey()).append("\n")
                                                    .append("getObjectUrl:").append(multipartUploadResult.getObjectUrl()).append("\n")
                                                    .append("getEtag:").append(multipartUploadResult.getEtag()).append("\n")
                                                    .append("getLocation:").append(multipartUploadResult.getLocation()).append("\n")
                                                    .append("getStatusCode:").append(multipartUploadResult.getStatusCode());
                                            AppStringUtils.logBuilderDebug(builder, "\n");
                                            if (nameAuthPersonHeadImg != null) {
                                                nameAuthPersonHeadImg.setEnabled(true);
                                            }
                                            if (nameAuthPersonBackImg != null) {
                                                nameAuthPersonBackImg.setEnabled(true);
                                            }
                                            if (nameAuthPersonSubmit != null) {
                                                nameAuthPersonSubmit.setEnabled(true);
                                            }
                                            // 根据文件路径更新对应面的对象键与大小
                                            if (nameAuthPersonHeadImg != null && pendingFile.getAbsolutePath().equals(headPath)) {
                                                // The key comes from the upload result, and the size
                                                // is the local file length measured after the upload
                                                // finished.
                                                headObjectKey = multipartUploadResult.getObjectKey();
                                                headSize = pendingFile.length();
                                                AppLog.error(AppStringUtils.newBuilderFrom("headObjectKey:").append(headObjectKey).append("---headSize:").append(headSize).toString());
                                                // Loads the local file into the card view as a
                                                // preview. The progress listener does nothing.
                                                GlideUtil.loadImage(NameAuthCompany2Activity.this,
                                                        headPath,
                                                        new ProgressListener() {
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
                                                        },
                                                        nameAuthPersonHeadImg);
                                            } else if (pendingFile.getAbsolutePath().equals(backPath)) {
                                                // The back-side branch mirrors the head branch and
                                                // needs no view check, because the preview load
                                                // receives nameAuthPersonBackImg directly.
                                                backObjectKey = multipartUploadResult.getObjectKey();
                                                backSize = pendingFile.length();
                                                AppLog.error(AppStringUtils.newBuilderFrom("backObjectKey:").append(backObjectKey).append("---backSize:").append(backSize).toString());
                                                GlideUtil.loadImage(NameAuthCompany2Activity.this,
                                                        backPath,
                                                        new ProgressListener() {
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
                                                        },
                                                        nameAuthPersonBackImg);
                                            }
                                        }
                                        if (handler != null) {
                                            // 1003 completes the dialog and schedules its
                                            // dismissal one second later. Clearing uploadTask
                                            // afterwards lets the next object key start a new
                                            // upload.
                                            handler.sendEmptyMessage(1003);
                                        }
                                        uploadTask = null;
                                    }

                                    @Override
                                    public void onUploadProgress(long currentSize, long totalSize, long networkSpeed, long bytesWritten) {
                                        if (handler != null) {
                                            Message message = handler.obtainMessage();
                                            // Every progress callback goes through message 1000,
                                            // which creates the dialog on first use.
                                            message.obj = new ProgressMessage(totalSize, currentSize);
                                            message.what = 1000;
                                            handler.sendMessage(message);
                                        }
                                        // The loading indicator shown when the upload started is
                                        // hidden once progress arrives, so the progress dialog
                                        // takes its place.
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onUploadFailed(Object result) {
                                        dismissLoading();
                                        // A PutObjectResult, a multipart result and a null result
                                        // all show the same toast. Any other result type fails
                                        // silently apart from the reset below.
                                        if (result instanceof PutObjectResult) {
                                            PutObjectResult putObjectResult  = (PutObjectResult) result;
                                            showToast3(NameAuthCompany2Activity.this.getString(R.string.upload_fail));//文件上传失败 --请您重新上传！
                                        } else if (result == null || result instanceof CompleteMultipartUploadResult) {
                                            CompleteMultipartUploadResult multipartUploadResult = (CompleteMultipartUploadResult) result;
                                            showToast3(NameAuthCompany2Activity.this.getString(R.string.upload_fail));//文件上传失败 --请您重新上传！
                                        }
                                        if (handler != null) {
                                            // 1004 resets the dialog and dismisses it three
                                            // seconds later. Clearing the task lets the user
                                            // retry, and the object key stays unset so submit is
                                            // still blocked.
                                            handler.sendEmptyMessage(1004);
                                        }
                                        if (uploadTask != null) {
                                            uploadTask = null;
                                        }
                                        if (nameAuthPersonHeadImg != null) {
                                            nameAuthPersonHeadImg.setEnabled(true);
                                        }
                                        if (nameAuthPersonBackImg != null) {
                                            nameAuthPersonBackImg.setEnabled(true);
                                        }
                                        if (nameAuthPersonSubmit != null) {
                                            nameAuthPersonSubmit.setEnabled(true);
                                        }
                                    }

                                    // The upload task's signed-URL callbacks are not used by this
                                    // screen.
                                    @Override
                                    public void onSignedUrl(String signedUrl) {

                                    }

                                    @Override
                                    public void onSignedUrlFailed() {

                                    }
                                });
                        uploadTask.execute();
                        showLoading("");
                    }

                }

                @Override
                public void onRequestStarted(String tag) {
                    // The object-key request uses the same loading indicator as the other
                    // presenters.
                    showLoading(tag);
                }

                @Override
                public void onRequestFinished() {
                    dismissLoading();
                }

                // ObsObjectKeyPresenter reports its failures as onError
                @Override
                public void onError(int category, String card, String message) { onRequestFailed(category, card, message); }

                @Override
                public void onRequestFailed(int category, String card, String message) {
                    showToast3(message);
                }
            });
        }
        // Every call issues a new key request, whether the presenter was just created or reused.
        // The upload starts when onTransferResult receives the key.
        obsKeyPresenter.loadFileHash(true);
    }

    @Override
    public void onRequestFinished() {
        // Shared by the presenters that use this activity as their view.
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent cursor) {
        super.onActivityResult(requestCode, resultCode, cursor);
        // Only camera results arrive here. If the capture is cancelled, the path stays set but no
        // key is recorded, so submit still refuses that side.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            // 拍照成功
            File picFile = null;
            switch (pendingSide) {
                case 0:
                    picFile = new File(headPath);
                    break;
                case 1:
                    picFile = new File(backPath);
                    break;
                default:
                    return;
            }
            // The photo file is uploaded right away, and its side is resolved again at upload
            // success by comparing paths.
            uploadImage(picFile);
        }
    }

    @Override
    public void showNameAuth(NameAuthEntity authEntity) {
        // Keeps the loaded authentication info for the activity to use.
        this.authEntity = authEntity;
    }

    @Override
    public void onRequestStarted(String tag) {
        showLoading(tag);
    }

    @Override
    public void onRequestFailed(int errorCode, String tag, String content) {
        // Error code 10007 is ignored without a toast. Every other error shows its content to the
        // user.
        if (errorCode == 10007) {
            return;
        }
        showToast3(content);
    }

    @Override
    public void releaseResources2() {
        // Runs at teardown alongside releaseResources and only changes the status bar style.
        disableDarkStatusBar();
    }

}
