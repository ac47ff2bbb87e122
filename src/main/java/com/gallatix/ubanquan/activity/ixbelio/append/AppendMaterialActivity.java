/*
 * Lets a user attach supplementary-evidence files to the ixbelio named by the "id" intent extra,
 * then submit them. showIxbelioDetail seeds appendFiles with the ixbelio's existing supplementary
 * files and records their number in existingCount. New files enter through
 * GalleryCallback.onSuccess or onActivityResult, and both call startUpload. startUpload gets an
 * object key from ObsObjectKeyPresenter and then runs one ObsUploadTask at a time. Upload progress
 * goes to the main-looper handler, which drives a ProgressDialog, and a successful upload appends
 * a new entry that the adapter redraws. showIxbelioTime closes the screen with RESULT_OK.
 */
package com.gallatix.ubanquan.activity.ixbelio.append;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ixbelio.append.AppendMaterialDismissListener;
import app.ixbelio.append.AppendMaterialItemListener;
import app.ixbelio.append.AppendMaterialSourceSelector;
import ixbelio.append.IxbelioAppendFileAdapter;
import app.base.BaseActivity;
import app.dialog.choice.FullConfirmCancelDialog;
import b.g.a.d.menu.PickSourceDialog;
import app.dialog.input.InputDialog;
import b.g.a.d.menu.ItemMenuDialog;
import app.dialog.progress2.ProgressDialog;
import app.ixbelio.presenter.IxbelioDetailView;
import app.ixbelio.presenter.IxbelioTimeView;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.network.upload.ObsUploadTask;
import app.network.upload.UploadCallback;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.dialog.DialogConfig;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.obs.services.model.CompleteMultipartUploadResult;
import com.obs.services.model.PutObjectResult;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessSceneEnum;
import com.gallatix.ubanquan.local_bean.progress.ProgressMessage;
import com.gallatix.ubanquan.network.entity.append_material.IxbelioAppendFileEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioFileEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioDetailPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioSubmitPresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.widget.GlideImageLoader;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for adding supplementary evidence files to an existing ixbelio. Files loaded from
 * the detail and files uploaded here share one list, appendFiles. Submit sends the whole list. The
 * submit button only turns on once the list size differs from the count loaded from the server.
 */
public class AppendMaterialActivity extends BaseActivity implements IxbelioDetailView,
        IxbelioTimeView {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.append_container_smrv)
    public SwipeMenuRecyclerView appendContainerSmrv;
    @BindView(R.id.append_container_v_add)
    public View appendContainerVAdd;
    @BindView(R.id.append_tv_submit)
    public TextView appendTvSubmit;

    /**
     * -1 means no id was passed in. Submit then leaves prisazoId out of the request.
     */
    public long prisazoId; //待补充材料的公证ID

    /**
     * The file from the latest startUpload call. The key callback reads this field when the key
     * arrives, so it names the file that the next upload task sends.
     */
    public File selectedFile;
    public IxbelioDetailPresenter detailPresenter;
    public IxbelioSubmitPresenter submitPresenter;
    /**
     * Non-null while an upload runs. onTransferResult starts a task only when this is null, and
     * both the success and failure callbacks set it back to null.
     */
    public ObsUploadTask uploadTask;
    /**
     * Built on the first startUpload and reused afterwards, so its one TransferCallback serves
     * every upload. releaseResources detaches it.
     */
    public ObsObjectKeyPresenter obsObjectKeyPresenter;
    public GalleryConfig galleryConfig;
    public GalleryCallback galleryCallback;
    public InputMethodManager inputMethodManager;
    public ItemMenuDialog itemMenuDialog;
    public InputDialog inputDialog;
    public IxbelioAppendFileEntity selectedAppendFile;
    public FullConfirmCancelDialog confirmCancelDialog;
    /**
     * The add button builds and shows this dialog only while the field is null, and nothing in
     * this class sets it back to null.
     */
    public PickSourceDialog filePickDialog = null;
    /**
     * Passed to the gallery config as its list of picked paths. GalleryCallback.onSuccess refills
     * it with the latest pick.
     */
    public List<String> selectedPaths = new ArrayList<>();
    /**
     * Size of appendFiles right after the server's files were copied in. updateSubmitButton
     * compares the current size against it, and it stays 0 when the detail carried no files.
     */
    public int existingCount = 0;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_append;
    }

    @Override
    public void initView() {
        detailPresenter = new IxbelioDetailPresenter(this);
        submitPresenter = new IxbelioSubmitPresenter(this);
    }

    @Override
    public void lazyLoad() {
        // Fetches the ixbelio detail, and showIxbelioDetail turns that detail into the starting
        // list.
        detailPresenter.getIxbelioDetail(prisazoId, true);
    }

    @Override
    public void releaseResources() {
        // The presenter exists only after a first upload has been started, hence the null check.
        if (obsObjectKeyPresenter != null) {
            obsObjectKeyPresenter.detachView();
        }
    }

    @OnClick({R.id.append_tv_submit, R.id.append_container_v_add, R.id.iv_component_action_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.append_tv_submit:
                // The request holds the ixbelio id and one map per file. Each map carries type,
                // scene, name, path, size, upload time and bucket.
                Map<String, Object> params = new HashMap<>();
                if (prisazoId != -1) {
                    params.put("prisazoId", prisazoId);
                }

                List<Map<String, Object>> fileRelatedList = new ArrayList<>();
                // Only entries with both the supplementary-evidence type and scene are sent. Every
                // entry created in this class carries both, so two loaded files plus one uploaded
                // file give three request items.
                for (IxbelioAppendFileEntity item : appendFiles) {
                    if (BusinessFileTypeEnum.OTHER_INTEREST_PROVE.getCode().equals(item.getBusinessFileType())
                            && BusinessSceneEnum.SUPPLEMENT_EVIDENCE.getCode().equals(item.getBusinessScene())) {
                        Map<String, Object> fileItem = new HashMap<>();
                        fileItem.put("businessFileType", BusinessFileTypeEnum.OTHER_INTEREST_PROVE.getCode());
                        fileItem.put("businessScene", BusinessSceneEnum.SUPPLEMENT_EVIDENCE.getCode());

                        fileItem.put("name", item.getName());
                        fileItem.put("path", item.getPath());
                        fileItem.put("size", item.getSize());
                        fileItem.put("uploadTime", item.getUploadTime());
                        // Same environment value that startUpload passes to ObsUploadTask, so the
                        // bucket sent here matches the one the file went to.
                        fileItem.put("bucketName", AppUtils.getEnvBlankSuffix(BaseApplication.instance));

                        fileRelatedList.add(fileItem);
                    }
                }
                params.put("fileRelatedList", fileRelatedList);

                submitPresenter.submitPrisazo(params, true);
                break;
            case R.id.append_container_v_add:
                // The sheet is built and shown only when no instance exists yet. Later taps do
                // nothing while the field holds a dialog.
                if (filePickDialog == null) {
                    filePickDialog = new PickSourceDialog();
                    AppendMaterialDismissListener dismissListener = new AppendMaterialDismissListener(this);
                    DialogConfig dialogConfig = new DialogConfig();
                    dialogConfig.styleRes = R.style.CommonDialogTheme;
                    dialogConfig.gravity = Gravity.BOTTOM;
                    dialogConfig.layoutRes = R.layout.dialog_photo_source;
                    dialogConfig.mode = 3;
                    dialogConfig.cancelable = false;
                    dialogConfig.cancelOnTouchOutside = false;
                    dialogConfig.dimEnabled = false;
                    dialogConfig.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialogConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialogConfig.autoDismiss = false;
                    dialogConfig.autoDismissMillis = 2000L;
                    dialogConfig.data = null;
                    dialogConfig.dismissListener = dismissListener;
                    filePickDialog.config = dialogConfig;
                    // Source choices go to AppendMaterialSourceSelector and dismissal goes to
                    // AppendMaterialDismissListener, and both are given this activity.
                    filePickDialog.listener = new AppendMaterialSourceSelector(this);
                    filePickDialog.show(getSupportFragmentManager(), "append_file_for_ixbelio");
                }
                break;
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.component_text_append_material);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        //公证单ID【必传】
        prisazoId = getIntent().getLongExtra("id", -1);
        // finish() only schedules the close, so the rest of initData still runs and the views are
        // set up even when the id is missing.
        if (prisazoId == -1) {
            AppLog.error("错误的公证单ID（参数异常）");
            finish();
        }

        // Both existingCount and the list size are 0 at this point, so the submit button starts
        // disabled.
        updateSubmitButton();

        //文件选择Callback
        galleryCallback = new GalleryCallback(this, null);
        // Single-file picking without a camera button. galleryCallback receives the chosen path.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // 图片加载器
                .iHandlerCallBack(galleryCallback)    // 监听接口
                .provider("com.gallatix.ubanquan.fileprovider")       // provider
                .pathList(selectedPaths)                // 记录已选的图片
                .multiSelect(false)                   // 是否多选
                .multiSelect(false, 1)   // 配置是否多选的同时 配置多选数量
                .isShowCamera(false)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
        // Turns multi-select and the camera off again on the config's builder after the first
        // build.
        galleryConfig.getBuilder().multiSelectNumber(false);
        galleryConfig.getBuilder().isOpenCamera(false).build();

        //补充材料列表
        appendContainerSmrv.setHasFixedSize(true);
        appendContainerSmrv.setAutoLoadMore(true);
        appendContainerSmrv.setLayoutManager(new LinearLayoutManager(this));
        appendContainerSmrv.setNestedScrollingEnabled(false);
        // The adapter is created once. Later additions to appendFiles are followed by
        // notifyDataSetChanged on it.
        if (appendAdapter == null) {
            appendAdapter = new IxbelioAppendFileAdapter(appendFiles, new AppendMaterialItemListener(this));
            appendContainerSmrv.setAdapter(appendAdapter);
        }

        // A true argument hides the list (see setListVisible), so it stays hidden until entries
        // arrive.
        setListVisible(true);
    }

    @Override
    public void showIxbelioDetail(IxbelioDetailEntity entity) {
        // With a null or empty file list the loop is skipped, existingCount stays 0 and the list
        // stays hidden, but the button is still re-checked below.
        if (entity.getBusinessFileRelatedVOList() != null
                && entity.getBusinessFileRelatedVOList().size() > 0) {
            // Only supplementary-evidence entries are copied. Other files of the ixbelio are
            // ignored on this screen.
            for (IxbelioFileEntity item : entity.getBusinessFileRelatedVOList()) {
                if (BusinessFileTypeEnum.OTHER_INTEREST_PROVE.getCode().equals(item.getBusinessFileType())
                        && BusinessSceneEnum.SUPPLEMENT_EVIDENCE.getCode().equals(item.getBusinessScene())) {
                    IxbelioAppendFileEntity itemEntity = new IxbelioAppendFileEntity();

                    itemEntity.setName(item.getName());
                    itemEntity.setPath(item.getPath());
                    itemEntity.setSize(item.getSize());
                    itemEntity.setUploadTime(item.getUploadTime());
                    itemEntity.setBusinessFileType(BusinessFileTypeEnum.OTHER_INTEREST_PROVE.getCode());
                    itemEntity.setBusinessScene(BusinessSceneEnum.SUPPLEMENT_EVIDENCE.getCode());

                    if (appendFiles == null) {
                        appendFiles = new ArrayList<>();
                    }
                    appendFiles.add(itemEntity);
                }
            }
            if (appendAdapter != null) {
                appendAdapter.notifyDataSetChanged();
            }

            // Hides the list when nothing matched and shows it when at least one entry exists.
            setListVisible(appendFiles == null || appendFiles.size() <= 0);

            // For example, three matching files give existingCount 3, so submit stays off until
            // the list size changes.
            existingCount = appendFiles != null ? appendFiles.size() : 0;
        }

        updateSubmitButton();
    }

    @Override
    public void showIxbelioTime(long nowTime) {
        // Reports success to the calling activity and closes this screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onUploadStatus(String error) {
        // Shows the loading view with the given text.
        showLoading(error);
    }

    // IxbelioDetailPresenter and IxbelioSubmitPresenter report their failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorCode, String url, String errorMessage) { onUploadError(errorCode, url, errorMessage); }

    @Override
    public void onUploadError(int errorCode, String url, String errorMessage) {
        // Errors are only toasted. The list and the buttons are left as they are.
        showToast(errorMessage);
    }

    /**
     * Enables submit whenever the size differs from existingCount, in either direction. With 2
     * loaded, 1 added gives 3, which differs from 2 and enables it, and a size back at 2 disables
     * it again. Missing views are skipped.
     */
    public final void updateSubmitButton() {
        //只要和已存在的一致，就不用更新了
        final int currentSize = appendFiles != null ? appendFiles.size() : 0;
        if (existingCount != currentSize) {
            if (appendTvSubmit != null) {
                appendTvSubmit.setEnabled(true);
            }
        } else {
            if (appendTvSubmit != null) {
                appendTvSubmit.setEnabled(false);
            }
        }
    }

    /**
     * A true argument sets the list to GONE and false sets it to VISIBLE. Both branches of the
     * first conditional pick the same view, so only the list ever changes.
     */
    public final void setListVisible(boolean visible) {
        (visible ? appendContainerSmrv : appendContainerSmrv).setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public List<IxbelioAppendFileEntity> appendFiles = new ArrayList<>();
    public IxbelioAppendFileAdapter appendAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10000 that carry data are handled. The "file_path" extra
        // names the file to upload.
        if (requestCode == 10000 && data != null) {
            String filePath = data.getStringExtra("file_path");
            File file = new File(filePath);
            startUpload(file);
        }
    }

    public final void startUpload(File file) {
        // Kept in a field because the key arrives later through the callback below, which reads it
        // then.
        selectedFile = file;
        if (obsObjectKeyPresenter == null) {
            // The callback is attached once, together with the presenter, and serves every later
            // upload.
            obsObjectKeyPresenter = new ObsObjectKeyPresenter(new TransferCallback() {
                @Override
                public void onTransferResult(String realKey, long nowTime) {
                    // When a task is already running this key result does nothing, so at most one
                    // upload runs at a time.
                    if (uploadTask == null) {
                        //建立文件上传任务
                        uploadTask = new ObsUploadTask(selectedFile, realKey, AppUtils.getEnvBlankSuffix(BaseApplication.instance), new UploadCallback() {
                            @Override
                            public void onSignedUrl(String signedUrl) {
                            }

                            @Override
                            public void onSignedUrlFailed() {
                            }

                            @Override
                            public void onUploadFailed(Object error) {
                                dismissLoading();

                                // The same hint is toasted when error is a PutObjectResult, null
                                // or a CompleteMultipartUploadResult. Any other error type shows
                                // no toast.
                                if (error instanceof PutObjectResult) {
                                    showToast(getString(R.string.component_text_no_any_files_selected_hint_for_upload));
                                } else if (error == null || error instanceof CompleteMultipartUploadResult) {
                                    showToast(getString(R.string.component_text_no_any_files_selected_hint_for_upload));
                                }
                                // Message 1004 resets the bar and schedules dismissal of the
                                // dialog 3000 ms later.
                                if (handler != null) {
                                    // 重置进度并延时关闭
                                    handler.sendEmptyMessage(1004);
                                }
                                // Clearing the task lets the next key result start a new upload.
                                // Re-enabling the add area allows another pick.
                                uploadTask = null;
                                appendContainerVAdd.setEnabled(true);
                                updateSubmitButton();
                            }

                            @Override
                            public void onUploadProgress(long currentBytes, long totalBytes, long triple, long total) {
                                // Progress is passed to the main-looper handler as message 1000
                                // carrying total and current bytes.
                                if (handler != null) {
                                    Message message = handler.obtainMessage();
                                    message.obj = new ProgressMessage(totalBytes, currentBytes);
                                    message.what = 1000;
                                    handler.sendMessage(message);
                                }
                                // Each progress report also closes the loading view shown after
                                // execute(), which leaves only the progress dialog on screen.
                                dismissLoading();
                            }

                            @Override
                            public void onUploadSuccess(Object result, String path) {
                                // Forces the bar to full, 100 of 100, before the completion
                                // message is posted.
                                if (handler != null) {
                                    Message message = handler.obtainMessage();
                                    message.obj = new ProgressMessage(100L, 100L);
                                    message.what = 1000;
                                    handler.sendMessage(message);
                                }

                                // Only multipart results are logged in detail. Other result types
                                // go straight on to the list update.
                                if (result instanceof CompleteMultipartUploadResult) {
                                    CompleteMultipartUploadResult fileSource = (CompleteMultipartUploadResult) result;
                                    AppStringUtils.logBuilderDebug(AppStringUtils.concatThree("文件上传结果【成功】：", "\n", "getBucketName:")
                                            .append(fileSource.getBucketName())
                                            .append("\n").append("getVersionId:")
                                            .append(fileSource.getVersionId())
                                            .append("\n").append("getObjectKey:")
                                            .append(fileSource.getObjectKey())
                                            .append("\n").append("getObjectUrl:")
                                            .append(fileSource.getObjectUrl())
                                            .append("\n").append("getEtag:")
                                            .append(fileSource.getEtag())
                                            .append("\n").append("getLocation:")
                                            .append(fileSource.getLocation())
                                            .append("\n").append("getStatusCode:")
                                            .append(fileSource.getStatusCode()), "\n");
                                }

                                    appendContainerVAdd.setEnabled(true);

                                    // Name and size come from the local file, the path comes from
                                    // the upload result, and the time is the current clock. The
                                    // type and scene codes make submit include the entry.
                                    IxbelioAppendFileEntity entity = new IxbelioAppendFileEntity();

                                    entity.setName(selectedFile.getName());
                                    entity.setPath(path);
                                    entity.setSize(selectedFile.length());
                                    entity.setUploadTime(System.currentTimeMillis());
                                    entity.setBusinessFileType(BusinessFileTypeEnum.OTHER_INTEREST_PROVE.getCode());
                                    entity.setBusinessScene(BusinessSceneEnum.SUPPLEMENT_EVIDENCE.getCode());

                                    if (appendFiles == null) {
                                        appendFiles = new ArrayList<>();
                                    }
                                    appendFiles.add(entity);

                                    if (appendAdapter != null) {
                                        appendAdapter.notifyDataSetChanged();
                                    }

                                    // The list is non-empty here, so this passes false and shows
                                    // the list.
                                    setListVisible(!(appendFiles != null && appendFiles.size() > 0));

                                // Message 1003 completes the bar and schedules dismissal of the
                                // dialog 1000 ms later.
                                if (handler != null) {
                                    // 完成进度并延时关闭
                                    handler.sendEmptyMessage(1003);
                                }
                                uploadTask = null;
                                // For example, with existingCount 2 and now 3 entries, submit
                                // turns on.
                                updateSubmitButton();
                            }
                        });
                        uploadTask.execute();
                        // The loading view stays until the first progress report or a failure
                        // closes it.
                        showLoading("");
                    }
                }

                @Override
                public void hideLoading() {
                    dismissLoading();
                }

                @Override
                public void onUploadStatus(String error) {
                    showLoading(error);
                }

                // ObsObjectKeyPresenter reports its failures as onError
                @Override
                public void onError(int errorCode, String url, String errorMessage) { onUploadError(errorCode, url, errorMessage); }

                @Override
                public void onUploadError(int errorCode, String url, String errorMessage) {
                    showToast(errorMessage);
                    // A failed key request adds nothing, so this only frees the add button and
                    // re-checks the submit state.
                    appendContainerVAdd.setEnabled(true);
                    refreshSubmitButtonStatic(AppendMaterialActivity.this);
                }
            });
        }
        // Runs on every call, including when the presenter already existed. The upload itself
        // starts only from onTransferResult above.
        obsObjectKeyPresenter.loadFileHash(true);
    }

    /**
     * Static helper that re-checks the submit button of the given activity. The key callback above
     * calls it with the outer instance.
     */
    public static void refreshSubmitButtonStatic(AppendMaterialActivity context) {
        context.updateSubmitButton();
    }


    /**
     * 添加材料上传进度
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                case 1002:
                    // Message 1001 is also the delayed follow-up that 1003 and 1004 schedule.
                    dismissProgress(AppendMaterialActivity.this);
                    break;
                case 1004:
                    // Only an existing dialog is reset. With none, no dismissal is scheduled.
                    if (progressDialog5 != null) {
                        progressDialog5.resetProgress();
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(1001, 3000L);
                        }
                    }
                    break;
                case 1000:
                    final ProgressMessage filePro = (ProgressMessage) msg.obj;
                    if (progressDialog5 != null) {
                        progressDialog5.updateProgress(filePro.getCurrentSize(), filePro.getTotalSize());
                    } else {
                        // The first progress message of an upload creates and shows the dialog,
                        // and later messages only update it.
                        progressDialog5 = new ProgressDialog();
                        progressDialog5.setupDialog(getApplicationContext(), null, null);
                        progressDialog5.show(getSupportFragmentManager(), "progress");
                        progressDialog5.updateProgress(filePro.getCurrentSize(), filePro.getTotalSize());
                    }
                    break;
                case 1003:
                    if (progressDialog5 != null) {
                        if (progressDialog5.getDialog() != null) {
                            // Lets the user tap outside to close the dialog during the 1000 ms
                            // before the automatic dismissal.
                            progressDialog5.getDialog().setCanceledOnTouchOutside(true);
                        }
                        progressDialog5.completeProgress();
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(1001, 1000L);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Dismisses the dialog and drops the reference, so the next upload's first progress message
     * creates a new one. An exception from dismiss is printed and swallowed, and then the field
     * keeps its dialog.
     */
    public static void dismissProgress(AppendMaterialActivity dialog) {
        try {
            if (dialog.progressDialog5 != null) {
                dialog.progressDialog5.dismiss();
                dialog.progressDialog5 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProgressDialog progressDialog5 = null;

    /**
     * 图片选择回调
     */
    public static class GalleryCallback implements IHandlerCallBack {
        /**
         * A weak reference, so the callback held by the gallery config does not by itself keep the
         * activity reachable.
         */
        public final WeakReference<AppendMaterialActivity> activityRef;

        /**
         * The listener argument is ignored and only the activity is kept.
         */
        public GalleryCallback(AppendMaterialActivity activityRef, AppendMaterialDismissListener listener) {
            this.activityRef = new WeakReference<>(activityRef);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(final List<String> selectedPaths) {
            // Only the first path is used, since single selection is configured.
            if (selectedPaths != null && selectedPaths.size() >= 1) { //单图常用size=1
                if (!TextUtils.isEmpty(selectedPaths.get(0))) {
                    if (activityRef != null && activityRef.get() != null) {

                        File checkFile = new File(selectedPaths.get(0));
                        // A missing or zero-byte file is rejected with a toast, and no upload
                        // starts.
                        if (checkFile.exists() && checkFile.length() >= 1) {
                            // The activity's list is replaced by this pick rather than added to.
                            if (activityRef.get().selectedPaths == null) {
                                activityRef.get().selectedPaths = new ArrayList<>();
                            } else {
                                activityRef.get().selectedPaths.clear();
                            }
                            activityRef.get().selectedPaths.addAll(selectedPaths);

                            //开始文件上传
                            File file = new File(activityRef.get().selectedPaths.get(0));
                            activityRef.get().startUpload(file);

                            // Disabled so a second pick can't start during this upload. The
                            // upload's end, success or failure, re-enables it.
                            activityRef.get().appendContainerVAdd.setEnabled(false);

                            activityRef.get().updateSubmitButton();
                        } else {
                            AppLog.error("文件不存在");
                            activityRef.get().showToast(activityRef.get().getString(R.string.component_text_file_no_exists));
                        }
                    }
                }
            }
        }

        @Override
        public void onCancel() {
            // Closes any loading view when the user backs out of the picker.
            activityRef.get().dismissLoading();
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onError() {

        }
    }
}
