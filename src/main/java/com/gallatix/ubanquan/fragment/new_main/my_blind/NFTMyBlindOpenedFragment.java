/*
 * Shows a paged list of blind boxes that PelnoVelPresenter returns for status "2", 10 per page.
 * loadData resets to page 1, onLoadMore moves to the next page, and showBlindBoxes either replaces
 * the list (page 1) or appends to it. The list footer is told whether another page exists. A
 * failed load-more steps page back, a RESULT_OK from request 10021 is passed on to the host
 * activity, and onFreshEvent reloads for flag 10007.
 */
package com.gallatix.ubanquan.fragment.new_main.my_blind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.log.AppLog;
import app.pelnovel.adapter.PelnoVelAdapter;
import app.base.BaseFragment;
import app.mine.blind.MyBlindOpenedClickListener;
import app.nft.view.pelnovel.PelnoVelListView;
import app.util.click.ClickThrottle;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelEntity;
import com.gallatix.ubanquan.network.presenter.nft.blind_box.PelnoVelPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NFTMyBlindOpenedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, PelnoVelListView {

    public PelnoVelPresenter presenter;
    @BindView(R.id.smrv_list_view)
    public com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    /**
     * Built once over pelnoVelList, so page results must be added to that same list.
     */
    public PelnoVelAdapter adapter;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        srlFresh.setOnRefreshListener(this);
        MyLoadMoreView loadMoreView = new MyLoadMoreView(getContext());
        smrvListView.addFooterView(loadMoreView);// 添加为底部View。
        smrvListView.setLoadMoreView(loadMoreView);// 设置LoadMoreView，更改样式什么的都在你的loadMoreView中。
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);
        if (null == adapter) {
            adapter = new PelnoVelAdapter(pelnoVelList, new MyBlindOpenedClickListener(this));
        }
        smrvListView.setAdapter(adapter);
        loadData();
    }

    public ClickThrottle loader = new ClickThrottle();

    public List<PelnoVelEntity> pelnoVelList = new ArrayList<>();
    /**
     * The page size sent with each request; page 1 covers items 1 to 10, and page 2 covers items
     * 11 to 20.
     */
    public int pageSize = 10;

    @Override
    public void showBlindBoxes(List<PelnoVelEntity> orderEntityList, boolean hasNext, long totalCount) {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        if (pelnoVelList == null) {
            pelnoVelList = new ArrayList<>();
        }
        if (page <= 1) {
            pelnoVelList.clear();
        }
        pelnoVelList.addAll(orderEntityList);
        adapter.notifyDataSetChanged();
        // Passes !hasNext and hasNext to the list's load-more state.
        smrvListView.loadMoreFinish(!hasNext, hasNext);
        if (!hasNext) {
            // When no further page exists, the footer shows list_no_more_data through
            // loadMoreError with code 0.
            smrvListView.loadMoreError(0, getString(R.string.list_no_more_data));
        }

        boolean isEmpty = (pelnoVelList == null || pelnoVelList.size() <= 0);
        smrvListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public void loadData() {
        AppLog.error("----------------Fail Fragment");
        // Resetting page to 1 makes showBlindBoxes clear the list instead of appending to it.
        page = 1;
        presenter.loadBlindBoxes(1, pageSize, "2", true);
    }

    @Override
    public void onProgress() {
        hideLoadingDialog();
    }

    @Override
    public void onMessage(final String message) {
        showMessage(message);
    }

    // PelnoVelPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errCode, String errEnCode, String message) {
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (page > 1) {
            page--;
            smrvListView.loadMoreError(errCode, message);
        }
        // A failure on page 1 leaves page unchanged and only shows the message. For example, a
        // failed page 3 drops page to 2, so the next onLoadMore asks for page 3 again.
        onError(errCode, errEnCode, message);
    }

    @Override
    public void onError(final int errCode, String errEnCode, final String message) {
        showError(message);
    }

    @Override
    public void createPresenter() {
        presenter = new PelnoVelPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nft_my_blind_opened;
    }

    @Override
    public void releaseResources() {
        MyBasePresenter basePresenter = this.presenter;
        if (basePresenter != null)
            basePresenter.detachView();
    }

    @Override
    public void onRefresh() {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10021) {
            if (resultCode == Activity.RESULT_OK) {
                // Passes RESULT_OK to the host activity, reloads from page 1, then posts
                // FreshEvent 10001 and a fresh event with 10005.
                getActivity().setResult(Activity.RESULT_OK);
                loadData();
                EventBus.getDefault().post(new FreshEvent(10001));
                app.text.AppStringUtils.postFreshEvent(10005, EventBus.getDefault());
            }
        }
    }

    @Override
    public void registerEvents() {
    }

    /**
     * The page most recently requested. onLoadMore raises it, and loadData and a failed load-more
     * lower it.
     */
    public int page = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(FreshEvent event) {
        if (null != event) {
            if (10007 == event.getEvent_flag()) {
                AppLog.warn("收到一个刷新事件通知----open_blind_box");
                loadData();
            }

        }
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request is sent, so onRequestFailed can undo it when the
        // load fails.
        page = page + 1;
        NFTMyBlindOpenedFragment.this.presenter.loadBlindBoxes(page, pageSize, "2", true);
    }
}
