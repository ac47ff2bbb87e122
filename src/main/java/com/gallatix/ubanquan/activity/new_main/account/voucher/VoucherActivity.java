/*
 * Shows a paged, pull-to-refresh list of unused vouchers. initView creates the presenter, and
 * initData sets up the title, empty-state texts, footer and adapter before requesting page 1.
 * onLoadMore and onRefresh request later pages or the first page again, and the presenter answers
 * through showVoucherList or onRequestFailed. The page counter and voucherList are shared by these
 * calls: page 1 replaces the list and later pages append to it. When the list is empty, the
 * empty-state text tv_empty_data2 appears and opens VoucherInvalidActivity.
 */
package com.gallatix.ubanquan.activity.new_main.account.voucher;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.voucher.VoucherInvalidClickListener;
import app.account.voucher.VoucherSelectListener;
import voucher.VoucherTypeAdapter;
import app.base.BaseActivity;
import app.voucher.view.VoucherListView;
import app.ui.clickguard.ClickDebouncer;
import app.util.click.ClickThrottle;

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

public class VoucherActivity extends BaseActivity implements
        SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener,VoucherListView {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.tv_empty_data)
    public TextView tvEmptyData;
    @BindView(R.id.tv_empty_data2)
    public TextView tvEmptyData2;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;

    public VoucherListPresenter presenter;
    public VoucherTypeAdapter adapter;
    /**
     * The adapter is built on this same list instance, so showVoucherList changes it in place with
     * clear and addAll and then notifies the adapter.
     */
    public List<VoucherListEntity> voucherList = new ArrayList<>();
    public int pageSize = 10;//默认分页数量
    /**
     * Goes up before each load-more request, is reset to 1 on refresh, and goes down again when a
     * later page fails.
     */
    public int page = 1;//默认请求
    public ClickDebouncer clickFilter;
    public ClickThrottle auxHelper;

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
            tvComponentActionBarTitle.setText(R.string.title_voucher);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if (tvEmptyData != null) {
            // Both empty-state texts start hidden. showVoucherList shows tvEmptyData2 only when a
            // load leaves the list empty, and nothing in this class shows tvEmptyData again.
            tvEmptyData.setVisibility(View.GONE);
            tvEmptyData.setText(R.string.voucher_empty);
            tvEmptyData.setTextColor(getResources().getColor(R.color.color_BEBFC5));
        }
        if (tvEmptyData2 != null) {
            tvEmptyData2.setVisibility(View.GONE);
            tvEmptyData2.setText(R.string.voucher_empty);
            tvEmptyData2.setTextColor(getResources().getColor(R.color.color_BEBFC5));
        }
        srlFresh.setOnRefreshListener(this);
        //底部加载更多
        MyLoadMoreView myLoadMoreView = new MyLoadMoreView(this, null);
        int lc = Color.parseColor("#847cff");
        myLoadMoreView.textColor = lc;
        myLoadMoreView.textSize = 12;
        myLoadMoreView.initView();
        smrvListView.addFooterView(myLoadMoreView);
        smrvListView.setLoadMoreView(myLoadMoreView);
        myLoadMoreView.setOnClickListener(new VoucherInvalidClickListener(this,myLoadMoreView));
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(this));
        smrvListView.setNestedScrollingEnabled(false);
        // With auto load-more on, the list calls onLoadMore by itself when scrolled to the footer.
        smrvListView.setLoadMoreListener(this);
        //设置adapter
        if (adapter == null) {
            adapter = new VoucherTypeAdapter(voucherList, new  VoucherSelectListener(this));
            smrvListView.setAdapter(adapter);
        }
        //有效未使用
        this.page = 1;
        if (null != presenter) {
            presenter.loadVouchers(this.pageSize, this.page, VoucherStatusEnum.UN_USED, true);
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
        // The footer is told there is no more data exactly when hasNextPage is false. In that case
        // the end-of-list text is then shown through the footer's error state with code 0.
        this.smrvListView.loadMoreFinish(!hasNextPage, hasNextPage);
        if (!hasNextPage) {
            this.smrvListView.loadMoreError(0, getString(R.string.recycler_view_item_to_end));
        }

        // Emptiness is judged after merging, so an empty later page never hides a list that
        // already has items.
        boolean noData = null == voucherList || voucherList.size() <= 0;
        this.smrvListView.setVisibility(noData ? View.GONE : View.VISIBLE);
        this.componentNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
        tvEmptyData2.setVisibility(noData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore() {
        this.page++;
        if (null != presenter) {
            presenter.loadVouchers(this.pageSize, this.page, VoucherStatusEnum.UN_USED, true);
        }
    }

    @Override
    public void onRefresh() {
        if (null != srlFresh) {
            srlFresh.setRefreshing(false);
        }
        this.page = 1;
        if (null != presenter) {
            presenter.loadVouchers(this.pageSize, this.page, VoucherStatusEnum.UN_USED, true);
        }
    }

    @Override
    public void showToast3(String toast) {
        // Messages routed here are shown with showLoading rather than as a toast.
        showLoading(toast);
    }

    // VoucherListPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int errorCode, String logInfo, String showToast) {
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (this.page > 1) {
            this.page--;
            this.smrvListView.loadMoreError(errorCode, showToast);
        }
        showToast(errorCode, logInfo, showToast);
    }

    @Override
    public void showToast(int errorCode, String logInfo, String showToast) {
        // Calls the base class showToast3 directly, skipping this class's override that passes the
        // text to showLoading.
        super.showToast3(showToast);

    }
    @OnClick({R.id.iv_action_bar_back, R.id.tv_empty_data2})
    public void onViewClicked(View view) {
        if(clickFilter == null){
            clickFilter = new ClickDebouncer();
        }
        // A click the debouncer rejects is dropped before any navigation, on top of the debouncing
        // in the generated binding.
        if(!clickFilter.isAllowedClick(view)){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_action_bar_back:
                this.finish();
                break;
            case R.id.tv_empty_data2:
                //跳转
                navigateTo(null, VoucherInvalidActivity.class, -1);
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
