package com.gallatix.ubanquan.activity.mine.copyright;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ixbelio.creation.CreationAdapter;
import app.base.BaseActivity;
import app.copyright.listener.CreationEntityClickListener;
import app.copyright.listener.CreationStatusListener;
import app.copyright.listener.CreationTypeListener;
import app.copyright.listener.StatusDialogDismissListener;
import app.copyright.listener.TypeDialogDismissListener;
import app.display.StatusBarUtils;
import app.popup.CreationStatusPopup;
import app.popup.CreationTypePopup;
import app.ui.clickguard.ClickDebouncer;
import app.account.AppUtils;
import app.creation.view.CreationListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewDocumentActivity;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewImageActivity;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewOtherActivity;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewVideoActivity;
import com.gallatix.ubanquan.activity.detail.saved.CreationDetailPreviewVoiceActivity;
import com.gallatix.ubanquan.activity.detail.saving.CreationDetailActivity;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CopyrightCreationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, CreationListView {

    /**
     * onViewClicked treats null as "no status popup" and shows one. Any non-null value makes the
     * next tap dismiss it instead.
     */
    public app.popup.CreationStatusPopup statusPopup;
    /**
     * Same show-or-dismiss toggle as statusPopup, but for the work-type popup.
     */
    public app.popup.CreationTypePopup typePopup;

    /**
     * 标题名称
     */
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    /**
     * 状态
     */
    @BindView(R.id.create_iv_status)
    public ImageView createIvStatus;
    @BindView(R.id.create_tv_status)
    public TextView createTvStatus;
    /**
     * 作品类型
     */
    @BindView(R.id.create_iv_type)
    public ImageView createIvType;
    @BindView(R.id.create_tv_type)
    public TextView createTvType;
    /**
     * 蒙板
     */
    @BindView(R.id.cover)
    public View cover;
    /**
     * 列表 暂无数据
     */
    @BindView(R.id.component_no_data)
    public View componentNoData;
    /**
     * 列表
     */
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    /**
     * 创作状态Tab
     */
    @BindView(R.id.create_rl_status)
    public RelativeLayout createRlStatus;
    /**
     * 状态选择
     */
    @BindView(R.id.create_v_status_selected)
    public View createVStatusSelected;
    @BindView(R.id.create_v_type_selected)
    public View createVTypeSelected;

    /**
     * Created in initView and used by every page request, so initView must run before initData.
     */
    public CreationPresenter creationPresenter;
    /**
     * Mapped to a status code for each request. ALL sends null.
     */
    public CreationStatusEnum statusFilter = CreationStatusEnum.ALL;
    /**
     * ALL sends null as the type. Any other value sends its getName().
     */
    public CreationTypeEnum typeFilter = CreationTypeEnum.ALL;

    /**
     * Handed to the adapter in initData and changed in place by showCreations, followed by
     * notifyDataSetChanged.
     */
    public List<CreationEntity> creations = new ArrayList<>();
    public CreationAdapter adapter;
    /**
     * Ten items are requested per page. pageIndex is 1-based.
     */
    public int pageSize = 10;
    public int pageIndex = 1;

    @Override
    public void releaseResources() {
        // Detaches this view from the presenter and dismisses any open popup.
        if (creationPresenter != null) {
            creationPresenter.detachView();
        }
        dismissStatusPopup();
        dismissTypePopup();
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.create_v_status, R.id.component_action_bar, R.id.cover, R.id.create_v_type})
    public void onViewClicked(View view) {
        // The debouncer is created on first use. A tap it rejects is ignored entirely.
        if (clickFilter == null) {
            clickFilter = new ClickDebouncer();
        }
        if (!clickFilter.isAllowedClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.create_v_status:
                // Only one popup is open at a time: the other is dismissed before this one is
                // toggled.
                dismissTypePopup();
                if (statusPopup == null) {
                    showFilterPopup(true);
                } else {
                    dismissStatusPopup();
                }
                break;
            case R.id.create_v_type:
                dismissStatusPopup();
                if (typePopup == null) {
                    showFilterPopup(false);
                } else {
                    dismissTypePopup();
                }
                break;
            case R.id.component_action_bar:
            // Tapping the action bar or the cover closes both popups.
            case R.id.cover:
                dismissStatusPopup();
                dismissTypePopup();
                break;
        }
    }

    public final void dismissStatusPopup() {
        if (statusPopup != null) {
            statusPopup.dismiss();
        }
    }

    public final void dismissTypePopup() {
        if (typePopup != null) {
            typePopup.dismiss();
        }
    }

    public final void showFilterPopup(boolean isStatus) {
        // The tab underline is updated before the popup appears, so the active tab matches the
        // popup.
        updateTabState(isStatus);
        if (isStatus) {
            // 显示状态选择弹窗
            setArrowImage(createIvStatus, true);
            setArrowImage(createIvType, false);
            // Status options in display order.
            ArrayList<CreationStatusEnum> statuses = new ArrayList<>();
            statuses.add(CreationStatusEnum.ALL);
            statuses.add(CreationStatusEnum.DEFAULT);
            statuses.add(CreationStatusEnum.SUCCESS);
            statuses.add(CreationStatusEnum.FAILURE);
            // A popup is created and shown only when none exists. The current filter is passed in
            // as the preselected entry.
            if (statusPopup == null) {
                statusPopup = new CreationStatusPopup(getApplicationContext(), statuses, statusFilter, new CreationStatusListener(this), new StatusDialogDismissListener(this));
                // The popup sits below the top of the screen by 92dp plus the status bar height.
                // For example, if 92dp converts to 276px and the status bar is 72px, the y offset
                // is 348px.
                statusPopup.showAtLocation(createRlStatus, Gravity.TOP, 0, AppUtils.dpToPx(getApplicationContext(), 92.0F) + StatusBarUtils.getStatusBarHeight(getApplicationContext()));
                // The cover appears behind the popup, and tapping it dismisses both popups.
                if (cover != null) {
                    cover.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 显示类型选择弹窗
            setArrowImage(createIvStatus, false);
            setArrowImage(createIvType, true);
            // Type options in display order.
            ArrayList<CreationTypeEnum> types = new ArrayList<>();
            types.add(CreationTypeEnum.ALL);
            types.add(CreationTypeEnum.TEXT);
            types.add(CreationTypeEnum.PNG);
            types.add(CreationTypeEnum.AVI);
            types.add(CreationTypeEnum.AUDIO);
            types.add(CreationTypeEnum.OTHER);
            if (typePopup == null) {
                // Built and placed in the same way as the status popup, with typeFilter as the
                // current choice.
                typePopup = new CreationTypePopup(getApplicationContext(), types, typeFilter, new CreationTypeListener(this), new TypeDialogDismissListener(this));
                typePopup.showAtLocation(createRlStatus, Gravity.TOP, 0, AppUtils.dpToPx(getApplicationContext(), 92.0F) + StatusBarUtils.getStatusBarHeight(getApplicationContext()));
                if (cover != null) {
                    cover.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.mine_menu_copyright_creation);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // A pull gesture calls onRefresh on this activity.
        srlFresh.setOnRefreshListener(this);

        // The same footer view serves as both the list footer and the load-more indicator.
        MyLoadMoreView loadMoreView = new MyLoadMoreView(getApplicationContext());
        smrvListView.addFooterView(loadMoreView);
        smrvListView.setLoadMoreView(loadMoreView);
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        smrvListView.setNestedScrollingEnabled(false);
        // Scrolling to the end calls onLoadMore.
        smrvListView.setLoadMoreListener(this);
        // The adapter is built only once, around the creations list it shares with this activity.
        if (adapter == null) {
            adapter = new CreationAdapter(creations, new CreationEntityClickListener(this));
            smrvListView.setAdapter(adapter);
        }
        // The first page is requested, then the status tab is highlighted.
        loadFirstPage();
        updateTabState(true);
    }

    /**
     * Resets to page 1 and requests it with the current filters. Status maps ALL to null, DEFAULT
     * to "d", SUCCESS to "s", and anything else to "f". For example, SUCCESS with type PNG calls
     * loadCreations(1, 10, "s", PNG.getName(), true).
     */
    public void loadFirstPage() {
        pageIndex = 1;
        String status;
        if (statusFilter == CreationStatusEnum.ALL) {
            status = null;
        } else if (statusFilter == CreationStatusEnum.DEFAULT) {
            status = "d";
        } else if (statusFilter == CreationStatusEnum.SUCCESS) {
            status = "s";
        } else {
            status = "f";
        }
        creationPresenter.loadCreations(pageIndex, pageSize, status, CreationTypeEnum.ALL == typeFilter ? null : typeFilter.getName(), true);
    }

    @Override
    public void showMessage(String message) {
        // A presenter message is shown as the loading indicator's text.
        showLoading(message);
    }

    @Override
    public void onLoadingHidden() {
        dismissLoading();
    }

    @Override
    public void onRefresh() {
        if (srlFresh != null) {
            // The pull spinner stops right away, before the reload request goes out.
            srlFresh.setRefreshing(false);
        }
        loadFirstPage();
    }

    @Override
    public void showCreations(List<CreationEntity> creations, boolean hasMore) {
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }
        // If a new list is created here, it is not the one the adapter was built with.
        if (this.creations == null) {
            this.creations = new ArrayList<>();
        }
        // Page 1 replaces the contents, and later pages append. For example, 10 items on page 1
        // plus 4 on page 2 with hasMore false leaves 14 items and the footer showing the no-more
        // text.
        if (pageIndex <= 1) {
            this.creations.clear();
        }
        this.creations.addAll(creations);
        adapter.notifyDataSetChanged();
        smrvListView.loadMoreFinish(!hasMore, hasMore);
        if (!hasMore) {
            // When there are no more pages, the footer switches to the no-more-data text through
            // loadMoreError with code 0.
            smrvListView.loadMoreError(0, getString(R.string.load_more_nomore));
        }

        // An empty result hides the list and shows the no-data view. Otherwise the reverse
        // happens.
        boolean noData = this.creations == null || this.creations.size() <= 0;
        smrvListView.setVisibility(noData ? android.view.View.GONE
                : android.view.View.VISIBLE);
        componentNoData.setVisibility(noData ? android.view.View.VISIBLE
                : android.view.View.GONE);
    }

    @Override
    public void showError(int errorType, String errorCode, String errorMessage) {
        // This rolls back the increment made in onLoadMore, so the next scroll retries the same
        // page. For example, a failure on page 3 sets pageIndex back to 2. A failure on page 1
        // leaves it at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        showToast3(errorMessage);
    }

    @Override
    public void onLoadMore() {
        // pageIndex is advanced before the request is sent, and showError steps it back on failure.
        pageIndex++;
        // Same status mapping as loadFirstPage. The two must stay in step, or later pages would
        // use a different filter than page 1.
        String status;
        if (statusFilter == CreationStatusEnum.ALL) {
            status = null;
        } else if (statusFilter == CreationStatusEnum.DEFAULT) {
            status = "d";
        } else if (statusFilter == CreationStatusEnum.SUCCESS) {
            status = "s";
        } else {
            status = "f";
        }
        creationPresenter.loadCreations(pageIndex, pageSize, status, typeFilter == CreationTypeEnum.ALL ? null : typeFilter.getName(), true);
    }

    /**
     * Shows the underline for the chosen tab and hides the other one. Both tab labels always stay
     * visible.
     */
    public final void updateTabState(boolean isStatus) {
        if (isStatus) {
            createVStatusSelected.setVisibility(View.VISIBLE);
            createTvStatus.setVisibility(View.VISIBLE);
            createVTypeSelected.setVisibility(View.GONE);
        } else {
            createVStatusSelected.setVisibility(View.GONE);
            createTvStatus.setVisibility(View.VISIBLE);
            createVTypeSelected.setVisibility(View.VISIBLE);
        }
        createTvType.setVisibility(View.VISIBLE);
    }

    /**
     * A null view is ignored. true selects the up arrow and false the down arrow.
     */
    public final void setArrowImage(ImageView imageView, boolean isUp) {
        if (imageView != null) {
            imageView.setImageResource(isUp ? R.drawable.ic_menu_up : R.drawable.ic_menu_down);
        }
    }

    /**
     * Sends the evidence id under "id" with request code 10021, which onActivityResult matches to
     * trigger a reload.
     */
    public static void openDetail(CopyrightCreationActivity activity, CreationEntity item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getEvidenceId());
        activity.navigateTo(bundle, CreationDetailActivity.class, 10021);
    }

    /**
     * Picks the preview screen by comparing the item's creation type with each enum name. A null
     * or unmatched type goes to the Other preview. Every branch passes the evidence id under "id".
     */
    public static void openPreview(CopyrightCreationActivity activity, CreationEntity item) {
        Bundle bundle;
        Class<?> activityClass;
        if (CreationTypeEnum.AVI.getName().equals(item.getCreationType())) {
            activityClass = CreationDetailPreviewVideoActivity.class;
            bundle = new Bundle();
            bundle.putString("id", item.getEvidenceId());
        } else if (CreationTypeEnum.PNG.getName().equals(item.getCreationType())) {
            activityClass = CreationDetailPreviewImageActivity.class;
            bundle = new Bundle();
            bundle.putString("id", item.getEvidenceId());
        } else if (CreationTypeEnum.AUDIO.getName().equals(item.getCreationType())) {
            activityClass = CreationDetailPreviewVoiceActivity.class;
            bundle = new Bundle();
            bundle.putString("id", item.getEvidenceId());
        } else if (CreationTypeEnum.TEXT.getName().equals(item.getCreationType())) {
            activityClass = CreationDetailPreviewDocumentActivity.class;
            bundle = new Bundle();
            bundle.putString("id", item.getEvidenceId());
        } else {
            activityClass = CreationDetailPreviewOtherActivity.class;
            bundle = new Bundle();
            bundle.putString("id", item.getEvidenceId());
        }
        activity.navigateTo(bundle, activityClass, -1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen reloads page 1. Other results keep the current
        // list.
        if (requestCode == 10021 && resultCode == RESULT_OK) {
            loadFirstPage();
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_copyright_creation;
    }

    @Override
    public void initView() {
        // Must exist before initData calls loadFirstPage.
        creationPresenter = new CreationPresenter(this);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Created lazily by onViewClicked and kept for the life of the activity.
     */
    public ClickDebouncer clickFilter;
}
