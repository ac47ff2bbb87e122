/*
 * Shows a topic's gallery entries in a two-column paged grid with pull-to-refresh and automatic
 * load-more, and swaps in an empty view when nothing is loaded. initData reads the topic id from
 * the intent and requests page 1. Each response arrives in showThemeGallery, which either replaces
 * or extends nftList. onRefresh resets the shared page counter and onLoadMore advances it, both
 * re-requesting through the presenter with the same page size. onLoadFailed steps the counter back
 * so that a failed page is requested again.
 */
package com.gallatix.ubanquan.activity.new_main.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.log.AppLog;
import app.theme.provider.GalleryAdapter;
import app.base.BaseActivity;
import app.util.click.ClickThrottle;
import app.client.main.mvp.view.theme.ThemeGalleryCallback;
import app.topic.detail.TopicNFTItemClickListener;
import app.ui.clickguard.ClickDebouncer;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailGalleryEntity;
import com.gallatix.ubanquan.network.presenter.theme.ThemeDetailGalleryPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *      desc  : NFT速览页面
 * </pre>
 */
public class TopicNFTListActivity extends BaseActivity implements SwipeMenuRecyclerView.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, ThemeGalleryCallback {

    @BindView(R.id.tv_component_actionBar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;

    public ClickThrottle helper;
    public ClickDebouncer debouncer;

    //数据请求
    public ThemeDetailGalleryPresenter presenter;

    //数据源
    public GalleryAdapter adapter;
    /**
     * Mutated in place and followed by notifyDataSetChanged, so the adapter built from it in
     * initData shows each change.
     */
    public List<ThemeDetailGalleryEntity> nftList = new ArrayList<>();
    public String topicId;

    /**
     * Pages are 1-based. Load-more requests page + 1, and a page value of 1 or less means the next
     * response replaces the list instead of appending to it.
     */
    public int pageSize = 10;
    public int page = 1;

    /**
     * Handles every successful page from the presenter. It stops the refresh spinner, merges the
     * rows, updates the load-more footer, and picks the list or the empty view from the merged
     * size.
     */
    @Override
    public void showThemeGallery(List<ThemeDetailGalleryEntity> list, boolean hasNextPage, long totalRows) {
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }

        if (nftList == null) { nftList = new ArrayList<>(); }
        // Example: a refresh sets page to 1, so ten fresh rows replace all old rows. A later
        // load-more at page 2 appends its ten rows, giving 20.
        if (page <= 1) nftList.clear();

        nftList.addAll(list);
        adapter.notifyDataSetChanged();

        // hasNextPage is passed inverted as the first argument and as-is as the second. When it is
        // false, the footer is then overwritten with the "no more" label under result code 0.
        smrvListView.loadMoreFinish(!hasNextPage, hasNextPage);
        if (!hasNextPage) smrvListView.loadMoreError(0, getString(R.string.label_without_more));

        // Checked after merging, so a later page that returns zero rows still shows the list if
        // earlier rows exist.
        boolean noData = nftList == null || nftList.size() <= 0;
        smrvListView.setVisibility(noData ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The counter is advanced before the request. If the request fails, onLoadFailed must undo
        // this, or the next attempt would skip a page.
        page++;
        if (presenter != null) {
            presenter.loadThemeGallery(topicId, pageSize, page, true);
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // The spinner is hidden at once here, and showThemeGallery hides it again when data
        // arrives.
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }

        page = 1;
        if (presenter != null) {
            presenter.loadThemeGallery(topicId, pageSize, page, true);
        }
    }

//===============================继承方法区=========================

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_new_nft_list;
    }

    @Override
    public void initView() {
        presenter = new ThemeDetailGalleryPresenter(this, this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_topic_nft_list);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // The topic id travels in the "id" intent extra. If it is missing or empty, the problem is
        // logged and the activity is finished.
        topicId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(topicId)) {
            AppLog.error("NFT速览参数异常");
            finish();
        }

        srlFresh.setOnRefreshListener(this);
        // The same footer instance serves as both the list footer and the load-more view.
        // Auto-load-more then calls onLoadMore when the user scrolls to it.
        MyLoadMoreView myLoadMoreView = new MyLoadMoreView(this);
        smrvListView.addFooterView(myLoadMoreView);
        smrvListView.setLoadMoreView(myLoadMoreView);
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new GridLayoutManager(this, 2));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);

        // The adapter is built only when absent, so a repeated initData does not attach a second
        // adapter to the list.
        if (adapter == null) {
            adapter = new GalleryAdapter(nftList, new TopicNFTItemClickListener(this));
            smrvListView.setAdapter(adapter);
        }

        // Reset so that the first response clears, rather than appends to, whatever nftList holds.
        // The request is skipped if initView has not yet created the presenter.
        page = 1;
        if (presenter != null) {
            presenter.loadThemeGallery(topicId, pageSize, page, true);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {

    }

    @OnClick({R.id.image_view_component_actionBar_back})
    public void onViewClicked(View view) {
        // Created lazily on the first click. Clicks it rejects are dropped before the id switch,
        // on top of the debouncing listener that the binding already installs.
        if (null == debouncer) { debouncer = new ClickDebouncer(); }
        if (!debouncer.isAllowedClick(view)) { return; }

        switch (view.getId()) {
            case R.id.image_view_component_actionBar_back:
                finish();
                break;
        }
    }
//===============================请求加载方法区=========================

    @Override
    public void onErrorMessage(String content) { showLoading(content); }

    @Override
    public void hideLoading() { dismissLoading(); }

    // ThemeDetailGalleryPresenter reports its failures as onError
    @Override
    public void onError(int resultCode, String contentResId, String content) { onLoadFailed(resultCode, contentResId, content); }

    /**
     * Failures show the message as a toast. A failed load-more steps the page back and closes
     * the pending load-more with an error.
     */
    @Override
    public void onLoadFailed(int resultCode, String contentResId, String content) {
        showToast3(content);
        // Only load-more pages roll back. Example: loading page 3 fails, so page returns to 2 and
        // the next scroll requests 3 again. A failed first page leaves page at 1 and only shows
        // the toast.
        if (page > 1) {
            page--;
            smrvListView.loadMoreError(resultCode, content);
        }
    }

}
