/*
 * Shows a paged, pull-to-refresh list of notarized evidence packages for one scene, fetched
 * through CalteTixPresenter and drawn by CalteTixNameAdapter. initView wires up the list and loads
 * page 1. onRefresh and loadFirstPage restart at page 1, and onLoadMore asks for the next page;
 * the presenter answers through showBagList or showErrorMessage. bagList and pageIndex are the
 * shared state: showBagList replaces the rows on page 1 and appends them otherwise, while a failed
 * later page rolls pageIndex back. The presenter must already exist from initPresenter before
 * initView runs, since the first load uses it.
 */
package com.gallatix.ubanquan.fragment.proof;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ixbelio.bag.name.CalteTixNameAdapter;
import app.module.main.base.BaseMvpFragment;
import app.listener.proof.NotariedClickListener;
import app.module.main.mvp.view.ixbelio.CalteTixView;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.local_bean.enums.EvidencePackageSceneEnum;
import com.gallatix.ubanquan.local_bean.enums.SaveEvidenceStatusEnum;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;
import com.gallatix.ubanquan.network.presenter.ixbelio.CalteTixPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已 公 证
 */
public class ProofNotariedFragment extends BaseMvpFragment implements
        SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, CalteTixView {
    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;

    /**
     * Created in initPresenter and released in detachPresenter; every load goes through it.
     */
    public CalteTixPresenter presenter;

    // 证据列表
    public List<CalteTixListEntity> bagList = new ArrayList<>();
    // 证据包适配器
    public CalteTixNameAdapter adapter;

    public int pageSize = 10;        // 一页多少条数据
    /**
     * One-based; loadFirstPage resets it to 1 and onLoadMore raises it before the request is sent.
     */
    public int pageIndex = 1;        // 第几页

    @Override
    public int getLayoutId() {
        return R.layout.fragment_proof_notaried;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        srlFresh.setOnRefreshListener(this);

        // 加载更多
        MyLoadMoreView loadMoreView = new MyLoadMoreView(getContext());
        smrvListView.addFooterView(loadMoreView);
        smrvListView.setLoadMoreView(loadMoreView);
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);

        // 创建适配器
        if (adapter == null) {
            adapter = new CalteTixNameAdapter(bagList, new NotariedClickListener(this));
        }
        smrvListView.setAdapter(adapter);

        // 加载第一页
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so that showBagList sees a value above 1 and appends instead
        // of clearing.
        pageIndex++;
        // 加载数据
        presenter.loadIxbelioBags(pageIndex, pageSize, SaveEvidenceStatusEnum.NOTARIZED.getStatus(), null, EvidencePackageSceneEnum.KTV_VIOLATE_RIGHTS.getStatus(), true);
    }


    @Override
    public void onEmpty() {

    }

    @Override
    public void showToast(String s) {
        makeToast(s);
    }

    @Override
    public void showErrorMessage(int i, String s, String s1) {
        // Only a failed later page is rolled back: if page 3 fails, pageIndex returns to 2 and the
        // next load-more asks for page 3 again. A failed first page keeps pageIndex at 1.
        if (pageIndex > 1) {
            // 加载失败：回退页码，下次重新请求该页
            pageIndex--;
            // Ends the footer's loading state while still reporting that more data exists, so
            // scrolling can retry.
            smrvListView.loadMoreFinish(bagList.isEmpty(), true);
        }
        makeErrorToast(s1);
    }

    @Override
    public void initPresenter() {
        presenter = new CalteTixPresenter(this);
    }

    @Override
    public void onRequestFinish() {
        finishRequest();
    }

    @Override
    public void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onRefresh() {
        if (srlFresh != null) {
            // The spinner is stopped at once; the reload itself does not keep it showing.
            srlFresh.setRefreshing(false);
        }

        loadFirstPage();
    }

    /**
     * 加载第一页
     */
    public void loadFirstPage() {
        // Must be reset before the request, since showBagList decides from pageIndex whether to
        // clear old rows.
        pageIndex = 1;
        presenter.loadIxbelioBags(pageIndex, pageSize, SaveEvidenceStatusEnum.NOTARIZED.getStatus(), null, EvidencePackageSceneEnum.KTV_VIOLATE_RIGHTS.getStatus(), true);
    }


    @Override
    public void showBagList(List<CalteTixListEntity> list, boolean more) {
        if (srlFresh != null) {
            // 向UI设置刷新完成
            srlFresh.setRefreshing(false);
        }

        if (bagList == null) {
            bagList = new ArrayList<>();
        }

        // 第一页数据：清空老的数据
        if (pageIndex <= 1) {
            bagList.clear();
        }

        bagList.addAll(list);
        adapter.notifyDataSetChanged();

        // 判断是否加载更多：是 / 否
        smrvListView.loadMoreFinish(!more, more);

        if (!more) {
            // 显示加载到底的提示语
            smrvListView.loadMoreError(0, getString(R.string.string_loadmore_end));
        }

        // Checks the whole accumulated list rather than this page alone, so an empty later page
        // keeps the existing rows showing.
        boolean isEmpty = (bagList == null || bagList.size() <= 0);

        // 添加中央的空控件显示判断
        smrvListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
