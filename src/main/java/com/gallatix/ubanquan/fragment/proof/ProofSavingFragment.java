/*
 * Shows a paged list of entities that the presenter loads with the pre-save status and the KTV
 * scene, with pull-to-refresh, a load-more footer and a no-data view. loadData and onLoadMore send
 * requests through the presenter. Results come back in showBagList, which fills the ixbelioBags
 * list that the adapter reads, and failures come back in onRequestError. The page field ties these
 * together: when page is 1 the next result replaces the rows, and when it is higher the result is
 * appended. initPresenter must have run before initView, because initView ends by calling
 * loadData, which uses the presenter.
 */
package com.gallatix.ubanquan.fragment.proof;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.log.AppLog;
import app.ixbelio.bag.expire.CalteTixExpireAdapter;
import app.listener.proof.SavingClickListener;
import app.ixbelio.presenter.CalteTixListView;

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

public class ProofSavingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, CalteTixListView {

    @BindView(R.id.proofSavingHint)
    public TextView proofSavingHint;

    @BindView(R.id.smrv_listView)
    public SwipeMenuRecyclerView smrvListView;

    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.component_noData)
    public View componentNoData;

    public CalteTixExpireAdapter adapter;
    /**
     * This is the same list object the adapter was built with, so showBagList changes it in place
     * and notifyDataSetChanged then shows the new rows.
     */
    public List<CalteTixListEntity> ixbelioBags = new ArrayList<>();
    public CalteTixPresenter presenter;

    /**
     * Number of rows asked for per request.
     */
    public int pageSize = 10;
    /**
     * The 1-based page of the last request; showBagList and onRequestError read it to tell a first
     * page from a later one.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_proof_saveing;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

        // 刷新的监听
        srlFresh.setOnRefreshListener(this);
        //添加加载更多一定要放在【adapter 设置之前，否则无效】
        MyLoadMoreView loadMoreView = new MyLoadMoreView(getContext());
        smrvListView.addFooterView(loadMoreView);
        smrvListView.setLoadMoreView(loadMoreView);
        smrvListView.setHasFixedSize(true);
        smrvListView.setAutoLoadMore(true);
        smrvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        smrvListView.setNestedScrollingEnabled(false);
        smrvListView.setLoadMoreListener(this);

        // The adapter is created only once per fragment instance. A later initView keeps the
        // existing one and attaches it to the new list view.
        if (adapter == null){
            adapter = new CalteTixExpireAdapter(ixbelioBags, new SavingClickListener(this));
        }
        smrvListView.setAdapter(adapter);

        AppLog.warn("---------------------  2");
        loadData();
    }

    @Override
    public void onLoadMore() {
        ++page; //先++
        // Uses the same filters as loadData, so later pages continue the list that loadData
        // started.
        presenter.loadIxbelioBags(page, pageSize, SaveEvidenceStatusEnum.PRE_EVIDENCE_SAVE.getStatus(), null, EvidencePackageSceneEnum.KTV_VIOLATE_RIGHTS.getStatus(), true);
    }


    @Override
    public void initPresenter() {
        presenter = new CalteTixPresenter(this);
    }

    /**
     * 请求数据
     */
    public void loadData() {
        page = 1; //重新赋值为1
        presenter.loadIxbelioBags(page, pageSize, SaveEvidenceStatusEnum.PRE_EVIDENCE_SAVE.getStatus(), null, EvidencePackageSceneEnum.KTV_VIOLATE_RIGHTS.getStatus(), true);
    }

    @Override
    public void initData() {

    }

    /**
     * 待取证 列表
     *
     * @param list       数据
     * @param isComplete 是不是加载完
     */
    @Override
    public void showBagList(List<CalteTixListEntity> list, boolean isComplete) {

        // A result can arrive after the view is unbound, so the spinner is stopped only if the
        // view still exists.
        if(srlFresh != null){
            srlFresh.setRefreshing(false);
        }

        if (ixbelioBags == null) {
            ixbelioBags = new ArrayList<>();
        }
        //当页数等于一时adapter还是会显示原来的数据
        if (page <= 1) {
            ixbelioBags.clear();
        }
        // For example, a first load of 10 rows at page 1 clears the list first and shows 10; a
        // load more at page 2 that returns 4 rows brings the list to 14.
        ixbelioBags.addAll(list);
        adapter.notifyDataSetChanged();

        // The footer state is taken straight from isComplete; when isComplete is false, the footer
        // then shows the error text with code 0.
        smrvListView.loadMoreFinish(!isComplete,isComplete);
        if (!isComplete){
            //加载数据报错
            smrvListView.loadMoreError(0,getString(R.string.getError));
        }

        // Emptiness is judged on the whole list, so an empty later page keeps the list visible
        // when earlier rows exist.
        boolean isEmpty = ixbelioBags == null || ixbelioBags.size() <= 0;
        smrvListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestFinish() {
        hideLoading();
    }

    @Override
    public void onRequestError(int errorCode, String url, String error) {
        // Only a failed load more rolls the page back. If page 2 fails, page returns to 1, and the
        // next scroll to the end asks for page 2 again. A failed first load leaves page at 1.
        if (page > 1) {
            // 加载更多失败：回退页码，下次重新请求该页
            page--;
            smrvListView.loadMoreFinish(ixbelioBags.isEmpty(), true);
        }
        showErrorMessage(error);
    }

    @Override
    public void showMessage(String message) {
        showToastMessage(message);
    }

    @Override
    public void detachPresenter() {
        if(this.presenter !=null) presenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 10021 reloads the list from page 1.
        if (requestCode == 10021 && resultCode == Activity.RESULT_OK){
            //刷新列表
            AppLog.warn("---------------------  1");
            loadData();
        }
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // The spinner is stopped right away rather than when data arrives; showBagList also stops
        // it when the result comes in.
        if (srlFresh != null) {
            srlFresh.setRefreshing(false);
        }
        AppLog.warn("---------------------  1");
        loadData();
    }
}
