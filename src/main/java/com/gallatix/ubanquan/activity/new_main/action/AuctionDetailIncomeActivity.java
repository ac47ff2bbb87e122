/*
 * Shows a paged income list for one auction, whose id comes from the intent extra "id". initView
 * builds the presenter, and initData sets up pull-to-refresh and load-more and then requests page
 * 1. Results return through showTeldaZa, which clears or appends incomeList in place. The choice
 * between clearing and appending follows pageNum: onRefresh resets it to 1 and onLoadMore
 * increments it. releaseResources detaches the presenter.
 */
package com.gallatix.ubanquan.activity.new_main.action;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auction.income.TeldaZaItemListener;
import app.ui.nftincome.TeldaZaAdapter;
import app.base.BaseActivity;
import app.nft.view.NftIncomeView;
import app.ui.clickguard.ClickDebouncer;
import app.util.click.ClickThrottle;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;
import com.gallatix.ubanquan.network.presenter.nft.NFTTeldaZaPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc Auction 详情 - 收益列表 页面
 */
public class AuctionDetailIncomeActivity extends BaseActivity implements SwipeMenuRecyclerView.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, NftIncomeView {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;//顶部标题
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    public ClickDebouncer clickGuard;
    /**
     * Created once in initData. showTeldaZa dereferences it, so results must not arrive
     * before initData has run.
     */
    public TeldaZaAdapter adapter;

    public ClickThrottle loadHelper;
    //业务层
    public NFTTeldaZaPresenter presenter;

    //活动ID
    public String auctionId;

    /**
     * The adapter was built with this list, and showTeldaZa clears and appends to it in
     * place rather than replacing it.
     */
    public List<TeldaZaEntity> incomeList = new ArrayList<>();
    //页面大小
    public int pageSize = 30;
    //页数
    public int pageNum = 1;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_detail_income;
    }

    /**
     * The presenter gets this activity both as its context and as the view that receives results;
     * initData and the load callbacks skip their requests when presenter is null.
     */
    @Override
    public void initView() {
        //业务层
        presenter = new NFTTeldaZaPresenter(this, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //顶部标题
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.string_auction_pay);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            //字体加粗
            TextPaint paint = tvComponentActionBarTitle.getPaint();
            paint.setFakeBoldText(true);
        }

        //活动ID
        auctionId = getIntent().getStringExtra("id");
        // An empty or absent id logs an error and finishes the activity.
        if (TextUtils.isEmpty(auctionId)) {
            AppLog.error("Auction 详情收益列表页，参数为空【页面参数异常】");
            finish();
        }

        //刷新设置
        srlFresh.setOnRefreshListener(this);
        //加载更多
        MyLoadMoreView loadMoreView = new MyLoadMoreView(this);
        // The same footer is added to the list and registered as its load-more view, so load-more
        // state changes appear in that footer.
        smrvListView.addFooterView(loadMoreView);
        //设置加载更多
        smrvListView.setLoadMoreView(loadMoreView);
        //固定大小
        smrvListView.setHasFixedSize(true);
        //自动开启列表加载更多
        smrvListView.setAutoLoadMore(true);
        //设置列表控件
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        //平滑滚动设置
        smrvListView.setNestedScrollingEnabled(false);
        //加载更多回调监听
        smrvListView.setLoadMoreListener(this);
        //列表设置适配器
        if (adapter == null) {
            // Built once around incomeList itself, so later edits to that list appear after
            // notifyDataSetChanged; the null check keeps a repeat initData from replacing the
            // adapter.
            adapter = new TeldaZaAdapter(incomeList, new TeldaZaItemListener(this));
            smrvListView.setAdapter(adapter);
        }

        //重置页数
        pageNum = 1;
        //加载活动的详情收益的列表数据
        if (presenter != null) {
            // The first request asks for page 1 with 30 rows, so showTeldaZa treats the result as
            // a fresh list.
            presenter.loadTeldaZa(pageSize, pageNum, auctionId, true);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {
        //释放持有的Presenter
        if (presenter != null) {
            presenter.detachView();
        }
    }

    //<editor-fold desc="点击事件">

    @OnClick({R.id.ll_component_action_bar_back})
    public void onViewClicked(View view) {
        //对点击进行防抖
        if (clickGuard == null) {
            clickGuard = new ClickDebouncer();
        }
        //尝试放行，如果放行了就动作，否则拦截它
        if (!clickGuard.isAllowedClick(view)) {
            return;
        }

        int i = view.getId();
        //返回
        if (i == R.id.ll_component_action_bar_back) {
            finish();
        }
    }
    //</editor-fold>

    @Override
    public void onLoadMore() {
        // Pre-increment, so the counter already holds the new page when the result arrives. For
        // example, after page 1 this requests page 2, and showTeldaZa appends.
        int finalPageNum = ++pageNum;
        if (presenter != null) {
            // Skipped if there is no presenter, though pageNum keeps its incremented value.
            presenter.loadTeldaZa(pageSize, finalPageNum, auctionId, true);
        }
    }

    @Override
    public void onRefresh() {
        if (srlFresh != null) {
            // The swipe spinner is stopped right away instead of waiting for the result;
            // showTeldaZa stops it again when data arrives.
            srlFresh.setRefreshing(false);
        }
        //重置页数
        pageNum = 1;
        //加载活动的详情收益的列表数据
        if (presenter != null) {
            // Because pageNum is 1 again, this request's result replaces the list instead of
            // extending it.
            presenter.loadTeldaZa(pageSize, pageNum, auctionId, true);
        }
    }


    /**
     * The clear-or-append choice reads the current pageNum, not the page that the result was
     * requested for. Example: page 1 returns 30 rows with canLoadMore true, so the list holds 30
     * and load-more stays on. Then onLoadMore asks for page 2, which returns 12 rows with
     * canLoadMore false, so the list holds 42 and the footer shows the all-loaded text.
     */
    @Override
    public void showTeldaZa(List<TeldaZaEntity> data, boolean canLoadMore, long ts) {
        //这里处理刷新与加载的数据
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }

        //先判断各数据
        if (this.incomeList == null) {
            this.incomeList = new ArrayList<>();
        }
        //如果是第一页，清空列表
        if (pageNum <= 1) {
            // Clearing in place keeps the adapter's list reference valid, since the adapter was
            // built on this same list.
            incomeList.clear();
        }
        incomeList.addAll(data);
        adapter.notifyDataSetChanged();
        //加载更多状态的设置
        smrvListView.loadMoreFinish(!canLoadMore, canLoadMore);
        //是否有更多的判断
        if (!canLoadMore) {
            // With no more pages, the footer's error state is used only to show the all-loaded
            // string, passing 0 as the code.
            smrvListView.loadMoreError(0, getString(R.string.string_all_loaded));
        }

        //排除list为空的情况
        boolean isNoData = true;
        // The empty state depends on the whole accumulated list and not on this page, so an empty
        // later page keeps the earlier rows visible.
        if (this.incomeList != null && this.incomeList.size() > 0) {
            isNoData = false;
        }

        //是否显示暂无数据
        smrvListView.setVisibility(isNoData ? View.GONE : View.VISIBLE);
        // After each result, exactly one of the list and the no-data view is visible.
        componentNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onShowLoading(String msg) {
        //显示对话框
        showLoading(msg);
    }

    @Override
    public void hideLoading() {
        //隐藏对话框
        dismissLoading();
    }

    // NFTTeldaZaPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int calledLayer, String code, String msg) { onError(calledLayer, code, msg); }

    /**
     * Only msg is shown; calledLayer and code are ignored here.
     */
    @Override
    public void onError(int calledLayer, String code, String msg) {
        //错误提示
        showToast3(msg);
    }

}
