/*
 * Shows a paged, pull-to-refresh list of evidence packages still in notarization for one scene,
 * with six status tabs that narrow the list. A tab click sets statusIndex and selectedStatus,
 * highlightTab colours that tab, and loadFirstPage requests page 1. onLoadMore requests further
 * pages with the same filter, and the presenter answers through showBagList or showErrorMessage.
 * bagList and pageIndex are shared: page 1 replaces the rows, later pages append, and a failed
 * later page steps pageIndex back. A result for request code 10021 with RESULT_OK also reloads
 * page 1, and the presenter must exist from initPresenter before initView runs.
 */
package com.gallatix.ubanquan.fragment.proof;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ixbelio.bag.status.CalteTixStatusAdapter;
import app.module.main.base.BaseMvpFragment;
import app.listener.proof.NotaringClickListener;
import app.module.main.mvp.view.ixbelio.CalteTixView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * 证据列表（公证中）
 */
public class ProofNotaringFragment extends BaseMvpFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener, CalteTixView {

    @BindView(R.id.smrv_list_view)
    public SwipeMenuRecyclerView smrvListView;
    @BindView(R.id.srl_fresh)
    public VerticalSwipeRefreshLayout srlFresh;
    @BindView(R.id.component_no_data)
    public View componentNoData;
    @BindView(R.id.proof_notaring_status_all)
    public TextView proofNotaringStatusAll;
    @BindView(R.id.proof_notaring_status_no)
    public TextView proofNotaringStatusNo;
    @BindView(R.id.proof_notaring_status_charging)
    public TextView proofNotaringStatusCharging;
    @BindView(R.id.proof_notaring_status_judge)
    public TextView proofNotaringStatusJudge;
    @BindView(R.id.proof_notaring_status_cert_receive)
    public TextView proofNotaringStatusCertReceive;
    @BindView(R.id.proof_notaring_status_reject)
    public TextView proofNotaringStatusReject;

    /**
     * Created in initPresenter and released in detachPresenter; both loaders go through it.
     */
    public CalteTixPresenter presenter;
    /**
     * statusIndex picks the highlighted tab and selectedStatus picks the filter. onViewClicked
     * always sets both together, and index 0 goes with PRE_PRISAZO, meaning all.
     */
    public int statusIndex = 0;
    /**
     * Sent as the sub-status on every load unless it is PRE_PRISAZO, in which case null is sent
     * instead.
     */
    public SaveEvidenceStatusEnum selectedStatus = SaveEvidenceStatusEnum.PRE_PRISAZO;

    // 证据列表
    public List<CalteTixListEntity> bagList = new ArrayList<>();
    // 证据包适配器
    public CalteTixStatusAdapter adapter;
    public int pageSize = 10;        // 一页多少条数据
    /**
     * One-based; loadFirstPage resets it to 1 and onLoadMore raises it before requesting.
     */
    public int pageIndex = 1;        // 第几页

    @Override
    public int getLayoutId() {
        return R.layout.fragment_proof_notaring;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Each new view starts with the first tab highlighted.
        statusIndex = 0;
        highlightTab(statusIndex);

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

        // Reused if present, so a rebuilt view keeps the same adapter bound to bagList.
        if (adapter == null) {
            adapter = new CalteTixStatusAdapter(bagList, new NotaringClickListener(this));
        }
        smrvListView.setAdapter(adapter);

        // 加载第一页
        loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so that showBagList sees a value above 1 and appends.
        pageIndex++;
        // 加载数据
        presenter.loadIxbelioBags(pageIndex, pageSize,
                SaveEvidenceStatusEnum.PRE_PRISAZO.getStatus(),
                selectedStatus == SaveEvidenceStatusEnum.PRE_PRISAZO ?
                        null : selectedStatus.getStatus(),
                EvidencePackageSceneEnum.KTV_VIOLATE_RIGHTS.getStatus(),
                true);
    }

    @Override
    public void showBagList(List<CalteTixListEntity> list, boolean moreData) {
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
        smrvListView.loadMoreFinish(!moreData, moreData);

        if (!moreData) {
            // 没有更多数据：显示加载到底的提示语
            smrvListView.loadMoreError(0, getString(R.string.string_loadmore_end));
        }

        // Checks the whole accumulated list, so an empty later page leaves the existing rows
        // visible.
        boolean isEmpty = (bagList == null || bagList.size() <= 0);

        smrvListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        componentNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onEmpty() {

    }

    /**
     * 加载第一页
     */
    public void loadFirstPage() {
        pageIndex = 1;
        presenter.loadIxbelioBags(pageIndex, pageSize,
                SaveEvidenceStatusEnum.PRE_PRISAZO.getStatus(),
                selectedStatus == SaveEvidenceStatusEnum.PRE_PRISAZO ?
                        null : selectedStatus.getStatus(),
                EvidencePackageSceneEnum.KTV_VIOLATE_RIGHTS.getStatus(),
                true);
    }

    /**
     * The highlight uses the statusIndex that onViewClicked has just set, and loadFirstPage resets
     * pageIndex so the new filter starts at page 1.
     */
    public final void reloadWithStatus() {
        highlightTab(statusIndex);
        loadFirstPage();
    }

    /**
     * 设置状态高亮显示
     *
     * @param index 第几个状态
     */
    public final void highlightTab(@IntRange(from = 0, to = 2) int index) {
        proofNotaringStatusAll.setTextColor(getResources().getColor(R.color.color_666666));
        proofNotaringStatusNo.setTextColor(getResources().getColor(R.color.color_666666));
        proofNotaringStatusCharging.setTextColor(getResources().getColor(R.color.color_666666));

        proofNotaringStatusJudge.setTextColor(getResources().getColor(R.color.color_666666));
        proofNotaringStatusCertReceive.setTextColor(getResources().getColor(R.color.color_666666));

        proofNotaringStatusReject.setTextColor(getResources().getColor(R.color.color_666666));

        switch (index) {
            case 0:         // 全部
            default:
                proofNotaringStatusAll.setTextColor(getResources().getColor(R.color.color_010101));
                break;

            case 1:     // 未公证
                proofNotaringStatusNo.setTextColor(getResources().getColor(R.color.color_010101));
                break;

            case 2:         // 待付款
                proofNotaringStatusCharging.setTextColor(getResources().getColor(R.color.color_010101));
                break;

            case 3:         // 公证处处理中
                proofNotaringStatusJudge.setTextColor(getResources().getColor(R.color.color_010101));
                break;

            case 4:         // 处理完成
                proofNotaringStatusCertReceive.setTextColor(getResources().getColor(R.color.color_010101));
                break;

            case 5:         // 已拒绝
                proofNotaringStatusReject.setTextColor(getResources().getColor(R.color.color_010101));
                break;
        }
    }

    @Override
    public void onRequestFinish() {
        finishRequest();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10021 is handled; other codes are ignored.
        switch (requestCode) {

            // 请求码 10021 返回成功时刷新列表
            case 10021:
                // A result other than RESULT_OK leaves the list as it is.
                if (resultCode == Activity.RESULT_OK) {
                    // 加载第一页
                    loadFirstPage();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (srlFresh != null) {
            // Stops the spinner at once; the reload does not keep it showing.
            srlFresh.setRefreshing(false);
        }
        loadFirstPage();
    }

    @Override
    public void showToast(String message) {
        makeToast(message);
    }

    @Override
    public void showErrorMessage(int code, String msg, String error) {
        // 加载更多失败：回退页码，下次重新请求同一页
        if (pageIndex > 1) {
            // If page 3 fails, pageIndex drops to 2 and the next load-more asks for page 3 again;
            // a failed page 1 leaves pageIndex at 1.
            pageIndex--;
            // Ends the footer's loading state while still reporting more data, so scrolling can
            // retry.
            smrvListView.loadMoreFinish(bagList.isEmpty(), true);
        }
        makeErrorToast(error);
    }

    @Override
    public void initPresenter() {
        presenter = new CalteTixPresenter(this);
    }

    @OnClick({R.id.proof_notaring_status_all, R.id.proof_notaring_status_no, R.id.proof_notaring_status_charging,
            R.id.proof_notaring_status_judge, R.id.proof_notaring_status_cert_receive, R.id.proof_notaring_status_reject})
    public void onViewClicked(View view) {
        // Each case sets both statusIndex and selectedStatus before reloadWithStatus reads them;
        // an id not listed changes nothing.
        switch (view.getId()) {
            case R.id.proof_notaring_status_all:    // 全部
                statusIndex = 0;
                // Here PRE_PRISAZO means "all": loads send null in its place as the sub-status.
                selectedStatus = SaveEvidenceStatusEnum.PRE_PRISAZO;
                reloadWithStatus();
                break;

            case R.id.proof_notaring_status_no:     // 未公证
                // Index 1 highlights the second tab, and UN_PRISAZO's status is sent as the
                // sub-status.
                statusIndex = 1;
                selectedStatus = SaveEvidenceStatusEnum.UN_PRISAZO;
                reloadWithStatus();
                break;

            case R.id.proof_notaring_status_charging:   // 待付款
                statusIndex = 2;
                selectedStatus = SaveEvidenceStatusEnum.PAYING;
                reloadWithStatus();
                break;

            case R.id.proof_notaring_status_judge:    // 公证处处理中
                statusIndex = 3;
                selectedStatus = SaveEvidenceStatusEnum.PRE_AUDIT;
                reloadWithStatus();
                break;

            case R.id.proof_notaring_status_cert_receive: // 处理完成
                statusIndex = 4;
                selectedStatus = SaveEvidenceStatusEnum.CERTIFICATE;
                reloadWithStatus();
                break;

            case R.id.proof_notaring_status_reject: // 已拒绝
                statusIndex = 5;
                selectedStatus = SaveEvidenceStatusEnum.REFUSED;
                reloadWithStatus();
                break;

        }
    }

}
