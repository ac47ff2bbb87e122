/*
 * A search screen that reads a keyword from the action-bar edit text, a sort tab and filter
 * parameters, and requests paged auction results through the page presenter. The results appear in
 * a two-column staggered list with pull-to-refresh and automatic load-more. Requests run one at a
 * time: loadPage claims requestReady under lock, and showAuctions or onLoadFailed release it. A
 * page-1 reload asked for while a request is in flight is remembered in pendingReload and replayed
 * when the reply arrives. Filter definitions come from a separate presenter and must arrive before
 * the filter dialog can open, and results pass through a duplicate filter keyed on product number
 * before the countdown notifier and adapter refresh.
 */
package com.gallatix.ubanquan.activity.new_main.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.AppStringUtils;
import app.log.AppLog;
import app.auction.income.model.TeldaZaDetail;
import app.ui.search.listeners.SearchEditorActionListener;
import app.ui.search.listeners.SearchResultClickListener;
import app.ui.search.listeners.SearchScrollListener;
import app.ui.search.listeners.SearchTextWatcher;
import app.auction.adapter.AuctionListAdapter;
import app.base.BaseActivity;
import app.util.click.ClickThrottle;
import app.filter.tags.FilterDialog;
import app.filter.tags.FilterParams;
import app.filter.tags.FilterTagBuilder;
import app.auction.NftPageCountDownNotifier;
import app.filter.FilterView;
import app.nft.view.NftAuctionPageView;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.nft.ProductFilterEnum;
import com.gallatix.ubanquan.local_bean.event.fresh_data.FreshEvent;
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

/**
 * Implements the refresh, load-more, auction-page and filter-view callbacks itself, so the widgets
 * and both presenters call straight back into this activity.
 */
public class FindSearchActivity extends BaseActivity
        implements
        SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener,
        NftAuctionPageView,
        FilterView {

    /**
     * Undoes the EventBus registration made in initData and detaches this view from the page
     * presenter.
     */
    @Override
    public void releaseResources() {
        unregisterEventBus();
        if (pageAuctionPresenter != null) {
            pageAuctionPresenter.detachView();
        }
    }

    @BindView(R.id.component_no_data)
    public View componentNoData;

    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    /**
     * Created in initData only when the list view is bound; showAuctions invalidates its span
     * assignments after every merge.
     */
    public StaggeredGridLayoutManager layoutManager;
    @BindView(R.id.tv_component_action_bar_start_search)
    public ImageView ivComponentActionBarClear;
    @BindView(R.id.tv_component_action_bar_title)
    public EditText tvComponentActionBarTitle;
    @BindView(R.id.nft_find_condition2_comprehensive)
    public TextView nftFindCondition2Comprehensive;
    @BindView(R.id.nft_find_condition2_newest)
    public TextView nftFindCondition2Newest;
    @BindView(R.id.nft_find_condition2_price)
    public TextView nftFindCondition2Price;
    @BindView(R.id.rl_nft_find_condition_layout)
    public ConstraintLayout rlFindConditionLayout;
    public AuctionListAdapter adapter;
    public PageAuctionPresenter pageAuctionPresenter;
    public FilterFindPresenter filterFindPresenter;
    public NftPageCountDownNotifier countDownHelper;
    @BindView(R.id.nft_find_condition2)
    public HorizontalScrollView nftFindCondition2;
    @BindView(R.id.nft_find_filter_container)
    public LinearLayout nftFindFilterContainer;
    public DuplicatedDataFilter<NFTPageAuctionEntity> duplicatedDataFilter;
    /**
     * One-based page number: loadPage sets it to 1 for a reload or adds one for load-more,
     * onLoadFailed steps it back after a failed load-more, and showAuctions clears the list when
     * it is 1 or less.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public ProductFilterEnum productFilter;
    public Context context;
    @Nullable
    public SearchHistoryHelper searchHistoryHelper;

    /**
     * Guards pageIndex, requestReady and pendingReload, which loadPage, showAuctions and
     * onLoadFailed all read and change together.
     */
    @NonNull
    public final Object lock = new Object();
    // 上一次请求返回之前不再发起新的请求
    @NonNull
    public final AtomicBoolean requestReady = new AtomicBoolean(true);
    // 请求进行中时被要求从第一页重新加载，待本次请求返回后执行
    private boolean pendingReload = false;

    /**
     * Holds the chosen sort tab's mChildIndexOfUI, written by updateFilterUi and turned back into
     * a ProductFilterEnum by loadPage; 0 at start.
     */
    public int selectedFilterIndex = 0;
    public FilterDialog filterDialog;
    /**
     * Filled from the filter dialog's selection; loadPage sends getApiParams() with each request
     * and showAuctions reads its "status" entry for the countdown.
     */
    @NonNull
    public final FilterParams filterParams = new FilterParams(false);
    @Nullable
    public FilterTagBuilder filterHolder;

    @Override
    public void initParams() {
        disableDarkStatusBar();
        context = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_search;
    }

    public ClickThrottle pageParams = new ClickThrottle();

    @Override
    public void initView() {
        // Both presenters get this activity as their view, so replies come back through
        // showAuctions, onFilterLoaded, onLoadFailed and onRequestFailed.
        pageAuctionPresenter = new PageAuctionPresenter(this);
        filterFindPresenter = new FilterFindPresenter(this, this);
    }

    /**
     * The adapter is built around this same list instance, so showAuctions merges into it in place
     * and then calls notifyDataSetChanged.
     */
    public List<NFTPageAuctionEntity> auctionList = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        registerEventBus();
        // Focus is taken before showSoftInput so the keyboard opens on the search box right away.
        tvComponentActionBarTitle.requestFocus();
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.showSoftInput(tvComponentActionBarTitle, InputMethodManager.SHOW_IMPLICIT);
        if (tvComponentActionBarTitle != null) {
            // The search box's editor action and text changes are handled by listener objects that
            // receive this activity.
            tvComponentActionBarTitle.setOnEditorActionListener(
                    new SearchEditorActionListener(FindSearchActivity.this));
            tvComponentActionBarTitle.addTextChangedListener(
                    new SearchTextWatcher(FindSearchActivity.this));
        }
        // Hides the clear button at start; setClearVisible lets other callers change it later.
        setClearButtonVisible(false);

        if (srlFresh != null) {
            srlFresh.setOnRefreshListener(this);
        }
        if (smrvListView != null) {
            MyLoadMoreView loadMoreView = new MyLoadMoreView(context);
            smrvListView.addFooterView(loadMoreView); // 添加为Footer。
            smrvListView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新视图接口。
            // Two vertical columns; with GAP_HANDLING_NONE the manager does not move items between
            // spans by itself, which is why showAuctions calls invalidateSpanAssignments after the
            // data changes.
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            smrvListView.setLayoutManager(layoutManager);
            // Auto load-more calls onLoadMore when the footer is reached, which becomes
            // loadPage(true).
            smrvListView.setAutoLoadMore(true);
            smrvListView.setNestedScrollingEnabled(false);
            smrvListView.setLoadMoreListener(this);
            RecyclerView.ItemAnimator itemAnimator = smrvListView.getItemAnimator();
            // Change animations are turned off so items redrawn by notifyDataSetChanged do not
            // cross-fade.
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            smrvListView.addOnScrollListener(new SearchScrollListener(FindSearchActivity.this));
        }
        // Built only once, with auctionList and a click listener for result taps.
        if (adapter == null) {
            adapter = new AuctionListAdapter(auctionList, new SearchResultClickListener(FindSearchActivity.this));
            smrvListView.setAdapter(adapter);
        }
        // At start selectedFilterIndex is 0, so the tab whose index is 0 is highlighted.
        final ProductFilterEnum initialFilter = ProductFilterEnum.valueOfFlag(selectedFilterIndex);
        updateFilterUi(initialFilter);

        //获取筛选条件的数据
        if (filterFindPresenter != null) {
            filterFindPresenter.loadFilter(false);
        }
        //进入加载页面的时候，把数据记录区域隐藏。
        if (srlFresh != null) {
            srlFresh.setVisibility(View.GONE);
        }
        if (nftFindCondition2 != null) {
            nftFindCondition2.setVisibility(View.GONE);
        }
        if (nftFindFilterContainer != null) {
            nftFindFilterContainer.setVisibility(View.GONE);
        }
        // Builds the history helper early so its listener is set up before any search runs.
        getSearchHistoryHelper();
    }

    /**
     * Static bridge to the instance's lazily built history helper.
     */
    public static SearchHistoryHelper getHistoryHelper(FindSearchActivity activity) {
        return activity.getSearchHistoryHelper();
    }

    /**
     * Static bridge to setClearButtonVisible.
     */
    public static void setClearVisible(FindSearchActivity activity, boolean visible) {
        activity.setClearButtonVisible(visible);
    }

    /**
     * Reply path of loadPage. Under lock it first releases requestReady; if a reload was queued
     * meanwhile, this reply is dropped and page 1 is requested again. For example, typing a new
     * keyword while page 2 of the old one loads discards page 2 and fetches page 1 of the new
     * keyword.
     */
    @Override
    public void showAuctions(List<NFTPageAuctionEntity> dataList,
                             final boolean hasMore, final long serverTime) {
        synchronized (lock) {
            requestReady.set(true);
            if (pendingReload) {
                pendingReload = false;
                loadPage(false);
                return;
            }
            // The result areas hidden in initData are shown when the first reply is kept.
            rlFindConditionLayout.setVisibility(View.VISIBLE);
            if (srlFresh != null) {
                srlFresh.setVisibility(View.VISIBLE);
            }
            if (nftFindCondition2 != null) {
                nftFindCondition2.setVisibility(View.VISIBLE);
            }
            if (nftFindFilterContainer != null) {
                nftFindFilterContainer.setVisibility(View.VISIBLE);
            }
            if (srlFresh != null) {
                srlFresh.setRefreshing(false);
            }
            if (auctionList == null) {
                auctionList = new ArrayList<>();
            }
            // Page 1 replaces the list; for page 3 the new items are appended to pages 1 and 2.
            if (pageIndex <= 1) {
                auctionList.clear();
            }
            // Created lazily and bound to the activity lifecycle.
            if (duplicatedDataFilter == null) {
                duplicatedDataFilter = new DuplicatedDataFilter<>(getLifecycle());
            }
            // Merges dataList into auctionList, dropping items the callback marks as duplicates;
            // onResult then refreshes the list, footer, empty state and countdown.
            duplicatedDataFilter.addAll(auctionList, dataList,
                    new DuplicatedDataFilter.FilterCallback<NFTPageAuctionEntity>() {
                        @Override
                        public boolean isDuplicate(
                                @NonNull NFTPageAuctionEntity item1,
                                @NonNull NFTPageAuctionEntity item2) {
                            String d1 = item1.getProductNo();
                            String d2 = item2.getProductNo();
                            // Two items match only when both product numbers are non-null and
                            // equal: "A1" and "A1" match, but two nulls never do.
                            return d2 != null && d1 != null && d1.equals(d2);
                        }

                        @Override
                        public String describe(@NonNull NFTPageAuctionEntity item) {
                            return String.valueOf(item);
                        }

                        @Override
                        public void onResult(@Nullable List<NFTPageAuctionEntity> allDataList) {
                            AppLog.info(AppStringUtils.newBuilderFrom("allDataListSize: ")
                                    .append(allDataList == null ? 0 : allDataList.size())
                                    .append(" mDataSize: ").append(auctionList.size())
                                    .toString());
                            // Needed because of GAP_HANDLING_NONE; without it, changed items keep
                            // their old column placement.
                            if (layoutManager != null) {
                                layoutManager.invalidateSpanAssignments();
                            }
                            // When hasMore is false the footer is finished as empty with no more
                            // data, and is then set to the no-more-data message.
                            final boolean hasNoMoreData = !hasMore;
                            smrvListView.loadMoreFinish(hasNoMoreData, hasMore);

                            if (!hasMore) {
                                smrvListView.loadMoreError(0, getString(R.string.list_no_more_data));
                            }

                            // Decides between the list and the no-data view; for example, a page-1
                            // reply with zero items shows the no-data view.
                            boolean isEmptyList;
                            if (auctionList == null || auctionList.size() <= 0) {
                                isEmptyList = true;
                            } else {
                                isEmptyList = false;
                            }
                            if (smrvListView != null) {
                                smrvListView.setVisibility(isEmptyList ? View.GONE : View.VISIBLE);
                            }

                            if (componentNoData != null) {
                                componentNoData.setVisibility(isEmptyList ? View.VISIBLE : View.GONE);
                            }

                            // Created once around the adapter; its countdown starts only for a
                            // non-empty list, using the server time and the "status" filter value,
                            // or null if that value is missing or not a String.
                            if (countDownHelper == null) {
                                countDownHelper = new NftPageCountDownNotifier(adapter, getLifecycle());
                            }
                            if (!isEmptyList) {
                                final Object statusObj = filterParams.apiParams.get("status");
                                countDownHelper.status = statusObj instanceof String ? (String) statusObj : null;
                                AppLog.info("isStartCountDown: "
                                        + countDownHelper.startCountDown(auctionList, serverTime));
                            }
                            // The adapter is refreshed while holding the notifier's own lock,
                            // which serializes it with any other code that takes that lock.
                            synchronized (countDownHelper.lock) {
                                countDownHelper.adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog shown by onMessage.
        dismissLoading();
    }

    /**
     * 设置右侧清除按钮的显示隐藏。
     *
     * @param visible true 显示， false 隐藏。
     */
    public final void setClearButtonVisible(boolean visible) {
        if (ivComponentActionBarClear != null) {
            ivComponentActionBarClear
                    .setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置关键字到搜索框。
     *
     * @param skey 搜索关键字。
     */
    public final void setKeyword(@NonNull String skey) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(skey);
            // Moves the caret after the last character so typing continues the keyword; for "abc"
            // the selection becomes 3.
            tvComponentActionBarTitle.setSelection(skey.length());
        }
    }

    @Override
    public void onLoadMore() {
        // Called by auto load-more; asks for the next page.
        loadPage(true);
    }

    /**
     * 加载分页数据。
     *
     * @param isLoadMore 是否加载更多。
     */
    public void loadPage(boolean isLoadMore) {
        synchronized (lock) {
            // While a request is in flight, a reload is queued through pendingReload and a
            // load-more is dropped.
            if (!requestReady.get()) {
                if (!isLoadMore) {
                    pendingReload = true;
                }
                return;
            }
            if (pageAuctionPresenter == null) {
                return;
            }
            // With pageIndex 2, load-more requests 3 and a reload requests 1.
            pageIndex = isLoadMore ? pageIndex + 1 : 1;
            productFilter = ProductFilterEnum.valueOfFlag(selectedFilterIndex);
            // The keyword is empty when the edit text is unbound or has no text.
            String keyword = "";
            Editable editable;
            if (tvComponentActionBarTitle != null
                    && (editable = tvComponentActionBarTitle.getText()) != null) {
                keyword = editable.toString();
            }
            final Map<String, Object> apiParamsCopy = filterParams.getApiParams();
            // requestReady is cleared only after the presenter check, so a missing presenter never
            // blocks later requests.
            requestReady.set(false);
            pageAuctionPresenter.loadPageAuctions(keyword, pageIndex,
                    pageSize, productFilter, "", true, apiParamsCopy);
        }
    }

    @Override
    public void onRefresh() {
        // Stops the pull spinner at once; the page-1 reload comes from resetAndLoad.
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }
        resetAndLoad();
    }

    @Override
    public void onMessage(String s) {
        // Shows the presenter's message in the loading dialog.
        showLoadingCancelable(s, false, 2000);
    }

    // FilterFindPresenter and PageAuctionPresenter report their failures as onRequestFailed
    @Override
    public void onRequestFailed(int i, String s, String message) { onLoadFailed(i, s, message); }

    /**
     * Failure path for both presenters. Under lock it releases requestReady and replays a queued
     * reload; the toast is shown after the lock is released.
     */
    @Override
    public void onLoadFailed(int i, String s, String message) {
        synchronized (lock) {
            // A failed filter request (10000) does not step the page back.
            if (i != 10000 && !requestReady.get() && pageIndex > 1) {
                pageIndex--;
            }
            requestReady.set(true);
            if (pendingReload) {
                pendingReload = false;
                loadPage(false);
            }
        }
        showToast3(message);
    }

    @NonNull
    public final SearchHistoryHelper getSearchHistoryHelper() {
        if (searchHistoryHelper == null) {
            searchHistoryHelper = new SearchHistoryHelper(FindSearchActivity.this);
            searchHistoryHelper.listener = (skey) -> {
                setKeyword(skey);
                resetAndLoad();
            };
        }
        return searchHistoryHelper;
    }

    /**
     * 重置请求参数，并重新加载数据，会同时更新搜索历史展示。
     */
    public void resetAndLoad() {
        // Hides the history panel and refreshes it before requesting page 1.
        SearchHistoryHelper helper = getSearchHistoryHelper();
        helper.visibility = View.GONE;
        helper.refreshHistory();
        loadPage(false);
    }

    @OnClick(value = {R.id.iv_action_bar_back_button, R.id.nft_find_condition2_comprehensive,
            R.id.nft_find_condition2_price, R.id.nft_find_condition2_newest, R.id.nft_find_filter_container, R.id.tv_component_action_bar_start_search})
    public void onViewClicked(View v) {
        // The clear button empties the search box, back closes the screen, each sort tab
        // highlights itself and reloads, and the filter container opens the filter dialog.
        switch (v.getId()) {
            case R.id.tv_component_action_bar_start_search: /* R.id.tv_component_action_bar_start_search */
                if (tvComponentActionBarTitle != null) {
                    tvComponentActionBarTitle.setText("");
                }
                setClearButtonVisible(false);
                break;
            case R.id.iv_action_bar_back_button: /* R.id.iv_action_bar_back_button */
                finish();
                break;
            case R.id.nft_find_condition2_comprehensive:/* R.id.nft_find_condition2_comprehensive */
                // The tab is updated before resetAndLoad because updateFilterUi sets
                // selectedFilterIndex, which loadPage reads.
                updateFilterUi(ProductFilterEnum.CHANGE_HANDS_NUM);
                resetAndLoad();
                break;
            case R.id.nft_find_condition2_price:/* R.id.nft_find_condition2_price */
                updateFilterUi(ProductFilterEnum.HIGH_PRICE);
                resetAndLoad();
                break;
            case R.id.nft_find_condition2_newest:/* R.id.nft_find_condition2_newest */
                updateFilterUi(ProductFilterEnum.NEWEST_SELL);
                resetAndLoad();
                break;
            case R.id.nft_find_filter_container:/* R.id.nft_find_filter_container */
                if (filterHolder == null) {
                    //有可能筛选条件没有加载完毕
                    showToast3(getString(R.string.filter_not_ready));
                    if (filterFindPresenter != null) {
                        filterFindPresenter.loadFilter(false);
                    }
                } else {
                    final Map<Bundle, ArrayList<Bundle>> bundles = filterHolder.bundles;
                    if (bundles != null) {
                        // Only one dialog at a time: the callback passed to configure resets the
                        // field to null, and clicks while it is set do nothing.
                        if (filterDialog == null) {
                            filterDialog = new FilterDialog(bundles);
                            filterDialog.configure(null, () -> {
                                if (filterDialog != null) {
                                    filterDialog = null;
                                }
                            });
                            // Applying a selection stores it in filterHolder, rebuilds the API
                            // parameters, then reloads page 1 without touching the history panel.
                            filterDialog.listener = map -> {
                                filterHolder.replaceBundles(map);
                                filterParams.buildApiParams(map);
                                loadPage(false);
                            };
                            filterDialog.show(getSupportFragmentManager(), "filter_dialog");
                        }
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新置顶筛选按钮的UI。
     *
     * @param filter 筛选标识。
     */
    public final void updateFilterUi(final ProductFilterEnum filter) {
        // Array position is matched against mChildIndexOfUI: newest 0, price 1, comprehensive 2.
        // For index 1, price turns link blue at dp_15 and the other two stay dark at dp_13.
        TextView[] tvs = new TextView[]{nftFindCondition2Newest,
                nftFindCondition2Price, nftFindCondition2Comprehensive};
        int childIndexOfUI = filter.mChildIndexOfUI;
        int idx = 0;
        for (TextView tv : tvs) {
            boolean isSelected = idx == childIndexOfUI;
            int textColorRes = isSelected ? R.color.link_blue : R.color.text_dark;
            if (tv != null) {
                tv.setTextColor(BaseApplication.instance.getResources().getColor(textColorRes));
            }
            AppUtils.setTextSizeRes(tv, isSelected ? R.dimen.dp_15 : R.dimen.dp_13);
            idx++;
        }
        // Stored so the next loadPage sorts by this tab.
        selectedFilterIndex = childIndexOfUI;
    }


    @Override
    public void onFilterLoaded(FilterEntity filterEntity) {
        // A null entity leaves any earlier filterHolder in place.
        if (filterEntity != null) {
            filterHolder = new FilterTagBuilder(filterEntity, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(FreshEvent event) {
        if (event != null) {
            final int event_flag = event.getEvent_flag();
            // Only flag 10005 is acted on, and only by logging.
            if (10005 == event_flag) {
                AppLog.warn("收到一个刷新事件通知----find_fragment");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(TeldaZaDetail eventData) {
        // Closes this screen when the event's label equals this class's simple name.
        if (eventData.label.equals(FindSearchActivity.class.getSimpleName())) {
            finish();
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK for request 10021 it passes the result on to its own caller, reloads page 1
        // and posts FreshEvent flags 10001 and 10005.
        if (requestCode == 10021) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                resetAndLoad();
                EventBus.getDefault().post(new FreshEvent(10001));
                AppStringUtils.postFreshEvent(10005, EventBus.getDefault());
            }
        }
    }


}
