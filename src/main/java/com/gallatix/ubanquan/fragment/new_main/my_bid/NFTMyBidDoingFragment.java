/*
 * Shows a paged list of MyDraraRoEntity records that MyDraraRoPresenter loads with a filter
 * argument of 0, supports pull-to-refresh and auto load-more, and runs a one-second countdown from
 * the server time. initView wires the listeners, builds the adapter over dataList and calls
 * reload; the presenter answers through showMyBidRecords, which replaces the list on page 1 and
 * appends on later pages. pageIndex is the shared paging state: reload resets it to 1, onLoadMore
 * raises it before requesting, and onRequestError takes it back down. timerHandler re-arms itself
 * every second until cancelTimer runs, and releaseResources undoes the EventBus registration made
 * in initView.
 */
package com.gallatix.ubanquan.fragment.new_main.my_bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.AppStringUtils;
import app.drararo.adapter.DraraRoAdapter;
import app.drararo.adapter.DraraRoItemProvider;
import app.base.BaseFragment;
import app.nft.view.mybid.MyDraraRoView;
import app.mine.bid.MyBidDoingClickListener;
import app.util.click.ClickThrottle;
import app.log.AppLog;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
import com.gallatix.ubanquan.network.entity.nft.my_drararo.MyDraraRoEntity;
import com.gallatix.ubanquan.network.presenter.nft.my_drararo.MyDraraRoPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the presenter's view callback as well as the refresh and load-more listener, so
 * every result and gesture goes through the same pageIndex and dataList state.
 */
public class NFTMyBidDoingFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,SwipeMenuRecyclerView.LoadMoreListener,MyDraraRoView {

    /**
     * NFTMyBidDoingFragment_ViewBinding assigns these three fields from the layout and sets them
     * back to null in unbind, so they are usable only while bound.
     */
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    //-----------runtime-----------
    public MyDraraRoPresenter presenter;
    public ClickThrottle loadState = new ClickThrottle();
    /**
     * This list is passed to the adapter's constructor in initView; showMyBidRecords clears it and
     * appends to it in place and reassigns it only when it is null.
     */
    public List<MyDraraRoEntity> dataList = new ArrayList<>();

    public DraraRoAdapter adapter;
    /**
     * pageIndex counts from 1, and a value of 1 or less makes the next result replace the list
     * instead of extending it.
     */
    public int pageSize = 10,pageIndex = 1;


    @Override
    public void initView(@Nullable View view, @Nullable Bundle savedInstanceState) {
        //注册消息监听
        EventBus.getDefault().register(this);
        //监听器
        srlFresh.setOnRefreshListener(this);
        //初始化加载更多控件
        MyLoadMoreView myLoadMoreView = new MyLoadMoreView(getContext());
        // The same MyLoadMoreView is used as footer and as load-more view, so the loadMoreFinish
        // and loadMoreError calls below act on this footer.
        smrvListView.addFooterView(myLoadMoreView);
        smrvListView.setLoadMoreView(myLoadMoreView);
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);//自动加载更多事件
        //初始化列表
        smrvListView.setLayoutManager(new LinearLayoutManager(getContext()));//布局
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);//加载更多
        // The adapter is built only once per fragment instance, so if initView runs again the
        // existing adapter and its list are reused.
        if (adapter == null) {
            this.adapter = new DraraRoAdapter(dataList,new MyBidDoingClickListener(this));
        }
        smrvListView.setAdapter(adapter);

        //加载默认数据
        reload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nft_mine_bid_doing;
    }

    @Override
    public void createPresenter() {
        presenter = new MyDraraRoPresenter(this);
    }

    @Override
    public void showMyBidRecords(List<MyDraraRoEntity> list, boolean hasMore,long serverTime) {
        // Each response resets the clock to the server's time before the countdown below restarts
        // from it.
        this.serverTime = serverTime;
        //刷新取消
        if (srlFresh !=null) {
            srlFresh.setRefreshing(false);
        }

        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // After reload, pageIndex is 1 and the page replaces the old rows; after one onLoadMore it
        // is 2 and the page is appended, so two full pages of 10 give 20 rows.
        if (pageIndex <= 1) {
            dataList.clear();
        }
        dataList.addAll(list);
        // Seeds the item provider with the server time at once; tickCountdown then sets the same
        // value through the adapter before advancing it.
        DraraRoItemProvider itemProvider = adapter.provider;
        if (itemProvider != null) {
            itemProvider.currentTime = serverTime;
        }
        adapter.notifyDataSetChanged();

        // When hasMore is false, the footer also gets the no-more-data text through loadMoreError
        // with code 0.
        smrvListView.loadMoreFinish(!hasMore,hasMore);
        if (!hasMore){
            smrvListView.loadMoreError(0,getString(R.string.data_has_no_more));
        }
        //显示提示数据为空
        boolean noData = dataList ==null || dataList.size() <=0;
        // A first page with zero items hides the list and shows componentNoData instead.
        smrvListView.setVisibility(noData ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
        //倒计时
        if (dataList != null &&dataList.size() >0) {
            tickCountdown();
        } else cancelTimer();
    }

    /**
     * Advanced by 1000 for every 1000 ms of handler delay, starting from the value last passed to
     * showMyBidRecords.
     */
    public long serverTime;
    /**
     * Bound to the main looper so each tick, and the adapter update it makes, runs on the UI
     * thread; any message it receives triggers a tick, whatever its what value.
     */
    public Handler timerHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            tickCountdown();
        }
    };

    public final void cancelTimer(){
        //停止后要取消已经发出的消息
        if (timerHandler !=null) {
            // Passing null removes every pending message and callback on this handler, which keeps
            // at most one tick queued.
            timerHandler.removeCallbacksAndMessages(null);
        }
    }
    public final void tickCountdown(){
        // Cancelling first stops the calls from showMyBidRecords and from the handler from
        // stacking into two chains, which would advance the clock twice per second.
        cancelTimer();
        if (adapter !=null) {//设置当前时间
            adapter.setCurrentTime(serverTime);
        }
        //倒计时
        if (serverTime >(Long.MAX_VALUE-1000)) {
            serverTime = Long.MAX_VALUE;//防止越界
            if (adapter !=null) {
                adapter.setCurrentTime(serverTime);
            }
        } else {
            serverTime+=1000;
            if (timerHandler !=null) {
                // The what value 1000 is not read by handleMessage; only the 1000 ms delay
                // matters.
                timerHandler.sendEmptyMessageDelayed(1000,1000L);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so showMyBidRecords appends; if the request fails,
        // onRequestError lowers it, so page 2 is asked for again on the next scroll.
        pageIndex++;
        // The same presenter call is made by the sibling fragments with 1 and 2 as the third
        // argument; this list uses 0.
        presenter.loadBidRecords(pageIndex,pageSize,0,true);
    }

    @Override
    public void releaseResources() { //释放资源
        if (presenter != null) {
            presenter.detachView();
        }
        //注销消息监听
        EventBus.getDefault().unregister(this);
        //取消倒计时
        cancelTimer();
    }

    @Override
    public void onIdle() {

    }

    /**
     * Resetting to page 1 makes the coming result replace dataList rather than append to it.
     */
    public void reload() {
        AppLog.debug("----------------Doing Fragment");
        this.pageIndex = 1;
        this.presenter.loadBidRecords(pageIndex,pageSize,0,true);
    }

    @Override
    public void onRequestFinish() {
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10021 with RESULT_OK acts: it passes RESULT_OK on to the host
        // activity, reloads, and posts FreshEvent 10001 and flag 10005; requireNonNull throws if
        // the fragment has no activity.
        if (requestCode == 10021 && resultCode == Activity.RESULT_OK) {
            Objects.requireNonNull(this.getActivity()).setResult(Activity.RESULT_OK);
            reload();//加载对应内容
            //发消息通知刷新
            EventBus.getDefault().post(new FreshEvent(10001));
            AppStringUtils.postFreshEvent(10005,EventBus.getDefault());
        }
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg);
    }

    // MyDraraRoPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String url, String error) { onRequestError(code, url, error); }

    @Override
    public void onRequestError(int code, String url, String error) {
        // Only load-more pages are rolled back; a failed first page leaves pageIndex at 1 and
        // keeps the rows already shown.
        if (pageIndex > 1) {
            pageIndex--;
            smrvListView.loadMoreFinish(dataList.isEmpty(), true);
        }
        showErrorMessage(error);
    }

    /**
     * 订阅事件FreshEvent--主线程的类型
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(FreshEvent event) {
        // Only flag 10002 reloads; the FreshEvent 10001 this fragment posts in onActivityResult
        // does not match it.
        if (event !=null && 10002 ==event.getEvent_flag()) {
            //刷新数据
            reload();
        }
    }

    @Override
    public void onRefresh() {
        //刷新取消
        if (srlFresh !=null) {
            // The spinner is hidden at once; showMyBidRecords hides it again when the reload
            // answers.
            srlFresh.setRefreshing(false);
        }
        //开始加载--onRefresh
        this.reload();
    }
}
