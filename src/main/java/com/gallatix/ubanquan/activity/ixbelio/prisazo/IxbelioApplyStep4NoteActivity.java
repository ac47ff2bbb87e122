/*
 * Runs the question-and-signature step of a multi-step application: it loads a question list,
 * draws one row per question, merges saved answers and a stored signature, and submits the answers
 * together with a signature file reference. Control flows from initData, which requests the
 * questions, to showQuestions, which draws placeholder rows and requests the detail, then to
 * showIxbelioDetail, which merges the saved data and redraws. The confirm button then validates
 * the answers and either submits at once or first uploads a new signature through
 * ObsObjectKeyPresenter. The answers list, keyed by question id, is shared by every row watcher,
 * the multi-select result handler, validation and submitIxbelio. signPath and the agreement
 * checkbox together decide through updateConfirmState whether confirm is enabled, and a
 * main-looper handler drives a progress dialog from the messages it receives.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.log.AppLog;
import app.time.TimeFormatter;
import app.account.AppUtils;
import app.ixbelio.listeners.AgreementClickListener;
import app.ixbelio.listeners.FileUploadTask;
import app.ixbelio.listeners.ImageUploadCallback;
import app.ixbelio.listeners.NoticeAcceptanceClickListener;
import app.ixbelio.listeners.SelectQuestionBinding;
import app.ixbelio.listeners.SignatureClickListener;
import app.ixbelio.listeners.SlideAnswerClickListener;
import app.ixbelio.listeners.TextQuestionBinding;
import app.base.BaseActivity;
import app.dialog.progress2.ProgressDialog;
import app.dialog.prisazo.NumberOptionDialog;
import app.dialog.prisazo.TextOptionDialog;
import app.callback.base.ServiceHolder;
import app.network.request.QuestionListCallback;
import app.ixbelio.presenter.IxbelioDetailView;
import app.ixbelio.presenter.IxbelioTimeView;
import app.ixbelio.presenter.QuestionListView;
import app.business.main.utils.login.LoginStore;
import app.permission.PermissionRequest;
import app.permission.PermissionType;
import app.network.upload.ObsUploadTask;
import app.network.upload.SignedUrlTask;
import app.util.click.ClickThrottle;
import app.widget.ClickableLinkSpan;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.type.IxbelioTypeActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessSceneEnum;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.QuestionTypeEnum;
import com.gallatix.ubanquan.local_bean.progress.ProgressMessage;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioFileEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionAnswerEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionItemEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionSelectItemEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.QuestionTipsEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioDetailPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioSubmitPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.QuestionListPresenter;
import com.gallatix.ubanquan.network.presenter.obs.ObsObjectKeyPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公证申请第四步（询问笔录问答与签名）。
 */
public class IxbelioApplyStep4NoteActivity extends BaseActivity implements QuestionListView, IxbelioDetailView, IxbelioTimeView {

    /**
     * Request codes that keep the onActivityResult branches apart: a result carrying a signature
     * file path, the multi-select screen launched from CHECK_BOX rows, and step five launched from
     * showIxbelioTime.
     */
    private static final int REQUEST_SIGN_TO_NOTE = 10012;
    private static final int REQUEST_SELECT_TO_NOTE = 10013;
    private static final int REQUEST_NOTE_TO_APPEND = 10014;

    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    /**
     * Shows the current signature, either a local file loaded with Glide after signing or a stored
     * one loaded through SignedUrlTask and ImageUploadCallback.
     */
    @BindView(R.id.ixbelio_apply2_iv_sign)
    public ImageView ixbelioApply2IvSign;
    @BindView(R.id.ixbelio_apply2_tv_date_value)
    public TextView ixbelioApply2TvDateValue;
    /**
     * Its enabled state is set mainly by updateConfirmState, disabled while a submission is
     * running, and re-enabled by onError or on return from step five.
     */
    @BindView(R.id.ixbelio_apply2_tv_confirm)
    public TextView ixbelioApply2TvConfirm;
    @BindView(R.id.ixbelio_apply2_tv_agreement)
    public TextView ixbelioApply2TvAgreement;
    /**
     * Agreement checkbox; its checked state is one of the two conditions updateConfirmState
     * requires, and tapping the select label toggles it.
     */
    @BindView(R.id.ixbelio_apply2_cb_select)
    public CheckBox ixbelioApply2CbSelect;
    /**
     * Emptied and refilled on each renderQuestions call, so the rows it holds always come from the
     * latest render.
     */
    @BindView(R.id.ixbelio_apply4_ll_question_container)
    public LinearLayout ixbelioApply4LlQuestionContainer;

    /**
     * Created in initView and detached in releaseResources; obsPresenter is created separately,
     * once per upload attempt.
     */
    public QuestionListPresenter questionPresenter;
    public IxbelioDetailPresenter detailPresenter;
    public IxbelioSubmitPresenter submitPresenter;

    /**
     * Taken from the "name" intent extra; it replaces ${notary} in PLACEHOLDER questions and is
     * passed on to step five, as "" when null.
     */
    public String notaryName;
    /**
     * fileName, filePath and fileSize describe the signature file that submitIxbelio sends;
     * showIxbelioDetail fills them from the stored signature, and submitIxbelio uses them only
     * when all three are non-empty.
     */
    public String fileName;
    public String filePath;
    public String fileSize;
    /**
     * Set in showQuestions; renderQuestions dereferences it, so a render is only valid after the
     * question list has arrived, which the detail request order in showQuestions ensures.
     */
    public List<QuestionItemEntity> questionList;
    /**
     * Answers are looked up by question id through findAnswerById, which returns the first match,
     * so each writer checks for an existing entry before adding one; validation requires this
     * list's size to equal questionList's size.
     */
    public List<QuestionAnswerEntity> answers = new ArrayList<>();
    /**
     * 多选题专用暂存
     */
    public TextView answerTextView;
    /**
     * currentQuestionId and answerTextView are set by a CHECK_BOX row click just before the
     * selection screen opens, and read when its result returns, so the result is written to the
     * row and question that launched it.
     */
    public long currentQuestionId;
    /**
     * Maps a question id to its last multi-select choice. After a selection the stored value is
     * the same list object selectedFiles refers to, so clearing and refilling selectedFiles
     * changes that map entry in place.
     */
    public Map<Long, ArrayList<String>> answerSelections = new HashMap<>();

    /**
     * Either a local file path returned by the signing screen or the stored path copied from the
     * detail; while it is empty the confirm button stays disabled.
     */
    public String signPath;
    /**
     * Created at most once, for a stored path that starts with "obs", so a later showIxbelioDetail
     * call does not fetch the image again.
     */
    public SignedUrlTask uploadTask;
    /**
     * Read from the "id" intent extra, where -1 means no id was passed; submitIxbelio leaves the
     * key out in that case.
     */
    public long prisazoId;
    /**
     * Created lazily by the handler on the first progress message and set back to null when
     * dismissed, so the next progress message builds a fresh dialog.
     */
    public ProgressDialog progressDialog6 = null;
    /**
     * The last detail received; its ASK_NOTE signature entry is used both to decide whether an
     * upload is needed and as the fallback file in submitIxbelio.
     */
    public IxbelioDetailEntity detailEntity;
    /**
     * Working list for a multi-select question, passed to the selection screen under "bean" and
     * refilled from its result.
     */
    public ArrayList<String> selectedFiles = new ArrayList<>();
    /**
     * Bound to the main looper, so the dialog calls below run on the UI thread whichever thread
     * sends the message.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {//消息处理类
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // A what of 1000 carries a ProgressMessage in obj; the first one creates and
                    // shows the dialog, and every one updates the current and total sizes.
                    ProgressMessage info = (ProgressMessage) msg.obj;
                    if (progressDialog6 != null) {
                        progressDialog6.updateProgress(info.getCurrentSize(), info.getTotalSize());
                    } else {
                        progressDialog6 = new ProgressDialog();
                        // The dialog is set up with the application context and shown through this
                        // activity's fragment manager under the tag "progress".
                        progressDialog6.setupDialog(getApplicationContext(), null, null);
                        progressDialog6.show(getSupportFragmentManager(), "progress");
                        progressDialog6.updateProgress(info.getCurrentSize(), info.getTotalSize());
                    }
                    break;
                // 1001 and 1002 are handled the same way: dismissProgress closes the dialog and
                // clears the field.
                case 1002:
                case 1001:
                    dismissProgress(IxbelioApplyStep4NoteActivity.this);
                    break;
                // 1003 marks the progress complete, lets a touch outside cancel the dialog, then
                // sends 1001 one second later to close it; with no dialog nothing is scheduled.
                case 1003:
                    if (progressDialog6 != null) {
                        if (progressDialog6.getDialog() != null)
                            progressDialog6.getDialog().setCanceledOnTouchOutside(true);
                        progressDialog6.completeProgress();
                        if (null != handler) {
                            handler.sendEmptyMessageDelayed(1001, 1000);
                        }
                    }
                    break;
                // 1004 resets the progress bar and sends 1001 three seconds later, so the reset
                // state stays visible longer than the completed state does.
                case 1004:
                    if (progressDialog6 != null) {
                        progressDialog6.resetProgress();
                        if (null != handler) {
                            handler.sendEmptyMessageDelayed(1001, 3000);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Replaced on every upload attempt in onViewClicked; the previous instance is detached before
     * the new one is created.
     */
    public ObsObjectKeyPresenter obsPresenter;
    /**
     * Created lazily on the first click; when isClickAllowed returns false the click is dropped
     * before any branch runs, the back button included.
     */
    public ClickThrottle clickGuard;
    public ObsUploadTask obsHelper;

    /**
     * Detaches each presenter that exists; the null checks matter because obsPresenter exists only
     * after an upload attempt.
     */
    @Override
    public void releaseResources() {
        if (this.questionPresenter != null) {
            this.questionPresenter.detachView();
        }
        if (this.detailPresenter != null) {
            this.detailPresenter.detachView();
        }
        if (this.submitPresenter != null) {
            this.submitPresenter.detachView();
        }
        if (this.obsPresenter != null) {
            this.obsPresenter.detachView();
        }
    }

    /**
     * Called with the id for the next step. RESULT_OK is set before leaving, so if this screen is
     * later closed by its back button its caller still receives OK.
     */
    @Override
    public void showIxbelioTime(long id) {
        setResult(Activity.RESULT_OK);
        // A dismissal failure is printed and ignored, so navigation to step five still happens.
        try {
            if (progressDialog6 != null) {
                progressDialog6.dismiss();
                progressDialog6 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 跳转到第五步
        Bundle param = new Bundle();
        // The id returned here is adopted only when this screen had no id (-1). An existing
        // prisazoId always takes precedence for the next step.
        param.putLong("id", prisazoId == -1 ? id : prisazoId);
        // Keeps prisazoId in step with the id just sent, so a later submission from this screen
        // reuses it.
        if (prisazoId == -1) {
            prisazoId = id;
        }
        // A null notaryName is sent as an empty string so step five never receives a null name.
        param.putString("name", TextUtils.isEmpty(notaryName) ? "" : notaryName);
        navigateTo(param, IxbelioApplyStep5AppendActivity.class, REQUEST_NOTE_TO_APPEND);
    }


    /**
     * Handles three launched screens by request code; results with any other code are ignored
     * apart from the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SIGN_TO_NOTE://跳转签名界面返回
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        // The "bean" extra holds the path of the signature image produced by the
                        // signing screen.
                        String path = data.getStringExtra("bean");
                        File fileP = new File(path);
                        AppLog.error(AppStringUtils.newBuilder("文件是否存在：").append(String.valueOf(fileP.exists())).toString());
                        // Only an existing, non-empty file replaces signPath and the preview;
                        // otherwise the previous signature stays, and the confirm state is still
                        // recomputed below.
                        if (fileP.exists() && fileP.length() > 0) {
                            this.signPath = path;
                            // dontAnimate stops Glide from cross-fading the new signature over the
                            // old preview.
                            Glide.with(this).load(path).dontAnimate().into(ixbelioApply2IvSign);
                        }
                        updateConfirmState(false);
                    }
                }
                break;
            case REQUEST_NOTE_TO_APPEND://跳转下一步界面后返回
                // Re-enables confirm, which was disabled at submit time, whatever step five
                // returned.
                ixbelioApply2TvConfirm.setEnabled(true);
                AppLog.error("添加修改返回值：" + (resultCode == Activity.RESULT_OK) + "-----" + resultCode + "-----" + IxbelioApplyStep4NoteActivity.class.getName());
                // An OK result from step five closes this screen with OK too, passing success back
                // down the chain of steps.
                if (Activity.RESULT_OK == resultCode) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            case REQUEST_SELECT_TO_NOTE:
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        // A null list leaves the row, map and answer unchanged, but the confirm
                        // state is still recomputed.
                        ArrayList<String> choose = data.getStringArrayListExtra("bean");
                        if (null != choose) {
                            selectedFiles.clear();
                            selectedFiles.addAll(choose);
                            answerSelections.put(currentQuestionId, selectedFiles);
                            final TextView tv = answerTextView;
                            // Joins the choices with ";" and no trailing separator: ["A","B","C"]
                            // becomes "A;B;C", and a single ["A"] becomes "A". An empty list
                            // clears the row text.
                            if (null != selectedFiles && selectedFiles.size() > 0) {
                                int len = selectedFiles.size();
                                StringBuffer buffer = new StringBuffer();
                                for (int i = 0; i < len; i++) {
                                    buffer.append(i == len - 1 ? selectedFiles.get(i) : selectedFiles.get(i) + ";");
                                }
                                if (null != tv) {
                                    tv.setText(buffer.toString());
                                    // The tag keeps the chosen list on the row view alongside its
                                    // joined text.
                                    tv.setTag(selectedFiles);
                                }
                            } else if (null != tv) {
                                tv.setText("");
                            }

                            // Creates or updates this question's answer with the joined text as
                            // value and an empty extValue; the row text is used when the row
                            // exists, otherwise the same join is done directly.
                            QuestionAnswerEntity answer = findAnswerById(currentQuestionId);
                            if (answer == null) {
                                answer = new QuestionAnswerEntity();
                                answer.setQuestionId(currentQuestionId);
                                QuestionAnswerEntity.AnswerBean bean = new QuestionAnswerEntity.AnswerBean();
                                bean.setValue(null != tv ? tv.getText().toString() : TextUtils.join(";", selectedFiles));
                                bean.setExtValue("");
                                answer.setAnswer(bean);
                                answers.add(answer);
                            } else {
                                answer.setQuestionId(currentQuestionId);
                                QuestionAnswerEntity.AnswerBean bean = new QuestionAnswerEntity.AnswerBean();
                                bean.setValue(null != tv ? tv.getText().toString() : TextUtils.join(";", selectedFiles));
                                bean.setExtValue("");
                                answer.setAnswer(bean);
                            }
                        }
                        updateConfirmState(false);
                    }
                }
                break;
        }
    }

    /**
     * Confirm is enabled only when signPath is non-empty and the agreement box is checked, and the
     * same result is returned. With showTips set, a toast is shown for a missing signature only,
     * not for an unchecked box.
     */
    public final boolean updateConfirmState(boolean showTips) {
        boolean isSign = true;
        // 验证签名是否存在
        if (TextUtils.isEmpty(signPath)) {
            isSign = false;
            if (showTips) {
                showToast3(getString(R.string.ixbelio_apply4_sign_empty));
            }
        }
        if (isSign && ixbelioApply2CbSelect.isChecked()) {
            ixbelioApply2TvConfirm.setEnabled(true);
            return true;
        } else {
            ixbelioApply2TvConfirm.setEnabled(false);
            return false;
        }
    }


    /**
     * One handler for the back icon, the signature area, the confirm button and the agreement
     * label, all passing through the click throttle first.
     */
    @OnClick({R.id.iv_component_action_bar_back, R.id.ixbelio_apply_2_iv_sign, R.id.ixbelio_apply_2_tv_confirm, R.id.ixbelio_apply2_tv_select})
    public void onViewClicked(View view) {
        if (clickGuard == null) {
            clickGuard = new ClickThrottle();
        }
        if (!clickGuard.isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            // Tapping the label flips the checkbox, then the confirm state is recomputed against
            // the new value.
            case R.id.ixbelio_apply2_tv_select:
                if (this.ixbelioApply2CbSelect.isChecked()) {
                    this.ixbelioApply2CbSelect.setChecked(false);
                } else {
                    this.ixbelioApply2CbSelect.setChecked(true);
                }
                updateConfirmState(false);
                break;
            case R.id.ixbelio_apply_2_iv_sign://点击签名，判断签名是否为空还是预览
                // Asks for storage permission; what happens after the request is left to
                // SignatureClickListener.
                PermissionRequest request1 = new PermissionRequest();
                request1.callback = new SignatureClickListener(this);
                request1.request(this, PermissionType.TYEE_STORAGE);
                break;
            case R.id.ixbelio_apply_2_tv_confirm://点击确定，上传图片替换路径，提交电子签名，提交问答列表
                // updateConfirmState(true) both gates submission and shows the missing-signature
                // toast when that is the reason.
                if (updateConfirmState(true)) {
                    // 验证数据
                    boolean isQuestionsValid = false;
                    // Answers are valid only when there is one per question and each value is
                    // non-empty. If the value equals an option flagged isExt, extValue must be
                    // filled too: with options "Yes" and "Other" where "Other" is flagged, value
                    // "Other" with extValue "" fails. A multi-select value such as "A;B" equals no
                    // single option, so the extra check does not apply to it.
                    if (null != questionList && null != answers) {
                        if (questionList.size() == answers.size()) {
                            isQuestionsValid = true;
                            for (QuestionAnswerEntity answer : answers) {
                                if (answer != null && answer.getAnswer() != null && !TextUtils.isEmpty(answer.getAnswer().getValue())) {
                                    // 选中需补充说明的选项时，补充内容不可为空
                                    boolean isExtMissing = false;
                                    for (QuestionItemEntity question : questionList) {
                                        if (question != null && question.getQuestionId() == answer.getQuestionId()) {
                                            // The option list of the matching question is parsed
                                            // from its JSON text each time an answer is checked.
                                            ArrayList<QuestionSelectItemEntity> items = (ArrayList<QuestionSelectItemEntity>) AppUtils.listFromJson(question.getOptionalValue(), QuestionSelectItemEntity.class);
                                            for (QuestionSelectItemEntity item : items) {
                                                if (answer.getAnswer().getValue().equals(item.getValue()) && item.isExt()
                                                        && TextUtils.isEmpty(answer.getAnswer().getExtValue())) {
                                                    isExtMissing = true;
                                                    break;
                                                }
                                            }
                                            if (isExtMissing) {
                                                break;
                                            }
                                        }
                                    }
                                    if (isExtMissing) {
                                        isQuestionsValid = false;
                                        break;
                                    }
                                } else {
                                    isQuestionsValid = false;
                                    break;
                                }
                            }
                        }
                    }
                    // A single toast covers every failure case, whether a count mismatch, an empty
                    // value or a missing extra text.
                    if (!isQuestionsValid) {
                        showToast3(getString(R.string.ixbelio_apply4_unanswered));
                    }
                    // 处理逻辑
                    if (isQuestionsValid) {
                        // Disabled here so a second tap cannot start another submission; onError
                        // or the return from step five turns it back on.
                        ixbelioApply2TvConfirm.setEnabled(false);
                        // 签名未改动时无需重新上传
                        boolean isUpdateServer = false;
                        // Looks for the stored signature entry, matching both the SIGNATURE file
                        // type code and the ASK_NOTE scene code.
                        if (null != detailEntity && null != detailEntity.getBusinessFileRelatedVOList() && detailEntity.getBusinessFileRelatedVOList().size() > 0) {
                            for (IxbelioFileEntity entity : detailEntity.getBusinessFileRelatedVOList()) {
                                if (BusinessFileTypeEnum.SIGNATURE.getCode().equals(entity.getBusinessFileType()) &&
                                        BusinessSceneEnum.ASK_NOTE.getCode().equals(entity.getBusinessScene())) {
                                    // This is a reference comparison. It holds only while signPath
                                    // is still the path object read from the detail's signature
                                    // entry in showIxbelioDetail. A signature returned from
                                    // the signing screen replaces signPath, so the file is
                                    // uploaded first. Otherwise the stored server signature is
                                    // submitted as is.
                                    if (this.signPath == entity.getPath()) {
                                        isUpdateServer = true;
                                    }
                                    // Only the first matching stored signature is compared; the
                                    // loop stops there whether or not it matched.
                                    break;
                                }
                            }
                        }
                        // When the stored signature is still in use, the answers go out at once;
                        // otherwise the signature file is uploaded first, and the steps after the
                        // hash load are handled by FileUploadTask.
                        if (isUpdateServer) {
                            // 提交最后结果
                            submitIxbelio();
                        } else {
                            File file = new File(this.signPath);
                            if (null != obsPresenter) {
                                // The previous presenter is detached before it is replaced, so it
                                // is no longer attached to this view.
                                obsPresenter.detachView();
                            }
                            obsPresenter = new ObsObjectKeyPresenter(new FileUploadTask(this, file));
                            // A new presenter is created with the current signature file on
                            // every attempt.
                            obsPresenter.loadFileHash(true);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the update request: an optional prisazoId, a fileRelatedList holding one signature
     * entry, and the answers list itself as inquireRecordList.
     */
    public final void submitIxbelio() {
        HashMap<String, Object> params = new HashMap<>();
        // A prisazoId of -1 means no id is known, and the key is then left out of the request.
        if (prisazoId != -1) {
            params.put("prisazoId", prisazoId);
        }
        // If any of the three signature fields is empty, the stored detail entry is sent with its
        // own name, path, size and uploadTime; when no such entry exists, fileRelatedList is left
        // out.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileSize)) {
            // 新上传图片数据丢失
            if (null != detailEntity && null != detailEntity.getBusinessFileRelatedVOList() && detailEntity.getBusinessFileRelatedVOList().size() > 0) {
                for (IxbelioFileEntity file : detailEntity.getBusinessFileRelatedVOList()) {
                    // type = ASK_NOTE  code = SIGNATURE
                    if (BusinessFileTypeEnum.SIGNATURE.getCode().equals(file.getBusinessFileType()) &&
                            BusinessSceneEnum.ASK_NOTE.getCode().equals(file.getBusinessScene())) {
                        List<HashMap<String, Object>> files = new ArrayList<>();
                        HashMap<String, Object> fileMap = new HashMap<>();
                        fileMap.put("businessFileType", BusinessFileTypeEnum.SIGNATURE.getCode());
                        fileMap.put("businessScene", BusinessSceneEnum.ASK_NOTE.getCode());
                        fileMap.put("name", file.getName());
                        fileMap.put("path", file.getPath());
                        fileMap.put("size", file.getSize());
                        fileMap.put("uploadTime", file.getUploadTime());
                        // bucketName comes from AppUtils.getEnvBlankSuffix, the same value in both
                        // branches.
                        fileMap.put("bucketName", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                        files.add(fileMap);
                        params.put("fileRelatedList", files);
                        break;
                    }
                }
            }
        } else {
            List<HashMap<String, Object>> files = new ArrayList<>();
            HashMap<String, Object> fileMap = new HashMap<>();
            fileMap.put("businessFileType", BusinessFileTypeEnum.SIGNATURE.getCode());
            fileMap.put("businessScene", BusinessSceneEnum.ASK_NOTE.getCode());
            fileMap.put("name", fileName);
            fileMap.put("path", filePath);
            fileMap.put("size", fileSize);
            // For a freshly described file, uploadTime is the submit time in epoch milliseconds
            // rather than a stored value.
            fileMap.put("uploadTime", System.currentTimeMillis());
            fileMap.put("bucketName", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
            files.add(fileMap);
            params.put("fileRelatedList", files);
        }
        params.put("inquireRecordList", answers);

        // Success and failure come back through the view callbacks; a failure reaches onError
        // through onRequestFailed, which re-enables confirm.
        this.submitPresenter.updatePrisazo(params,
                true);
    }


    /**
     * Only disables the dark status bar; intent values are read later in initData.
     */
    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_apply2;
    }

    /**
     * Creates the three presenters; initData dereferences questionPresenter, so this must run
     * before initData.
     */
    @Override
    public void initView() {
        this.questionPresenter = new QuestionListPresenter(this);
        this.detailPresenter = new IxbelioDetailPresenter(this);
        this.submitPresenter = new IxbelioSubmitPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // A missing "id" extra gives -1, which the check below treats as an invalid call.
        this.prisazoId = getIntent().getLongExtra("id", -1);
        this.notaryName = getIntent().getStringExtra("name");
        // finish only schedules the close, so the rest of initData still runs in this case.
        if (prisazoId == -1) {
            AppLog.error("错误的公证单ID（参数异常）");
            finish();
        }
        // 初始化标题栏
        tvComponentActionBarTitle.setText(R.string.ixbelio_apply4_title);
        this.tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        this.tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        // Shows today's date in the resource's format, not a date taken from saved data.
        this.ixbelioApply2TvDateValue.setText(TimeFormatter.format(getString(R.string.ixbelio_apply4_date_format), System.currentTimeMillis()));
        // Disables confirm at start, since signPath is still empty at this point.
        updateConfirmState(false);
        // 初始化协议
        SpannableString ss = new SpannableString(getString(R.string.ixbelio_apply4_agreement, " "));
        // These offsets are fixed to the layout of the ixbelio_apply4_agreement text: 0-9
        // plain, 9-14 first link, 14-15 plain, 15-22 second link, 22-23 plain, 23-30 third link,
        // then plain to the end. If that string resource changes length or wording, every range
        // here must be recounted. A text shorter than 30 characters makes setSpan throw
        // IndexOutOfBoundsException.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_gray_u33)), 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableLinkSpan(this, R.color.primary_color, new AgreementClickListener(this)
        ), 9, 9 + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_gray_u33)), 14, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableLinkSpan(this, R.color.primary_color, new SlideAnswerClickListener(this)
        ), 15, 15 + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_gray_u33)), 22, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableLinkSpan(this, R.color.primary_color, new NoticeAcceptanceClickListener(this)
        ), 23, 23 + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_gray_u33)), 30, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        this.ixbelioApply2TvAgreement.setText(ss);
        // LinkMovementMethod is what makes the ClickableLinkSpan ranges respond to taps.
        this.ixbelioApply2TvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // 访问服务器，获取问题列表
        QuestionListPresenter presenter = this.questionPresenter;
        ServiceHolder holder = presenter.serviceHolder;
        LoginEntity loginEntity = LoginStore.getLoginEntity(BaseApplication.instance);
        presenter.addSubscription(holder.apiService.getQuestionList("application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getClientInfo(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : ""),
                new QuestionListCallback(presenter, presenter.getContext(), true, "", "GET /api/oppreservation/questionList  参数无"));
    }

    /**
     * Nothing is loaded lazily; all loading starts in initData.
     */
    @Override
    public void lazyLoad() {
    }

    /**
     * Forwards progress text from presenters to the loading indicator.
     */
    @Override
    public void onMessage(String message) {
        showLoading(message);
    }

    // QuestionListCallback reports its failures as onRequestError
    @Override
    public void onRequestError(int code, String message, String tips) { onError(code, message, tips); }

    // IxbelioDetailPresenter and IxbelioSubmitPresenter report their failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String message, String tips) { onError(code, message, tips); }

    /**
     * Shared failure path: re-enables confirm so the user can retry and shows the tips text as a
     * toast.
     */
    @Override
    public void onError(int code, String message, String tips) {
        ixbelioApply2TvConfirm.setEnabled(true);
        showToast3(tips);
    }

    /**
     * Hides the loading indicator when a request finishes, whether it succeeded or failed.
     */
    @Override
    public void onComplete() {
        dismissLoading();
    }

    /**
     * Merges saved answers and the stored signature into this screen, then recomputes the confirm
     * state.
     */
    @Override
    public void showIxbelioDetail(IxbelioDetailEntity detail) {
        this.detailEntity = detail;
        // 初始化问题列表
        if (null == answers) {
            answers = new ArrayList<>();
        }
        if (null != detail.getInquireRecordVOList() && detail.getInquireRecordVOList().size() > 0) {
            // Each saved record replaces the local answer for its question id, or becomes a new
            // entry when none exists, so repeated details never duplicate an id.
            for (IxbelioDetailEntity.QuestionAnswerBean bean : detail.getInquireRecordVOList()) {
                if (null != bean) {
                    QuestionAnswerEntity entity = findAnswerById(bean.getQuestionId());
                    boolean add = false;
                    if (entity == null) {
                        entity = new QuestionAnswerEntity();
                        add = true;
                    }
                    entity.setQuestionId(bean.getQuestionId());
                    // The saved answer arrives as JSON text and is parsed into an AnswerBean that
                    // replaces the local one whole.
                    QuestionAnswerEntity.AnswerBean location_answerHolder = AppUtils.fromJson(bean.getAnswer(), QuestionAnswerEntity.AnswerBean.class);
                    entity.setAnswer(location_answerHolder);
                    if (add) {
                        answers.add(entity);
                    }
                }
            }
            // Redraws the rows only when saved records exist, so the saved values appear in their
            // fields.
            renderQuestions();
        }
        if (null != detail.getBusinessFileRelatedVOList() && detail.getBusinessFileRelatedVOList().size() > 0) {
            for (IxbelioFileEntity file : detail.getBusinessFileRelatedVOList()) {
                // type = ASK_NOTE  code = SIGNATURE
                if (BusinessFileTypeEnum.SIGNATURE.getCode().equals(file.getBusinessFileType()) &&
                        BusinessSceneEnum.ASK_NOTE.getCode().equals(file.getBusinessScene())) {
                    // signPath, filePath, fileName and fileSize are all taken from the stored
                    // signature. submitIxbelio can then send it without a new upload.
                    this.signPath = file.getPath();
                    this.filePath = file.getPath();
                    this.fileName = file.getName();
                    this.fileSize = String.valueOf(file.getSize());
                    String obsKey = this.signPath;
                    // Only a path starting with "obs", in any letter case, is loaded into the
                    // preview; an empty or other path shows an invalid-path toast, although
                    // signPath has already been set.
                    if (!TextUtils.isEmpty(obsKey) && obsKey.toLowerCase().startsWith("obs")) {
                        if (null == this.uploadTask) {
                            uploadTask = new SignedUrlTask(obsKey, new ImageUploadCallback(this, this.ixbelioApply2IvSign));
                            uploadTask.execute();
                        }
                    } else {
                        showToast3(getString(R.string.ixbelio_file_path_invalid));
                    }
                }
            }
        }
        // Recomputed because signPath may have changed above.
        updateConfirmState(false);
    }


    /**
     * Receives the question list from the list request.
     */
    @Override
    public void showQuestions(List<QuestionItemEntity> questions) {
        // The detail request is started here, and its callback merges saved answers and the
        // signature into this screen. The question rows are drawn right away with placeholders.
        // showIxbelioDetail re-renders them once saved answers arrive.
        this.detailPresenter.getIxbelioDetail(this.prisazoId, true);

        // 初始化问题列表
        questionList = questions;

        renderQuestions();
    }

    /**
     * Rebuilds every row from questionList. A question with no answer gets a placeholder entry, so
     * after a render each non-null question with a distinct id has one entry in answers, which the
     * count check in onViewClicked depends on.
     */
    public final void renderQuestions() {
        this.ixbelioApply4LlQuestionContainer.removeAllViews();
        int size = this.questionList.size();
        for (int idx = 0; idx < size; idx++) {
            final QuestionItemEntity question = this.questionList.get(idx);
            if (null != question) {
                // Each row is inflated without a parent and added to the container at the end of
                // the loop.
                final View itemView = LayoutInflater.from(this).inflate(R.layout.item_ixbelio_apply_question, null);
                TextView questionTv = itemView.findViewById(R.id.item_ixbelio_apply_question_tv_question);
                EditText inputEt = itemView.findViewById(R.id.item_ixbelio_apply_question_et_input);
                TextView valueTv = itemView.findViewById(R.id.item_ixbelio_apply_question_tv_value);
                EditText ext = itemView.findViewById(R.id.item_ixbelio_apply_question_et_other);
                questionTv.setVisibility(View.VISIBLE);
                // For PLACEHOLDER questions, "${notary}" in the content is replaced with
                // notaryName, so "Apply at ${notary}?" with a notaryName of N reads "Apply at N?".
                questionTv.setText("PLACEHOLDER".equals(question.getCategory()) ? question.getContent().replace("${notary}", notaryName) : question.getContent());
                // Text questions show the default value only as a hint, so their answer starts
                // empty and fails validation until typed.
                if (QuestionTypeEnum.TEXT.getStatus() == question.getInputType()) {// 文本输入
                    inputEt.setVisibility(View.VISIBLE);
                    valueTv.setVisibility(View.GONE);
                    ext.setVisibility(View.GONE);
                    inputEt.setHint(TextUtils.isEmpty(question.getDefaultValue()) ? "" : question.getDefaultValue());
                    // The watcher is added before the saved value is echoed below, so that setText
                    // runs it once and writes the same text back into the answer.
                    inputEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // findAnswer is the static form of findAnswerById, called from within
                            // the anonymous watcher.
                            QuestionAnswerEntity answer = findAnswer(IxbelioApplyStep4NoteActivity.this, question.getQuestionId());
                            if (answer == null) {
                                answer = new QuestionAnswerEntity();
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(AppStringUtils.isEditTextEmpty(inputEt) ? "" : inputEt.getText().toString());
                                holder.setExtValue("");
                                answer.setAnswer(holder);
                                answers.add(answer);
                            } else {
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(AppStringUtils.isEditTextEmpty(inputEt) ? "" : inputEt.getText().toString());
                                holder.setExtValue("");
                                answer.setAnswer(holder);
                            }
                            updateConfirmState(false);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // 回显已填写的数据
                    QuestionAnswerEntity answer = findAnswerById(question.getQuestionId());
                    if (answer != null) {
                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getValue())) {
                            inputEt.setText(answer.getAnswer().getValue());
                        } else {
                            inputEt.setText("");
                        }
                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getExtValue())) {
                            ext.setText(answer.getAnswer().getExtValue());
                            ext.setVisibility(View.VISIBLE);
                        } else {
                            ext.setText("");
                            ext.setVisibility(View.GONE);
                        }
                    } else {
                        // The placeholder answer has an empty value, so the question counts as
                        // unanswered until the user types.
                        answer = new QuestionAnswerEntity();
                        answer.setQuestionId(question.getQuestionId());
                        QuestionAnswerEntity.AnswerBean holder = new QuestionAnswerEntity.AnswerBean();
                        holder.setValue("");
                        holder.setExtValue("");
                        answer.setAnswer(holder);
                        this.answers.add(answer);
                    }
                } else if (QuestionTypeEnum.SPAN.getStatus() == question.getInputType()) { // 不可编辑文本
                    inputEt.setVisibility(View.VISIBLE);
                    valueTv.setVisibility(View.GONE);
                    ext.setVisibility(View.GONE);
                    inputEt.setText(TextUtils.isEmpty(question.getDefaultValue()) ? "" : question.getDefaultValue());
                    inputEt.setEnabled(false);
                    inputEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            QuestionAnswerEntity answer = findAnswer(IxbelioApplyStep4NoteActivity.this, question.getQuestionId());
                            if (answer == null) {
                                answer = new QuestionAnswerEntity();
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(AppStringUtils.isEditTextEmpty(inputEt) ? "" : inputEt.getText().toString());
                                holder.setExtValue("");
                                answer.setAnswer(holder);
                                answers.add(answer);
                            } else {
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(AppStringUtils.isEditTextEmpty(inputEt) ? "" : inputEt.getText().toString());
                                holder.setExtValue("");
                                answer.setAnswer(holder);
                            }
                            updateConfirmState(false);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // 回显已填写的数据
                    QuestionAnswerEntity answer = findAnswerById(question.getQuestionId());
                    if (answer != null) {
                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getValue())) {
                            inputEt.setText(answer.getAnswer().getValue());
                        } else {
                            inputEt.setText("");
                        }
                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getExtValue())) {
                            ext.setText(answer.getAnswer().getExtValue());
                            ext.setVisibility(View.VISIBLE);
                        } else {
                            ext.setText("");
                            ext.setVisibility(View.GONE);
                        }
                    } else {
                        // The placeholder answer takes the default value, so a non-empty default
                        // makes this question valid without input.
                        answer = new QuestionAnswerEntity();
                        QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                        holder.setValue(!TextUtils.isEmpty(question.getDefaultValue()) ? question.getDefaultValue() :
                                "");
                        holder.setExtValue("");
                        answer.setAnswer(holder);
                        this.answers.add(answer);
                    }
                } else if (QuestionTypeEnum.SELECT.getStatus() == question.getInputType()) {// 下拉选择
                    inputEt.setVisibility(View.GONE);
                    valueTv.setVisibility(View.VISIBLE);
                    ext.setVisibility(View.GONE);
                    valueTv.setText(TextUtils.isEmpty(question.getDefaultValue()) ? "" : question.getDefaultValue());
                    valueTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSelectDialog(IxbelioApplyStep4NoteActivity.this, question, valueTv, ext);
                        }
                    });
                    // This watcher writes both the displayed value and the extra text, so editing
                    // the extra text also records the currently shown choice.
                    ext.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            QuestionAnswerEntity answer = findAnswer(IxbelioApplyStep4NoteActivity.this, question.getQuestionId());
                            if (answer == null) {
                                answer = new QuestionAnswerEntity();
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(TextUtils.isEmpty(valueTv.getText().toString()) ? "" : valueTv.getText().toString());
                                holder.setExtValue(AppStringUtils.isEditTextEmpty(ext) ? "" : ext.getText().toString());
                                answer.setAnswer(holder);
                                answers.add(answer);
                            } else {
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(TextUtils.isEmpty(valueTv.getText().toString()) ? "" : valueTv.getText().toString());
                                holder.setExtValue(AppStringUtils.isEditTextEmpty(ext) ? "" : ext.getText().toString());
                                answer.setAnswer(holder);
                            }
                            updateConfirmState(false);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // 回显已填写的数据
                    QuestionAnswerEntity answer = findAnswerById(question.getQuestionId());
                    if (answer != null) {
                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getValue())) {
                            valueTv.setText(answer.getAnswer().getValue());
                        } else {
                            valueTv.setText("");
                        }

                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getExtValue())) {
                            ext.setText(answer.getAnswer().getExtValue());
                            ext.setVisibility(View.VISIBLE);
                        } else {
                            ext.setText("");
                            ext.setVisibility(View.GONE);
                        }
                    } else {
                        answer = new QuestionAnswerEntity();
                        QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                        holder.setValue(!TextUtils.isEmpty(question.getDefaultValue()) ? question.getDefaultValue() :
                                "");
                        holder.setExtValue("");
                        answer.setAnswer(holder);
                        this.answers.add(answer);
                    }
                } else if (QuestionTypeEnum.CHECK_BOX.getStatus() == question.getInputType()) {// 多选选择
                    inputEt.setVisibility(View.GONE);
                    valueTv.setVisibility(View.VISIBLE);
                    ext.setVisibility(View.GONE);
                    valueTv.setText(TextUtils.isEmpty(question.getDefaultValue()) ? "" : question.getDefaultValue());
                    valueTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 选择多选项
                            answerTextView = valueTv;
                            currentQuestionId = question.getQuestionId();
                            // Reuses the stored choice list, or seeds a new one by splitting the
                            // shown text on ";": "A;B" becomes ["A","B"], and empty text gives an
                            // empty list.
                            selectedFiles = answerSelections.get(question.getQuestionId());
                            if (selectedFiles == null) {
                                selectedFiles = new ArrayList<>();
                                if (!TextUtils.isEmpty(valueTv.getText().toString())) {
                                    String[] choose = valueTv.getText().toString().split(";");
                                    for (String v : choose) {
                                        selectedFiles.add(v);
                                    }
                                }
                            }
                            Bundle param = new Bundle();
                            // The question's option JSON is passed under "name" and the current
                            // choices under "bean".
                            param.putString("name", question.getOptionalValue());
                            param.putStringArrayList("bean", selectedFiles);
                            navigateTo(param, IxbelioTypeActivity.class, REQUEST_SELECT_TO_NOTE);
                        }
                    });
                    // 回显已填写的数据
                    QuestionAnswerEntity answer = findAnswerById(question.getQuestionId());
                    if (answer != null) {
                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getValue())) {
                            valueTv.setText(answer.getAnswer().getValue());
                        } else {
                            valueTv.setText("");
                        }

                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getExtValue())) {
                            ext.setText(answer.getAnswer().getExtValue());
                        } else {
                            ext.setText("");
                        }
                    } else {
                        answer = new QuestionAnswerEntity();
                        QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                        holder.setValue(!TextUtils.isEmpty(question.getDefaultValue()) ? question.getDefaultValue() :
                                "");
                        holder.setExtValue("");
                        answer.setAnswer(holder);
                        this.answers.add(answer);
                    }
                } else if (QuestionTypeEnum.RADIO.getStatus() == question.getInputType()) {
                    inputEt.setVisibility(View.GONE);
                    valueTv.setVisibility(View.VISIBLE);
                    ext.setVisibility(View.GONE);
                    valueTv.setText(TextUtils.isEmpty(question.getDefaultValue()) ? "" : question.getDefaultValue());
                    valueTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSelectDialog(IxbelioApplyStep4NoteActivity.this, question, valueTv, ext);
                        }
                    });
                    ext.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            QuestionAnswerEntity answer = findAnswer(IxbelioApplyStep4NoteActivity.this, question.getQuestionId());
                            if (answer == null) {
                                answer = new QuestionAnswerEntity();
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(TextUtils.isEmpty(valueTv.getText().toString()) ? "" : valueTv.getText().toString());
                                holder.setExtValue(AppStringUtils.isEditTextEmpty(ext) ? "" : ext.getText().toString());
                                answer.setAnswer(holder);
                                answers.add(answer);
                            } else {
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(TextUtils.isEmpty(valueTv.getText().toString()) ? "" : valueTv.getText().toString());
                                holder.setExtValue(AppStringUtils.isEditTextEmpty(ext) ? "" : ext.getText().toString());
                                answer.setAnswer(holder);
                            }
                            updateConfirmState(false);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // 回显已填写的数据
                    QuestionAnswerEntity answer = findAnswerById(question.getQuestionId());
                    if (answer != null) {
                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getValue())) {
                            valueTv.setText(answer.getAnswer().getValue());
                        } else {
                            valueTv.setText("");
                        }

                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getExtValue())) {
                            ext.setText(answer.getAnswer().getExtValue());
                            ext.setVisibility(View.VISIBLE);
                        } else {
                            ext.setText("");
                            ext.setVisibility(View.GONE);
                        }
                    } else {
                        answer = new QuestionAnswerEntity();
                        QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                        holder.setValue(!TextUtils.isEmpty(question.getDefaultValue()) ? question.getDefaultValue() :
                                "");
                        holder.setExtValue("");
                        answer.setAnswer(holder);
                        this.answers.add(answer);
                    }
                } else if (QuestionTypeEnum.SLIDE.getStatus() == question.getInputType()) { // 弹窗选择
                    inputEt.setVisibility(View.GONE);
                    valueTv.setVisibility(View.VISIBLE);
                    ext.setVisibility(View.GONE);
                    valueTv.setText(TextUtils.isEmpty(question.getDefaultValue()) ? "" : question.getDefaultValue());
                    valueTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSlideDialog(IxbelioApplyStep4NoteActivity.this, question, valueTv, ext);
                        }
                    });
                    ext.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            QuestionAnswerEntity answer = findAnswer(IxbelioApplyStep4NoteActivity.this, question.getQuestionId());
                            if (answer == null) {
                                answer = new QuestionAnswerEntity();
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(TextUtils.isEmpty(valueTv.getText().toString()) ? "" : valueTv.getText().toString());
                                holder.setExtValue(AppStringUtils.isEditTextEmpty(ext) ? "" : ext.getText().toString());
                                answer.setAnswer(holder);
                                answers.add(answer);
                            } else {
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(TextUtils.isEmpty(valueTv.getText().toString()) ? "" : valueTv.getText().toString());
                                holder.setExtValue(AppStringUtils.isEditTextEmpty(ext) ? "" : ext.getText().toString());
                                answer.setAnswer(holder);
                            }
                            updateConfirmState(false);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // 回显已填写的数据
                    QuestionAnswerEntity answer = findAnswerById(question.getQuestionId());
                    if (answer != null) {
                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getValue())) {
                            valueTv.setText(answer.getAnswer().getValue());
                        } else {
                            valueTv.setText("");
                        }

                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getExtValue())) {
                            ext.setText(answer.getAnswer().getExtValue());
                            ext.setVisibility(View.VISIBLE);
                        } else {
                            ext.setText("");
                            ext.setVisibility(View.GONE);
                        }
                    } else {
                        answer = new QuestionAnswerEntity();
                        QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                        holder.setValue(!TextUtils.isEmpty(question.getDefaultValue()) ? question.getDefaultValue() :
                                "");
                        holder.setExtValue("");
                        answer.setAnswer(holder);
                        this.answers.add(answer);
                    }
                } else {
                    inputEt.setVisibility(View.VISIBLE);
                    valueTv.setVisibility(View.GONE);
                    ext.setVisibility(View.GONE);
                    inputEt.setText(TextUtils.isEmpty(question.getDefaultValue()) ? "" : question.getDefaultValue());
                    inputEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            QuestionAnswerEntity answer = findAnswer(IxbelioApplyStep4NoteActivity.this, question.getQuestionId());
                            if (answer == null) {
                                answer = new QuestionAnswerEntity();
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(AppStringUtils.isEditTextEmpty(inputEt) ? "" : inputEt.getText().toString());
                                holder.setExtValue("");
                                answer.setAnswer(holder);
                                answers.add(answer);
                            } else {
                                QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                                holder.setValue(AppStringUtils.isEditTextEmpty(inputEt) ? "" : inputEt.getText().toString());
                                holder.setExtValue("");
                                answer.setAnswer(holder);
                            }
                            updateConfirmState(false);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // 回显已填写的数据
                    QuestionAnswerEntity answer = findAnswerById(question.getQuestionId());
                    if (answer != null) {
                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getValue())) {
                            inputEt.setText(answer.getAnswer().getValue());
                        } else {
                            inputEt.setText("");
                        }

                        if (null != answer.getAnswer() && !TextUtils.isEmpty(answer.getAnswer().getExtValue())) {
                            ext.setText(answer.getAnswer().getExtValue());
                            ext.setVisibility(View.VISIBLE);
                        } else {
                            ext.setText("");
                            ext.setVisibility(View.GONE);
                        }
                    } else {
                        answer = new QuestionAnswerEntity();
                        QuestionAnswerEntity.AnswerBean holder = AppStringUtils.createAnswer(question, answer);
                        holder.setValue(!TextUtils.isEmpty(question.getDefaultValue()) ? question.getDefaultValue() :
                                "");
                        holder.setExtValue("");
                        answer.setAnswer(holder);
                        this.answers.add(answer);
                    }
                }
                // The row is added only for non-null questions, so a null entry in questionList
                // leaves no row behind.
                this.ixbelioApply4LlQuestionContainer.addView(itemView);
            }
        }
    }

    /**
     * Parses the question's options and tips from JSON, using an empty list or a new tips object
     * when they are missing; any exception is logged and no dialog is shown.
     */
    public static void showSelectDialog(IxbelioApplyStep4NoteActivity activity, final QuestionItemEntity question, final TextView valueTv, final EditText ext) {
        try {
            List<QuestionSelectItemEntity> items = new ArrayList<>();
            if (null != question && !TextUtils.isEmpty(question.getOptionalValue())) {
                items = AppUtils.listFromJson(question.getOptionalValue(), QuestionSelectItemEntity.class);
            }
            final QuestionTipsEntity tips = null == question || TextUtils.isEmpty(question.getExtInfo()) ? new QuestionTipsEntity() :
                    AppUtils.fromJson(question.getExtInfo(), QuestionTipsEntity.class);
            AppLog.error("选项：" + items.toString());
            AppLog.error("提示：" + tips.toString());

            TextOptionDialog dialog = new TextOptionDialog();
            dialog.initConfig(null, null);
            dialog.items = items;
            dialog.title = tips.getTips();
            // TextQuestionBinding receives the row's value and extra-text views, so it handles the
            // user's choice in the dialog.
            dialog.listener = new TextQuestionBinding(activity, ext, valueTv, question);
            dialog.show(activity.getSupportFragmentManager(), "use_for");
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.error(e.getMessage());
        }
    }

    /**
     * Uses only the first parsed option for both the dialog item and the binding; an empty option
     * list makes items.get(0) throw, which is caught, and no dialog appears.
     */
    public static void showSlideDialog(IxbelioApplyStep4NoteActivity activity, QuestionItemEntity question, final TextView valueTv, final EditText ext) {
        try {
            List<QuestionSelectItemEntity> items = new ArrayList<>();
            if (null != question && !TextUtils.isEmpty(question.getOptionalValue())) {
                items = AppUtils.listFromJson(question.getOptionalValue(), QuestionSelectItemEntity.class);
            }
            final QuestionTipsEntity tips = null == question || TextUtils.isEmpty(question.getExtInfo()) ? new QuestionTipsEntity() :
                    AppUtils.fromJson(question.getExtInfo(), QuestionTipsEntity.class);
            AppLog.error("选项2：" + items.toString());
            AppLog.error("提示2：" + tips.toString());
            NumberOptionDialog dialog = new NumberOptionDialog();
            dialog.initConfig(null, null);
            dialog.item = items.get(0);
            dialog.title = tips.getTips();
            QuestionSelectItemEntity selected = items.get(0);
            dialog.listener = new SelectQuestionBinding(activity, ext, valueTv, question, selected);
            dialog.show(activity.getSupportFragmentManager(), "use_for2");
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.error(e.getMessage());
        }
    }

    /**
     * 关闭进度框
     */
    public static void dismissProgress(IxbelioApplyStep4NoteActivity activity) {
        // Dismissal errors are printed and ignored, and the field is cleared only after a
        // dismissal that did not throw.
        try {
            if (activity.progressDialog6 != null) {
                activity.progressDialog6.dismiss();
                activity.progressDialog6 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan that returns the first entry whose id matches, or null for a null, empty or
     * unmatched list.
     */
    public final QuestionAnswerEntity findAnswerById(long questionId) {
        if (answers == null || answers.size() < 1) return null;
        for (QuestionAnswerEntity answer : answers) {
            if (answer != null && answer.getQuestionId() == questionId) return answer;
        }
        return null;
    }

    /**
     * Static wrapper over findAnswerById, used by the anonymous row watchers.
     */
    public static QuestionAnswerEntity findAnswer(IxbelioApplyStep4NoteActivity activity, long questionId) {
        return activity.findAnswerById(questionId);
    }
}
