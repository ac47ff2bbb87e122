/*
 * Shows a paged two-column grid of the user's synthesis rewards or materials, chosen by the "id"
 * argument, with pull-to-refresh and automatic load-more. initView wires the list and calls
 * reloadFirstPage, which asks one of two presenters for page 1; scrolling to the end calls
 * onLoadMore for later pages. The presenters answer through onMyRewardListLoaded or
 * onMyMaterialListLoaded, which clear the shared dataList on page 1, convert each raw entity to a
 * NewSynthesisEntity through a lifecycle-bound DataTransfer and append the result. pageIndex is
 * the shared state: it is set before each request and read by the callbacks and by onError.
 */
package com.gallatix.ubanquan.fragment.new_main.my_reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.log.AppLog;
import app.synthesis.entity.SynthesisEntityAdapter;
import app.synthesis.material.MyMaterialView;
import app.synthesis.reward2.MyRewardView;
import app.text.AppStringUtils;
import app.util.click.ClickThrottle;
import app.listener.synthesis_reward.RewardMaterialClickListener;
import app.listener.synthesis_reward.RewardMaterialScrollListener;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.SupFileTypeEnum;
import com.gallatix.ubanquan.local_bean.new_synthesis.NewSynthesisEntity;
import com.gallatix.ubanquan.network.business.new_synthesis.list_my_material.NewSynthesisMyMaterialPresenter;
import com.gallatix.ubanquan.network.business.new_synthesis.list_my_reward.NewSynthesisMyRewardPresenter;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisMyMaterialListEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisMyRewardListEntity;
import com.gallatix.ubanquan.network.transfer.DataTransfer;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as refresh listener, load-more listener and view for both presenters, so every list and
 * network callback lands in this one instance.
 */
public class NewSynthesisRewardMaterialFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener
        , SwipeMenuRecyclerView.LoadMoreListener
        , MyRewardView
        , MyMaterialView {

    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    /**
     * 0 selects the reward list and 1 the material list; any other value makes reloadFirstPage and
     * onLoadMore send no request at all.
     */
    public int type;
    /**
     * Picks the status filter sent with each request: true sends SYNTHESIZE or UNUSED, false sends
     * COLLECT or USED.
     */
    public boolean isSynthesize;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    /**
     * The adapter's backing list; a page 1 result replaces its contents and later pages are
     * appended.
     */
    public List<NewSynthesisEntity> dataList = new ArrayList<>();
    public SynthesisEntityAdapter adapter;
    public int pageSize = 10;
    /**
     * Last hasMore flag from a presenter callback, read afterwards by the deliver callbacks to set
     * the footer state.
     */
    public boolean hasMore;

    public NewSynthesisMyRewardPresenter rewardPresenter;
    public NewSynthesisMyMaterialPresenter materialPresenter;
    /**
     * Page number of the most recent request, starting at 1.
     */
    public int pageIndex = 1;
    public StaggeredGridLayoutManager layoutManager;

    public ClickThrottle listHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_synthesis_material_list;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Shows the placeholder and hides the list when asEmpty is true, and the reverse otherwise.
     */
    public static void updateNoDataView(NewSynthesisRewardMaterialFragment fragment, boolean asEmpty) {
        fragment.smrvListView.setVisibility(asEmpty ? View.GONE : View.VISIBLE);
        fragment.componentNoData.setVisibility(asEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initPresenter() {
        rewardPresenter = new NewSynthesisMyRewardPresenter(this, this);
        materialPresenter = new NewSynthesisMyMaterialPresenter(this, this);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Without arguments the fragment uses type 0 and isSynthesize true; a Bundle lacking the
        // "position" key also gives true.
        type = getArguments() != null ? getArguments().getInt("id", 0) : 0;
        isSynthesize = getArguments() == null || getArguments().getBoolean("position", true);

        AppLog.debug(AppStringUtils.newBuilderFrom("Type-----------------").append(NewSynthesisRewardMaterialFragment.class.getName()).append("------------").append(type).toString());

        srlFresh.setOnRefreshListener(this);

        MyLoadMoreView myLoadMoreView = new MyLoadMoreView(getContext());
        smrvListView.addFooterView(myLoadMoreView);
        smrvListView.setLoadMoreView(myLoadMoreView);
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);

        // Two columns; GAP_HANDLING_NONE keeps items from being moved between spans to fill gaps
        // while scrolling.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        smrvListView.setLayoutManager(layoutManager);
        smrvListView.setNestedScrollingEnabled(false);

        // Turning off change animations stops the default cross-fade when items are updated in
        // place.
        RecyclerView.ItemAnimator itemAnimator = smrvListView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        smrvListView.setLoadMoreListener(this);

        smrvListView.addOnScrollListener(new RewardMaterialScrollListener(this));

        // The adapter is kept when the view is recreated, so it goes on holding the same dataList.
        if (null == adapter) {
            adapter = new SynthesisEntityAdapter(dataList, new RewardMaterialClickListener(this));
        }
        smrvListView.setAdapter(adapter);

        // Page 1 is requested as soon as the views are wired, so the first screen needs no user
        // action.
        reloadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request, so after page 1 the next call asks for
        // page 2. onError lowers it again.
        pageIndex++;
        if (this.type == 0) {
            rewardPresenter.loadMyRewardList(
                    pageIndex,
                    pageSize,
                    "",
                    isSynthesize ? "SYNTHESIZE" : "COLLECT",
                    true
            );
        } else if (this.type == 1) {
            materialPresenter.loadMyMaterialList(
                    pageIndex,
                    pageSize,
                    "",
                    isSynthesize ? "UNUSED" : "USED",
                    true
            );
        }

    }

    @Override
    public void destroyPresenter() {
        // Either presenter is null if initPresenter has not run, hence the checks.
        if (null != rewardPresenter) {
            rewardPresenter.detachView();
        }
        if (null != materialPresenter) {
            materialPresenter.detachView();
        }
    }

    /**
     * Each converter is created on first use and bound to the fragment's Lifecycle, one per list
     * type.
     */
    public DataTransfer<NewSynthesisMyRewardListEntity, NewSynthesisEntity> rewardTransfer;
    public DataTransfer<NewSynthesisMyMaterialListEntity, NewSynthesisEntity> materialTransfer;

    /**
     * Sets pageIndex to 1 before the request so that the callback treats the result as a first
     * page and clears the old list; every request asks for pageSize (10) items.
     */
    public void reloadFirstPage() {
        this.pageIndex = 1;
        if (this.type == 0) {
            rewardPresenter.loadMyRewardList(
                    1,
                    pageSize,
                    "",
                    isSynthesize ? "SYNTHESIZE" : "COLLECT",
                    true
            );
        } else if (this.type == 1) {
            materialPresenter.loadMyMaterialList(
                    1,
                    pageSize,
                    "",
                    isSynthesize ? "UNUSED" : "USED",
                    true
            );
        }
    }

    @Override
    public void showMessage(String msg) {
        toastMessage(msg);
    }

    @Override
    public void onMyRewardListLoaded(List<NewSynthesisMyRewardListEntity> data
            , boolean hasMore) {
        // The spinner is stopped for every result, whether it is a first page or a later one.
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        // pageIndex is 1 here only after reloadFirstPage, so a refresh replaces the list rather
        // than extending it.
        if (pageIndex <= 1) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        // Stored before the transfer starts because deliver reads the field, not this argument.
        this.hasMore = hasMore;
        if (null == rewardTransfer) {
            rewardTransfer = new DataTransfer<>(NewSynthesisRewardMaterialFragment.this.getLifecycle());
        }
        rewardTransfer.transfer(
                data, new DataTransfer.TransferCallback() {
                    @Override
                    public Object convert(Object source) {
                        NewSynthesisMyRewardListEntity rawData = (NewSynthesisMyRewardListEntity) source;
                        NewSynthesisEntity item = new NewSynthesisEntity();
                        item.setAuthor(rawData.getAuthorPenName());
                        item.setFileType(rawData.getSupFileType());
                        item.setSerialNum(rawData.getSerialNum());
                        item.setName(rawData.getName());
                        // Audio and video items use their first frame as preview, all others the cover image
                        if (SupFileTypeEnum.IMAGE.getStatusCode() != rawData.getSupFileType()
                                && rawData.getSupFileType() != 0
                                && (
                                SupFileTypeEnum.AUDIO.getStatusCode() == rawData.getSupFileType()
                                        || SupFileTypeEnum.VIDEO.getStatusCode() == rawData.getSupFileType())) {
                            item.setHash(rawData.getFirstFrame());
                        } else {
                            item.setHash(rawData.getCoverImg());
                        }
                        // The cover image is kept on every item even when the hash holds the first
                        // frame, and the auction number goes into baseKey1.
                        item.setCoverImg(rawData.getCoverImg());
                        item.setBaseKey1(rawData.getAuctionNo());
                        return item;
                    }

                    @Override
                    public void deliver(List convertData) {
                        NewSynthesisRewardMaterialFragment self = NewSynthesisRewardMaterialFragment.this;
                        self.finishLoading();
                        self.dataList.addAll(convertData);
                        self.adapter.notifyDataSetChanged();
                        // With no more pages the footer is told the data has ended; otherwise it
                        // stays ready for the next automatic load.
                        self.smrvListView.loadMoreFinish(!self.hasMore, self.hasMore);
                        if (!self.hasMore) {
                            // The footer's error slot is used, with code 0, to show the load
                            // complete text.
                            self.smrvListView.loadMoreError(0, self.getString(R.string.load_data_complete));
                        }
                        // Checked after each append, so the placeholder appears only when the list
                        // is still empty.
                        updateNoDataView(self, null == self.dataList || self.dataList.size() <= 0);
                    }
                }
        );
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10021 together with RESULT_OK reloads page 1; any other result goes
        // only to the superclass.
        if (10021 == requestCode
                && Activity.RESULT_OK == resultCode) {
            reloadFirstPage();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once instead of waiting for the callback, which hides it again.
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        reloadFirstPage();
    }

    @Override
    public void onMyMaterialListLoaded(List<NewSynthesisMyMaterialListEntity> data, boolean hasMore) {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        if (null == dataList) {
            dataList = new ArrayList<>();
        }
        // Same first-page rule as the reward callback: a page 1 result replaces the whole list.
        if (pageIndex <= 1) {
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        this.hasMore = hasMore;
        if (null == materialTransfer) {
            materialTransfer = new DataTransfer<>(NewSynthesisRewardMaterialFragment.this.getLifecycle());
        }
        // Same mapping as the reward list, applied to material entities, including the first-frame
        // or cover choice for the hash.
        materialTransfer.transfer(
                data, new DataTransfer.TransferCallback() {
                    @Override
                    public Object convert(Object source) {
                        NewSynthesisMyMaterialListEntity rawData = (NewSynthesisMyMaterialListEntity) source;
                        NewSynthesisEntity item = new NewSynthesisEntity();
                        item.setAuthor(rawData.getAuthorPenName());
                        item.setFileType(rawData.getSupFileType());
                        item.setSerialNum(rawData.getSerialNum());
                        item.setName(rawData.getName());
                        // Audio and video items use their first frame as preview, all others the cover image
                        if (SupFileTypeEnum.IMAGE.getStatusCode() != rawData.getSupFileType()
                                && rawData.getSupFileType() != 0
                                && (
                                SupFileTypeEnum.AUDIO.getStatusCode() == rawData.getSupFileType()
                                        || SupFileTypeEnum.VIDEO.getStatusCode() == rawData.getSupFileType())) {
                            item.setHash(rawData.getFirstFrame());
                        } else {
                            item.setHash(rawData.getCoverImg());
                        }
                        item.setCoverImg(rawData.getCoverImg());
                        item.setBaseKey1(rawData.getAuctionNo());
                        return item;
                    }

                    @Override
                    public void deliver(List convertData) {
                        NewSynthesisRewardMaterialFragment self = NewSynthesisRewardMaterialFragment.this;
                        self.finishLoading();
                        self.dataList.addAll(convertData);
                        self.adapter.notifyDataSetChanged();
                        self.smrvListView.loadMoreFinish(!self.hasMore, self.hasMore);
                        if (!self.hasMore) {
                            self.smrvListView.loadMoreError(0, self.getString(R.string.load_data_complete));
                        }
                        updateNoDataView(self, null == self.dataList || self.dataList.size() <= 0);
                    }
                }
        );
    }

    // NewSynthesisMyMaterialPresenter and NewSynthesisMyRewardPresenter report their failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorType, String msg, String data) { onError(errorType, msg, data); }

    @Override
    public void onError(int errorType, String msg, String data) {
        // The toast shows the data argument, not msg.
        toastError(data);
        // Only a failed later page is rolled back: from pageIndex 3 it returns to 2, so the next
        // load-more asks for page 3 again, and loadMoreFinish(false, true) lets the footer retry;
        // a failed first page leaves pageIndex at 1 and the list as it was.
        if (pageIndex > 1) {
            pageIndex--;
            if (null != smrvListView) {
                smrvListView.loadMoreFinish(false, true);
            }
        }
    }
}
