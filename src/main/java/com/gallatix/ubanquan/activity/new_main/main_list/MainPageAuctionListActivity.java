/*
 * Shows auctions in a two-column staggered list with pull-to-refresh and automatic load-more, fed
 * by AuctionListPresenter through the NewMainAuctionView callbacks. initData wires the views and
 * adapter, then asks for page 1. showNewMainAuctions replaces or appends rows depending on
 * pageIndex, while onLoadMore and onRequestFailed move pageIndex forward and back. Each result
 * also seeds lastTimestamp from the server time, and tickTimestamp advances it one second per
 * main-looper message so the adapter gets a running clock. EventBus subscriptions registered in
 * initData can close the screen or force a reload, and releaseResources undoes them, detaches the
 * presenter and stops the timer.
 */
package com.gallatix.ubanquan.activity.new_main.main_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.log.AppLog;
import app.auction.list.AuctionListClickListener;
import app.auction.list.AuctionListScrollListener;
import app.auction.income.model.TeldaZaDetail;
import app.auction.list2.AuctionItemProvider;
import app.auction.list2.AuctionListAdapter;
import app.base.BaseActivity;
import app.newmain.view.auction.NewMainAuctionView;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
import com.gallatix.ubanquan.network.entity.new_main.NewMainAuctionEntity;
import com.gallatix.ubanquan.network.presenter.new_main.auction_list.AuctionListPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPageAuctionListActivity extends BaseActivity implements
        SwipeMenuRecyclerView.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,NewMainAuctionView{
    public StaggeredGridLayoutManager layoutManager;
    @BindView(R.id.tv_component_action_bar_title)

    public TextView tvComponentActionBarTitle;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.smrvListView)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srlFresh)
    public VerticalSwipeRefreshLayout srlFresh;
    public AuctionListAdapter adapter;
    public AuctionListPresenter auctionListPresenter;
    /**
     * Rows per request. pageIndex is 1-based and holds the page the latest request asked for;
     * showNewMainAuctions reads it to choose between replacing and appending.
     */
    public int pageSize = 10;
    public int pageIndex = 1;
    public List<NewMainAuctionEntity> auctionList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_reveal_auction_list;
    }

    @Override
    public void initView() {
         auctionListPresenter = new AuctionListPresenter(this);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerEventBus();

        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.auction_list_title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        srlFresh.setOnRefreshListener(this);

        MyLoadMoreView footView = new MyLoadMoreView(this);
        smrvListView.addFooterView(footView);
        smrvListView.setLoadMoreView(footView);
        smrvListView.setAutoLoadMore(true);
        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items between
        // spans on its own, so showNewMainAuctions calls invalidateSpanAssignments after each data
        // change to recompute them.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        smrvListView.setLayoutManager(layoutManager);
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);
        smrvListView.addOnScrollListener(new AuctionListScrollListener(this));
        // The adapter is built only when none exists yet, so a repeated initData keeps the
        // existing adapter.
        if(adapter == null) {
            adapter = new AuctionListAdapter(auctionList, new AuctionListClickListener(this));
            smrvListView.setAdapter(adapter);
        }

         // The first request goes out only after the adapter and load-more listener are set,
         // because its response is handled by showNewMainAuctions.
         reloadFirstPage();
    }


    @Override
    public void releaseResources() {
        // Undoes initData's EventBus registration, calls the presenter's detachView and passes
        // timerHandler to cancelHandlerMessages, so the one-second tick is not left running after
        // teardown.
        unregisterEventBus();
        if(auctionListPresenter != null){
            auctionListPresenter.detachView();
        }
        cancelHandlerMessages(timerHandler);
    }
    /**
     * Server time from the latest response, advanced by 1000 per one-second tick, which makes it
     * milliseconds. tickTimestamp pins it at Long.MAX_VALUE instead of letting it wrap.
     */
    public long lastTimestamp;


    /**
     * Resets to page 1 before requesting so that the response clears the list instead of
     * appending. Pull-to-refresh, the handled activity result and the 10003 FreshEvent all come
     * through here.
     */
    public void reloadFirstPage(){
        pageIndex = 1;
        if(auctionListPresenter != null){
            auctionListPresenter.loadAuctionList(pageSize,pageIndex,true);
        }

    }

    // Pushes the current time to the adapter and schedules the next one-second tick.
    public final void tickTimestamp(){
        // Both timerHandler and each new page call this method, so it first hands timerHandler to
        // cancelHandlerMessages before scheduling again. The adapter receives the value before it
        // is advanced.
        cancelHandlerMessages(timerHandler);
        if(adapter != null){
            adapter.setCurrentTime(lastTimestamp);
        }
        // Overflow guard: at Long.MAX_VALUE - 500, adding 1000 would wrap negative. Instead the
        // value is pinned to Long.MAX_VALUE and pushed to the adapter once more, and no further
        // tick is scheduled.
        if(lastTimestamp > (Long.MAX_VALUE - 1000)){
            lastTimestamp = Long.MAX_VALUE;
            if(adapter != null) {
                adapter.setCurrentTime(Long.MAX_VALUE);
            }
        }else {
            // Normal case: 5000 went to the adapter, becomes 6000 here, and a message with what
            // 1000 is posted one second ahead, which calls this method again.
            lastTimestamp += 1000;
            if (timerHandler != null) {
                timerHandler.sendEmptyMessageDelayed(1_000, 1_000);
            }
        }

    }
    /**
     * Bound to the main looper, so every tick and adapter update runs on the UI thread.
     * handleMessage ignores the message contents and only ticks.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            tickTimestamp();
        }
    };


    @Override
    public void showNewMainAuctions(List<NewMainAuctionEntity> auctions,boolean hasMore,long currentTimestamp) {
        // Each page replaces the clock with the server time it came with. The adapter's provider
        // gets the same value directly before the rows are redrawn.
        lastTimestamp = currentTimestamp;
        if(srlFresh != null) {
            srlFresh.setRefreshing(false);
        }

        if(auctionList == null){
            auctionList = new ArrayList<>();
        }
        // pageIndex still holds the page this response answers. After reloadFirstPage it is 1, so
        // old rows are cleared; after onLoadMore it is 2 or more, so rows are appended.
        if(pageIndex <= 1) {
            auctionList.clear();
        }
        auctionList.addAll(auctions);
        if(layoutManager != null){
            layoutManager.invalidateSpanAssignments();
        }
        if(adapter != null) {
            AuctionItemProvider provider = adapter.provider;
            if(provider != null){
                provider.currentTime = currentTimestamp;
            }
            adapter.notifyDataSetChanged();
        }
        // When hasMore is false, the footer is also given the no_more string through loadMoreError
        // with code 0.
        smrvListView.loadMoreFinish(!hasMore, hasMore);
        if(!hasMore) {
            smrvListView.loadMoreError(0, getString(R.string.no_more));
        }
        // hasRealMatch is true when the list is null or empty, which hides the list and shows
        // componentNoData. For example, an empty first page shows the no-data view, while ten rows
        // show the list.
        boolean hasRealMatch = !(auctionList != null && auctionList.size() > 0);
        smrvListView.setVisibility(hasRealMatch ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(hasRealMatch ? View.VISIBLE : View.GONE);
        // The timer runs only while rows exist; an empty result stops it.
        if(auctionList != null && auctionList.size() > 0) {
            tickTimestamp();
        }else{
            cancelHandlerMessages(timerHandler);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail event) {
        // Any TeldaZaDetail whose label equals this class's simple name closes the screen; other
        // labels are ignored.
        if (event.label.equals(MainPageAuctionListActivity.class.getSimpleName())){
            finish();
        }
    }


    @Override
    public void onLoadMore() {
        // Moves to the next page before requesting. If that request fails, onRequestFailed steps
        // the page back.
        pageIndex = pageIndex + 1;
        if(auctionListPresenter != null){
            auctionListPresenter.loadAuctionList(pageSize,pageIndex,true);
        }

    }

    @Override
    public void onRefresh() {
        // The spinner is turned off at once, and the reload itself goes through reloadFirstPage.
        if(srlFresh != null){
            srlFresh.setRefreshing(false);
        }
        reloadFirstPage();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showToast(String varargs) {
        showLoading(varargs);

    }

    // AuctionListPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int apiCode, String apiKey, String title) {
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (pageIndex > 1) {
            pageIndex--;
            smrvListView.loadMoreError(apiCode, title);
        }
        showErrorMessage(apiCode, apiKey, title);
    }

    @Override
    public void showErrorMessage(int apiCode, String apiKey, String title) {
        showToast3(title);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10021 with RESULT_OK is handled. The OK result is passed on to this
        // screen's caller, page 1 is reloaded, FreshEvent flag 10001 is posted to the default bus,
        // and 10005 is handed to AppStringUtils.postFreshEvent with that bus.
        if (requestCode == 10021 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            reloadFirstPage();
            EventBus.getDefault().post(new FreshEvent(10001));
            AppStringUtils.postFreshEvent(10005, EventBus.getDefault());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(FreshEvent event) {
        if (event == null) {
            return;
        }
        // Only flag 10003 triggers a reload; a null event or any other flag is ignored.
        if (10003 == event.getEvent_flag()) {
            AppLog.warn("收到一个刷新事件通知----main_new_auction_list");
            reloadFirstPage();
        }
    }

    @OnClick({R.id.iv_component_action_bar_left_view, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        // Only the back arrow is handled. The title is also bound to this method but has no case,
        // so tapping it does nothing.
        switch (view.getId()) {
            case R.id.iv_component_action_bar_left_view:
                finish();
                break;
        }
    }
}
