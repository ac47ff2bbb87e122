/*
 * Shows a paged list of synthesis rewards in the REWARDED status for the set number passed in the
 * fragment arguments. initView wires up pull-to-refresh and an auto load-more footer, builds the
 * adapter over rewardList and asks the presenter for page 1. onLoadMore asks for the next page.
 * The presenter answers through showRewards, or through onRequestFailed on failure. pageNo is the
 * state these callbacks share: it is raised before each load-more request, read by showRewards to
 * decide between replacing and appending, and lowered again when a request fails.
 */
package com.gallatix.ubanquan.fragment.synthesis_task;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listener.OnItemChildClickListener;
import app.synthesis.provider.RewardAdapter;
import app.base.BaseFragment;
import app.client.main.mvp.view.synthesis.SynthesizeRewardCallback;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.synthesis_task.SynthesizeRawardEnum;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRewardEntity;
import com.gallatix.ubanquan.network.presenter.synthesis_task.SynthesisRewardPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SyntheticMaterialRewardedFragment extends BaseFragment implements SynthesizeRewardCallback, SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener {
    @BindView(R.id.fragmentRlAlreadyRefresh)
    public SwipeRefreshLayout fragmentRlAlreadyRefresh;
    @BindView(R.id.fragmentRlUndLayout)
    public SwipeMenuRecyclerView fragmentRlUndLayout;
    public RewardAdapter adapter;
    public SynthesisRewardPresenter presenter;
    public List<SynthesizeRewardEntity> rewardList;
    /**
     * One-based page cursor. showRewards treats 1 as a fresh list, and any larger value as a page
     * to append.
     */
    public int pageNo = 1;
    public int pageSize = 6;
    /**
     * Stays null when the fragment has no arguments, and is passed to the presenter unchanged in
     * that case.
     */
    public String setNo;

    @BindView(R.id.componentNoData)
    public View componentNoData;

    @Override
    public void initPresenter() {
        presenter = new SynthesisRewardPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rl_layout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            setNo = arguments.getString("setNo");
        }
        fragmentRlAlreadyRefresh.setOnRefreshListener(this);
        // The same footer is added as a footer row and registered as the load-more view, so
        // loading, end and error states all show in one place.
        MyLoadMoreView footerView = new MyLoadMoreView(BaseApplication.instance);
        fragmentRlUndLayout.addFooterView(footerView);
        fragmentRlUndLayout.setLoadMoreView(footerView);
        fragmentRlUndLayout.setHasFixedSize(true);
        fragmentRlUndLayout.setAutoLoadMore(true);
        fragmentRlUndLayout.setNestedScrollingEnabled(false);
        fragmentRlUndLayout.setLoadMoreListener(this);
        rewardList = new ArrayList<>();
        adapter = new RewardAdapter(rewardList, new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(Object data, int position, int subPosition, View v) {
                // The cast assumes the adapter passes a SynthesizeRewardEntity as data. A null
                // item, or an item with no auction number, makes the tap do nothing.
                SynthesizeRewardEntity item = (SynthesizeRewardEntity) data;
                if (item != null) {
                    if (item.getAuctionNo() != null) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the auction number under the "id" key, plus a
                        // type string naming this list.
                        bundle.putString("id", item.getAuctionNo());
                        bundle.putString("auction_detail_activity_type", "SyntheticMaterialRewardedFragment");
                        openActivity(bundle, AuctionDetailNewActivity.class, 10021);
                    }
                }
            }
        });
        fragmentRlUndLayout.setAdapter(adapter);
        fragmentRlUndLayout.setHasFixedSize(true);
        // The first request uses page 1 with the REWARDED status. The same status and flag are
        // sent again by onLoadMore, so all pages come from the same filtered list.
        presenter.loadRewards(pageNo, pageSize, setNo, SynthesizeRawardEnum.REWARDED.getStatus(), true);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so that showRewards sees the page it is handling;
        // onRequestFailed lowers it again if the request fails.
        ++pageNo;
        presenter.loadRewards(pageNo, pageSize, setNo, SynthesizeRawardEnum.REWARDED.getStatus(), true);
    }

    @Override
    public void showRewards(List<SynthesizeRewardEntity> resultEntityList, boolean hasMore) {
        // A non-empty page replaces the list on page 1 and otherwise appends: with pageNo 2 and 6
        // results, a 6-row list grows to 12. An empty result shows the no-data view on page 1 or
        // while nothing is loaded, and otherwise keeps the rows already shown.
        if (resultEntityList.size() > 0) {
            showEmptyState(false);
            if (pageNo == 1) {
                rewardList.clear();
            }
            rewardList.addAll(resultEntityList);
            adapter.notifyDataSetChanged();
        } else if (pageNo == 1 || rewardList.isEmpty()) {
            showEmptyState(true);
        }
        if (fragmentRlUndLayout != null) {
            // Passes !hasMore as the empty flag and hasMore as the more flag, so the footer stops
            // asking for pages once the server reports the end.
            fragmentRlUndLayout.loadMoreFinish(!hasMore, hasMore);
        }
        if (!hasMore) {
            if (fragmentRlUndLayout != null) {
                // When there are no more pages, the footer's error state is reused with code 0 to
                // show the tips_msg_72 text.
                fragmentRlUndLayout.loadMoreError(0, BaseApplication.instance.getString(R.string.tips_msg_72));
            }
        }
    }

    @Override
    public void releaseResources() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Shows either the list or the no-data view, never both.
     */
    public final void showEmptyState(boolean isEmpty) {
        fragmentRlUndLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRetry() {
        // Delegates to BaseFragment.loadData, which this class does not override; it does not call
        // loadRewards directly.
        loadData();
    }

    @Override
    public void onRefresh() {
        // Only stops the refresh spinner. It neither resets pageNo nor requests data again.
        if (fragmentRlAlreadyRefresh != null) {
            fragmentRlAlreadyRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    // SynthesisRewardPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorId, String msg, String errorMessage) {
        // A failed load-more page is requested again next time.
        if (pageNo > 1) {
            // For example, a failure on page 3 sets pageNo back to 2, so the next onLoadMore asks
            // for page 3 again. A failure on page 1 leaves pageNo at 1.
            pageNo--;
            if (fragmentRlUndLayout != null) {
                fragmentRlUndLayout.loadMoreError(errorId, errorMessage);
            }
        }
        // Every failure, on page 1 or later, ends in onError, which shows errorMessage as a toast.
        onError(errorId, msg, errorMessage);
    }

    @Override
    public void onError(int errorId, String msg, String errorMessage) {
        showToast(errorMessage);
    }
}
