/*
 * Lists the blind boxes that DiscoverViewMyPelnoVelSPresenter returns for status "1", through
 * DiscoverThemeAdapter, in a single load. loadData, the pull-to-refresh and a RESULT_OK from
 * request 10021 each replace the whole list through showMyBlindBoxes, which also toggles the
 * no-data view. It implements PelnoVelOpenView but leaves showOpenResults empty.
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
import app.pelnovel.adapter.DiscoverThemeAdapter;
import app.base.BaseFragment;
import app.mine.blind.MyBlindWaitClickListener;
import app.nft.view.pelnovel.PelnoVelOpenView;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.nft.blind_box.PelnoVelNewOpenResultEntityEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSEntity;
import com.gallatix.ubanquan.network.entity.nft.blind_box.DiscoverViewMyPelnoVelSGroupEntity;
import com.gallatix.ubanquan.network.presenter.nft.blind_box.DiscoverViewMyPelnoVelSPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class NFTMyBlindWaitFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener,
        PelnoVelOpenView {

    public DiscoverViewMyPelnoVelSPresenter presenter;
    @BindView(R.id.smrv_list_view)
    public com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    /**
     * Built once over pelnoVelList, so refreshes have to change that list in place.
     */
    public DiscoverThemeAdapter adapter;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        srlFresh.setOnRefreshListener(this);
        MyLoadMoreView loadMoreView = new MyLoadMoreView(BaseApplication.instance);
        smrvListView.addFooterView(loadMoreView);// 添加为底部View。
        smrvListView.setLoadMoreView(loadMoreView);// 设置LoadMoreView，更改样式什么的都在你的loadMoreView中。
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);
        if (null == adapter) {
            adapter = new DiscoverThemeAdapter(pelnoVelList, new MyBlindWaitClickListener(this));
        }
        smrvListView.setAdapter(adapter);
        loadData();
    }

    public List<DiscoverViewMyPelnoVelSGroupEntity> groupList = new ArrayList<>();
    public int page = 1;

    /**
     * The adapter's backing list. Beyond the null guard in showMyBlindBoxes, it is only cleared
     * and refilled.
     */
    public List<DiscoverViewMyPelnoVelSEntity> pelnoVelList = new ArrayList<>();

    @Override
    public void showMyBlindBoxes(List<DiscoverViewMyPelnoVelSEntity> list) {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        if (pelnoVelList == null) {
            pelnoVelList = new ArrayList<>();
        }
        this.pelnoVelList.clear();
        groupList.clear();

        this.pelnoVelList.clear();
        this.pelnoVelList .addAll(list);
        adapter.notifyDataSetChanged();

        boolean isEmpty = (pelnoVelList == null || pelnoVelList.size() <= 0);
        smrvListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets page to 1 and requests status "1"; the whole result replaces the list.
     */
    public void loadData() {
        AppLog.error("----------------Success Fragment");
        page = 1;
        presenter.loadMyBlindBoxes("1", true);
    }

    @Override
    public void showOpenResults(List<String> auctionNoList, List<PelnoVelNewOpenResultEntityEntity> listEntity) {

    }

    @Override
    public void onProgress() {
        hideLoadingDialog();
    }

    @Override
    public void onMessage(final String message) {
        showMessage(message);
    }

    // DiscoverViewMyPelnoVelSPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errCode, String errEnCode, String message) { onError(errCode, errEnCode, message); }

    @Override
    public void onError(final int errCode, String errEnCode, final String message) {
        showError(message);
    }

    @Override
    public void createPresenter() {
        presenter = new DiscoverViewMyPelnoVelSPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nft_my_blind_wait;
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
        // Only RESULT_OK for request code 10021 triggers a reload here; any other result is
        // ignored.
        if (requestCode == 10021) {
            if (resultCode == Activity.RESULT_OK) {
                loadData();
            }
        }
    }

    @Override
    public void registerEvents() {
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
    }
}
