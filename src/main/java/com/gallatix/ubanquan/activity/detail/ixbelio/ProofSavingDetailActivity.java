/*
 * Shows one package of evidence files, with its save status, a status-specific description and a
 * swipeable file list. initData reads the package id and status from the Intent, sets up the
 * buttons and list, and asks ProofDetailPresenter to load the detail; showProofDetail receives the
 * result and redraws the title, status, buttons and list. The saveEvidenceStatus field, read
 * through parseStatus, decides which buttons, swipe-menu items, descriptions and actions are
 * offered. The redo button opens a charge screen or another screen with request codes 10020 or
 * 10018, and onActivityResult passes RESULT_OK back and closes. The delete, rename and per-file
 * delete dialogs are kept in fields and built only while their field is null.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.AppUtils;
import app.log.AppLog;
import app.ixbelio.listener.SavingPreviewClickListener;
import app.ixbelio.listener.SavingCleanupListener;
import app.ixbelio.listener.SavingDeleteListener;
import app.ixbelio.listener.SavingDialogCleanupListener;
import app.ixbelio.listener.SavingDeleteItemListener;
import app.ixbelio.listener.SavingFocusListener;
import app.ixbelio.listener.SavingInputCleanupListener;
import app.ixbelio.listener.SavingRenameListener;
import app.ixbelio.adapter.ProofFileAdapter;
import com.gallatix.ubanquan.activity.detail.ixbelio.BaseMvpActivity;
import app.ixbelio.presenter.IxbelioStatusView;
import app.ixbelio.view.ProofDetailView;
import app.dialog.choice.FullConfirmCancelDialog;
import app.dialog.input.InputDialog;
import app.util.click.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.charge.IxbelioKTVChargeActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;
import com.gallatix.ubanquan.activity.preview.PreviewDocActivity;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.gallatix.ubanquan.activity.preview.PreviewVideoGSYActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.EvidenceSiteEnum;
import com.gallatix.ubanquan.local_bean.enums.SaveEvidenceStatusEnum;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;
import com.gallatix.ubanquan.network.presenter.get_proof.ProofDetailPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.PackageModifyPresenter;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 公证包证据保全详情
 */
public class ProofSavingDetailActivity extends BaseMvpActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, ProofDetailView, IxbelioStatusView {
    /**
     * 标题栏标题控件
     */
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    /**
     * 下拉刷新布局容器
     */
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;

    /**
     * 默认状态布局
     */
    @BindView(R.id.component_no_data)
    public View componentNoData;

    /**
     * 列表视图
     */
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;

    /**
     * 创作通知-详情字段-状态
     */
    @BindView(R.id.creation_detail_status)
    public TextView creationDetailStatus;

    /**
     * 创作通知-详情字段-说明
     */
    @BindView(R.id.creation_detail_desc)
    public TextView creationDetailDesc;

    /**
     * 创作通知-操作区域
     */
    @BindView(R.id.creation_operation_ll)
    public LinearLayout creationOperationLl;

    /**
     * 创作通知-操作-删除
     */
    @BindView(R.id.creation_operation_tv_delete)
    public TextView creationOperationTvDelete;

    /**
     * 创作通知-操作-重试
     */
    @BindView(R.id.creation_operation_tv_redo)
    public TextView creationOperationTvRedo;

    /**
     * 证据详情业务逻辑处理工具类
     */
    public ProofDetailPresenter detailPresenter;

    /**
     * 公证包 - 修改标题/删除逻辑处理工具类
     */
    public PackageModifyPresenter packageModifyPresenter;

    /**
     * 防止快速连点策略
     */
    public ClickThrottle clickGuard;

    /**
     * 证据保全状态
     */
    public String saveEvidenceStatus;

    /**
     * 公证包ID
     */
    public String packageId;

    /**
     * 适配器
     */
    public ProofFileAdapter adapter;


    /**
     * 证据文件列表
     */
    public List<ProofFileEntity> fileList = evidenceList;

    /**
     * 收起键盘
     */
    public InputMethodManager inputMethodManager;

    /**
     * 初始化操作
     */
    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    /**
     * 获取布局ID
     *
     * @return 页面布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_proof_saving_detail;
    }

    /**
     * 初始化业务逻辑处理工具类
     */
    @Override
    public void initView() {
        // Both presenters take this activity as their view; loadFirstPage dereferences
        // detailPresenter, and releaseResources detaches both.
        detailPresenter = new ProofDetailPresenter(this);
        packageModifyPresenter = new PackageModifyPresenter(this);
    }

    /**
     * 延迟加载
     */
    @Override
    public void lazyLoad() {
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        // A fixed title shows until showProofDetail replaces it with the package name.
        if (Objects.nonNull(tvComponentActionBarTitle)) {
            tvComponentActionBarTitle.setText(R.string.ixbelio_detail_title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // Both extras are required: an empty id or status closes the page.
        packageId = getIntent().getStringExtra("id");
        saveEvidenceStatus = getIntent().getStringExtra("status");
        if (TextUtils.isEmpty(packageId)
                || TextUtils.isEmpty(saveEvidenceStatus)) {
            AppLog.error("");
            finish();
        }

        // Buttons first reflect the status passed in the Intent; showProofDetail redraws them from
        // the server's status.
        updateOperationButtons();

        if (Objects.nonNull(creationDetailStatus)) {
            // parseStatus maps any unmatched status to EVIDENCE_UNSAVED, so such a status shows
            // the unsaved description.
            creationDetailStatus.setText(parseStatus(saveEvidenceStatus).getDesc());
        }
        // Placeholder values until the detail arrives: " " is not empty for TextUtils.isEmpty, so
        // a failed package shows a blank reason rather than the unset-reason text, and an unsaved
        // one shows an expiry of "0".
        updateDescription(" ", "0");

        srlFresh.setOnRefreshListener(this);

        smrvListView.setHasFixedSize(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        smrvListView.setNestedScrollingEnabled(false);
        // The swipe menu is attached only here, and only for failed or unsaved packages; the
        // creator below still checks the status each time it builds a menu.
        if (SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED == parseStatus(saveEvidenceStatus)
                || SaveEvidenceStatusEnum.EVIDENCE_UNSAVED == parseStatus(saveEvidenceStatus)) {
            smrvListView.setSwipeMenuCreator(swipeMenuCreator);
            smrvListView.setSwipeMenuItemClickListener(menuItemClickListener);
        }

        // The adapter is built once and gets a preview listener for file taps; showProofDetail
        // refreshes it with notifyDataSetChanged.
        if (Objects.isNull(adapter)) {
            adapter = new ProofFileAdapter(fileList, new SavingPreviewClickListener(this));
            smrvListView.setAdapter(adapter);
        }

        loadFirstPage();
    }

    /**
     * Page counter: showProofDetail clears the list while this is 1 or less and appends when it is
     * higher; onLoadMore increments it and loadFirstPage resets it.
     */
    public int pageNumber = 1;

    /**
     * 下拉刷新数据重置
     */
    public void loadFirstPage() {
        // The reset must come before the request so the response replaces the list instead of
        // appending to it.
        pageNumber = 1;
        detailPresenter.loadProofDetail(packageId, true);
    }

    /**
     * 监听刷新动作
     */
    @Override
    public void onRefresh() {
        if (Objects.nonNull(srlFresh)) {
            // The pull spinner is hidden right away rather than when the response arrives;
            // showProofDetail hides it as well.
            srlFresh.setRefreshing(false);
        }

        loadFirstPage();
    }

    /**
     * 监听加载动作
     */
    @Override
    public void onLoadMore() {
        // Only advances the counter, so the next showProofDetail response is appended instead of
        // replacing the list.
        pageNumber++;
    }

    /**
     * 显示公证包详情
     *
     * @param entity
     */
    @Override
    public void showProofDetail(ProofDetailEntity entity) {
        if (Objects.nonNull(tvComponentActionBarTitle)) {
            // The server's package name replaces the fixed title; size and bold are set again to
            // match initData.
            tvComponentActionBarTitle.setText(entity.getName());
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // The server's status replaces the Intent's, and the buttons, status text and description
        // are redrawn from it.
        saveEvidenceStatus = entity.getSaveEvidenceStatus();
        updateOperationButtons();

        if (Objects.nonNull(creationDetailStatus)) {
            creationDetailStatus.setText(parseStatus(saveEvidenceStatus).getDesc());
        }

        // 刷新操作区域描述文案
        updateDescription(entity.getRefusedReason(), entity.getExpireDate());

        // 重置刷新布局状态
        if (Objects.nonNull(srlFresh)) {
            srlFresh.setRefreshing(false);
        }

        // Example: a page-1 response with 3 files clears the list and leaves 3; if pageNumber is 2
        // and 2 more arrive, the list grows to 5. A null file list adds nothing.
        if (Objects.isNull(fileList)) {
            fileList = new ArrayList<>();
        }
        if (pageNumber <= 1) {
            fileList.clear();
        }
        fileList.addAll(Objects.nonNull(entity.getEvidenceVOList()) ? entity.getEvidenceVOList() : new ArrayList<>());

        // 列表为空时恢复重试按钮
        if (fileList.size() <= 0) {
            // With no files, redo is enabled again; in the failed state, the redo handler shows a
            // toast for an empty list instead of navigating.
            creationOperationTvRedo.setEnabled(true);
        }

        // 刷新列表显示
        adapter.notifyDataSetChanged();
        smrvListView.loadMoreFinish(true, false);
        smrvListView.loadMoreError(0, getString(R.string.network_error_loading));

        // 默认视图区域显示
        final boolean isEmpty = Objects.isNull(fileList) || fileList.size() <= 0;
        smrvListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * 监听按钮点击事件
     *
     * @param view 有效的按钮控件
     */
    @OnClick({R.id.action_bar_ib_action, R.id.creation_operation_tv_delete, R.id.creation_operation_tv_redo, R.id.tv_component_action_bar_title})
    public void onViewClicked(final View view) {
        // 快速连点判断
        if (Objects.isNull(clickGuard)) {
            // One throttle, created lazily, guards all four bound views; a rejected click does
            // nothing. Clicks on the title pass the throttle but match no case below.
            clickGuard = new ClickThrottle();
        }
        if (!clickGuard.isClickAllowed()) {
            return;
        }

        switch (view.getId()) {
            case R.id.action_bar_ib_action:
                finish();
                break;
            case R.id.creation_operation_tv_delete: {
                // The dialog is built and shown only while the field is null, so a second tap
                // while the field holds a dialog does nothing.
                if (Objects.isNull(deleteHintDialog)) {
                    deleteHintDialog = new FullConfirmCancelDialog();
                    deleteHintDialog.setupParams(this, null, new SavingCleanupListener(this));

                    deleteHintDialog.title = this.getString(R.string.sure_delete);
                    deleteHintDialog.message = this.getString(R.string.delete_package_msg);
                    deleteHintDialog.cancelText = this.getString(R.string.app_button_negative);
                    deleteHintDialog.cancelColor = this.getResources().getColor(R.color.colorTextSecondary);
                    deleteHintDialog.confirmText = this.getString(R.string.button_delete);
                    deleteHintDialog.confirmColor = this.getResources().getColor(R.color.colorWarning);

                    // Confirming is handled by SavingDeleteListener, and the setupParams listener
                    // receives this activity for cleanup.
                    deleteHintDialog.callback = new SavingDeleteListener(this);
                    deleteHintDialog.show(this.getSupportFragmentManager(), "delete_hint");
                }
            }
            break;
            case R.id.creation_operation_tv_redo:
                // Failed packages go to the charge screen, but only with at least one file. Redo
                // stays disabled until onActivityResult gets code 10020, which blocks a second
                // launch. Unsaved packages open IxbelioKTVActivity instead, and any other status
                // does nothing here.
                if (SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED == parseStatus(saveEvidenceStatus)) {
                    if (Objects.isNull(fileList) || fileList.size() < 1) {
                        showToast(this.getString(R.string.ixbelio_payment_empty_content));
                        return;
                    }

                    if (Objects.nonNull(creationOperationTvRedo)) {
                        creationOperationTvRedo.setEnabled(false);
                    }

                    final Bundle bundle = new Bundle();
                    bundle.putString("packageId", packageId);
                    navigateTo(bundle, IxbelioKTVChargeActivity.class, 10020);
                } else if (SaveEvidenceStatusEnum.EVIDENCE_UNSAVED == parseStatus(saveEvidenceStatus)) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("id", packageId);
                    navigateTo(bundle, IxbelioKTVActivity.class, 10018);
                }
                break;
        }
    }

    /**
     * 返回成功结果并关闭页面
     */
    @Override
    public void showIxbelioEmpty() {
        // Tells the caller with RESULT_OK before closing.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 恢复重试按钮并重新加载
     */
    @Override
    public void showIxbelioEmptyRetry() {
        // Redo is re-enabled, then the detail is reloaded from page 1.
        creationOperationTvRedo.setEnabled(true);

        loadFirstPage();
    }

    /**
     * 显示等待视图
     *
     * @param msg 等待信息
     */
    @Override
    public void showLoadingDialog(final String msg) {
        showLoading(msg);
    }

    /**
     * 关闭等待视图
     */
    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    /**
     * 重新加载详情数据
     */
    @Override
    public void hideLoading() {
        // Reloads the detail from page 1; the loading dialog itself is dismissed by
        // hideLoadingDialog.
        loadFirstPage();
    }

    // ProofDetailPresenter reports its failures as showError
    @Override
    public void showError(int errorCode, String errorTag, String errorDesc) { showRequestError(errorCode, errorTag, errorDesc); }

    /**
     * 服务端报错处理机制
     *
     * @param errorCode 错误码
     * @param errorTag  错误标识
     * @param errorDesc 错误描述
     */
    @Override
    public void showRequestError(final int errorCode, final String errorTag, final String errorDesc) {
        // Only the description is shown; the code and tag are not used.
        showToast(errorDesc);
    }

    /**
     * 更新描述内容
     */
    public final void updateDescription(String refuseReason, String expDate) {
        // Picks the description from the status. Failed shows the refusal reason, or the
        // unset-reason text when it is null or "". Unsaved, and any status not matched below (such
        // as PRE_EVIDENCE_SAVE), shows the expiry date, or "0" when it is null or "". Saving and
        // saved use fixed texts. Each branch skips the update when the view is not bound.
        if (SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED == parseStatus(saveEvidenceStatus)) {
            if (Objects.nonNull(creationDetailDesc)) {
                creationDetailDesc.setText(this.getString(R.string.ixbelio_detail_failed_desc, TextUtils.isEmpty(refuseReason) ? this.getString(R.string.evidence_status_reason_unset) : refuseReason));
            }
        } else if (SaveEvidenceStatusEnum.EVIDENCE_UNSAVED == parseStatus(saveEvidenceStatus)) {
            if (Objects.nonNull(creationDetailDesc)) {
                creationDetailDesc.setText(this.getString(R.string.ixbelio_detail_unsave_desc, TextUtils.isEmpty(expDate) ? "0" : expDate));
            }
        } else if (SaveEvidenceStatusEnum.EVIDENCE_SAVING == parseStatus(saveEvidenceStatus)) {
            if (Objects.nonNull(creationDetailDesc)) {
                creationDetailDesc.setText(R.string.ixbelio_detail_saving_desc);
            }
        } else if (SaveEvidenceStatusEnum.EVIDENCE_SAVED == parseStatus(saveEvidenceStatus)) {
            if (Objects.nonNull(creationDetailDesc)) {
                creationDetailDesc.setText(R.string.ixbelio_detail_saved_desc);
            }
        } else {
            if (Objects.nonNull(creationDetailDesc)) {
                creationDetailDesc.setText(this.getString(R.string.ixbelio_detail_unsave_desc, TextUtils.isEmpty(expDate) ? "0" : expDate));
            }
        }
    }

    /**
     * 状态转换
     *
     * @param status
     */
    public final SaveEvidenceStatusEnum parseStatus(String status) {
        // The status is compared against each enum value's getStatus() in turn; a null or
        // unmatched status reaches the final branch and counts as EVIDENCE_UNSAVED.
        if (SaveEvidenceStatusEnum.EVIDENCE_UNSAVED.getStatus().equals(status)) {
            return SaveEvidenceStatusEnum.EVIDENCE_UNSAVED;
        } else if (SaveEvidenceStatusEnum.PRE_EVIDENCE_SAVE.getStatus().equals(status)) {
            return SaveEvidenceStatusEnum.PRE_EVIDENCE_SAVE;
        } else if (SaveEvidenceStatusEnum.EVIDENCE_SAVING.getStatus().equals(status)) {
            return SaveEvidenceStatusEnum.EVIDENCE_SAVING;
        } else if (SaveEvidenceStatusEnum.EVIDENCE_SAVED.getStatus().equals(status)) {
            return SaveEvidenceStatusEnum.EVIDENCE_SAVED;
        } else if (SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED.getStatus().equals(status)) {
            return SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED;
        } else {
            return SaveEvidenceStatusEnum.EVIDENCE_UNSAVED;
        }
    }

    /**
     * 重试/删除按钮状态更新
     */
    public final void updateOperationButtons() {
        // Failed shows delete and redo (labelled redo) and enables redo. Unsaved shows delete and
        // redo (labelled new) and leaves redo's enabled state unchanged. All other statuses hide
        // the whole operation area.
        if (SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED == parseStatus(saveEvidenceStatus)) {
            creationOperationLl.setVisibility(View.VISIBLE);

            creationOperationTvDelete.setVisibility(View.VISIBLE);
            creationOperationTvDelete.setTextColor(getResources().getColor(R.color.white));
            creationOperationTvDelete.setText(R.string.button_delete);

            creationOperationTvRedo.setVisibility(View.VISIBLE);
            creationOperationTvRedo.setTextColor(getResources().getColor(R.color.white));
            creationOperationTvRedo.setText(R.string.button_proof_redo);

            creationOperationTvRedo.setEnabled(true);
        } else if (SaveEvidenceStatusEnum.EVIDENCE_UNSAVED == parseStatus(saveEvidenceStatus)) {
            creationOperationLl.setVisibility(View.VISIBLE);

            creationOperationTvDelete.setVisibility(View.VISIBLE);
            creationOperationTvDelete.setTextColor(getResources().getColor(R.color.white));
            creationOperationTvDelete.setText(R.string.button_delete);

            creationOperationTvRedo.setVisibility(View.VISIBLE);
            creationOperationTvRedo.setTextColor(getResources().getColor(R.color.white));
            creationOperationTvRedo.setText(R.string.button_proof_new);
        } else {
            creationOperationLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For the charge screen, redo is re-enabled whatever the result; only RESULT_OK is passed
        // back and closes the page.
        if (requestCode == 10020) {
            if (Objects.nonNull(creationOperationTvRedo)) {
                creationOperationTvRedo.setEnabled(true);
            }

            if (RESULT_OK == resultCode) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == 10018) {
            // The IxbelioKTVActivity result closes this page only on RESULT_OK.
            if (RESULT_OK == resultCode) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * 侧滑菜单构造器
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        /**
         * 构建侧滑菜单项
         */
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu,
                                 int viewType) {
            // Only view type 0 gets menu items. The status is read when the menu is built: failed
            // gives only delete at index 0; unsaved gives rename at index 0 and delete at index 1.
            // Items are 72dp and 90dp wide and 88dp high.
            switch (viewType) {
                case 0:
                    final SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext())
                            .setBackgroundColorResource(R.color.colorPrimary)
                            .setText(getString(R.string.button_delete))
                            .setTextColor(Color.WHITE)
                            .setTextSize(16)
                            .setWidth(AppUtils.dpToPx(getApplicationContext(), 72))
                            .setHeight(AppUtils.dpToPx(getApplicationContext(), 88));

                    final SwipeMenuItem renameItem = new SwipeMenuItem(getApplicationContext())
                            .setBackgroundColorResource(R.color.colorRed)
                            .setText(getString(R.string.profile_edit))
                            .setTextColor(Color.WHITE)
                            .setTextSize(16)
                            .setWidth(AppUtils.dpToPx(getApplicationContext(), 90))
                            .setHeight(AppUtils.dpToPx(getApplicationContext(), 88));
                    // onItemClick below relies on this index order, so a change in addMenuItem
                    // order must be matched there.
                    swipeRightMenu.setOrientation(LinearLayout.HORIZONTAL);
                    if (SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED == parseStatus(saveEvidenceStatus)) {
                        swipeRightMenu.addMenuItem(deleteItem);
                    } else if (SaveEvidenceStatusEnum.EVIDENCE_UNSAVED == parseStatus(saveEvidenceStatus)) {
                        swipeRightMenu.addMenuItem(renameItem);
                        swipeRightMenu.addMenuItem(deleteItem);
                    }
                    break;
            }
        }
    };

    /**
     * 监听菜单处理
     */
    public SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        /**
         * 每个条目的菜单被点击。
         */
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before the action, so the row is back in place when a dialog
            // opens.
            menuBridge.closeMenu();

            // getPosition is the menu item's index, matched against the order in which
            // swipeMenuCreator added the items; getAdapterPosition is the file row.
            final int direction = menuBridge.getPosition();
            final int position = menuBridge.getAdapterPosition();
            switch (direction) {
                // The status is checked again because index 0 means different items in the two
                // states.
                case 0: // 保全失败时为删除，未保全时为重命名
                    if (SaveEvidenceStatusEnum.EVIDENCE_SAVE_FAILED == parseStatus(saveEvidenceStatus)) {
                        showDeleteHint(ProofSavingDetailActivity.this, position);
                    } else if (SaveEvidenceStatusEnum.EVIDENCE_UNSAVED == parseStatus(saveEvidenceStatus)) {
                        if (Objects.isNull(titleModifyDialog)) {
                            titleModifyDialog = new InputDialog();
                            titleModifyDialog.configure(ProofSavingDetailActivity.this, new SavingFocusListener(ProofSavingDetailActivity.this), new SavingInputCleanupListener(ProofSavingDetailActivity.this));
                            // The dialog opens with the tapped file's current name, and the rename
                            // listener gets the same row position.
                            titleModifyDialog.initialText = fileList.get(position).getFileName();
                            titleModifyDialog.callback = new SavingRenameListener(ProofSavingDetailActivity.this, position);
                            titleModifyDialog.show(ProofSavingDetailActivity.this.getSupportFragmentManager(), "title_modify");
                        }
                    }
                    break;
                case 1: // 删除
                    // Index 1 exists only in the unsaved menu, where it is delete.
                    if (SaveEvidenceStatusEnum.EVIDENCE_UNSAVED == parseStatus(saveEvidenceStatus)) {
                        showDeleteHint(ProofSavingDetailActivity.this, position);
                    }
                    break;
            }
        }
    };

    /**
     * 显示删除提示内容
     *
     * @param position
     */
    public static void showDeleteHint(final ProofSavingDetailActivity self, final int position) {
        // Static with an explicit activity so the listener classes can call it too; it shows a
        // dialog only while itemDeleteHintDialog is null. With 0 or 1 file, the message is
        // delete_proof_file and cancel is labelled cancel; with 2 or more files, they are
        // delete_proof_pack and app_button_negative.
        if (Objects.isNull(self.itemDeleteHintDialog)) {
            self.itemDeleteHintDialog = new FullConfirmCancelDialog();
            self.itemDeleteHintDialog.setupParams(self, null, new SavingDialogCleanupListener(self));

            self.itemDeleteHintDialog.title = self.getString(R.string.sure_delete);
            self.itemDeleteHintDialog.message = self.getString(
                    (Objects.isNull(self.fileList) || self.fileList.size() <= 1)
                            ? R.string.delete_proof_file
                            : R.string.delete_proof_pack);
            self.itemDeleteHintDialog.cancelText = self.getString((Objects.isNull(self.fileList) || self.fileList.size() <= 1)
                    ? R.string.cancel
                    : R.string.app_button_negative);
            self.itemDeleteHintDialog.cancelColor = self.getResources().getColor(R.color.colorTextSecondary);
            self.itemDeleteHintDialog.confirmText = self.getString(R.string.button_delete);
            self.itemDeleteHintDialog.confirmColor = self.getResources().getColor(R.color.colorWarning);

            // Confirming is handled by SavingDeleteItemListener with the row position captured
            // when the dialog was built.
            self.itemDeleteHintDialog.callback = new SavingDeleteItemListener(self, position);
            self.itemDeleteHintDialog.show(self.getSupportFragmentManager(), "item_delete_hint");
        }
    }

    /**
     * 公证包 - 重命名对话框
     */
    public InputDialog titleModifyDialog;

    /**
     * 公证包 - 删除对话框
     */
    public FullConfirmCancelDialog deleteHintDialog;

    /**
     * 公证包文件 - 删除对话框
     */
    public FullConfirmCancelDialog itemDeleteHintDialog;

    /**
     * 释放资源文件逻辑处理
     */
    @Override
    public void releaseResources() {
        // Null checks cover the case where the presenters were never created; detaching stops them
        // from calling back into this view.
        if (Objects.nonNull(detailPresenter)) {
            detailPresenter.detachView();
        }
        if (Objects.nonNull(packageModifyPresenter)) {
            packageModifyPresenter.detachView();
        }
    }

    /**
     * 打开预览页
     *
     * @param self
     * @param entity
     */
    public static void openPreview(ProofSavingDetailActivity self, final ProofFileEntity entity) {
        Bundle bundle;
        Class<?> clazz;
        // Document evidence opens the document preview with the path and format. Video evidence
        // opens the video preview with the path and the environment's bucket suffix. Any other or
        // unknown site falls back to the image preview with the same two values.
        if (EvidenceSiteEnum.DOCUMENT_EVIDENCE.getStatus().equals(entity.getEvidenceSite())) {
            bundle = new Bundle();
            bundle.putString("hash", entity.getPath());
            bundle.putString("web_type", entity.getFormat());
            clazz = PreviewDocActivity.class;
        } else if (EvidenceSiteEnum.VIDEO_EVIDENCE.getStatus().equals(entity.getEvidenceSite())) {
            bundle = new Bundle();
            bundle.putString("hash", entity.getPath());
            bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
            clazz = PreviewVideoGSYActivity.class;
        } else {
            bundle = new Bundle();
            bundle.putString("hash", entity.getPath());
            bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
            clazz = PreviewImageActivity.class;
        }
        // Request code -1 is not one of the codes handled in onActivityResult.
        self.navigateTo(bundle, clazz, -1);
    }
}
