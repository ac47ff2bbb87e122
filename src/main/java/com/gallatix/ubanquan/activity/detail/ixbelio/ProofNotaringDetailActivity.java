/*
 * Shows one evidence package: its status text, a status-specific description, a paged list of its
 * evidence files, and a bottom bar whose delete and redo buttons lead to a different screen for
 * each status. initView creates five presenters that all report back to this activity. initData
 * reads the package id and status from the intent, sets up the list and calls refreshProofs. The
 * detail response arrives in showProofDetail, which replaces status and ixbelioId before the
 * buttons and description are redrawn. lazyLoad requests the receipt file and, for some statuses,
 * the supplement-ask state; that answer can open a dialog that locks both buttons until the user
 * acts. Screens launched from the redo button report back through onActivityResult, which reloads
 * the list or closes this screen with RESULT_OK.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.dialog.DialogConfig;
import app.dialog.choice.ConfirmCancelDialog;
import app.dialog.choice.FullConfirmCancelDialog;
import app.dialog.input.InputDialog;
import app.log.AppLog;
import app.ixbelio.adapter.ProofFileAdapter;
import app.ixbelio.listener.NotaringAskListener;
import app.ixbelio.listener.NotaringCancelListener;
import app.ixbelio.listener.NotaringCleanupListener;
import app.ixbelio.listener.NotaringFocusListener;
import app.ixbelio.listener.NotaringInputCleanupListener;
import app.ixbelio.listener.NotaringPreviewClickListener;
import app.ixbelio.listener.NotaringProgressCleanupListener;
import app.ixbelio.listener.NotaringRenameListener;
import app.ixbelio.presenter.BusinessFileView;
import app.ixbelio.presenter.IxbelioRefreshView;
import app.ixbelio.presenter.IxbelioStatusView;
import app.ixbelio.presenter.IxbelioSupplyAskView;
import app.ixbelio.view.ProofDetailView;
import app.account.AppUtils;
import app.util.click.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.charge.IxbelioChargeActivity;
import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;
import com.gallatix.ubanquan.activity.ixbelio.cert_receive.CertReceiveInfoActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep1SetNotaryActivity;
import com.gallatix.ubanquan.activity.preview.PreviewDocActivity;
import com.gallatix.ubanquan.local_bean.enums.SaveEvidenceStatusEnum;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessFileTypeEnum;
import com.gallatix.ubanquan.local_bean.enums.ixbelio.BusinessSceneEnum;
import com.gallatix.ubanquan.network.entity.ixbelio.BusinessFileV2Entity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioFileEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioSupplyAskEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;
import com.gallatix.ubanquan.network.presenter.get_proof.ProofDetailPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.BusinessFileV2Presenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.ExtraAskFileAndStatusPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioCancelPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.PackageModifyPresenter;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every view callback the five presenters need, so every response lands on this one
 * instance and works on the shared fields status, ixbelioId, evidenceList, pageIndex and
 * receiptFile.
 */
public class ProofNotaringDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener, ProofDetailView, IxbelioStatusView, IxbelioRefreshView, BusinessFileView, IxbelioSupplyAskView {

    // ui
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    /**
     * Holds the evidence files; onLoadMore on this list asks for the next page, and
     * showProofDetail hides it when there is nothing to show.
     */
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    /**
     * Shown in place of the list whenever evidenceList ends up empty after a detail response.
     */
    @BindView(R.id.component_no_data)
    public View componentNoData;

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    /**
     * Filled with the description of the parsed status, first from the intent value and then from
     * each detail response.
     */
    @BindView(R.id.creation_detail_status)
    public TextView creationDetailStatus;
    @BindView(R.id.creation_detail_desc)
    public TextView creationDetailDesc;
    /**
     * Made visible for every status by updateOperationButtons, so the bar itself is never hidden
     * here.
     */
    @BindView(R.id.creation_operation_ll)
    public LinearLayout creationOperationLl;
    /**
     * Visible only in PRE_AUDIT and REFUSED; its enabled state is also toggled by showSupplyAsk
     * and onRequestError.
     */
    @BindView(R.id.creation_operation_tv_delete)
    public TextView creationOperationTvDelete;
    /**
     * Its label and target screen depend on the parsed status; it is disabled while the charge
     * screen is open and while a supplement-ask dialog is pending.
     */
    @BindView(R.id.creation_operation_tv_redo)
    public TextView creationOperationTvRedo;

    // 适配器
    public ProofFileAdapter adapter;

    // 确认删除对话框
    public FullConfirmCancelDialog deleteHintDialog;
    // 设置标题弹框
    public InputMethodManager inputMethodManager;
    /**
     * Built on the first tap of the swipe-menu item and reused while the field stays non-null.
     */
    public InputDialog modifyTitleDialog;

    // 补充材料提示对话框
    public ConfirmCancelDialog hintDialog;

    // 数据
    public String packageId;
    /**
     * -1 when no ixbelio is attached, either from the intent default or a null id in the
     * detail response.
     */
    public long ixbelioId;
    /**
     * Raw status string, first from the intent and then replaced by every detail response; all
     * decisions read it through parseStatus.
     */
    public String status;
    /**
     * The adapter is built with this instance, so showProofDetail clears and appends to it in
     * place instead of assigning a new list.
     */
    public List<ProofFileEntity> evidenceList = new ArrayList<>();
    /**
     * Page counter: refreshProofs sets it to 1 and onLoadMore adds 1; showProofDetail clears the
     * list only while it is 1 or less.
     */
    public int pageIndex = 1;

    // 回执单文件
    public BusinessFileV2Entity receiptFile;

    // P
    public ProofDetailPresenter detailPresenter;
    /**
     * Created with the other presenters in initView and detached in releaseResources.
     */
    public PackageModifyPresenter packageModifyPresenter;
    public IxbelioCancelPresenter cancelPresenter;
    public BusinessFileV2Presenter businessFilePresenter;
    public ExtraAskFileAndStatusPresenter extraAskPresenter;

    // 确认单击事件过滤
    public ClickThrottle clickFilter;

    /**
     * Detaches each presenter that exists; the null checks let this run even if initView did not
     * create them.
     */
    @Override
    public void releaseResources() {
        if (null != detailPresenter) {
            detailPresenter.detachView();
        }
        if (null != packageModifyPresenter) {
            packageModifyPresenter.detachView();
        }
        if (null != cancelPresenter) {
            cancelPresenter.detachView();
        }
        if (null != businessFilePresenter) {
            businessFilePresenter.detachView();
        }
        if (null != extraAskPresenter) {
            extraAskPresenter.detachView();
        }
    }

    @Override
    public void showProofDetail(ProofDetailEntity detailEntity) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(detailEntity.getName());
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // The server status replaces the one passed in the intent, so everything below is drawn
        // from the server state.
        status = detailEntity.getIxbelioStatus();
        // A null prisazo id is stored as -1. updateOperationButtons, lazyLoad and
        // onActivityResult all read -1 as "no ixbelio exists yet".
        ixbelioId = detailEntity.getPrisazoId() == null ? -1 :detailEntity.getPrisazoId();

        setTitle(detailEntity.getName());
        // Runs after both status and ixbelioId are updated, because the UN_PRISAZO redo label
        // depends on whether ixbelioId is -1.
        updateOperationButtons();

        // 更新状态
        // 更新描述
        if (creationDetailStatus != null) creationDetailStatus.setText(parseStatus(status).getDesc());
        // The refusal reason only matters when the status is REFUSED; other statuses ignore it.
        updateDetailDesc(detailEntity.getRefusedReason());
        detailEntity.getExpireDate();

        // 加载存证列表
        if (srlFresh != null) {
            // Stops the pull-to-refresh spinner once data arrives, whichever call requested it.
            srlFresh.setRefreshing(false);
        }

        if (evidenceList == null) {
            evidenceList = new ArrayList<>();
        }
        // Page 1 replaces the list and later pages append. For example, refreshProofs sets
        // pageIndex to 1, so the list is cleared and refilled; after one onLoadMore it is 2, so
        // new entries are added after the old ones.
        if (pageIndex <= 1) {
            evidenceList.clear();
        }
        // A null evidence list in the response counts as an empty page, so nothing is added.
        evidenceList.addAll(detailEntity.getEvidenceVOList() == null ? new ArrayList<>() : detailEntity.getEvidenceVOList());
        adapter.notifyDataSetChanged();

        smrvListView.loadMoreFinish(true, false);
        smrvListView.loadMoreError(0, getString(R.string.user_center_func));

        // Swaps the list and the no-data view. For example, a first page with no evidence leaves
        // the list GONE and componentNoData VISIBLE.
        boolean isEmpty = evidenceList == null || evidenceList.isEmpty();
        smrvListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the base class handle the result before the request-specific branches run.
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code matches a navigateTo call in onViewClicked: 10014 is step 1 of
        // ixbelio, 10024 is the charge screen, 10023 is append material and 10027 is redo
        // after refusal. 10012 re-enables the extra-ask dialog's confirm button whatever the
        // result.
        if (requestCode == 10023) {
            // 补件提交后刷新存证包列表界面
            refreshProofs();
        } else if (requestCode == 10014) {
            // Only a confirmed step 1 closes this screen; a cancelled one leaves it open and
            // unchanged.
            if(resultCode == RESULT_OK) {
                // Hands RESULT_OK on to the screen that opened this one, so it learns about the
                // change before this screen closes.
                setResult(RESULT_OK);
                // 关闭界面
                finish();
            }
        } else if (requestCode == 10012) {
            // The confirm button is enabled again for any result, so the dialog can be used again
            // after the user returns.
            if (hintDialog != null && hintDialog.confirmButton != null) hintDialog.confirmButton.setEnabled(true);
            if (resultCode == RESULT_OK) {
                // The dialog is closed only after a successful return; on any other result it
                // stays open and blocks the buttons.
                if (hintDialog != null) hintDialog.dismiss();
                // The supplement-ask reload uses the same status set as lazyLoad. It needs a real
                // ixbelioId and is skipped for REFUSED and NOTARIZED.
                if (SaveEvidenceStatusEnum.REFUSED != parseStatus(status) && SaveEvidenceStatusEnum.NOTARIZED != parseStatus(status)) {
                    // 再次更新补充材料提示
                    if (ixbelioId != -1 && (SaveEvidenceStatusEnum.PRE_PRISAZO == parseStatus(status) || SaveEvidenceStatusEnum.PAYING == parseStatus(status) || SaveEvidenceStatusEnum.PRE_AUDIT == parseStatus(status) || SaveEvidenceStatusEnum.CERTIFICATE == parseStatus(status))) {
                        if (extraAskPresenter != null) extraAskPresenter.loadSupplementAsk(ixbelioId, true);
                    }
                }
            }
        } else if (requestCode == 10024) {
            // Success is passed on to the caller, but the button is re-enabled and the list
            // reloaded for every result, including a cancelled payment.
            if (resultCode == RESULT_OK) setResult(RESULT_OK);
            // 恢复提交按钮
            if (creationOperationTvRedo != null) creationOperationTvRedo.setEnabled(true);
            refreshProofs();
        } else if (requestCode == 10027) {
            // 刷新存证包列表
            refreshProofs();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once; the reload runs in the background and showProofDetail
        // stops it again.
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }
        refreshProofs();
    }

    @Override
    public void onLoadMore() {
        // Increments before the request so that showProofDetail appends the response instead of
        // clearing the list.
        pageIndex++;
        detailPresenter.loadProofDetail(packageId, true);
    }

    @OnClick({R.id.iv_big_action_bar_back, R.id.creation_operation_tv_delete, R.id.creation_operation_tv_redo, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        // The throttle is created on first use; a click it rejects is dropped for all four views,
        // including back.
        if (clickFilter == null) clickFilter = new ClickThrottle();
        if (!clickFilter.isClickAllowed()) return;
        switch (view.getId()) {
            // 返回
            case R.id.iv_big_action_bar_back:
                finish();
                break;
            // 删除
            case R.id.creation_operation_tv_delete:
                // Delete only reacts in PRE_AUDIT and REFUSED, the same statuses in which
                // updateOperationButtons shows the delete button.
                if (SaveEvidenceStatusEnum.PRE_AUDIT == parseStatus(status) || SaveEvidenceStatusEnum.REFUSED == parseStatus(status)) {
                    // The dialog is built and shown only while deleteHintDialog is null.
                    if (deleteHintDialog == null) {
                        deleteHintDialog = new FullConfirmCancelDialog();
                        deleteHintDialog.setupParams(this, null, new NotaringCleanupListener(this));

                        deleteHintDialog.title = getString(R.string.full_confirm_cancel_title_default);
                        deleteHintDialog.message = getString(R.string.full_confirm_cancel_message_default);

                        deleteHintDialog.cancelText = getString(R.string.full_confirm_cancel_negative_default);
                        deleteHintDialog.cancelColor = getResources().getColor(R.color.colorTextMain);
                        deleteHintDialog.confirmText = getString(R.string.full_confirm_cancel_positive_default);
                        deleteHintDialog.confirmColor = getResources().getColor(R.color.colorThing1);

                        deleteHintDialog.callback = new NotaringCancelListener(this);

                        deleteHintDialog.show(getSupportFragmentManager(), "delete_hint");
                    }
                }
                break;
            // 重做/重新编辑
            case R.id.creation_operation_tv_redo:
                // Each status sends the redo button to its own screen and request code, and
                // onActivityResult handles each return.
                if (SaveEvidenceStatusEnum.UN_PRISAZO == parseStatus(status)) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("ixbelioId", ixbelioId);
                    bundle.putString("packageId", packageId);
                    // UN_PRISAZO opens step 1 whether or not an ixbelio exists; ixbelioId is
                    // passed as it stands, including -1.
                    navigateTo(bundle, IxbelioStep1SetNotaryActivity.class, 10014);
                } else if (SaveEvidenceStatusEnum.PAYING == parseStatus(status)) {
                    // 禁用提交按钮
                    if (creationOperationTvRedo != null) creationOperationTvRedo.setEnabled(false);
                    Bundle bundle = new Bundle();
                    bundle.putLong("ixbelioId", ixbelioId);
                    bundle.putString("packageId", packageId);
                    navigateTo(bundle, IxbelioChargeActivity.class, 10024);
                } else if (SaveEvidenceStatusEnum.PRE_AUDIT == parseStatus(status)) {
                    Bundle bundle = new Bundle();
                    // AppendMaterialActivity and CertReceiveInfoActivity receive the ixbelio
                    // id under "id". The step-1 and charge screens receive it under
                    // "ixbelioId".
                    bundle.putLong("id", ixbelioId);
                    bundle.putString("packageId", packageId);
                    navigateTo(bundle, AppendMaterialActivity.class, 10023);
                } else if (SaveEvidenceStatusEnum.CERTIFICATE == parseStatus(status)) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", ixbelioId);
                    bundle.putString("packageId", packageId);
                    // Request code -1 matches no branch of onActivityResult, so nothing here
                    // reacts when that screen closes.
                    navigateTo(bundle, CertReceiveInfoActivity.class, -1);
                } else if (SaveEvidenceStatusEnum.REFUSED == parseStatus(status)) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("ixbelioId", ixbelioId);
                    bundle.putString("packageId", packageId);
                    navigateTo(bundle, IxbelioStep1SetNotaryActivity.class, 10027);
                } else if (SaveEvidenceStatusEnum.NOTARIZED == parseStatus(status)) {
                    // 没有回执单则进行提示
                    if (receiptFile == null || TextUtils.isEmpty(receiptFile.getPath())) {
                        showToast3(getString(R.string.error_business_file));
                        businessFilePresenter.loadBusinessFiles(ixbelioId, BusinessSceneEnum.RECEIPT.getCode(), BusinessFileTypeEnum.RECEIPT.getCode(), false);
                    } else {
                        // Takes the text after the last dot of the file name. For example,
                        // "receipt.pdf" gives "pdf"; with no dot, lastIndexOf returns -1, so the
                        // whole name is used.
                        String webType = receiptFile.getName().substring(receiptFile.getName().lastIndexOf(".") + 1);
                        // Only paths that start with "obs", compared case-insensitively, are
                        // previewed; the path goes in as "hash" together with the bucket name, and
                        // any other path only shows a toast.
                        if (receiptFile.getPath().toLowerCase().startsWith("obs")) {
                            Bundle bundleToPreview = new Bundle();
                            bundleToPreview.putString("title", getString(R.string.ixbelio_status_notarized_op_1));
                            bundleToPreview.putString("hash", receiptFile.getPath());
                            bundleToPreview.putString("bucketname", receiptFile.getBucketName());
                            bundleToPreview.putString("web_type", webType);
                            navigateTo(bundleToPreview, PreviewDocActivity.class, -1);
                        } else {
                            showToast3(getString(R.string.toast_preview_does_not_support_url));
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("ixbelioId", ixbelioId);
                    bundle.putString("packageId", packageId);
                    navigateTo(bundle, IxbelioStep1SetNotaryActivity.class, 10014);
                }
                break;
        }
    }

    @Override
    public void showIxbelioEmpty() {

    }

    /**
     * Decides from the supplement-ask answer whether to show the blocking dialog, then sets both
     * buttons' enabled state from that decision and the current status.
     */
    @Override
    public void showSupplyAsk(IxbelioSupplyAskEntity extraAsk) {
        // 是否有补充材料提醒
        boolean needExtraAsk = extraAsk != null && extraAsk.isNotCompleteSign() && !TextUtils.isEmpty(extraAsk.getPushAppendAsk()) && "Y".equals(extraAsk.getPushAppendAsk()) && extraAsk.getFileRelatedVOList() != null && extraAsk.getFileRelatedVOList().size() > 0;
        // All the flags must hold, and at least one attached file must have the SUPPLEMENT_ASK
        // scene and the SUPPLEMENT_ASK_CONVERT_PDF_PREVIEW type. For example, if pushAppendAsk is
        // "Y" and the signing is incomplete but neither of two files is the converted PDF, no
        // dialog is shown.
        if (needExtraAsk) {
            boolean convertPdfExist = false;
            for (IxbelioFileEntity askFileEntity : extraAsk.getFileRelatedVOList()) {
                if (BusinessSceneEnum.SUPPLEMENT_ASK.getCode().equals(askFileEntity.getBusinessScene()) && BusinessFileTypeEnum.SUPPLEMENT_ASK_CONVERT_PDF_PREVIEW.getCode().equals(askFileEntity.getBusinessFileType())) {
                    convertPdfExist = true;
                    break;
                }
            }
            if (!convertPdfExist) {
                needExtraAsk = false;
            }
        }
        // 禁用用户操作
        if (needExtraAsk) {
            // The dialog is built once and kept in the field, so the 10012 branch of
            // onActivityResult can enable its confirm button again and dismiss it.
            if (hintDialog == null) {
                hintDialog = new ConfirmCancelDialog();
                NotaringProgressCleanupListener dismissCallback = new NotaringProgressCleanupListener(this);
                // The fixed width of 270 dp is turned into pixels for DialogConfig.width; the
                // height wraps its content.
                int dialogWidth = AppUtils.dpToPx(this, 270f);
                DialogConfig config = new DialogConfig();
                config.styleRes = R.style.CommonDialogStyle;
                config.gravity = Gravity.CENTER;
                config.layoutRes = R.layout.dialog_confirm_cancel;
                config.type = 3;
                config.preventBackKey = false;
                // A touch outside does not cancel the dialog, so the user has to pick one of its
                // buttons.
                config.cancelOnTouchOutside = false;
                config.fullScreen = false;
                config.width = dialogWidth;
                config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                config.autoDismiss = false;
                config.autoDismissDelay = 2000L;
                config.extra = null;
                config.dismissCallback = dismissCallback;
                hintDialog.config = config;

                hintDialog.title = getString(R.string.confirm_cancel_title_extra_ask);
                hintDialog.message = getString(R.string.confirm_cancel_message_extra_ask);

                hintDialog.cancelText = getString(R.string.confirm_cancel_negative_default);
                hintDialog.cancelColor = getResources().getColor(R.color.colorTextMain);
                hintDialog.confirmText = getString(R.string.confirm_cancel_positive_default);
                hintDialog.confirmColor = getResources().getColor(R.color.colorThing1);
                hintDialog.callback = new NotaringAskListener(this);

                hintDialog.show(getSupportFragmentManager(), "extra_ask");
            }
        }
        // 启用允许操作
        boolean refusedOrFinish = SaveEvidenceStatusEnum.REFUSED == parseStatus(status) || SaveEvidenceStatusEnum.NOTARIZED == parseStatus(status);
        if (refusedOrFinish) {
            if (creationOperationTvDelete != null) creationOperationTvDelete.setEnabled(true);
            if (creationOperationTvRedo != null) creationOperationTvRedo.setEnabled(true);
        } else if (needExtraAsk) {
            if (creationOperationTvDelete != null) creationOperationTvDelete.setEnabled(false);
            if (creationOperationTvRedo != null) creationOperationTvRedo.setEnabled(false);
        } else {
            if (creationOperationTvDelete != null) creationOperationTvDelete.setEnabled(true);
            if (creationOperationTvRedo != null) creationOperationTvRedo.setEnabled(true);
        }
    }

    @Override
    public void onLoadingDismissed() {
        // Closes the loading indicator when a presenter reports that loading is done.
        dismissLoading();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Clears the title until the detail response supplies the package name.
        setTitle("");

        // The package id is read under "id", not "packageId". ixbelioId defaults to -1 when
        // absent.
        ixbelioId = getIntent().getLongExtra("ixbelioId", -1);
        packageId = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        // A missing package id or status calls finish, because no request can be built without
        // them.
        if (TextUtils.isEmpty(packageId) || TextUtils.isEmpty(status)) {
            AppLog.error("");
            finish();
        }

        // The buttons and description are drawn from the intent status at once, so the screen
        // shows something before the network answers.
        updateOperationButtons();
        // 更新状态
        // 更新描述
        if (creationDetailStatus != null) creationDetailStatus.setText(parseStatus(status).getDesc());
        // With no reason passed, a REFUSED status shows the empty-field placeholder until the
        // detail response supplies the reason.
        updateDetailDesc(null);

        // Both buttons start enabled; showSupplyAsk and the click handlers can disable them later.
        if (creationOperationTvDelete != null) creationOperationTvDelete.setEnabled(true);
        if (creationOperationTvRedo != null) creationOperationTvRedo.setEnabled(true);

        // Pull-to-refresh calls onRefresh on this activity.
        srlFresh.setOnRefreshListener(this);
        smrvListView.setHasFixedSize(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        // 禁用嵌套滑动
        smrvListView.setNestedScrollingEnabled(false);

        // The swipe menu is attached only if the status is UN_PRISAZO when the screen opens. A
        // later status change does not add or remove it.
        if (SaveEvidenceStatusEnum.UN_PRISAZO == parseStatus(status)) {
            smrvListView.setSwipeMenuCreator(swipeMenuCreator);
            smrvListView.setSwipeMenuItemClickListener(menuItemClickListener);
        }
        // The adapter is created only once, on the shared evidenceList; preview taps go to
        // NotaringPreviewClickListener, which is given this activity.
        if (adapter == null) {
            adapter = new ProofFileAdapter(evidenceList, new NotaringPreviewClickListener(this));
            smrvListView.setAdapter(adapter);
        }

        // First load of the package detail, from page 1.
        refreshProofs();
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.client_creation_detail_with_no_action_v2_activity;
    }

    @Override
    public void initView() {
        // Every presenter gets this activity as its view. initData and lazyLoad call
        // detailPresenter and businessFilePresenter without null checks, so these must exist
        // before either method runs.
        detailPresenter = new ProofDetailPresenter(this);
        packageModifyPresenter = new PackageModifyPresenter(this);
        cancelPresenter = new IxbelioCancelPresenter(this);
        businessFilePresenter = new BusinessFileV2Presenter(this);
        extraAskPresenter = new ExtraAskFileAndStatusPresenter(this);
    }

    @Override
    public void lazyLoad() {
        // The receipt is requested for every status, using ixbelioId as it stands, even -1;
        // showBusinessFiles keeps the match for the NOTARIZED preview.
        businessFilePresenter.loadBusinessFiles(ixbelioId, BusinessSceneEnum.RECEIPT.getCode(), BusinessFileTypeEnum.RECEIPT.getCode(), true);

        // Uses the same REFUSED and NOTARIZED rule as showSupplyAsk, so those two statuses never
        // lock the buttons.
        boolean refusedOrFinish = SaveEvidenceStatusEnum.REFUSED == parseStatus(status) || SaveEvidenceStatusEnum.NOTARIZED == parseStatus(status);
        if (refusedOrFinish) {
            if (creationOperationTvDelete != null) creationOperationTvDelete.setEnabled(true);
            if (creationOperationTvRedo != null) creationOperationTvRedo.setEnabled(true);
        } else if (ixbelioId != -1 && (SaveEvidenceStatusEnum.PRE_PRISAZO == parseStatus(status) || SaveEvidenceStatusEnum.PAYING == parseStatus(status) || SaveEvidenceStatusEnum.PRE_AUDIT == parseStatus(status) || SaveEvidenceStatusEnum.CERTIFICATE == parseStatus(status))) {
            if (extraAskPresenter != null) extraAskPresenter.loadSupplementAsk(ixbelioId, true);
        }
    }

    @Override
    public void showLoading() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideLoading() {
        // Reloads the detail from page 1 through refreshProofs.
        refreshProofs();
    }

    @Override
    public void onRefreshFinished() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showBusinessFiles(List<BusinessFileV2Entity> files, String businessScene, String businessFileType) {
        // Keeps the first file whose scene and type are both RECEIPT, skipping null entries. If
        // nothing matches, the list is empty or files is null, receiptFile keeps its previous
        // value.
        if (files != null && files.size() > 0) {
            for (int i = 0, size = files.size(); i < size; i++) {
                if (files.get(i) != null && BusinessSceneEnum.RECEIPT.getCode().equals(files.get(i).getBusinessScene()) && BusinessFileTypeEnum.RECEIPT.getCode().equals(files.get(i).getBusinessFileType())) {
                    receiptFile = files.get(i);
                    break;
                }
            }
        }
    }

    // 侧滑菜单, 仅待存证状态下显示
    public SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // A menu item is added only for position 0, and only while the status is UN_PRISAZO.
        switch (position) {
            case 0:
                // The menu item is 90 dp wide and 88 dp high, both converted to pixels through
                // AppUtils.dpToPx.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext())
                        .setBackgroundColorResource(R.color.colorWarn)
                        .setText(getString(R.string.client_common_func_modify))
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(AppUtils.dpToPx(getApplicationContext(), 90))
                        .setHeight(AppUtils.dpToPx(getApplicationContext(), 88));
                rightMenu.setOrientation(LinearLayout.HORIZONTAL);
                // The status is checked again each time a menu is built, so a status that changes
                // after the menu was attached gets no item.
                if (SaveEvidenceStatusEnum.UN_PRISAZO == parseStatus(status)) {
                    rightMenu.addMenuItem(deleteItem);
                }
                break;
            default:
                // ignore
                break;
        }
    };

    // 响应侧滑菜单点击
    public SwipeMenuItemClickListener menuItemClickListener = menuBridge -> {
        // The menu is closed first, so it does not stay open behind the input dialog.
        menuBridge.closeMenu();
        // pos is the index of the tapped item within the menu, where 0 is the only item;
        // realPostion is the row's adapter position, used to index evidenceList.
        int pos = menuBridge.getPosition();
        int realPostion = menuBridge.getAdapterPosition();
        switch (pos) {
            case 0:
                if (SaveEvidenceStatusEnum.UN_PRISAZO == parseStatus(status)) {
                    // 弹出输入窗口，修改存证名称
                    if (modifyTitleDialog == null) {
                        modifyTitleDialog = new InputDialog();
                        modifyTitleDialog.configure(this, new NotaringFocusListener(this), new NotaringInputCleanupListener(this));

                        modifyTitleDialog.initialText = evidenceList.get(realPostion).getFileName();
                        // The rename callback keeps the row index, so the new name can be matched
                        // to the right entry of evidenceList.
                        modifyTitleDialog.callback = new NotaringRenameListener(this, realPostion);

                        modifyTitleDialog.show(getSupportFragmentManager(), "title_modify");
                    }
                }
                break;
        }
    };

    @Override
    public void onMessage(String message) {
        // Calls the one-argument showLoading from the base class, not the no-argument override in
        // this class that closes the screen.
        showLoading(message);
    }

    // ProofDetailPresenter reports its failures as showError
    @Override
    public void showError(int code, String extras, String message) { onRequestError(code, extras, message); }

    @Override
    public void onRequestError(int code, String extras, String message) {
        // Error code 10051 unlocks both buttons silently; every other code shows the server
        // message as a toast.
        if (code == 10051) {
            // 解除操作锁
            if (creationOperationTvDelete != null) creationOperationTvDelete.setEnabled(true);
            if (creationOperationTvRedo != null) creationOperationTvRedo.setEnabled(true);
        } else {
            showToast3(message);
        }
    }

    // 刷新详情
    public void refreshProofs() {
        // Going back to page 1 makes showProofDetail clear the list before adding the fresh
        // entries.
        pageIndex = 1;
        // 刷新存证包列表
        detailPresenter.loadProofDetail(packageId, true);
    }

    /**
     * Maps the raw status string to an enum value. Null, empty or unrecognised strings fall back
     * to UN_PRISAZO, so a missing status is handled as not yet notarized everywhere in this
     * class.
     */
    public final SaveEvidenceStatusEnum parseStatus(String packageStatus) {
        if (SaveEvidenceStatusEnum.UN_PRISAZO.getStatus().equals(packageStatus)) {
            return SaveEvidenceStatusEnum.UN_PRISAZO;
        } else if (SaveEvidenceStatusEnum.PAYING.getStatus().equals(packageStatus)) {
            return SaveEvidenceStatusEnum.PAYING;
        } else if (SaveEvidenceStatusEnum.PRE_AUDIT.getStatus().equals(packageStatus)) {
            return SaveEvidenceStatusEnum.PRE_AUDIT;
        } else if (SaveEvidenceStatusEnum.CERTIFICATE.getStatus().equals(packageStatus)) {
            return SaveEvidenceStatusEnum.CERTIFICATE;
        } else if (SaveEvidenceStatusEnum.REFUSED.getStatus().equals(packageStatus)) {
            return SaveEvidenceStatusEnum.REFUSED;
        } else if (SaveEvidenceStatusEnum.NOTARIZED.getStatus().equals(packageStatus)) {
            return SaveEvidenceStatusEnum.NOTARIZED;
        } else {
            return SaveEvidenceStatusEnum.UN_PRISAZO;
        }
    }

    /**
     * Does nothing if the title view is not bound; otherwise the title is drawn at 18 dp in fake
     * bold.
     */
    public final void setTitle(String title) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Every status shows the operation bar and the redo button. Delete is visible only in
     * PRE_AUDIT and REFUSED. In UN_PRISAZO the redo label depends on whether a ixbelio
     * exists (-1 or not).
     */
    public final void updateOperationButtons() {
        // 更新操作
        if (SaveEvidenceStatusEnum.UN_PRISAZO == parseStatus(status)) {
            // 待存证
            if (ixbelioId == -1) {
                creationOperationLl.setVisibility(View.VISIBLE);
                creationOperationTvDelete.setVisibility(View.GONE);
                creationOperationTvRedo.setVisibility(View.VISIBLE);
                creationOperationTvRedo.setTextColor(getResources().getColor(R.color.colorTextWhite));
                creationOperationTvRedo.setText(R.string.saving_proof_item_operation_4);
            } else {
                creationOperationLl.setVisibility(View.VISIBLE);
                creationOperationTvDelete.setVisibility(View.GONE);
                creationOperationTvDelete.setTextColor(getResources().getColor(R.color.colorTextWhite));
                creationOperationTvDelete.setText(R.string.client_common_func_delete);
                creationOperationTvRedo.setVisibility(View.VISIBLE);
                creationOperationTvRedo.setTextColor(getResources().getColor(R.color.colorTextWhite));
                creationOperationTvRedo.setText(R.string.base_edit_again);
            }
        } else if (SaveEvidenceStatusEnum.PAYING == parseStatus(status)) {
            // 待支付: (重新)支付
            creationOperationLl.setVisibility(View.VISIBLE);
            creationOperationTvDelete.setVisibility(View.GONE);
            creationOperationTvRedo.setVisibility(View.VISIBLE);
            creationOperationTvRedo.setTextColor(getResources().getColor(R.color.colorTextWhite));
            creationOperationTvRedo.setText(R.string.base_charge);
        } else if (SaveEvidenceStatusEnum.PRE_AUDIT == parseStatus(status)) {
            // 待补件
            creationOperationLl.setVisibility(View.VISIBLE);
            creationOperationTvDelete.setVisibility(View.VISIBLE);
            creationOperationTvDelete.setTextColor(getResources().getColor(R.color.colorTextWhite));
            creationOperationTvDelete.setText(R.string.client_common_func_delete);
            creationOperationTvRedo.setVisibility(View.VISIBLE);
            creationOperationTvRedo.setTextColor(getResources().getColor(R.color.colorTextWhite));
            creationOperationTvRedo.setText(R.string.ixbelio_status_pre_audit_op_1);
        } else if (SaveEvidenceStatusEnum.CERTIFICATE == parseStatus(status)) {
            // 可签收
            creationOperationLl.setVisibility(View.VISIBLE);
            creationOperationTvDelete.setVisibility(View.GONE);
            creationOperationTvRedo.setVisibility(View.VISIBLE);
            creationOperationTvRedo.setTextColor(getResources().getColor(R.color.colorTextWhite));
            creationOperationTvRedo.setText(R.string.ixbelio_status_certificated_op_1);
        } else if (SaveEvidenceStatusEnum.REFUSED ==  parseStatus(status)) {
            // 已拒绝
            creationOperationLl.setVisibility(View.VISIBLE);
            creationOperationTvDelete.setVisibility(View.VISIBLE);
            creationOperationTvDelete.setTextColor(getResources().getColor(R.color.colorTextWhite));
            creationOperationTvDelete.setText(R.string.client_common_func_delete);
            creationOperationTvRedo.setVisibility(View.VISIBLE);
            creationOperationTvRedo.setTextColor(getResources().getColor(R.color.colorTextWhite));
            creationOperationTvRedo.setText(R.string.ixbelio_status_refused_op_1);
        } else if (SaveEvidenceStatusEnum.NOTARIZED == parseStatus(status)) {
            // 已出证
            creationOperationLl.setVisibility(View.VISIBLE);
            creationOperationTvDelete.setVisibility(View.GONE);
            creationOperationTvRedo.setVisibility(View.VISIBLE);
            creationOperationTvRedo.setTextColor(getResources().getColor(R.color.colorTextWhite));
            creationOperationTvRedo.setText(R.string.ixbelio_status_notarized_op_1);
        } else {
            if (ixbelioId == -1) {
                creationOperationLl.setVisibility(View.VISIBLE);
                creationOperationTvDelete.setVisibility(View.GONE);
                creationOperationTvRedo.setVisibility(View.VISIBLE);
                creationOperationTvRedo.setTextColor(getResources().getColor(R.color.colorTextWhite));
                creationOperationTvRedo.setText(R.string.saving_proof_item_operation_4);
            } else {
                creationOperationLl.setVisibility(View.VISIBLE);
                creationOperationTvDelete.setVisibility(View.GONE);
                creationOperationTvDelete.setTextColor(getResources().getColor(R.color.colorTextWhite));
                creationOperationTvDelete.setText(R.string.client_common_func_delete);
                creationOperationTvRedo.setVisibility(View.VISIBLE);
                creationOperationTvRedo.setTextColor(getResources().getColor(R.color.colorTextWhite));
                creationOperationTvRedo.setText(R.string.base_edit_again);
            }
        }
    }

    /**
     * Picks the description prompt for the parsed status. Only REFUSED uses the reason, formatted
     * into its prompt, and a null or empty reason becomes the empty-field placeholder; for
     * example, initData passes null, so the placeholder shows until the detail response supplies
     * the real reason.
     */
    public final void updateDetailDesc(String reason) {
        if (SaveEvidenceStatusEnum.UN_PRISAZO == parseStatus(status)) {
            if (creationDetailDesc != null) creationDetailDesc.setText(R.string.client_creation_un_prisazo_prompt);
        } else if (SaveEvidenceStatusEnum.PAYING == parseStatus(status)) {
            // 待支付
            if (creationDetailDesc != null) creationDetailDesc.setText(R.string.client_creation_paying_prompt);
        } else if (SaveEvidenceStatusEnum.PRE_AUDIT == parseStatus(status)) {
            // 待补件
            if (creationDetailDesc != null) creationDetailDesc.setText(R.string.client_creation_pre_audit_prompt);
        } else if (SaveEvidenceStatusEnum.CERTIFICATE == parseStatus(status)) {
            // 待签收
            if (creationDetailDesc != null) creationDetailDesc.setText(R.string.client_creation_certificate_prompt);
        } else if (SaveEvidenceStatusEnum.REFUSED == parseStatus(status)) {
            // 已拒绝
            // 设置拒绝原因
            if (creationDetailDesc != null) creationDetailDesc.setText(getString(R.string.client_creation_refused_prompt, TextUtils.isEmpty(reason) ? getString(R.string.base_field_empty) : reason));
        } else if (SaveEvidenceStatusEnum.NOTARIZED == parseStatus(status)) {
            // 已出证
            if (creationDetailDesc != null) creationDetailDesc.setText(R.string.client_creation_notarized_prompt);
        } else {
            if (creationDetailDesc != null) creationDetailDesc.setText(R.string.client_creation_un_prisazo_prompt);
        }
    }
}
