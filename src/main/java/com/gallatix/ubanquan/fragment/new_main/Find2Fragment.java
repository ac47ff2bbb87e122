/*
 * Lists auctions in a two-column staggered grid, ten per page, with three sort tabs, a search
 * screen and a tag filter dialog. Every load goes through loadData, which treats the loading flag
 * as an idle gate: it clears the flag and asks PageAuctionPresenter for page 1 or the next page,
 * and only showAuctions or showError set the flag again. showAuctions commits the requested page
 * and clears the list when that page is 1. It then merges new rows through DuplicatedDataFilter
 * and updates the footer, the empty view and the countdown notifier. FilterFindPresenter supplies
 * the filter tags that the filter dialog turns into extraParams.
 */
package com.gallatix.ubanquan.fragment.new_main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.log.AppLog;
import app.account.AppUtils;
import app.text.AppStringUtils;
import app.auction.income.model.TeldaZaDetail;
import app.auction.adapter.AuctionListAdapter;
import app.base.BaseFragment;
import app.filter.tags.FilterDialog;
import app.filter.tags.FilterParams;
import app.filter.tags.FilterTagBuilder;
import app.main.listeners.AuctionClickListener;
import app.main.listeners.ScrollInvalidateListener;
import app.auction.NftPageCountDownNotifier;
import app.util.click.ClickThrottle;
import app.nft.view.NftAuctionPageView;
import app.filter.FilterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.search.FindSearchActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.nft.ProductFilterEnum;
import com.gallatix.ubanquan.network.business.filter_find.FilterFindPresenter;
import com.gallatix.ubanquan.network.entity.find_filter.FilterEntity;
import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;
import com.gallatix.ubanquan.network.presenter.nft.PageAuctionPresenter;
import com.gallatix.ubanquan.utils.DuplicatedDataFilter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Find2Fragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, NftAuctionPageView, FilterView {

    @BindView(R.id.nftFindCondition_2_newest) public TextView nftFindCondition2Newest;
    @BindView(R.id.nftFindCondition_2_price) public TextView nftFindCondition2Price;
    @BindView(R.id.nftFindCondition_2_comprehensive) public TextView nftFindCondition2Comprehensive;
    @BindView(R.id.srl_fresh) public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.smrv_list_view) public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.component_no_data) public View componentNoData;
    public AuctionListAdapter adapter;
    /**
     * The adapter is built over this same instance, and showAuctions clears and fills it in place
     * so the adapter sees every change.
     */
    public List<NFTPageAuctionEntity> auctionList = new ArrayList<>();
    public StaggeredGridLayoutManager layoutManager;
    public ProductFilterEnum filterEnum;
    public PageAuctionPresenter auctionPresenter;
    /**
     * pageIndex is the last page actually shown; pageSize is sent with every request.
     */
    public int pageIndex = 1, pageSize = 10;
    /**
     * This holds the page of the pending request and is copied to pageIndex only on success.
     * Example: with pageIndex 2, a load-more asks for 3; if it fails, pageIndex stays 2 and the
     * retry asks for 3 again.
     */
    private int requestedPage = 1;
    public NftPageCountDownNotifier countDownHelper;
    public DuplicatedDataFilter<NFTPageAuctionEntity> dataFilter;

    public ClickThrottle statusHelper = new ClickThrottle();
    public FilterFindPresenter filterPresenter;
    public FilterDialog filterDialog;
    /**
     * Stays null until onFilterLoaded receives non-null data; the filter button checks it before
     * opening the dialog.
     */
    public @Nullable
    FilterTagBuilder filterData;

    @Override public int getLayoutId() {
        return R.layout.fragment_find_2;
    }

    @Override public void initPresenter() {
        auctionPresenter = new PageAuctionPresenter(this, this);
        filterPresenter = new FilterFindPresenter(this, this);
    }

    @Override public void initView(View inflate, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Applies the saved tab before the first load, so extraParams already carries its status
        // value.
        selectCondition(ProductFilterEnum.valueOfFlag(selectedIndex));
        srlFresh.setOnRefreshListener(this);
        MyLoadMoreView loadMoreView = new MyLoadMoreView(getContext());
        smrvListView.addFooterView(loadMoreView);
        smrvListView.setLoadMoreView(loadMoreView);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        smrvListView.setLayoutManager(layoutManager);
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setAutoLoadMore(true);
        RecyclerView.ItemAnimator animator = smrvListView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        smrvListView.setLoadMoreListener(this);
        smrvListView.addOnScrollListener(new ScrollInvalidateListener(this));
        // An adapter kept from an earlier view is reused, and it still points at auctionList.
        if (null == adapter) {
            adapter = new AuctionListAdapter(auctionList, new AuctionClickListener(this));
        }
        smrvListView.setAdapter(adapter);
        // The first page and the filter tags are requested independently of each other.
        loadData(false);

        if (filterPresenter != null) {
            filterPresenter.loadFilter(true);
        }
    }

    @Override public void showMessage(String msg) {
        showTimedTip(msg, false, 2000);
    }

    // FilterFindPresenter and PageAuctionPresenter report their failures as onRequestFailed
    @Override public void onRequestFailed(int code, String tag, String msg) { showError(code, tag, msg); }

    @Override public void showError(int code, String tag, String msg) {
        // A failure reopens the gate, so a later refresh or load-more can start a new request.
        loading.set(true);
        showToast(msg);
    }

    @Override public void showLoading() {
    }

    @Override public void hideLoading() {
        dismissLoading();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10021 is the request code used when opening FindSearchActivity, so only a successful
        // return from search reloads page 1 and posts the fresh event.
        if (requestCode == 10021
                && resultCode == Activity.RESULT_OK) {
            loadData(false);
            AppStringUtils.postFreshEvent(10001, EventBus.getDefault());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onFreshEvent(TeldaZaDetail detail) {
        if (detail.label.equals("FindSearchActivity")) {
        } else if (detail.label.equals("FindFragment")) {
        }
    }

    @OnClick({R.id.nftFindCondition_2_newest, R.id.nftFindCondition_2_price, R.id.nftFindCondition_2_comprehensive, R.id.nftFindCondition_2_search, R.id.nftFindCondition_2_filter}) public void onViewClicked(View view) {
        // The sort tabs fall through to loadData(false) after switching condition; the search and
        // filter branches return without reloading here.
        switch (view.getId()) {
            case R.id.nft_find_condition2_newest:
                selectCondition(ProductFilterEnum.NEWEST_SELL);
                break;
            case R.id.nft_find_condition2_price:
                selectCondition(ProductFilterEnum.HIGH_PRICE);
                break;
            case R.id.nft_find_condition2_comprehensive:
                selectCondition(ProductFilterEnum.CHANGE_HANDS_NUM);
                break;
            case R.id.tv_bottom:
                openActivity(null, FindSearchActivity.class, 10021);
                return;
            case R.id.nft_find_condition2_extra: {
                FilterTagBuilder fd = filterData;
                // Tags are not loaded yet, so the user is told so and the tags are requested
                // again.
                if (fd == null) {
                    showToast(getString(R.string.toastFilterNotReady));
                    if (filterPresenter != null) {
                        filterPresenter.loadFilter(true);
                    }
                } else {
                    Map<Bundle, ArrayList<Bundle>> m = fd.bundles;
                    if (m == null) {
                        return;
                    }
                    // Only one dialog at a time. The close callback passed to configure clears the
                    // field, so the button works again after the dialog goes away.
                    if (filterDialog != null) {
                        return;
                    }
                    filterDialog = new FilterDialog(m);
                    filterDialog.configure(null, () -> {
                        if (filterDialog != null) {
                            filterDialog = null;
                        }
                    });
                    // A confirmed selection replaces the tag bundles, rebuilds the API parameters
                    // and reloads from page 1.
                    filterDialog.listener = result -> {
                        filterData.replaceBundles(result);
                        extraParams.buildApiParams(result);
                        loadData(false);
                    };
                    filterDialog.show(getFragmentManager(), "filter_dialog");
                }
                return;
            }
        }
        loadData(false);
    }

    /**
     * The mChildIndexOfUI of the current tab, which is used both as a position in
     * selectCondition's three-view array and as the flag for valueOfFlag in loadData.
     */
    public int selectedIndex = ProductFilterEnum.NEWEST_SELL.mChildIndexOfUI;

    public final void selectCondition(ProductFilterEnum condition) {
        final TextView[] textViewList = new TextView[]{nftFindCondition2Newest, nftFindCondition2Price, nftFindCondition2Comprehensive};
        final int index2 = condition.mChildIndexOfUI;
        // The chosen tab gets the bold color at 15dp and the other two get the normal color at
        // 13dp; a missing view skips the color step.
        for (int i = 0; i < 3; i++) {
            final boolean isTheSelectedTextView = i == index2;
            @ColorRes final int colorId = isTheSelectedTextView ?
                    R.color.bold_text_color_default_value :
                    R.color.normal_text_color_default_value;
            if (null != textViewList[i]) {
                textViewList[i].setTextColor(BaseApplication.instance.getResources().getColor(colorId));
            }
            AppUtils.setTextSizeRes(textViewList[i], isTheSelectedTextView ? R.dimen.dp_15 : R.dimen.dp_13);
        }
        AppLog.info("pageAuctionProducts curSelectedCondition: " + condition.mName);
        // CHANGE_HANDS_NUM sends an empty status and the other two tabs send "1"; showAuctions
        // later reads this value back for the countdown notifier.
        extraParams.setStatus(condition == ProductFilterEnum.CHANGE_HANDS_NUM ? "" : "1");
        selectedIndex = index2;
    }

    @Override public void onRelease() {
        EventBus.getDefault().unregister(this);
        if (auctionPresenter != null) {
            auctionPresenter.detachView();
        }
    }

    @Override public void onRefresh() {
        if (null != srlFresh) {
            // The swipe indicator is hidden at once, and loadData returns without a request if one
            // is already pending.
            srlFresh.setRefreshing(false);
        }
        loadData(false);
    }

    /**
     * Guards loadData and showAuctions, so the page fields, the gate and the list are not changed
     * by both at once.
     */
    @NonNull public final Object lock = new Object();
    /**
     * True while no page request is pending; it starts true so the first loadData can run.
     */
    @NonNull public final AtomicBoolean loading = new AtomicBoolean(true);

    @NonNull public final FilterParams extraParams = new FilterParams(true);

    public void loadData(final boolean loadMore) {
        synchronized (lock) {
            if (!loading.get()) {
                return;
            }
            if (null == auctionPresenter) {
                return;
            }
            // Example: with pageIndex 3, a load-more asks for page 4, while a refresh, tab change
            // or filter change asks for page 1.
            requestedPage = loadMore ? pageIndex + 1 : 1;
            filterEnum = ProductFilterEnum.valueOfFlag(selectedIndex);
            final Map filter = extraParams.getApiParams();
            AppLog.info("Find2Fragment extraParams size: " + filter.size() + " - " + filter.toString());
            // The gate is cleared before the call, so repeated scroll or refresh triggers while
            // waiting are ignored.
            loading.set(false);
            auctionPresenter.loadPageAuctions("", requestedPage, pageSize, filterEnum, "", true, filter);
        }
    }

    /**
     * 上拉加载
     */
    @Override public void onLoadMore() {
        loadData(true);
    }

    @Override public void showAuctions(final List<NFTPageAuctionEntity> data, final boolean hasMore, final long serverTime) {
        synchronized (lock) {
            loading.set(true);
            // The page is committed only now, so pageIndex always matches what the list holds.
            pageIndex = requestedPage;
            if (null != srlFresh) {
                srlFresh.setRefreshing(false);
            }
            if (null == auctionList) {
                auctionList = new ArrayList<>();
            }
            if (pageIndex <= 1) {
                // Page 1 replaces the list; later pages append to it.
                auctionList.clear();
            }
            if (dataFilter == null) {
                dataFilter = new DuplicatedDataFilter<>(getLifecycle());
            }
            dataFilter.addAll(auctionList, data, new DuplicatedDataFilter.FilterCallback() {
                @Override public boolean isDuplicate(@NonNull Object item1, @NonNull Object item2) {
                    String auctionNo1 = ((NFTPageAuctionEntity) item1).getProductNo();
                    String auctionNo2 = ((NFTPageAuctionEntity) item2).getProductNo();
                    // Rows count as duplicates only when both product numbers are non-null and
                    // equal, so rows without a product number are always kept.
                    return auctionNo2 != null && auctionNo1 != null && auctionNo1.equals(auctionNo2);
                }

                @Override public String describe(@NonNull Object item) {
                    NFTPageAuctionEntity entity = (NFTPageAuctionEntity) item;
                    return entity.getName() + "-" + entity.getAuctionNo();
                }

                @Override public void onResult(@Nullable final List allDataList) {
                    AppLog.info("allDataListSize: " + (allDataList == null ? 0 : allDataList.size()) + " mDataSize: " + auctionList.size());
                    if (null != layoutManager) {
                        layoutManager.invalidateSpanAssignments();
                    }
                    // Tells the footer whether more pages remain; on the last page the footer
                    // shows error_no_data instead.
                    smrvListView.loadMoreFinish(!hasMore, hasMore);
                    if (!hasMore) {
                        smrvListView.loadMoreError(0,getString(R.string.error_no_data));
                    }
                    // An empty list hides the grid and shows component_no_data.
                    boolean flag = null == auctionList || auctionList.size() <= 0;
                    smrvListView.setVisibility(flag ? View.GONE : View.VISIBLE);
                    componentNoData.setVisibility(flag ? View.VISIBLE : View.GONE);
                    if (countDownHelper == null) {
                        // Created once and then reused for later pages, bound to the adapter and
                        // the fragment's lifecycle.
                        countDownHelper = new NftPageCountDownNotifier(adapter, getLifecycle());
                    }
                    if (!flag) {
                        Object obj = extraParams.apiParams.get("status");
                        // The notifier reads the status set by selectCondition, or null when it is
                        // not a string.
                        countDownHelper.status = obj instanceof String ? (String) obj : null;
                        AppLog.info("isStartCountDown: " + countDownHelper.startCountDown(auctionList, serverTime));
                    }
                    // The notifier's lock is taken around the notify, so it runs under the same
                    // lock the notifier shares.
                    synchronized (countDownHelper.lock) {
                        countDownHelper.adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onFilterLoaded(FilterEntity data) {
        // A null result keeps the previous filterData, so an existing dialog source is not lost.
        if (data != null) {
            filterData = new FilterTagBuilder(data, true);
        }
    }

}
