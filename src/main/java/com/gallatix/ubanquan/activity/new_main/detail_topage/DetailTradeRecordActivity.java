/*
 * Shows the trade records of one auction, whose id comes in the "id" intent extra, as a paged list
 * with pull-to-refresh and automatic load-more. initView creates the presenter with this activity
 * as its view, and initData wires the refresh layout, footer and adapter, then asks for page 1.
 * onRefresh resets pageIndex to 1 and onLoadMore raises it before each request. The presenter's
 * results arrive in showAuctionRecords, which reads that same pageIndex to decide whether to
 * replace or extend the shared records list.
 */
package com.gallatix.ubanquan.activity.new_main.detail_topage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.log.AppLog;
import app.newmain.core.adapter.list.nft.NftMisaLioAdapter;
import app.base.BaseActivity;
import app.nft.view.record.MisaLioView;
import app.auction.detail.listener2.TradeRecordItemListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;
import com.gallatix.ubanquan.network.presenter.nft.record.ExchangeRecordPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of trade records for one auction. It listens for pull-to-refresh and load-more, and
 * receives the presenter's results as an MisaLioView.
 */
public class DetailTradeRecordActivity extends BaseActivity implements SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, MisaLioView {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;

    /**
     * Created in initView; every request site checks it for null, so a request is skipped rather
     * than crashing if it was never created.
     */
    public ExchangeRecordPresenter presenter;
    public NftMisaLioAdapter adapter;
    /**
     * This same list instance is given to the adapter's constructor and is later cleared and
     * appended in place before notifyDataSetChanged.
     */
    public List<NFTMisaLioEntity> records = new ArrayList<>();
    public int pageSize = 10;
    /**
     * One-based page counter shared by the request and result paths. For example, after a refresh
     * and two load-mores the last request asks for page 3.
     */
    public int pageIndex = 1;
    public String auctionId;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_trade_record;
    }

    @Override
    public void initView() {
        presenter = new ExchangeRecordPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_detail_trade_record);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // 参数校验
        auctionId = getIntent().getStringExtra("id");
        // A missing or empty id is logged and the activity is asked to finish.
        if (TextUtils.isEmpty(auctionId)) {
            AppLog.error("Auction 详情页--->交易记录，参数为空【页面参数异常】");
            finish();
        }

        // 初始化基础信息
        srlFresh.setOnRefreshListener(this);
        // 1.设置加载更多
        MyLoadMoreView loadMoreView = new MyLoadMoreView(this);
        smrvListView.addFooterView(loadMoreView);
        // The footer is both added to the list and registered as its load-more view, so
        // loadMoreFinish and loadMoreError below can change what it shows.
        smrvListView.setLoadMoreView(loadMoreView);

        // 2.初始化列表条目信息
        smrvListView.setHasFixedSize(true);
        // With auto load-more on, reaching the end of the list calls onLoadMore without any user
        // action.
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        smrvListView.setNestedScrollingEnabled(Boolean.FALSE);
        smrvListView.setLoadMoreListener(this);

        // The adapter is built only once, so running initData again keeps the existing adapter and
        // list.
        if (adapter == null) {
            adapter = new NftMisaLioAdapter(records, new TradeRecordItemListener(this));
            smrvListView.setAdapter(adapter);
        }

        pageIndex = 1;
        if (presenter != null) {
            // Every request in this class passes the empty string and true as the last two
            // arguments.
            presenter.loadExchangeRecords(auctionId, pageIndex, pageSize, "", true);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {
        if (presenter != null) {
            // Detaches this activity from the presenter when the screen releases its resources.
            presenter.detachView();
        }
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    // ExchangeRecordPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorCode, String errorTag, String message) { showError(errorCode, errorTag, message); }

    @Override
    public void showError(int errorCode, String errorTag, String message) {
        showTipToast(message);
    }

    @Override
    public void onRefresh() {
        if (srlFresh != null) {
            // The spinner is stopped at once instead of when data returns; showAuctionRecords
            // stops it again in case it is showing.
            srlFresh.setRefreshing(false);
        }

        // Resetting to page 1 makes the next result replace the list instead of being appended.
        pageIndex = 1;
        if (presenter != null) {
            presenter.loadExchangeRecords(auctionId, pageIndex, pageSize, "", true);
        }
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before the request, so showAuctionRecords sees a value above 1 and
        // appends the new page.
        ++pageIndex;
        if (presenter != null) {
            presenter.loadExchangeRecords(auctionId, pageIndex, pageSize, "", true);
        }
    }

    @Override
    public void showAuctionRecords(List<NFTMisaLioEntity> recordEntities, boolean hasMore, long total) {
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }

        if (records == null) {
            records = new ArrayList<>();
        }

        // Page 1 (after initData or a refresh) clears the old rows first; page 2 and later keep
        // them and append.
        if (pageIndex <= 1) {
            records.clear();
        }

        records.addAll(recordEntities);
        adapter.notifyDataSetChanged();
        // The first argument is whether the data has run out and the second is whether more can be
        // loaded, always the inverse of each other here.
        smrvListView.loadMoreFinish(!hasMore, hasMore);

        if (!hasMore) {
            // When no further page exists, the footer shows the "no more data" text through
            // loadMoreError with code 0.
            smrvListView.loadMoreError(0, getString(R.string.list_no_more_data));
        }

        // An empty result hides the list and shows the no-data view, and the reverse otherwise.
        boolean dataEmpty = records == null || records.size() <= 0;
        smrvListView.setVisibility(dataEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(dataEmpty ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_component_action_bar_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_component_action_bar_back) {
            finish();
        }
    }
}
