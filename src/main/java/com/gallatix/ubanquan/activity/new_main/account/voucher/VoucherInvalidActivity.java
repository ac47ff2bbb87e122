/*
 * Shows a paged, pull-to-refresh list of vouchers with status USED; VoucherActivity opens it from
 * its empty state. initView creates the presenter, and initData sets up the list and requests page
 * 1. onLoadMore and onRefresh request later pages or the first page again, and the presenter
 * answers through showVoucherList or onRequestFailed. The page counter and voucherList are shared
 * by these calls: page 1 replaces the list and later pages append to it.
 */
package com.gallatix.ubanquan.activity.new_main.account.voucher;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.voucher.VoucherInvalidNoopListener;
import voucher.VoucherStatusAdapter;
import app.base.BaseActivity;
import app.voucher.view.VoucherListView;
import app.ui.clickguard.ClickDebouncer;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherStatusEnum;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;
import com.gallatix.ubanquan.network.presenter.voucher.VoucherListPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VoucherInvalidActivity extends BaseActivity implements
        SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener,VoucherListView {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.tv_empty_data2)
    public TextView tvEmptyData2;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;

    public VoucherListPresenter presenter;
    public VoucherStatusAdapter adapter;
    /**
     * The adapter is built on this same instance, so results are merged into it in place.
     */
    public List<VoucherListEntity> voucherList = new ArrayList<>();
    public int pageSize = 10;//默认分页数量
    /**
     * Goes up before each load-more request, back to 1 on refresh, and down again when a later
     * page fails.
     */
    public int page = 1;//默认请求
    public ClickDebouncer clickFilter;

    @Override
    public void initView() {
        presenter = new VoucherListPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_voucher_invalid);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if (tvEmptyData2 != null) {
            // Unlike VoucherActivity, this screen keeps tvEmptyData2 hidden; an empty result shows
            // only componentNoData.
            tvEmptyData2.setVisibility(View.GONE);
        }
        srlFresh.setOnRefreshListener(this);
        //底部加载更多
        MyLoadMoreView myLoadMoreView = new MyLoadMoreView(this);
        smrvListView.addFooterView(myLoadMoreView);
        smrvListView.setLoadMoreView(myLoadMoreView);
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);
        //设置adapter
        if (adapter == null) {
            adapter = new VoucherStatusAdapter(voucherList,new  VoucherInvalidNoopListener(this));
            smrvListView.setAdapter(adapter);
        }
        this.page = 1;
        if (null != presenter) {
            // Every request here asks for pageSize (10) vouchers with status USED.
            presenter.loadVouchers(this.pageSize, this.page, VoucherStatusEnum.USED, true);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    public void showVoucherList(List<VoucherListEntity> dataList, int totalNum, boolean hasNextPage, long pageTimeTag) {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        if (null == voucherList) {
            voucherList = new ArrayList<>();
        }
        if (this.page <= 1) {
            voucherList.clear();
        }
        this.voucherList.addAll(dataList);
        adapter.notifyDataSetChanged();
        // The end text is shown through the footer's error state with code 0, which is how this
        // list marks its last page.
        this.smrvListView.loadMoreFinish(!hasNextPage, hasNextPage);
        if (!hasNextPage) {
            this.smrvListView.loadMoreError(0, getString(R.string.app_no_more_data));
        }

        boolean noData = null == voucherList || voucherList.size() <= 0;
        this.smrvListView.setVisibility(noData ? View.GONE : View.VISIBLE);
        this.componentNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore() {
        // Page 2 follows page 1 here, and showVoucherList appends its result.
        this.page++;
        if (null != presenter) {
            presenter.loadVouchers(this.pageSize, this.page, VoucherStatusEnum.USED, true);
        }
    }

    @Override
    public void onRefresh() {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        this.page = 1;
        if (null != presenter) {
            presenter.loadVouchers(this.pageSize, this.page, VoucherStatusEnum.USED, true);
        }
    }

    @Override
    public void showToast3(String toast) {
        super.showToast3(toast);
    }

    // VoucherListPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorCode, String logInfo, String showToast) {
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (this.page > 1) {
            // For example, a failed page 3 request moves page back to 2 and shows the error in the
            // footer, while a failure at page 1 only shows the toast.
            this.page--;
            this.smrvListView.loadMoreError(errorCode, showToast);
        }
        showToast(errorCode, logInfo, showToast);
    }

    @Override
    public void showToast(int errorCode, String logInfo, String showToast) {
        // Goes through this class's showToast3, which passes the text on to the base class.
        showToast3(showToast);

    }
    @OnClick({R.id.iv_action_bar_back})
    public void onViewClicked(View view) {
        if(clickFilter == null){
            clickFilter = new ClickDebouncer();
        }
        // Clicks rejected by the debouncer end here; the back button is the only bound target.
        if(!clickFilter.isAllowedClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_action_bar_back:
                this.finish();
                break;
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void dismissLoading() {
        hideLoading();
    }
}
