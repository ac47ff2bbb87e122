/*
 * Lists the applicant people for an ixbelio application page by page, lets the user choose which
 * ones to include, and submits that choice before moving on to the note step. Results from the
 * applicant-list presenter arrive in showApplyUsers, which asks the detail presenter for the
 * record while it is still unknown. showIxbelioDetail then merges the record's applicant ids into
 * selectedApplyIds, the list that sets each row's select flag and enables the Next button. Row
 * swipe menus open the natural-person or legal-person form, or a delete confirmation; an edit
 * returning RESULT_OK, or a reported removed applicant id, reloads page 1. Next sends the selected
 * ids, plus prisazoId when known, to the submit presenter; showIxbelioTime opens step 4, and a
 * RESULT_OK from step 4 closes this screen with RESULT_OK.
 */
package com.gallatix.ubanquan.activity.ixbelio.prisazo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.dialog.DialogConfig;
import b.g.a.d.account.AccountTypeDialog;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.log.AppLog;
import app.ixbelio.apply.ApplyUserAdapter;
import app.ixbelio.apply.callback.ApplyUserListCallback;
import app.ixbelio.apply.callback.IxbelioApplyIdCallback;
import app.ixbelio.listeners.AddPersonClickListener;
import app.ixbelio.listeners.ApplyUserSelectListener;
import app.ixbelio.listeners.ClearApplyListListener;
import app.ixbelio.listeners.ClearPersonListListener;
import app.ixbelio.listeners.DeleteApplyUserListener;
import app.ixbelio.presenter.IxbelioDetailView;
import app.ixbelio.presenter.IxbelioTimeView;
import app.account.AppUtils;
import app.util.click.ClickThrottle;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.add_person.AddLegalPersonActivity;
import com.gallatix.ubanquan.activity.notarization.notarize.add_person.AddNaturalPersonActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.ApplyUserEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioDetailPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.IxbelioSubmitPresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.apply.IxbelioApplyUserDeletePresenter;
import com.gallatix.ubanquan.network.presenter.ixbelio.apply.IxbelioApplyUserListPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IxbelioStep3AddApplyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, ApplyUserListCallback, IxbelioDetailView, IxbelioApplyIdCallback, IxbelioTimeView {

    /**
     * Handles taps on a row's swipe menu; the menu position follows the order MySwipeMenuCreator
     * added the items, so 0 is modify and 1 is delete.
     */
    private class MyClickListener implements SwipeMenuItemClickListener {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            // 菜单在RecyclerView的Item中的Position：
            int menuPosition = menuBridge.getPosition();
            // RecyclerView的Item的position：
            int adapterPosition = menuBridge.getAdapterPosition();
            if (menuPosition == 0) {
                //修改
                ApplyUserEntity entity = applyUsers.get(adapterPosition);
                // Citizen type 1 opens the natural-person form and type 2 the legal-person form,
                // each given the row's id; any other type, or a null entry, does nothing.
                if (entity != null && entity.getCitizenType() == 1) {
                    //自然人
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", entity.getId());
                    // Request code 10011 makes onActivityResult reload page 1 when the form
                    // returns RESULT_OK.
                    navigateTo(bundle, AddNaturalPersonActivity.class, 10011);
                } else if (entity != null && entity.getCitizenType() == 2) {
                    //企业
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", entity.getId());
                    navigateTo(bundle, AddLegalPersonActivity.class, 10011);
                }
            } else if (menuPosition == 1) {
                //删除
                if (deleteDialog == null) {
                    // The confirmation dialog is built only while deleteDialog is null, and its
                    // callback is given the swiped row's adapterPosition along with this activity.
                    deleteDialog = new ThemedConfirmCancelDialog();
                    deleteDialog.setupParams(IxbelioStep3AddApplyActivity.this, null, new ClearPersonListListener(IxbelioStep3AddApplyActivity.this));
                    String title = getString(R.string.apply_person_delete_title);
                    String message = getString(R.string.apply_person_delete_message);
                    deleteDialog.title = title;
                    deleteDialog.message = message;
                    String cancelText = getString(R.string.apply_person_delete_cancel);
                    int cancelColor = getResources().getColor(R.color.dialog_cancel_text);
                    deleteDialog.cancelText = cancelText;
                    deleteDialog.cancelColor = cancelColor;
                    String confirmText = getString(R.string.apply_person_delete_confirm);
                    int confirmColor = getResources().getColor(R.color.dialog_delete_red);
                    deleteDialog.confirmText = confirmText;
                    deleteDialog.confirmColor = confirmColor;
                    deleteDialog.callback = new DeleteApplyUserListener(IxbelioStep3AddApplyActivity.this, adapterPosition);
                    deleteDialog.show(getSupportFragmentManager(), "delete_apply");
                }
            }
            AppLog.debug("菜单位置：" + menuPosition + "\n列表项位置：" + adapterPosition);
        }
    }

    /**
     * Builds the right-side swipe menu per row view type: view type 1 gets no menu, every other
     * type gets modify and delete items, each 72 by 77 dp with 12-size white text.
     */
    private class MySwipeMenuCreator implements SwipeMenuCreator {
        @Override
        public void onCreateMenu(final SwipeMenu leftMenu, final SwipeMenu rightMenu, final int viewType) {
            AppLog.debug("" + viewType);
            if (viewType == 1) {
                // 不需要创建
                return;
            }
            // 添加菜单项
            SwipeMenuItem delete = new SwipeMenuItem(getApplicationContext())
                    .setBackgroundColorResource(R.color.swipe_delete_red)
                    .setText(getString(R.string.action_delete))
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setWidth(AppUtils.dpToPx(getApplicationContext(), 72.0F))
                    .setHeight(AppUtils.dpToPx(getApplicationContext(), 77.0F));

            SwipeMenuItem modify = new SwipeMenuItem(getApplicationContext())
                    .setBackgroundColorResource(R.color.accent_orange)
                    .setText(getString(R.string.action_modify))
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setWidth(AppUtils.dpToPx(getApplicationContext(), 72.0F))
                    .setHeight(AppUtils.dpToPx(getApplicationContext(), 77.0F));

            rightMenu.setOrientation(0);
            // Adding modify before delete fixes their menu positions at 0 and 1, which
            // MyClickListener relies on.
            rightMenu.addMenuItem(modify);
            rightMenu.addMenuItem(delete);
        }
    }

    @BindView(R.id.sr_view)
    public VerticalSwipeRefreshLayout srlFresh;

    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;

    @BindView(R.id.component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    //数据相关
    public IxbelioApplyUserListPresenter applyUserListPresenter;

    //数据相关
    public IxbelioDetailPresenter detailPresenter;

    /**
     * Stays null until showIxbelioDetail runs; while null, each applicant-list response requests
     * the detail again.
     */
    public IxbelioDetailEntity prisazoDetail;

    public IxbelioApplyUserDeletePresenter applyUserDeletePresenter;

    public IxbelioSubmitPresenter submitPresenter;

    public ThemedConfirmCancelDialog deleteDialog;

    @BindView(R.id.ixbelio_next)
    public TextView ixbelioNext;


    @BindView(R.id.no_data)
    public View componentNoData;
    /**
     * Built once in initData over applyUsers, so loaded rows must be put into that list in place
     * and followed by notifyDataSetChanged.
     */
    public ApplyUserAdapter adapter;
    public SwipeMenuCreator swipeMenuCreator = new MySwipeMenuCreator();
    public SwipeMenuItemClickListener menuItemClickListener = new MyClickListener();
    /**
     * Ids of the applicants chosen for submission; it persists across page reloads, is reapplied
     * to every loaded row's select flag, and is sent as applyIdList.
     */
    public ArrayList<Long> selectedApplyIds = new ArrayList<>();
    /**
     * Stays -1 when no id extra was passed. It is then filled in by showIxbelioTime.
     */
    public long prisazoId;
    public String prisazoName;
    public List<ApplyUserEntity> applyUsers = new ArrayList<>();
    /**
     * 1-based page of the latest list request: onLoadMore raises it, refreshList resets it to 1,
     * and a failed load-more lowers it again.
     */
    public int pageNum = 1;
    public int counter;

    @Override
    public void onRequestFinished() {
        // Pairs with onMessage, which shows the loading indicator this hides.
        hideLoading();
    }

    @Override
    public void releaseResources(){
        // Each presenter from initView is detached; the null checks cover a call made before
        // initView has created them.
        if (applyUserListPresenter != null){
            applyUserListPresenter.detachView();
        }
        if (detailPresenter != null){
            detailPresenter.detachView();
        }
        if (applyUserDeletePresenter != null){
            applyUserDeletePresenter.detachView();
        }
        if (submitPresenter != null){
            submitPresenter.detachView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10011:
                //人员信息提交成功
                if (resultCode == RESULT_OK) {
                    refreshList();
                }
                break;
            case 10014:
                //申请信息填写成功
                detailPresenter.getIxbelioDetail(prisazoId, true);
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The pull spinner is stopped before the reload is requested rather than when rows arrive.
        if (srlFresh != null){
            srlFresh.setRefreshing(false);
        }
        refreshList();
    }

    @Override
    public void onLoadMore() {
        // Example: with page 1 shown, pageNum becomes 2 and page 2 is requested, and
        // showApplyUsers then appends instead of clearing.
        pageNum++;
        applyUserListPresenter.getApplyUserList(pageNum,true);
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ixbelio_step3_add_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null){
            tvComponentActionBarTitle.setText(R.string.title_apply_person_list);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // -1 marks a missing id. Submitting then leaves out prisazoId.
        prisazoId = getIntent().getLongExtra("id", -1);
        prisazoName = getIntent().getStringExtra("name");
        srlFresh.setOnRefreshListener(this);

        // The same load-more view is added as the list footer and registered as the view the list
        // updates while paging.
        MyLoadMoreView myLoadMoreView = new MyLoadMoreView(this);
        smrvListView.addFooterView(myLoadMoreView);
        smrvListView.setLoadMoreView(myLoadMoreView);

        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);
        smrvListView.setSwipeMenuCreator(swipeMenuCreator);
        smrvListView.setSwipeMenuItemClickListener(menuItemClickListener);

        // The adapter keeps a reference to applyUsers, so later loads change that list rather than
        // replacing the adapter.
        if (adapter == null) {
            adapter = new ApplyUserAdapter(applyUsers,new ApplyUserSelectListener(this));
            smrvListView.setAdapter(adapter);
        }

        // The empty view shows until the first page arrives; refreshList needs
        // applyUserListPresenter from initView, and Next starts disabled because nothing is
        // selected yet.
        showEmptyView(true);
        refreshList();
        updateNextButton();
    }

    @Override
    public void showApplyUsers(List<ApplyUserEntity> applyUserList, boolean hasMore) {
        if (srlFresh != null){
            srlFresh.setRefreshing(false);
        }
        if (applyUsers == null) {
            applyUsers = new ArrayList<>();
        }
        // Page 1 replaces the rows and later pages append, e.g. 20 rows then a page of 5 gives 25.
        if (pageNum <= 1){
            applyUsers.clear();
        }
        applyUsers.addAll(applyUserList);
        int size = applyUsers.size();
        // Select flags are recomputed for every row, not only the new page, so they always mirror
        // selectedApplyIds.
        for (int i = 0; i < size; i++) {
            if (selectedApplyIds != null && selectedApplyIds.contains(applyUsers.get(i).getId())) {
                applyUsers.get(i).setSelect(true);
            }else {
                applyUsers.get(i).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        // With more pages the list keeps auto-loading; on the last page the footer shows the
        // no-more-data text through loadMoreError.
        if (hasMore) {
            smrvListView.loadMoreFinish(false, true);
        } else {
            smrvListView.loadMoreFinish(true, false);
            smrvListView.loadMoreError(0, getString(R.string.list_no_more_data));
        }
        showEmptyView(applyUsers == null || applyUsers.size() < 1);
        //详情未加载时加载详情
        if (prisazoDetail == null) {
            // Outside a return from step 4, this is the only detail request, so the detail first
            // loads after a list response.
            detailPresenter.getIxbelioDetail(prisazoId, true);
        }
    }

    @Override
    public void showIxbelioDetail(IxbelioDetailEntity detail) {
        this.prisazoDetail = detail;
        // The merge runs only when the record lists at least one applicant; ids are added without
        // duplicates and never removed here, so choices made on this screen are kept.
        if (prisazoDetail != null && prisazoDetail.getPrisazoApplyVOList() != null && prisazoDetail.getPrisazoApplyVOList().size() > 0){
            //更新选择列表
            if (applyUsers != null){
                for (IxbelioDetailEntity.PrisazoApplyVOListBean prisazoApplyVOListBean : prisazoDetail.getPrisazoApplyVOList()) {
                    if (prisazoApplyVOListBean != null && !selectedApplyIds.contains(prisazoApplyVOListBean.getId())){
                        selectedApplyIds.add(prisazoApplyVOListBean.getId());
                    }
                }

                int size = applyUsers.size();
                for (int i = 0; i < size; i++) {
                    if (selectedApplyIds != null && selectedApplyIds.contains(applyUsers.get(i).getId())) {
                        applyUsers.get(i).setSelect(true);
                    }else {
                        applyUsers.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                updateNextButton();
            }
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onApplyIdLoaded(long id) {
        // The removed applicant's id is dropped from the selection before page 1 reloads, so it is
        // no longer submitted.
        if (selectedApplyIds != null && selectedApplyIds.contains(id)) {
            selectedApplyIds.remove(Long.valueOf(id));
        }
        showToast3(getString(R.string.apply_person_removed));
        refreshList();
    }

    @OnClick({
            R.id.ixbelio_add_apply,
            R.id.ixbelio_next,
            R.id.back})
    public void onViewClicked(View view) {
        // The throttle is created on first use; any click it rejects is ignored entirely.
        if (clickGuard == null){
            clickGuard = new ClickThrottle();
        }
        if (!clickGuard.isClickAllowed()){
            return;
        }
        switch (view.getId()) {
            case R.id.ixbelio_add_apply:
                //添加申请人
                if (addApplyTypeDialog == null) {
                    // The type-choice dialog is built only while addApplyTypeDialog is null;
                    // ClearApplyListListener goes into its config and AddPersonClickListener
                    // handles the chosen type.
                    addApplyTypeDialog = new AccountTypeDialog();
                    ClearApplyListListener callback = new ClearApplyListListener(this);
                    DialogConfig config = new DialogConfig();
                    config.styleId = R.style.CommonDialogTheme;
                    config.gravity = 80;
                    config.layoutId = R.layout.dialog_account_type;
                    config.mode = 3;
                    config.cancelable = false;
                    config.cancelOnTouchOutside = false;
                    config.fullScreen = false;
                    config.width = -1;
                    config.height = -2;
                    config.autoDismiss = false;
                    config.autoDismissDelay = 2000L;
                    config.extra = null;
                    config.listener = callback;
                    addApplyTypeDialog.config = config;
                    AddPersonClickListener listener = new AddPersonClickListener(this);
                    addApplyTypeDialog.listener = listener;
                    addApplyTypeDialog.show(getSupportFragmentManager(), "add_apply_type");
                }
                break;
            case R.id.ixbelio_next:
                //下一步

                //发起申请
                if (selectedApplyIds != null && selectedApplyIds.size() > 0) {
                    HashMap<String, Object> params = new HashMap<>();
                    // A new ixbelio has no id yet, so the key is left out and not sent as -1.
                    if (prisazoId != -1) {
                        params.put("prisazoId", prisazoId);
                    }
                    // applyIdList holds the selectedApplyIds list object itself, not a copy.
                    params.put("applyIdList", selectedApplyIds);
                    submitPresenter.updatePrisazo(params, true);
                } else {
                    // With nothing selected no request is made and the user is only prompted to
                    // choose an applicant.
                    showToast3(getString(R.string.apply_person_select_first));
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showIxbelioTime(long ixbelioId) {
        // Example: opened without an id extra and given 57 here, the bundle carries 57, prisazoId
        // becomes 57, and later submits send prisazoId 57.
        Bundle bundle = new Bundle();
        // An existing prisazoId takes precedence. A returned id is adopted only when none was
        // set, so later submits carry it.
        bundle.putLong("id", prisazoId != -1 ? prisazoId : ixbelioId);
        if (prisazoId == -1) {
            prisazoId = ixbelioId;
        }
        bundle.putString("name", prisazoName);
        // Request code 10014 routes step 4's result back to onActivityResult.
        navigateTo(bundle, IxbelioApplyStep4NoteActivity.class, 10014);
    }

    /**
     * Enables Next only while at least one applicant id is selected; it runs at init and after
     * each detail merge.
     */
    public final void updateNextButton() {
        if (selectedApplyIds != null && selectedApplyIds.size() > 0) {
            ixbelioNext.setEnabled(true);
        } else {
            ixbelioNext.setEnabled(false);
        }
    }

    /**
     * Always restarts at page 1, so showApplyUsers clears the rows before adding the response.
     */
    public void refreshList(){
        pageNum = 1;
        applyUserListPresenter.getApplyUserList(1, true);
    }

    /**
     * Exactly one of the list and the no-data view is visible after each call.
     */
    public final void showEmptyView(boolean show) {
        if (show) {
            smrvListView.setVisibility(View.GONE);
            componentNoData.setVisibility(View.VISIBLE);
        } else {
            smrvListView.setVisibility(View.VISIBLE);
            componentNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessage(String message) {
        // The presenter's message is shown as the loading text until onRequestFinished hides it.
        showLoading(message);
    }

    // IxbelioApplyUserDeleteCallback reports its failures as onRequestError
    @Override
    public void onRequestError(int i, String s, String errorMessage) { showError(i, s, errorMessage); }

    // IxbelioDetailPresenter and IxbelioSubmitPresenter report their failures as onRequestFailed
    @Override
    public void onRequestFailed(int i, String s, String errorMessage) { showError(i, s, errorMessage); }

    @Override
    public void showError(int i, String s, String errorMessage) {
        // A failed load-more of the applicant list (10021) steps the page back.
        if (i == 10021 && pageNum > 1) {
            // Example: page 3 fails, pageNum drops to 2 so the next load-more asks for page 3
            // again; any other error only shows the toast.
            pageNum--;
            smrvListView.loadMoreError(i, errorMessage);
        }
        showToast3(errorMessage);
    }

    /**
     * Creates the four presenters with this activity as their view; refreshList and the click and
     * result handlers use them, so they must exist before initData runs.
     */
    @Override
    public void initView() {
        detailPresenter = new IxbelioDetailPresenter(this);
        applyUserListPresenter = new IxbelioApplyUserListPresenter(this);
        applyUserDeletePresenter = new IxbelioApplyUserDeletePresenter(this);
        submitPresenter = new IxbelioSubmitPresenter(this);
    }

    public AccountTypeDialog addApplyTypeDialog = null;
    public ClickThrottle clickGuard;
}
