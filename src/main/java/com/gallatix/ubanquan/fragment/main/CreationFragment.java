/*
 * Shows a paged list of creations, ten per page, with pull-to-refresh, automatic load-more and two
 * filter popups. loadFirstPage and onLoadMore turn the current filters into query values and ask
 * CreationPresenter for a page. The presenter answers through showCreationList, which replaces the
 * list on page 1, appends on later pages, and updates the footer and empty view. Each popup field
 * doubles as an open flag, so a second tab tap closes the popup instead of reopening it. While a
 * popup is up, the cover is shown, and tapping it closes both. initPresenter must run before
 * initViews, because initViews loads through presenter.
 */
package com.gallatix.ubanquan.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.display.StatusBarUtils;
import app.ixbelio.creation.CreationAdapter;
import app.base.BaseFragment;
import app.main.ui.fragment.creation.CreationItemClickListener;
import app.main.ui.fragment.creation.StatusDismissListener;
import app.main.ui.fragment.creation.StatusSelectListener;
import app.main.ui.fragment.creation.TypeDismissListener;
import app.main.ui.fragment.creation.TypeSelectListener;
import com.gallatix.ubanquan.network.presenter.creation.CreationPresenter;
import app.main.ui.mvp.view.creation.CreationView;
import app.popup.CreationStatusPopup;
import app.popup.CreationTypePopup;
import app.util.UiUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;
import com.gallatix.ubanquan.local_bean.CreationTypeEnum;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CreationFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, CreationView {

    @BindView(R.id.componentActionBar)
    public View componentActionBar;
    @BindView(R.id.tvComponentActionBarTitle)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.createVStatusSelected)
    public View createVStatusSelected;
    @BindView(R.id.createTvStatus)
    public TextView createTvStatus;
    @BindView(R.id.createIvStatus)
    public ImageView createIvStatus;
    @BindView(R.id.createRlStatus)
    public RelativeLayout createRlStatus;
    @BindView(R.id.createVTypeSelected)
    public View createVTypeSelected;
    @BindView(R.id.createTvType)
    public TextView createTvType;
    @BindView(R.id.createIvType)
    public ImageView createIvType;
    @BindView(R.id.componentNoData)
    public View componentNoData;
    @BindView(R.id.smrvListView)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srlFresh)
    public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.cover)
    public View cover;
    //筛选状态 1)全部 2)未成功 3)成功 4)注册失败
    public CreationStatusEnum statusFilter = CreationStatusEnum.ALL;
    /**
     * ALL in either filter sends null, meaning no filter, to the presenter.
     */
    public CreationTypeEnum typeFilter = CreationTypeEnum.ALL;

    /**
     * Treated as open whenever non-null. toggleFilterPopup creates and shows a popup only while
     * its field is null.
     */
    public CreationStatusPopup statusPopup;
    public CreationTypePopup typePopup;

    public CreationPresenter presenter;

    public CreationAdapter adapter;
    /**
     * Shared with the adapter by reference. showCreationList changes it in place and then notifies
     * the adapter.
     */
    public List<CreationEntity> creationList = new ArrayList<>();
    public int pageSize = 10;
    /**
     * 1-based page number. showCreationList clears the list only when this is 1 or lower, so it
     * must be set before each request.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_creation;
    }

    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        // Only the title is null-checked. The list and refresh views below are required bindings
        // and are used directly.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.main_item_2);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            TextPaint tp = tvComponentActionBarTitle.getPaint();
            tp.setFakeBoldText(true);
        }
        //下拉刷新
        srlFresh.setOnRefreshListener(this);
        //上拉加载
        MyLoadMoreView loadMoreView = new MyLoadMoreView(getContext());
        // The same footer view is registered as the load-more view, so the list library drives its
        // loading and end-of-data display.
        smrvListView.addFooterView(loadMoreView);// 添加为Footer。
        smrvListView.setLoadMoreView(loadMoreView);// 设置LoadView
        smrvListView.setHasFixedSize(true);
        // With auto load-more on, scrolling to the end of the list calls onLoadMore.
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);
        // The adapter is created only once. Later initView calls keep the same adapter and list
        // and attach it to the new list view.
        if (adapter == null) {
            adapter = new CreationAdapter(creationList, new CreationItemClickListener(this));
        }
        smrvListView.setAdapter(adapter);
        //加载
        loadFirstPage();

        // The screen starts with the status tab's underline shown.
        updateFilterTabs(true);
    }

    @Override
    public void initPresenter() {
        // Passes this fragment as the CreationView that receives showCreationList, onMessage and
        // onCallback.
        presenter = new CreationPresenter(this);
    }

    @Override
    public void destroyPresenter() {
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void retry() {
        reload();
    }

    @Override
    public void onStopLoad() {

    }

    @OnClick({R.id.cover, R.id.componentActionBar, R.id.createVStatus, R.id.createVType, R.id.root})
    public void onViewClicked(View view) {
        boolean typeStatus;
        switch (view.getId()) {
            case R.id.componentActionBar:
            // Tapping the action bar or the cover closes whichever popup is open.
            case R.id.cover:
                dismissStatusPopup();
                dismissTypePopup();
                break;
            case R.id.createVStatus:
                dismissTypePopup();
                typeStatus = true;
                // A tap while the status popup is open closes it and returns before
                // toggleFilterPopup, so a second popup is never stacked on the first.
                if (statusPopup != null) {
                    dismissStatusPopup();
                    return;
                }
                toggleFilterPopup(typeStatus);
                break;
            case R.id.createVType:
                dismissStatusPopup();
                typeStatus = false;
                if (typePopup != null) {
                    dismissTypePopup();
                    return;
                }
                toggleFilterPopup(typeStatus);
                break;
        }
    }

    /**
     * Only the underline views switch. Both tab labels are made visible in either case.
     */
    public final void updateFilterTabs(boolean isStatus) {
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

    public final void toggleFilterPopup(boolean isStatus) {
        updateFilterTabs(isStatus);
        if (isStatus) {
            // The arrows flip even when a popup already exists. Creating, showing and revealing
            // the cover happen only for a new popup.
            setArrowIcon(createIvStatus, true);
            setArrowIcon(createIvType, false);
            // The list order is the order passed to the popup, together with the current
            // statusFilter.
            List<CreationStatusEnum> statuses = new ArrayList<>();
            statuses.add(CreationStatusEnum.ALL);
            statuses.add(CreationStatusEnum.DEFAULT);
            statuses.add(CreationStatusEnum.SUCCESS);
            statuses.add(CreationStatusEnum.FAILURE);
            if (statusPopup == null) {
                statusPopup = new CreationStatusPopup(getContext(), statuses, statusFilter,
                        new StatusSelectListener(this), new StatusDismissListener(this));
                // Both popups anchor at createRlStatus, offset from the top by 92 dp plus the
                // status bar height.
                statusPopup.showAtLocation(createRlStatus, Gravity.TOP, 0,
                        UiUtils.dpToPx(getContext(), 92) + StatusBarUtils.getStatusBarHeight(getContext()));
                if (cover != null) {
                    // Once visible, taps on the cover reach onViewClicked, which dismisses both
                    // popups.
                    cover.setVisibility(View.VISIBLE);
                }
            }
        } else {
            setArrowIcon(createIvStatus, false);
            setArrowIcon(createIvType, true);
            List<CreationTypeEnum> types = new ArrayList<>();
            types.add(CreationTypeEnum.ALL);
            types.add(CreationTypeEnum.TEXT);
            types.add(CreationTypeEnum.PNG);
            types.add(CreationTypeEnum.AVI);
            types.add(CreationTypeEnum.AUDIO);
            types.add(CreationTypeEnum.OTHER);
            if (typePopup == null) {
                typePopup = new CreationTypePopup(getContext(), types, typeFilter,
                        new TypeSelectListener(this), new TypeDismissListener(this));
                typePopup.showAtLocation(createRlStatus, Gravity.TOP, 0,
                        UiUtils.dpToPx(getContext(), 92) + StatusBarUtils.getStatusBarHeight(getContext()));
                if (cover != null) {
                    cover.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public final void setArrowIcon(ImageView imageView, boolean isUp) {
        if (imageView != null) {
            imageView.setImageResource(isUp ? R.drawable.triangle_small_up : R.drawable.triangle_small_down);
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Dismissing on hide keeps a popup from staying on screen after the fragment is hidden.
        if (hidden) {
            dismissStatusPopup();
            dismissTypePopup();
        }
    }

    public void loadFirstPage() {
        pageIndex = 1;
        // ALL maps to null and DEFAULT and SUCCESS to their own codes. Any other value, including
        // FAILURE, takes the last branch. For example, SUCCESS with type TEXT calls
        // loadCreations(1, 10, "f", TEXT.getName(), true).
        String status = statusFilter == CreationStatusEnum.ALL ? null :
                (statusFilter == CreationStatusEnum.DEFAULT ? "d" :
                        (statusFilter == CreationStatusEnum.SUCCESS ? "f" : "fail"));
        String version = typeFilter == CreationTypeEnum.ALL ? null :
                (typeFilter.getName());
        presenter.loadCreations(pageIndex, pageSize, status, version, true);
    }

    @Override
    public void onRefresh() {
        if (srlFresh != null) {
            // The spinner stops at once, before the request, so it never waits for the response.
            srlFresh.setRefreshing(false);
        }
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so showCreationList sees a value above 1 and appends.
        // After page 1, the next call asks for page 2.
        pageIndex++;
        // Same mapping as loadFirstPage, so every page of one listing is requested with the same
        // filters.
        String status = statusFilter == CreationStatusEnum.ALL ? null :
                (statusFilter == CreationStatusEnum.DEFAULT ? "d" :
                        (statusFilter == CreationStatusEnum.SUCCESS ? "f" : "fail"));
        String version = typeFilter == CreationTypeEnum.ALL ? null :
                (typeFilter.getName());
        presenter.loadCreations(pageIndex, pageSize, status, version, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload the list when the screen started with request code 10021 returns successfully
        if (requestCode == 10021 && resultCode == Activity.RESULT_OK) {
            loadFirstPage();
        }
    }

    @Override
    public void showCreationList(List<CreationEntity> data, boolean hasMore) {
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }
        // data must be non-null, since addAll reads it.
        if (creationList == null) creationList = new ArrayList<>();
        // Any request started by loadFirstPage replaces the list. Pages fetched by onLoadMore are
        // appended.
        if (pageIndex <= 1) {
            creationList.clear();
        }
        creationList.addAll(data);
        adapter.notifyDataSetChanged();
        // The first argument is true only when no more data follows. loadMoreError then places the
        // all-shown text in the footer.
        smrvListView.loadMoreFinish(!hasMore, hasMore);
        if (!hasMore) {
            smrvListView.loadMoreError(0, getString(R.string.has_show_all_data));
        }
        // Emptiness is judged on the whole list, not on the last page, so an empty later page
        // keeps earlier items on screen.
        boolean isNoData = creationList == null || creationList.size() <= 0;
        smrvListView.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void onCallback(int what, String msg, String filePath) {
        // Only the filePath argument is shown as the error text.
        showErrorMessage(filePath);
    }
}
