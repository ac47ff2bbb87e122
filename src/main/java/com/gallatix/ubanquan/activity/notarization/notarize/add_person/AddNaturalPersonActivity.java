/*
 * Collects a natural person's name, ID number and phone plus front and back ID card photos,
 * uploads each photo to object storage, and submits everything through an add or a modify
 * presenter. A photo comes from the camera (request 10002) or the gallery handler and goes to
 * uploadImage. uploadImage obtains a prefix through objectKeyPresenter, then runs an ObsUploadTask
 * whose callbacks post progress codes to progressHandler and store the key, bucket and size for
 * the side whose local path equals currentFile. With an "id" extra the detail presenter pre-fills
 * the form and stored photos load one at a time through signed URLs. Confirm uploads any side
 * still lacking an object key and submits only when both keys exist.
 */
package com.gallatix.ubanquan.activity.notarization.notarize.add_person;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import lib.app.core.activity.notarization.notarize.person.IdCardTextWatcher;
import lib.app.core.activity.notarization.notarize.person.NameTextWatcher;
import lib.app.core.activity.notarization.notarize.person.PhoneTextWatcher;
import app.base.BaseActivity;
import app.dialog.progress2.ProgressDialog;
import app.dialog.photosource.PhotoSourceDialog;
import app.ixbelio.apply.callback.IxbelioApplyCallback;
import app.ixbelio.apply.callback.IxbelioApplyStatusCallback;
import app.ixbelio.apply.callback.IxbelioApplyUserDetailCallback;
import lib.app.core.net.view.obs.ObsObjectKeyCallback;
import app.account.AppUtils;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.network.upload.ObsUploadTask;
import app.network.upload.SignedUrlTask;
import app.network.upload.UploadCallback;
import app.account.CommonUtils;
import app.dialog.callback.OnDismissCallback;
import app.log.AppLog;
import app.time.TimeFormatter;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * 添加自然人申请页
 */
public class AddNaturalPersonActivity extends BaseActivity implements IxbelioApplyCallback, IxbelioApplyUserDetailCallback, IxbelioApplyStatusCallback {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    @BindView(R.id.add_natural_person_tv_name_value)
    public EditText addNaturalPersonTvNameValue;

    @BindView(R.id.add_natural_person_tv_idcard_value)
    public EditText addNaturalPersonTvIdcardValue;

    @BindView(R.id.add_natural_person_tv_phone_value)
    public EditText addNaturalPersonTvPhoneValue;

    @BindView(R.id.add_natural_person_iv_head)
    public ImageView addNaturalPersonIvHead;

    @BindView(R.id.add_natural_person_iv_back)
    public ImageView addNaturalPersonIvBack;

    @BindView(R.id.add_natural_person_tv_confirm)
    public TextView addNaturalPersonTvConfirm;

    /**
     * Per-side photo state, with "head" for the front and "back" for the back. LocalPath is set
     * when a photo is chosen, or to the file name when loaded from details. ObjectKey, FileName
     * and Bucket are filled after a successful upload or from loaded details. A side counts as
     * provided when either its local path or its object key is non-empty.
     */
    public String headFileName, backFileName, headLocalPath, backLocalPath, headObjectKey, backObjectKey;

    /**
     * File length in bytes taken after upload, or the size from loaded details; reset to 0 when
     * the side is re-picked. Sent as "size" in the submit payload.
     */
    public long headSize;
    public long backSize;

    /**
     * Bucket names returned by the upload result or loaded details; used only to request signed
     * URLs for displaying stored images.
     */
    public String headBucket, backBucket;

    /**
     * Side chosen in the most recent showSourceDialog call; the permission callbacks read it later
     * to decide which side to reset.
     */
    public boolean isHeadSide;
    /**
     * 新增自然人Presenter
     */
    public IxbelioApplyUserAddPresenter addPresenter;
    /**
     * 公证申请人信息修改presenter
     */
    public IxbelioApplyUserModifyPresenter modifyPresenter;
    /**
     * 查询自然人详情
     */
    public IxbelioApplyUserDetailPresenter detailPresenter;

    /**
     * Non-null only after onUserDetailLoaded delivers details, which switches confirm from the add
     * presenter to the modify presenter.
     */
    public IxbelioApplyUserDetailEntity userDetail;

    /**
     * Applicant id from the "id" intent extra; -1 means no extra was passed and the screen works
     * in add mode.
     */
    public long applyId;


    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_natural_person;
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initView() {
        // All three presenters receive this activity as their callback, so their results arrive in
        // the callback methods further down.
        addPresenter = new IxbelioApplyUserAddPresenter(this);
        detailPresenter = new IxbelioApplyUserDetailPresenter(this);
        modifyPresenter = new IxbelioApplyUserModifyPresenter(this);
    }


    @Override
    public void releaseResources() {
        // objectKeyPresenter is created lazily by the first uploadImage call, so each presenter is
        // null-checked before detaching.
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
     * Keyed by ImageView id; a TRUE entry marks that a signed-URL image was requested for that
     * view, which stops loadSignedImage from fetching it again.
     */
    public HashMap<Integer, Boolean> loadedViews = new HashMap<>();

    /**
     * Returns whether the form is complete, checking name, ID number, phone, front photo and back
     * photo in that order. Once one check fails, isValid short-circuits every later check. So at
     * most the first missing item is toasted when isForceVerified is true; for example, with name
     * and phone both empty, only the name prompt appears. With false the check is silent.
     */
    public final boolean validateInput(boolean isForceVerified) {
        boolean isValid = true;
        if (AppStringUtils.isEditTextEmpty(addNaturalPersonTvNameValue)) {
            isValid = false;
            if (isForceVerified) {
                showToast3(getString(R.string.tip_input_name));
            }
        }
        if (isValid && AppStringUtils.isEditTextEmpty(addNaturalPersonTvIdcardValue)) {
            isValid = false;
            if (isForceVerified) {
                showToast3(getString(R.string.tip_input_id_number));
            }
        }
        if (isValid && AppStringUtils.isEditTextEmpty(addNaturalPersonTvPhoneValue)) {
            isValid = false;
            if (isForceVerified) {
                showToast3(getString(R.string.tip_input_phone_number));
            }
        }
        // A photo side passes if it has either a local path (a fresh pick) or an object key
        // (already uploaded or loaded from details).
        if (isValid && TextUtils.isEmpty(headLocalPath) && TextUtils.isEmpty(headObjectKey)) {
            isValid = false;
            if (isForceVerified) {
                showToast3(getString(R.string.tip_upload_head));
            }
        }
        if (isValid && TextUtils.isEmpty(backLocalPath) && TextUtils.isEmpty(backObjectKey)) {
            isValid = false;
            if (isForceVerified) {
                showToast3(getString(R.string.tip_upload_selfie));
            }
        }
        return isValid;
    }

    /**
     * Held only while the dialog is showing; the dismiss callback clears it so the next tap can
     * create a new one.
     */
    public PhotoSourceDialog photoSourceDialog = null;

    /**
     * Side awaiting a camera or gallery result: 0 for front, 1 for back. onActivityResult and
     * GalleryHandler read it instead of isHeadSide, and it is saved across recreation.
     */
    public int pickSide = 0;

    /**
     * 展示资源选择dialog
     */
    public final void showSourceDialog(boolean isHeadSide) {
        // Stored before the null check, so the side is updated even when a dialog is already open
        // and no new one is created.
        this.isHeadSide = isHeadSide;
        // Taps while a dialog is already showing do nothing, so only one source dialog exists at a
        // time.
        if (photoSourceDialog == null) {
            photoSourceDialog = new PhotoSourceDialog();
            // Clearing the reference on dismiss is what allows showSourceDialog to build a fresh
            // dialog on the next tap.
            photoSourceDialog.configure(null, new OnDismissCallback() {
                @Override
                public void onDismissed() {
                    if (photoSourceDialog != null) {
                        photoSourceDialog = null;
                    }
                }
            });
            photoSourceDialog.listener = new PhotoSourceDialog.PhotoSourceListener() {
                @Override
                public void onSourceSelected(PhotoSourceDialog.PhotoSource source) {
                    // Ordinal 0 launches camera capture and ordinal 1 opens the gallery picker.
                    // Both first request the same camera/storage permission and do their work only
                    // in onGranted; any other ordinal does nothing.
                    switch (source.ordinal()) {
                        case 0: {
                            PermissionRequest permissionRequest = new PermissionRequest();
                            permissionRequest.callback = new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // Before capturing, the chosen side's path, key, size and
                                    // bucket are cleared and its placeholder image restored. A
                                    // cancelled or failed capture therefore leaves that side empty
                                    // rather than showing an older photo.
                                    if (AddNaturalPersonActivity.this.isHeadSide) {
                                        headLocalPath = null;
                                        headObjectKey = null;
                                        headSize = 0;
                                        headBucket = null;
                                        addNaturalPersonIvHead.setImageResource(R.mipmap.banner_add_idcard_front);
                                    } else {
                                        backLocalPath = null;
                                        backObjectKey = null;
                                        backSize = 0;
                                        backBucket = null;
                                        addNaturalPersonIvBack.setImageResource(R.mipmap.banner_add_idcard_back);
                                    }
                                    // EXTRA_OUTPUT makes the camera app write the full image to
                                    // the given Uri, so the result Intent is not needed to locate
                                    // the photo.
                                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    // 检查是否有可用相机应用
                                    if (captureIntent.resolveActivity(getPackageManager()) != null) {
                                        // The cache directory is created on demand, because the
                                        // camera app cannot write into a missing directory.
                                        String cacheDir = AppUtils.getApplyCachePath();
                                        File cacheDirFile = new File(cacheDir);
                                        if (!cacheDirFile.exists()) {
                                            cacheDirFile.mkdirs();
                                        }
                                        // The target path is the cache directory, a separator, the
                                        // current time formatted by TimeFormatter, and ".png".
                                        String img = AppStringUtils.newBuilderFrom(cacheDir).append(File.separator).append(TimeFormatter.format(System.currentTimeMillis())).append(".png").toString();
                                        File photoFile = new File(img);
                                        // The path is recorded before launch because
                                        // onActivityResult uploads from headLocalPath or
                                        // backLocalPath according to pickSide. onSaveInstanceState
                                        // keeps both so they survive recreation while the camera
                                        // is open.
                                        if (AddNaturalPersonActivity.this.isHeadSide) {
                                            pickSide = 0;
                                            headLocalPath = img;
                                        } else {
                                            pickSide = 1;
                                            backLocalPath = img;
                                        }
                                        // The authority must match a FileProvider declared for the
                                        // app, and the file must lie inside one of its configured
                                        // paths, or getUriForFile throws.
                                        Uri photoUri = FileProvider.getUriForFile(BaseApplication.instance,
                                                "com.gallatix.ubanquan.fileprovider",
                                                photoFile);

                                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                                        // 对目标应用临时授权该Uri所代表的文件
                                        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // Each activity that can handle the capture intent
                                        // receives read and write permission on the content Uri,
                                        // so whichever camera app the user picks can write the
                                        // photo into it.
                                        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                                        for (ResolveInfo resolveInfo : resInfoList) {
                                            String packageName = resolveInfo.activityInfo.packageName;
                                            grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        }
                                        // Request code 10002 routes the result to the camera
                                        // branch of onActivityResult.
                                        startActivityForResult(captureIntent, 10002);
                                    } else {
                                        showToast3(getString(R.string.tip_no_camera_app_found));
                                    }
                                }
                            };
                            permissionRequest.request(AddNaturalPersonActivity.this, PermissionType.TYPE_CAMERA_STORAGE);
                            break;
                        }
                        case 1: {
                            PermissionRequest permissionRequest = new PermissionRequest();
                            permissionRequest.callback = new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    // Same reset as the camera branch, so a cancelled gallery pick
                                    // also leaves the chosen side empty.
                                    if (AddNaturalPersonActivity.this.isHeadSide) {
                                        headLocalPath = null;
                                        headObjectKey = null;
                                        headSize = 0;
                                        headBucket = null;
                                        addNaturalPersonIvHead.setImageResource(R.mipmap.banner_add_idcard_front);
                                    } else {
                                        backLocalPath = null;
                                        backObjectKey = null;
                                        backSize = 0;
                                        backBucket = null;
                                        addNaturalPersonIvBack.setImageResource(R.mipmap.banner_add_idcard_back);
                                    }
                                    // The gallery result arrives asynchronously in
                                    // GalleryHandler.onSuccess, which reads pickSide to decide
                                    // which side receives the picked file.
                                    pickSide = AddNaturalPersonActivity.this.isHeadSide ? 0 : 1;
                                    // The shared config is rebuilt with the current handler and
                                    // selectedPaths before each opening, so the picker reflects
                                    // the previous selection.
                                    galleryConfig.getBuilder()
                                            .iHandlerCallBack(galleryHandler)
                                            .pathList(selectedPaths)
                                            .build();
                                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(AddNaturalPersonActivity.this);
                                }
                            };
                            permissionRequest.request(AddNaturalPersonActivity.this, PermissionType.TYPE_CAMERA_STORAGE);
                            break;
                        }
                    }
                }
            };
            photoSourceDialog.show(getSupportFragmentManager(), "source_type");
        }
    }

    /**
     * Paths returned by the last gallery pick; GalleryHandler replaces its contents, and it is
     * passed back to the picker as pathList.
     */
    public List<String> selectedPaths = new ArrayList<>();

    /**
     * Built once in initData as a single-selection picker without a camera tile, then reused for
     * each gallery opening.
     */
    public GalleryConfig galleryConfig;

    /**
     * Created in initData; it must exist before the gallery branch runs, because that branch
     * passes it to the config builder.
     */
    public GalleryHandler galleryHandler;

    /**
     * 图库选择回调静态内部类
     */
    public static class GalleryHandler implements IHandlerCallBack {
        /**
         * The activity is held only through a WeakReference, so the picker keeping this handler
         * does not keep the activity from being collected.
         */
        public final WeakReference<AddNaturalPersonActivity> activityRef;

        public GalleryHandler(AddNaturalPersonActivity addNaturalPersonActivity, NameTextWatcher nameTextWatcher) {
            activityRef = new WeakReference<>(addNaturalPersonActivity);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(List<String> photoList) {
            // Only the first returned path is used, and it must be non-empty; a null or empty list
            // is ignored with no message.
            if (photoList != null && photoList.size() >= 1 && !TextUtils.isEmpty(photoList.get(0))) {
                if (activityRef != null && activityRef.get() != null) {
                    File imgFile = new File(photoList.get(0));
                    // The picked file must exist and contain at least one byte; otherwise a
                    // not-found toast is shown and nothing is uploaded.
                    if (imgFile.exists() && imgFile.length() >= 1) {
                        // selectedPaths is replaced rather than appended to, so it holds only the
                        // latest pick.
                        if (activityRef.get().selectedPaths == null) {
                            activityRef.get().selectedPaths = new ArrayList<>();
                        } else {
                            activityRef.get().selectedPaths.clear();
                        }
                        activityRef.get().selectedPaths.addAll(photoList);
                        // pickSide, set in the gallery branch of showSourceDialog, chooses the
                        // side. Its local path is set before uploadImage, because onUploadSuccess
                        // matches currentFile against headLocalPath and backLocalPath to decide
                        // where the object key goes.
                        if (activityRef.get().pickSide == 0) {
                            activityRef.get().headLocalPath = activityRef.get().selectedPaths.get(0);
                            activityRef.get().uploadImage(new File(activityRef.get().headLocalPath));
                        } else if (activityRef.get().pickSide == 1) {
                            activityRef.get().backLocalPath = activityRef.get().selectedPaths.get(0);
                            activityRef.get().uploadImage(new File(activityRef.get().backLocalPath));
                        }
                        // Both photo views and confirm stay disabled during the upload so another
                        // pick or submit cannot start. The upload success, failure and error
                        // callbacks in uploadImage re-enable them.
                        if (activityRef.get().addNaturalPersonIvHead != null) {
                            activityRef.get().addNaturalPersonIvHead.setEnabled(false);
                        }
                        if (activityRef.get().addNaturalPersonIvBack != null) {
                            activityRef.get().addNaturalPersonIvBack.setEnabled(false);
                        }
                        if (activityRef.get().addNaturalPersonTvConfirm != null) {
                            activityRef.get().addNaturalPersonTvConfirm.setEnabled(false);
                        }
                    } else {
                        AppLog.info("文件不存在");
                        activityRef.get().showToast3(activityRef.get().getString(R.string.tip_file_not_exist));
                    }
                }
            }
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onError() {

        }

        @Override
        public void onCancel() {
            // A cancelled pick dismisses any loading indicator that may still be showing.
            activityRef.get().dismissLoading();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.tip_apply_natural_person);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // A missing "id" extra yields -1, which selects add mode. Any other value starts a detail
        // load whose result arrives in onUserDetailLoaded, and confirm is relabelled for
        // modifying.
        applyId = getIntent().getLongExtra("id", -1);
        if (applyId == -1) {
            AppLog.info("无申请人ID");
            addNaturalPersonTvConfirm.setText(R.string.btn_confirm_add);
        } else {
            detailPresenter.getApplyUserDetail(applyId, true);
            addNaturalPersonTvConfirm.setText(R.string.btn_confirm_modify);
        }
        // Called with false so the initial check shows no toasts.
        validateInput(false);
        // The handler must exist before galleryConfig is built, because the config takes it as its
        // callback.
        galleryHandler = new GalleryHandler(this, null);
        // The gallery opens with single selection, no camera tile and no camera launch; the
        // FileProvider authority is the same one used for camera capture.
        galleryConfig = new GalleryConfig
                .Builder()
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(galleryHandler)
                .provider("com.gallatix.ubanquan.fileprovider")
                .pathList(selectedPaths)
                .multiSelect(false)
                .multiSelect(false, 1)
                .isShowCamera(false)
                .filePath("/Gallery/Pictures")
                .build();
        galleryConfig.getBuilder().multiSelectNumber(false);
        galleryConfig.getBuilder().isOpenCamera(false).build();


        // Each watcher receives the activity, so the fields can react to edits while confirm
        // performs its own checks at submit time.
        addNaturalPersonTvNameValue.addTextChangedListener(new NameTextWatcher(this));
        addNaturalPersonTvIdcardValue.addTextChangedListener(new IdCardTextWatcher(this));
        addNaturalPersonTvPhoneValue.addTextChangedListener(new PhoneTextWatcher(this));

    }


    /**
     * Static entry point that forwards to validateInput for callers holding only an activity
     * reference.
     */
    public static boolean validateInputStatic(AddNaturalPersonActivity activity, boolean isForceVerified) {
        return activity.validateInput(isForceVerified);
    }


    @OnClick({R.id.add_natural_person_iv_head, R.id.add_natural_person_iv_back, R.id.add_natural_person_tv_confirm, R.id.ll_component_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_natural_person_iv_head:
                showSourceDialog(true);
                break;
            case R.id.add_natural_person_iv_back:
                showSourceDialog(false);
                break;
            case R.id.add_natural_person_tv_confirm:
                // After the completeness check, the ID number is checked with
                // AppUtils.isValidIdCard and then the phone with CommonUtils.matchesPattern. Each
                // failure shows its own toast and stops the later checks.
                if (validateInput(true)) {
                    boolean isFormValid = true;
                    if (AppStringUtils.isEditTextEmpty(addNaturalPersonTvIdcardValue) || !AppUtils.isValidIdCard(addNaturalPersonTvIdcardValue.getText().toString())) {
                        isFormValid = false;
                        if (AppStringUtils.isEditTextEmpty(addNaturalPersonTvIdcardValue)) {
                            showToast3(getString(R.string.tip_input_id_number));
                        } else if (!AppStringUtils.isEditTextEmpty(addNaturalPersonTvIdcardValue) && !AppUtils.isValidIdCard(addNaturalPersonTvIdcardValue.getText().toString())) {
                            showToast3(getString(R.string.tip_id_card_error));
                        }
                    }

                    if (isFormValid) {
                        if (AppStringUtils.isEditTextEmpty(addNaturalPersonTvPhoneValue) || !CommonUtils.matchesPattern(addNaturalPersonTvPhoneValue.getText().toString())) {
                            isFormValid = false;
                            if (AppStringUtils.isEditTextEmpty(addNaturalPersonTvPhoneValue)) {
                                showToast3(getString(R.string.tip_input_phone_number));
                            } else if (!AppStringUtils.isEditTextEmpty(addNaturalPersonTvPhoneValue) && !CommonUtils.matchesPattern(addNaturalPersonTvPhoneValue.getText().toString())) {
                                showToast3(getString(R.string.tip_phone_number_format_error));
                            }
                        }
                    }
                    if (isFormValid) {
                        // Confirm is disabled here and re-enabled by an upload callback, by the
                        // presenter success or failure callbacks, or by showError.
                        addNaturalPersonTvConfirm.setEnabled(false);
                        // At most one step runs per tap. If the front photo has a local path but
                        // no key, it is uploaded; otherwise the same check runs for the back. Only
                        // when both keys exist is the form submitted. For example, with two fresh
                        // picks and neither uploaded, the first tap uploads the front, and a later
                        // tap continues with the back.
                        if (!TextUtils.isEmpty(headLocalPath) && TextUtils.isEmpty(headObjectKey)) {
                            uploadImage(new File(headLocalPath));
                        } else if (!TextUtils.isEmpty(backLocalPath) && TextUtils.isEmpty(backObjectKey)) {
                            uploadImage(new File(backLocalPath));
                        } else if (!TextUtils.isEmpty(headObjectKey) && !TextUtils.isEmpty(backObjectKey)) {
                            // The payload sends the ID number, name and phone, citizenType 1, and
                            // a fileRelList with one entry for each side.
                            HashMap<String, Object> param = new HashMap<>();
                            param.put("citizenIdNo", addNaturalPersonTvIdcardValue.getText().toString());
                            param.put("citizenName", addNaturalPersonTvNameValue.getText().toString());
                            param.put("citizenMobile", addNaturalPersonTvPhoneValue.getText().toString());
                            param.put("citizenType", 1);
                            ArrayList<Object> businessFileList = new ArrayList<>();
                            HashMap<String, Object> frontHeadMap = new HashMap<>();
                            // Each file entry pairs its file-type code with the APPLY scene code
                            // and carries the recorded name, object key, size and the current time
                            // in milliseconds.
                            frontHeadMap.put("businessFileType", BusinessFileTypeEnum.ID_CARD_FRONT.getCode());
                            frontHeadMap.put("businessScene", BusinessSceneEnum.APPLY.getCode());
                            frontHeadMap.put("name", headFileName);
                            frontHeadMap.put("path", headObjectKey);
                            frontHeadMap.put("size", headSize);
                            frontHeadMap.put("uploadTime", System.currentTimeMillis());
                            // The bucket name comes from CommonUtils.getEnvBlankSuffix, the same
                            // call that supplies the bucket argument when ObsUploadTask is
                            // created, not from headBucket or backBucket.
                            frontHeadMap.put("bucketName", CommonUtils.getEnvBlankSuffix(BaseApplication.instance));
                            businessFileList.add(frontHeadMap);
                            HashMap<String, Object> backHeadMap = new HashMap<>();
                            backHeadMap.put("businessFileType", BusinessFileTypeEnum.ID_CARD_BACK.getCode());
                            backHeadMap.put("businessScene", BusinessSceneEnum.APPLY.getCode());
                            backHeadMap.put("name", backFileName);
                            backHeadMap.put("path", backObjectKey);
                            backHeadMap.put("size", backSize);
                            backHeadMap.put("uploadTime", System.currentTimeMillis());
                            backHeadMap.put("bucketName", CommonUtils.getEnvBlankSuffix(BaseApplication.instance));
                            businessFileList.add(backHeadMap);
                            param.put("fileRelList", businessFileList);
                            // Loaded details switch the request to modify and add the applicant id
                            // from getPrisazoApplyVO, which is assumed non-null here.
                            if (userDetail != null) {
                                param.put("id", userDetail.getPrisazoApplyVO().getId());
                                modifyPresenter.modifyApplyUser(param, true);
                            } else {
                                addPresenter.addApplyUser(param, true);
                            }
                        }
                    }
                }
                break;
            case R.id.ll_component_back:
                finish();
                break;
        }
    }

    /**
     * The file most recently passed to uploadImage. The object-key callbacks and the upload task
     * both read this field, so the latest call decides which file is sent and which side is
     * credited.
     */
    public File currentFile;

    /**
     * Non-null while an upload runs. onTransferResult starts a task only when this is null, and
     * the success and failure callbacks null it again.
     */
    public ObsUploadTask uploadTask;

    /**
     * Handler用于接收进度更新消息
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Codes: 1000 shows or updates the progress dialog; 1001 and 1002 close it; 1003 marks
            // it complete and schedules a close after 1000 ms; 1004 resets it and schedules a
            // close after 3000 ms.
            switch (msg.what) {
                // The dialog is created lazily on the first progress message and reused
                // afterwards; dismissProgress clears it so the next upload creates a fresh one.
                case 1000:
                    ProgressMessage progressMessage = (ProgressMessage) msg.obj;
                    if (progressDialog != null) {
                        progressDialog.updateProgress(progressMessage.getCurrentSize(), progressMessage.getTotalSize());
                    } else {
                        progressDialog = new ProgressDialog();
                        progressDialog.setupDialog(getApplicationContext(), null, null);
                        progressDialog.show(getSupportFragmentManager(), "progress");
                        progressDialog.updateProgress(progressMessage.getCurrentSize(), progressMessage.getTotalSize());
                    }
                    break;
                case 1001:
                case 1002:
                    dismissProgress(AddNaturalPersonActivity.this);
                    break;
                // Making the dialog cancellable by an outside touch lets the user close it during
                // the one-second delay before 1001 closes it.
                case 1003:
                    if (progressDialog != null) {
                        if (progressDialog.getDialog() != null) {
                            progressDialog.getDialog().setCanceledOnTouchOutside(true);
                        }
                        progressDialog.completeProgress();
                        if (progressHandler != null) {
                            progressHandler.sendEmptyMessageDelayed(1001, 1000);
                        }
                    }
                    break;
                // Used after a failed upload; the reset bar stays visible for three seconds before
                // the delayed 1001 closes the dialog.
                case 1004:
                    if (progressDialog != null) {
                        progressDialog.resetProgress();
                        if (progressHandler != null) {
                            progressHandler.sendEmptyMessageDelayed(1001, 3000);
                        }
                    }
                    break;
            }
        }
    };


    /**
     * Uploads in two stages: objectKeyPresenter.loadFileHash delivers a prefix and size to
     * onTransferResult, which builds an ObsUploadTask for currentFile. The presenter and its
     * callback are built once and reused by every later call, which only updates currentFile and
     * triggers another loadFileHash.
     */
    public final void uploadImage(final File file) {
        this.currentFile = file;
        if (objectKeyPresenter == null) {
            objectKeyPresenter = new ObsObjectKeyPresenter(new ObsObjectKeyCallback() {
                @Override
                public void onTransferError(int operation, String taskTag, String msg) {
                    // A transfer error while fetching the prefix re-enables the photo views and
                    // confirm, which were disabled by GalleryHandler or the confirm tap, and shows
                    // the message.
                    if (addNaturalPersonIvHead != null) {
                        addNaturalPersonIvHead.setEnabled(true);
                    }
                    if (addNaturalPersonIvBack != null) {
                        addNaturalPersonIvBack.setEnabled(true);
                    }
                    if (addNaturalPersonTvConfirm != null) {
                        addNaturalPersonTvConfirm.setEnabled(true);
                    }
                    showToast3(msg);
                }

                @Override
                public void onShowLoading(String msg) {
                    showLoading(msg);
                }

                @Override
                public void onFailure() {
                    dismissLoading();
                    if (addNaturalPersonIvHead != null) {
                        addNaturalPersonIvHead.setEnabled(true);
                    }
                    if (addNaturalPersonIvBack != null) {
                        addNaturalPersonIvBack.setEnabled(true);
                    }
                    if (addNaturalPersonTvConfirm != null) {
                        addNaturalPersonTvConfirm.setEnabled(true);
                    }
                }

                @Override
                public void onTransferResult(String prefix, long size) {
                    // While a task exists, another prefix result starts nothing, so only one
                    // upload runs at a time.
                    if (uploadTask == null) {
                        uploadTask = new ObsUploadTask(currentFile, prefix, CommonUtils.getEnvBlankSuffix(BaseApplication.instance), new UploadCallback() {
                            @Override
                            public void onUploadProgress(long totalBytes, long transferredBytes, long singleBytes, long singleIncrease) {
                                if (progressHandler != null) {
                                    Message progressMessage = progressHandler.obtainMessage();
                                    progressMessage.obj = new ProgressMessage(transferredBytes, totalBytes);
                                    progressMessage.what = 1000;
                                    progressHandler.sendMessage(progressMessage);
                                }
                                // Dismissing the loading indicator on each tick hands the display
                                // to the progress dialog once bytes start moving.
                                dismissLoading();
                            }

                            @Override
                            public void onUploadSuccess(Object result, String taskTag) {
                                if (progressHandler != null) {
                                    Message progressMessage = progressHandler.obtainMessage();
                                    // A final 100 of 100 fills the bar, whatever the last reported
                                    // byte counts were.
                                    progressMessage.obj = new ProgressMessage(100, 100);
                                    progressMessage.what = 1000;
                                    progressHandler.sendMessage(progressMessage);
                                }
                                // The object key, bucket and size are recorded from either a
                                // single-object or a multipart result.
                                if (result != null) {
                                    String uploadedKey;
                                    String uploadedBucket;
                                    // A PutObjectResult comes from a single-object upload; any
                                    // other non-null result is cast to
                                    // CompleteMultipartUploadResult, for which a text summary of
                                    // its fields is also built.
                                    if (result instanceof PutObjectResult) {
                                        uploadedKey = ((PutObjectResult) result).getObjectKey();
                                        uploadedBucket = ((PutObjectResult) result).getBucketName();
                                    } else {
                                        CompleteMultipartUploadResult completeMultipartUploadResult = (CompleteMultipartUploadResult) result;
                                        AppStringUtils.finishBuilder(AppStringUtils.newBuilderOf("文件上传结果【成功】：", "\n", "getBucketName:")
                                                .append(completeMultipartUploadResult.getBucketName()).append("\n")
                                                .append("getVersionId:").append(completeMultipartUploadResult.getVersionId()).append("\n")
                                                .append("getObjectKey:").append(completeMultipartUploadResult.getObjectKey()).append("\n")
                                                .append("getObjectUrl:").append(completeMultipartUploadResult.getObjectUrl()).append("\n")
                                                .append("getEtag:").append(completeMultipartUploadResult.getEtag()).append("\n")
                                                .append("getLocation:").append(completeMultipartUploadResult.getLocation()).append("\n")
                                                .append("getStatusCode:").append(completeMultipartUploadResult.getStatusCode()), "\n");
                                        uploadedKey = completeMultipartUploadResult.getObjectKey();
                                        uploadedBucket = completeMultipartUploadResult.getBucketName();
                                    }
                                    // Controls are re-enabled only when the result is non-null; a
                                    // null result skips this block and only sends code 1003.
                                    if (addNaturalPersonIvHead != null) {
                                        addNaturalPersonIvHead.setEnabled(true);
                                    }
                                    if (addNaturalPersonIvBack != null) {
                                        addNaturalPersonIvBack.setEnabled(true);
                                    }
                                    if (addNaturalPersonTvConfirm != null) {
                                        addNaturalPersonTvConfirm.setEnabled(true);
                                    }
                                    // The side is chosen by comparing currentFile's absolute path
                                    // with each side's local path. For example, if headLocalPath
                                    // is "/cache/a.png" and that file was uploaded, the front
                                    // receives the key, bucket, name and length. A file matching
                                    // neither side records nothing.
                                    if (currentFile.getAbsolutePath().equals(headLocalPath)) {
                                        headFileName = currentFile.getName();
                                        headObjectKey = uploadedKey;
                                        headBucket = uploadedBucket;
                                        headSize = currentFile.length();
                                        AppLog.info(AppStringUtils.newBuilderFrom("headHash:").append(headObjectKey).append("---headSize:").append(headSize).toString());

                                        // The local file is shown in the view after a successful
                                        // upload, so the preview appears only once the photo is
                                        // stored.
                                        GlideUtil.loadImage(AddNaturalPersonActivity.this, headLocalPath, new ProgressListener() {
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
                                        }, addNaturalPersonIvHead);
                                    } else if (currentFile.getAbsolutePath().equals(backLocalPath)) {
                                        backFileName = currentFile.getName();
                                        backObjectKey = uploadedKey;
                                        backBucket = uploadedBucket;
                                        backSize = currentFile.length();
                                        AppLog.info(AppStringUtils.newBuilderFrom("backHash:").append(backObjectKey).append("---backSize:").append(backSize).toString());


                                        GlideUtil.loadImage(AddNaturalPersonActivity.this, backLocalPath, new ProgressListener() {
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
                                        }, addNaturalPersonIvBack);
                                    }
                                }

                                // Code 1003 completes the progress bar and schedules the dialog to
                                // close after one second.
                                if (progressHandler != null) {
                                    progressHandler.sendEmptyMessage(1003); // 发送完成消息
                                }
                                // Clearing the task lets the next prefix result start a new
                                // upload.
                                uploadTask = null;
                            }

                            @Override
                            public void onUploadFailed(Object result) {
                                dismissLoading();
                                if (result instanceof PutObjectResult) {
                                    PutObjectResult putObjectResult = (PutObjectResult) result;
                                    showToast3(getString(R.string.tip_upload_failed));
                                } else if (result == null || result instanceof CompleteMultipartUploadResult) {
                                    CompleteMultipartUploadResult completeMultipartUploadResult = (CompleteMultipartUploadResult) result;
                                    showToast3(getString(R.string.tip_upload_failed));
                                }
                                if (progressHandler != null) {
                                    progressHandler.sendEmptyMessage(1004);
                                }
                                uploadTask = null;
                                if (addNaturalPersonIvHead != null) {
                                    addNaturalPersonIvHead.setEnabled(true);
                                }
                                if (addNaturalPersonIvBack != null) {
                                    addNaturalPersonIvBack.setEnabled(true);
                                }
                                if (addNaturalPersonTvConfirm != null) {
                                    addNaturalPersonTvConfirm.setEnabled(true);
                                }
                            }

                            @Override
                            public void onSignedUrl(String authUrl) {
                            }

                            @Override
                            public void onSignedUrlFailed() {
                            }
                        });
                        // The loading indicator shown here is dismissed by the first progress
                        // tick, a failure, or the activity's own dismiss calls.
                        uploadTask.execute();
                        showLoading("");
                    }

                }
            });
        }
        // Runs on every call, including the first, so each upload starts by requesting a new
        // prefix.
        objectKeyPresenter.loadFileHash(true);
    }

    /**
     * Created on the first uploadImage call; releaseResources detaches it when it is non-null.
     */
    public ObsObjectKeyPresenter objectKeyPresenter;

    /**
     * 进度对话框
     */
    public ProgressDialog progressDialog = null;

    /**
     * 关闭当前载入进度对话框
     */
    public static void dismissProgress(AddNaturalPersonActivity activity) {
        // Dismisses and clears the dialog reference, so the next 1000 message creates a new
        // dialog. Exceptions thrown by dismiss are caught and printed.
        try {
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
                activity.progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApplyLoaded() {
        dismissLoading();
        showToast3(getString(R.string.tip_input_person_info_success));
        addNaturalPersonTvConfirm.setEnabled(true);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onFailure() {
        dismissLoading();
        addNaturalPersonTvConfirm.setEnabled(true);
    }

    /**
     * 显示SignedUrl任务
     */
    public SignedUrlTask signedUrlTask;

    /**
     * Fetches a signed URL for a stored object and loads it into imageView. Only one SignedUrlTask
     * runs at a time; a call made while one is pending is ignored, so the success callback below
     * chains the next image.
     */
    public final void loadSignedImage(final String objectKey, final String bucketName, final ImageView imageView) {
        if (signedUrlTask == null) {
            signedUrlTask = new SignedUrlTask(objectKey, bucketName, new UploadCallback() {
                @Override
                public void onSignedUrl(String authUrl) {
                    dismissLoading();
                    GlideUtil.loadImage(AddNaturalPersonActivity.this, authUrl, new ProgressListener() {
                        @Override
                        public void onStart() {
                            showLoading("");
                        }

                        @Override
                        public void onProgress(int progress) {

                        }

                        @Override
                        public void onSuccess() {
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(Exception e) {
                            dismissLoading();
                        }
                    }, imageView);
                    // The view is marked as loaded, and the task is cleared so that the chained
                    // request below can start.
                    loadedViews.put(imageView.getId(), Boolean.TRUE);
                    signedUrlTask = null;
                    // Chains the next image. The front loads if it is not yet marked and its key
                    // starts with "obs" in any case; otherwise the back is tried. For example,
                    // details with both sides: the front task starts, the back call is ignored as
                    // busy, then this line finds the front marked and loads the back.
                    if ((loadedViews.get(R.id.add_natural_person_iv_head) == null || !loadedViews.get(R.id.add_natural_person_iv_head)) && !TextUtils.isEmpty(headObjectKey) && headObjectKey.toLowerCase().startsWith("obs")) {
                        loadSignedImage(headObjectKey, headBucket, addNaturalPersonIvHead);
                    } else if ((loadedViews.get(R.id.add_natural_person_iv_back) == null || !loadedViews.get(R.id.add_natural_person_iv_back)) && !TextUtils.isEmpty(backObjectKey) && backObjectKey.toLowerCase().startsWith("obs")) {
                        loadSignedImage(backObjectKey, backBucket, addNaturalPersonIvBack);
                    }
                }

                @Override
                public void onSignedUrlFailed() {
                    dismissLoading();
                    signedUrlTask = null;
                }

                @Override
                public void onUploadProgress(long totalBytes, long transferredBytes, long singleBytes, long singleIncrease) {

                }

                @Override
                public void onUploadSuccess(Object result, String taskTag) {
                    if (result instanceof PutObjectResult) {

                    } else {

                    }
                }

                @Override
                public void onUploadFailed(Object result) {
                    if (result instanceof PutObjectResult) {

                    } else {

                    }
                }
            });
            signedUrlTask.execute();
        }
    }

    @Override
    public void onStatusChanged() {
        dismissLoading();
        showToast3(getString(R.string.tip_input_success));
        addNaturalPersonTvConfirm.setEnabled(true);
        setResult(Activity.RESULT_OK);
        finish();
    }


    @Override
    public void onUserDetailLoaded(IxbelioApplyUserDetailEntity ixbelioApplyUserDetailEntity) {
        this.userDetail = ixbelioApplyUserDetailEntity;
        if (userDetail != null) {
            // Each field falls back to "" when getPrisazoApplyVO is null.
            addNaturalPersonTvNameValue.setText(userDetail.getPrisazoApplyVO() != null ? userDetail.getPrisazoApplyVO().getCitizenName() : "");
            addNaturalPersonTvIdcardValue.setText(userDetail.getPrisazoApplyVO() != null ? userDetail.getPrisazoApplyVO().getCitizenIdNo() : "");
            addNaturalPersonTvPhoneValue.setText(userDetail.getPrisazoApplyVO() != null ? userDetail.getPrisazoApplyVO().getCitizenMobile() : "");
            // Only APPLY-scene files with the front or back type are used; when several match the
            // same type, the last one wins for the fields. getFileRelatedList is assumed non-null.
            for (IxbelioFileEntity fileEntity : userDetail.getFileRelatedList()) {
                if (fileEntity != null &&
                        BusinessSceneEnum.APPLY.getCode().equals(fileEntity.getBusinessScene()) &&
                        BusinessFileTypeEnum.ID_CARD_FRONT.getCode().equals(fileEntity.getBusinessFileType())) {
                    // The local path is set to the file name so validateInput treats the side as
                    // provided. Because the object key is also set, confirm does not re-upload it.
                    headLocalPath = fileEntity.getName();
                    headObjectKey = fileEntity.getPath();
                    headFileName = fileEntity.getName();
                    headSize = fileEntity.getSize();
                    headBucket = fileEntity.getBucketName();
                    addNaturalPersonIvHead.setVisibility(View.VISIBLE);
                    // Only keys starting with "obs", in any case, are displayed through a signed
                    // URL; any other key, empty included, shows a not-found toast.
                    if (!TextUtils.isEmpty(headObjectKey) && headObjectKey.toLowerCase().startsWith("obs")) {
                        loadSignedImage(headObjectKey, headBucket, addNaturalPersonIvHead);
                    } else {
                        showToast3(getString(R.string.tip_object_key_not_exist));
                    }
                } else if (fileEntity != null &&
                        BusinessSceneEnum.APPLY.getCode().equals(fileEntity.getBusinessScene()) &&
                        BusinessFileTypeEnum.ID_CARD_BACK.getCode().equals(fileEntity.getBusinessFileType())) {
                    backLocalPath = fileEntity.getName();
                    backObjectKey = fileEntity.getPath();
                    backFileName = fileEntity.getName();
                    backSize = fileEntity.getSize();
                    backBucket = fileEntity.getBucketName();
                    addNaturalPersonIvBack.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(backObjectKey) && backObjectKey.toLowerCase().startsWith("obs")) {
                        loadSignedImage(backObjectKey, backBucket, addNaturalPersonIvBack);
                    } else {
                        showToast3(getString(R.string.tip_object_key_not_exist));
                    }
                }
            }
            // Rerun silently now that the fields and keys are filled.
            validateInput(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pickSide", pickSide);
        outState.putString("headLocalPath", headLocalPath);
        outState.putString("backLocalPath", backLocalPath);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Defaults to 0, the front, when no value was stored.
        pickSide = savedInstanceState.getInt("pickSide", 0);
        headLocalPath = savedInstanceState.getString("headLocalPath");
        backLocalPath = savedInstanceState.getString("backLocalPath");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request code is handled; the gallery result goes through GalleryHandler
        // instead.
        if (requestCode == 10002) {
            if (resultCode == RESULT_OK) {
                if (pickSide == 0) {
                    uploadImage(new File(headLocalPath));
                } else if (pickSide == 1) {
                    uploadImage(new File(backLocalPath));
                }
            } else if (pickSide == 0) {
                headLocalPath = null;
            } else if (pickSide == 1) {
                backLocalPath = null;
            }
        }
    }

    @Override
    public void onShowLoading(String msg) {
        showLoading(msg);
    }

    @Override
    public void showError(int operation, String taskTag, String msg) {
        addNaturalPersonTvConfirm.setEnabled(true);
        dismissLoading();
        showToast3(msg);
    }

}
