/*
 * Shows a supplement-ask document as a PDF and collects a handwritten signature for it. lazyLoad
 * asks ExtraAskFileAndStatusPresenter for the record, and showSupplyAsk picks its PDF preview file
 * and starts a SignedUrlTask. PdfDownloadTask opens an HTTP GET, keeps the response stream in
 * pdfStream, and passes it to loadPdfFromStream, which hands it to the PDFView. The sign button
 * opens a ScreenshotDialog, and the signature image path comes back through onActivityResult.
 * showWordSign posts the signed Word file and the signature image together to
 * simpleUploadBusinessFile. onIxbelioFinished returns RESULT_OK to the caller, and
 * releaseResources detaches every presenter and closes pdfStream.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo.extra_ask;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.base.BaseActivity;
import app.callback.base.ServiceHolder;
import app.dialog.DialogConfig;
import app.dialog.screenshot.ScreenshotDialog;
import app.json.GsonHolder;
import app.log.AppLog;
import app.business.main.utils.login.LoginStore;
import app.network.request.ReceiveNoteSignatureCallback;
import app.network.upload.ObsUploadTask;
import app.network.upload.SignedUrlTask;
import app.ixbelio.extraask.ClearSignListener;
import app.ixbelio.extraask.ExtraAskClickListener;
import app.ixbelio.extraask.PageErrorListener;
import app.ixbelio.extraask.PageScrollListener;
import app.ixbelio.extraask.PdfErrorListener;
import app.ixbelio.extraask.PdfLoadCompleteListener;
import app.ixbelio.extraask.PdfPageChangeListener;
import app.ixbelio.extraask.RenderListener;
import app.ixbelio.extraask.SignatureOpenListener;
import app.ixbelio.extraask.SubmitClickListener;
import app.ixbelio.extraask.SignedUrlCallback;
import app.ixbelio.presenter.IxbelioSupplyAskView;
import app.ixbelio.presenter.IxbelioDoneView;
import app.ixbelio.presenter.WordSignView;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.callback.base.BaseView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.PDFView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessSceneEnum;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioFileEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioSupplyAskEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.WordEmbedSignEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.ExtraAskFileAndStatusPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.ReceiveNoteSignaturePresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.WordEmbedSignPresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three view interfaces are how the presenters created in initView report results and failures
 * back to this screen.
 */
public class IxbelioExtraAskNoteActivity extends BaseActivity implements IxbelioSupplyAskView, IxbelioDoneView,
        WordSignView {
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.extra_ask_list_view)
    public PDFView extraAskListView;
    @BindView(R.id.extra_ask_sign)
    public TextView extraAskSign;

    public ExtraAskFileAndStatusPresenter extraAskFileAndStatusPresenter;
    public ReceiveNoteSignaturePresenter receiveNoteSignaturePresenter;
    public WordEmbedSignPresenter wordEmbedSignPresenter;
    public ScreenshotDialog signatureDialog;
    /**
     * Stays at the sentinel -1 when the starting intent carries no "id" extra; initData then
     * closes the screen.
     */
    public long businessId;
    /**
     * Local path of the signature image. onActivityResult sets it only when the file exists and is
     * non-empty, and checkSignatureExists tests it.
     */
    public String signaturePath;
    /**
     * showWordSign reads this and signatureName as the path and name of the uploaded signature
     * record.
     */
    public String signaturePathRemote;
    public String signatureName;
    public IxbelioSupplyAskEntity supplyAskEntity;
    public PdfDownloadTask downloadTask;
    /**
     * Non-null once a signed-URL request has started, so showSupplyAsk never starts a second one.
     */
    public SignedUrlTask pdfDownloadTask;
    /**
     * Written on a background thread by PdfDownloadTask and read by PDFView on the UI thread. It
     * stays open while the document is shown and is closed in releaseResources.
     */
    public InputStream pdfStream;

    public IxbelioFileEntity previewFileEntity;
    public ObsUploadTask obsUploadTask;
    public File tempFile;

    public ObsObjectKeyPresenter obsObjectKeyPresenter;
    /**
     * Starts at 0, which matches defaultPage(0) in loadPdfFromStream.
     */
    public int currentPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_extraask_note;
    }

    @Override
    public void initView() {
        // Each presenter holds this activity as its view until detachView is called in
        // releaseResources.
        extraAskFileAndStatusPresenter = new ExtraAskFileAndStatusPresenter(this);
        receiveNoteSignaturePresenter = new ReceiveNoteSignaturePresenter(this);
        wordEmbedSignPresenter = new WordEmbedSignPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.complete_appendask_title_str);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        Intent intent = getIntent();
        // A missing extra yields -1, so that value is treated as invalid input.
        businessId = intent.getLongExtra("id", -1L);
        if (businessId == -1L) {
            AppLog.error("错误的公证单ID（参数异常）");
            finish();
        }

        if (extraAskSign != null) {
            // The sign button starts disabled. loadPdfFromStream and onActivityResult also disable
            // it.
            extraAskSign.setEnabled(false);
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void lazyLoad() {
        // Starts the data flow. The record arrives in showSupplyAsk, and failures arrive in
        // onRequestFailed or onRequestError.
        extraAskFileAndStatusPresenter.loadSupplementAsk(businessId, true);
    }

    @Override
    public void showSupplyAsk(IxbelioSupplyAskEntity supplyAskEntity) {
        // Stored before validation, so the field may hold null or an incomplete record.
        this.supplyAskEntity = supplyAskEntity;
        // Returns silently unless the record exists, signing is not complete, pushAppendAsk is
        // exactly "Y" and there is at least one related file.
        if (supplyAskEntity == null || !supplyAskEntity.isNotCompleteSign() ||
                TextUtils.isEmpty(supplyAskEntity.getPushAppendAsk()) ||
                !"Y".equals(supplyAskEntity.getPushAppendAsk()) ||
                supplyAskEntity.getFileRelatedVOList() == null || supplyAskEntity.getFileRelatedVOList().size() <= 0) {
            return;
        }
        // Only the first file with scene SUPPLEMENT_ASK and type
        // SUPPLEMENT_ASK_CONVERT_PDF_PREVIEW is used. The break ends the loop even when that
        // file's path is rejected.
        for (IxbelioFileEntity relatedFile : supplyAskEntity.getFileRelatedVOList()) {
            if (BusinessSceneEnum.SUPPLEMENT_ASK.getCode().equals(relatedFile.getBusinessScene()) &&
                    BusinessFileTypeEnum.SUPPLEMENT_ASK_CONVERT_PDF_PREVIEW.getCode().equals(relatedFile.getBusinessFileType())) {
                this.previewFileEntity = relatedFile;
                String objectKey = previewFileEntity.getPath();
                // The prefix test ignores case, so "OBS/x.pdf" passes. A null path or any other
                // prefix shows an error toast instead.
                if (objectKey != null && objectKey.toLowerCase().startsWith("obs")) {
                    if (pdfDownloadTask == null) {
                        // Uses the file's own bucket name when it is non-empty, and otherwise the
                        // environment default from AppUtils.
                        pdfDownloadTask = new SignedUrlTask(objectKey, (previewFileEntity != null &&
                                !TextUtils.isEmpty(previewFileEntity.getBucketName())) ? previewFileEntity.getBucketName() :
                                AppUtils.getEnvBlankSuffix(BaseApplication.instance), new SignedUrlCallback(this, objectKey));
                        pdfDownloadTask.execute();
                        // The loading indicator stays up until dismissLoading in
                        // PdfDownloadTask.onPostExecute or hideProgress.
                        showLoading("");
                    }
                } else {
                    showToast3(this.getString(R.string.getting_attach_obj_key_error));
                }
                break;
            }
        }
    }

    /**
     * pdfUrl is only tested for emptiness. The document itself is read from activity.pdfStream,
     * which must already hold the downloaded bytes.
     */
    public static void loadPdfFromStream(IxbelioExtraAskNoteActivity activity, String pdfUrl) {
        if (TextUtils.isEmpty(pdfUrl)) {
            activity.showToast3("获取PDF网络地址失败");
            return;
        }
        // Keeps signing off while a new document is loading.
        activity.extraAskSign.setEnabled(false);
        // Sets vertical scrolling from page 0, with no annotations, no password, no scroll handle
        // and no page spacing. Each listener gets the activity so it can update this screen.
        activity.extraAskListView.fromStream(activity.pdfStream)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onLoad(new PdfLoadCompleteListener(activity))
                .onPageChange(new PdfPageChangeListener(activity))
                .onPageScroll(new PageScrollListener(activity))
                .onError(new PdfErrorListener(activity))
                .onPageError(new PageErrorListener(activity))
                .onRender(new RenderListener(activity))
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }

    /**
     * An inner class, so doInBackground writes the outer activity's pdfStream directly.
     */
    public class PdfDownloadTask extends AsyncTask<Void, Integer, Boolean> {
        public String url;

        public PdfDownloadTask(String url, String reason, boolean showTips) {
            this.url = url;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            // null means failure. It stays null on an IOException or on any status other than 200.
            Boolean downloadOk = null;
            try {
                URL myUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) myUrl.openConnection();
                connection.setRequestMethod("GET");
                connection.setReadTimeout(20000);
                connection.setConnectTimeout(20000);
                connection.connect();
                int responseCode = connection.getResponseCode();
                // Only status 200 is accepted. For example, a 403 from an expired signed URL
                // leaves downloadOk null.
                if (responseCode == 200) {
                    // The connection is left open because PDFView reads this stream later.
                    pdfStream = connection.getInputStream();
                    downloadOk = true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return downloadOk;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // onPostExecute runs on the UI thread, so it can hide the loader and touch views.
            dismissLoading();
            // Any non-empty value marks the stream as ready to be shown
            loadPdfFromStream(IxbelioExtraAskNoteActivity.this, (result != null && result) ? "abc" : "");
            downloadTask = null;
        }
    }

    /**
     * Detaching stops presenter callbacks from reaching a closed screen. The stream is nulled
     * after closing so it cannot be closed twice.
     */
    @Override
    public void releaseResources() {
        if (extraAskFileAndStatusPresenter != null) {
            extraAskFileAndStatusPresenter.detachView();
        }
        if (receiveNoteSignaturePresenter != null) {
            receiveNoteSignaturePresenter.detachView();
        }
        if (wordEmbedSignPresenter != null) {
            wordEmbedSignPresenter.detachView();
        }
        if (obsObjectKeyPresenter != null) {
            obsObjectKeyPresenter.detachView();
        }
        if (pdfStream != null) {
            try {
                pdfStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            pdfStream = null;
        }
    }

    /**
     * Builds {"businessId", "fileRelatedReqList":[word file, signature]} and posts it with the
     * app's headers and login token. The result goes to ReceiveNoteSignatureCallback.
     */
    @Override
    public void showWordSign(WordEmbedSignEntity entity, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessId", this.businessId);
        List<Map<String, Object>> listFile = new ArrayList<>();
        Map<String, Object> item1 = new HashMap<>();
        item1.put("businessFileType", BusinessFileTypeEnum.SUPPLEMENT_ASK_WORD_ATTACH_SIGN.getCode());
        item1.put("businessScene", BusinessSceneEnum.SUPPLEMENT_ASK.getCode());
        item1.put("name", name);
        // The Word file's hash is sent as its path.
        item1.put("path", entity.getFileHash());
        item1.put("size", entity.getFileSize());
        item1.put("uploadTime", System.currentTimeMillis());
        item1.put("bucketName", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
        listFile.add(item1);

        Map<String, Object> item2 = new HashMap<>();
        item2.put("businessFileType", BusinessFileTypeEnum.SUPPLY_ASK_SIGNATURE.getCode());
        item2.put("businessScene", BusinessSceneEnum.SUPPLEMENT_ASK.getCode());
        item2.put("name", this.signatureName);
        item2.put("path", this.signaturePathRemote);
        // Needs signaturePath to be non-null, because new File(null) throws a
        // NullPointerException. A missing file reports size 0.
        item2.put("size", new File(this.signaturePath).length());
        item2.put("uploadTime", System.currentTimeMillis());
        item2.put("bucketName", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
        listFile.add(item2);
        params.put("fileRelatedReqList", listFile);

        ReceiveNoteSignaturePresenter presenter = receiveNoteSignaturePresenter;
        ServiceHolder serviceHolder = presenter.serviceHolder;
        AppLog.debug("/api/oppreservation/simpleUploadBusinessFile【接口参数】:" + GsonHolder.gson.toJson(params));
        // Sends an empty token when no login is stored.
        LoginEntity loginEntity = LoginStore.getLoginEntity(BaseApplication.instance);
        Observable<BaseBean> observable = serviceHolder.apiService.simpleUploadBusinessFile("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getVersionName(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.createJsonBody(GsonHolder.gson.toJson(params)));
        // The callback gets the presenter's view for loading and error display, plus paramsLog for
        // logging.
        BaseView loadingView = presenter.getView();
        String paramsLog = "POST /api/oppreservation/simpleUploadBusinessFile  参数：" + GsonHolder.gson.toJson(params);
        presenter.addSubscription(observable,
                new ReceiveNoteSignatureCallback(presenter, loadingView, true, "", paramsLog));
    }

    /**
     * SignatureOpenListener receives the outcome of the storage permission request.
     */
    public static void requestStoragePermission(IxbelioExtraAskNoteActivity activity) {
        PermissionRequest request = new PermissionRequest();
        request.callback = new SignatureOpenListener(activity);
        request.requestPermission(activity, PermissionType.TYEE_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this request code with RESULT_OK and data present. Any other result goes
        // only to super.
        if ((requestCode == 0x271C) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            // The "bean" extra must be present, because new File(null) throws.
            String imgPath = data.getStringExtra("bean");
            File file = new File(imgPath);
            AppLog.error("文件是否存在：" + file.exists());
            // A missing or empty image leaves signaturePath unchanged, so the earlier signature,
            // if any, still counts.
            if (file.exists() && file.length() > 0) {
                signaturePath = imgPath;
                if (signatureDialog != null) {
                    // Previews the new signature in the dialog's image view.
                    Glide.with(signatureDialog.getContext()).load(imgPath).dontAnimate().into(signatureDialog.imageView);
                    signatureDialog.setRefreshEnabled(true);
                }
            }
            extraAskSign.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.extra_ask_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.extra_ask_sign:
                // The dialog and its listeners are built on the first tap and reused on every
                // later tap.
                if (signatureDialog == null) {
                    signatureDialog = new ScreenshotDialog();
                    ClearSignListener clearSignListener = new ClearSignListener(this);
                    DialogConfig config = new DialogConfig();
                    config.themeResId = R.style.CommonDialogTheme;
                    // Gravity 80 is Gravity.BOTTOM. Width -1 is MATCH_PARENT and height -2 is
                    // WRAP_CONTENT, so the dialog is a full-width bottom sheet.
                    config.gravity = 80;
                    config.layoutResId = R.layout.dialog_screenshot;
                    config.showType = 3;
                    // The dialog can't be dismissed by back or outside touches. It closes only
                    // through the code paths in this class.
                    config.cancelable = false;
                    config.cancelOnTouchOutside = false;
                    config.fullScreen = false;
                    config.width = -1;
                    config.height = -2;
                    config.autoDismiss = false;
                    config.autoDismissDelay = 2000L;
                    config.tag = null;
                    config.bindListener = clearSignListener;
                    signatureDialog.config = config;
                    signatureDialog.confirmListener = new ExtraAskClickListener(this);
                    signatureDialog.cancelListener = new SubmitClickListener(this);
                }
                signatureDialog.show(getSupportFragmentManager(), "signature_dialog");
                break;
            default:
                break;
        }
    }

    /**
     * Delegates to showLoading with the given tips text.
     */
    public void showLoading5(String tips) {
        showLoading(tips);
    }

    /**
     * True when a signature path has been recorded. The hint toast appears only when it is missing
     * and showToast is true.
     */
    public final boolean checkSignatureExists(boolean showToast) {
        boolean ret = !TextUtils.isEmpty(signaturePath);
        if (!ret && showToast) {
            showToast3(getString(R.string.upload_signature_hint_str));
        }
        return ret;
    }


    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Closes the dialog and returns RESULT_OK, so the caller knows signing finished.
     */
    @Override
    public void onIxbelioFinished() {
        dismissLoading();
        if (signatureDialog != null) {
            signatureDialog.setRefreshEnabled(true);
            signatureDialog.dismiss();
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    // ExtraAskFileAndStatusPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String flag, String message) { onRequestError(code, flag, message); }

    /**
     * The dialog is closed only when a signature already exists. Without one, it stays open so the
     * user can still sign.
     */
    @Override
    public void onRequestError(int code, String flag, String message) {
        showToast3(message);
        if (signatureDialog != null) {
            if (checkSignatureExists(false)) {
                signatureDialog.setRefreshEnabled(true);
                signatureDialog.dismiss();
            }
        }
    }
}
