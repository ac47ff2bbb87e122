/*
 * Shows a paged list of CreationEntity items with pull-to-refresh, auto load-more and an
 * empty-state view. BaseActivity hooks set things up: initView creates the presenter and initData
 * configures the title, list, load-more footer and adapter. The presenter reports back through the
 * CreationView methods. showCreations uses pageIndex to decide whether an incoming page replaces
 * or extends the shared creations list. onRefresh and onLoadMore change only the refresh indicator
 * and pageIndex.
 */
package com.gallatix.ubanquan.activity.detail.ixbelio;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.main.ui.mvp.view.creation.CreationView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ixbelio.creation.CreationAdapter;
import app.ixbelio.listener.NotariedItemClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;
import com.gallatix.ubanquan.network.presenter.creation.CreationPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProofNotariedDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, CreationView {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    /**
     * Created in initView with this activity as its view, and detached in releaseResources.
     */
    public CreationPresenter presenter;
    public CreationAdapter adapter;
    /**
     * The adapter is built over this list, so showCreations changes it in place and then notifies
     * the adapter.
     */
    public List<CreationEntity> creations = new ArrayList<>();
    //当前页
    public int pageIndex = 1;

    /**
     * Messages the presenter sends here appear through the loading indicator, not a toast;
     * hideLoading dismisses it.
     */
    @Override
    public void showToast2(String msg) {
        showLoading(msg);
    }

    @Override
    public void showError(int errorCode, String errorMsg, String content) {
        showToast3(content);
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proof_notaried_detail;
    }

    @Override
    public void initView() {
        presenter = new CreationPresenter(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The null check leaves the title unstyled, without failing, when the view is absent.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_activity_creation_fail);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        srlFresh.setOnRefreshListener(this);
        MyLoadMoreView loadMoreView = new MyLoadMoreView(this);
        // One MyLoadMoreView instance serves as both footer and load-more view, so loadMoreFinish
        // and loadMoreError in showCreations update the same footer the user sees.
        smrvListView.addFooterView(loadMoreView);
        smrvListView.setLoadMoreView(loadMoreView);
        smrvListView.setHasFixedSize(true);
        // With auto load-more, reaching the end of the list calls onLoadMore.
        smrvListView.setAutoLoadMore(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        smrvListView.setLayoutManager(layoutManager);
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);
        // The guard creates the adapter only once, so a repeated initData keeps the existing
        // adapter bound to the same creations list.
        if (adapter == null) {
            adapter = new CreationAdapter(creations, new NotariedItemClickListener(this));
            smrvListView.setAdapter(adapter);
        }
        // Starting at page 1 makes the first showCreations clear the list before adding.
        pageIndex = 1;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            // A title click is accepted but does nothing.
            case R.id.tv_component_action_bar_title:
                break;
            default:
                break;
        }
    }

    @Override
    public void releaseResources() {
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once, and with pageIndex back at 1 the next showCreations replaces
        // the list.
        if (srlFresh != null)
            srlFresh.setRefreshing(false);
        pageIndex = 1;
    }

    @Override
    public void onLoadMore() {
        // A higher pageIndex makes the next showCreations append. For example, after the first
        // page (index 1, list cleared), a scroll to the end sets it to 2, and the next page is
        // added after the existing items.
        pageIndex++;
    }

    @Override
    public void showCreations(List<CreationEntity> entitys, boolean isHasMore) {
        if (srlFresh != null)
            srlFresh.setRefreshing(false);
        if (creations == null)
            creations = new ArrayList<>();
        // Only page 1, or anything lower, clears the list; pages 2 and up are appended.
        if (pageIndex <= 1)
            creations.clear();
        creations.addAll(entitys);
        adapter.notifyDataSetChanged();
        // The footer is told whether more pages exist. When none remain, loadMoreError puts the
        // no-more text into that footer.
        smrvListView.loadMoreFinish(!isHasMore, isHasMore);
        if (!isHasMore) {
            smrvListView.loadMoreError(0, getString(R.string.text_not_more));
        }
        // An empty list after merging hides the RecyclerView and shows componentNoData; any item
        // reverses this.
        boolean isEmptyData = (creations != null && creations.size() > 0) ? false : true;
        smrvListView.setVisibility(isEmptyData ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmptyData ? View.VISIBLE : View.GONE);

    }

}
