/*
 * A dialog that shows one auction's exchange records as a paged list, loading them through
 * ExchangeRecordPresenter. bindView wires the two dismiss buttons, the pull-to-refresh layout and
 * the auto-load-more list, then requests page 1. onRefresh resets to page 1 and onLoadMore raises
 * pageNumber before each request. showAuctionRecords either replaces or extends the shared items
 * list, depending on pageNumber. onRequestFailed rolls a failed load-more page back, and loading,
 * error and failure signals are passed on to the BaseView listener. The presenter is detached when
 * the view is destroyed.
 */
package app.nft.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.base.BaseView;
import app.dialog.BaseDialogFragment;
import app.misalio.MisaLioAdapter;
import app.nft.view.record.MisaLioView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.detail.NFTMisaLioEntity;
import com.gallatix.ubanquan.network.presenter.nft.record.ExchangeRecordPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordDialog extends BaseDialogFragment implements View.OnClickListener, SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, MisaLioView {

    /**
     * Created in bindView with this dialog as both arguments, and detached in onDestroyView.
     */
    public ExchangeRecordPresenter presenter;
    public MisaLioAdapter adapter;
    /**
     * MisaLioAdapter is given this same list instance, so results are cleared and appended in
     * place and then announced with notifyDataSetChanged.
     */
    public List<NFTMisaLioEntity> items = new ArrayList<>();
    public SwipeMenuRecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView emptyView;

    // 回调
    public BaseView listener;

    // 传递数据
    public int pageSize = 10;
    /**
     * One-based page index; onLoadMore raises it before requesting, onRequestFailed lowers it
     * again, and showAuctionRecords reads it to choose between replacing and appending.
     */
    public int pageNumber = 1;
    /**
     * Set by the constructor and sent with every request.
     */
    public String auctionNo;

    @Override
    public void bindView(View v) {
        // The presenter must exist before the page-1 request at the end of this method.
        presenter = new ExchangeRecordPresenter(this, this);
        ((ImageView) v.findViewById(R.id.icon_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        v.findViewById(R.id.view_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        refreshLayout = v.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        emptyView = v.findViewById(R.id.tv_empty);
        recyclerView = v.findViewById(R.id.rv_record);
        // One MyLoadMoreView serves as both footer and load-more view, so loadMoreFinish and
        // loadMoreError change what is shown below the last row.
        MyLoadMoreView loadMoreView = new MyLoadMoreView(BaseApplication.instance);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        recyclerView.setNestedScrollingEnabled(false);
        // With auto load-more on and this dialog as the listener, reaching the list end calls
        // onLoadMore.
        recyclerView.setAutoLoadMore(true);
        recyclerView.setLoadMoreListener(this);
        adapter = new MisaLioAdapter(items, new ExchangeRecordItemListener(this));
        recyclerView.setAdapter(adapter);

        // 设置空布局
        setEmptyState(true);
        // 第一页
        pageNumber = 1;
        // 请求数据
        if (presenter != null) {
            // The first request is page 1 with pageSize 10 and an empty string as the fourth
            // argument; the empty view stays visible until showAuctionRecords reports items.
            presenter.loadExchangeRecords(auctionNo, pageNumber, pageSize, "", true);
        }
    }

    /**
     * Shows either the list or the empty text, never both; the null checks allow calls before the
     * views are found.
     */
    public final void setEmptyState(boolean empty) {
        if (recyclerView != null) {
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes showAuctionRecords clear the old rows instead of appending.
        pageNumber = 1;
        if (presenter != null) {
            presenter.loadExchangeRecords(auctionNo, pageNumber, pageSize, "", true);
        }
    }

    @Override
    public void onLoadMore() {
        // The pre-increment stores the new page, for example 1 becomes 2, so the result is
        // appended and a failure can undo it.
        int nextPage = ++pageNumber;
        if (presenter != null) {
            presenter.loadExchangeRecords(auctionNo, nextPage, pageSize, "", true);
        }
    }

    /**
     * Stops the refresh spinner and merges the page. With pageNumber 2, ten new rows after ten
     * existing ones give 20, while page 1 replaces the list.
     */
    @Override
    public void showAuctionRecords(List<NFTMisaLioEntity> result, boolean hasMore, long totalCount) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        if (pageNumber <= 1) {
            items.clear();
        }
        items.addAll(result);
        adapter.notifyDataSetChanged();
        if (recyclerView != null) {
            // The two flags are always passed as opposites of each other.
            recyclerView.loadMoreFinish(!hasMore, hasMore);
        }
        if (!hasMore) {
            if (recyclerView != null) {
                // When the server reports no more pages, the footer shows the ysdkch string with
                // code 0.
                recyclerView.loadMoreError(0, getString(R.string.ysdkch));
            }
        }
        // 2、如果列表信息为空，则显示空布局
        setEmptyState(items == null || !(items.size() > 0));
    }

    /**
     * 构造方法
     */
    public ExchangeRecordDialog(String auctionNo, BaseView listener) {
        // bindView and every request depend on these two values, so this constructor must be used
        // before the dialog is shown.
        this.auctionNo = auctionNo;
        this.listener = listener;
    }

    @Override
    public void hideLoading() {
        // Loading and error signals are passed on only when a listener was given.
        if (listener != null) {
            listener.hideLoading();
        }
    }

    @Override
    public void showError(String errorMsg) {
        if (listener != null) {
            listener.showError(errorMsg);
        }
    }

    // ExchangeRecordPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String url, String errorMsg) {
        // A failed load-more page is requested again next time.
        if (pageNumber > 1) {
            // For example, a failed request for page 3 sets pageNumber back to 2, so the next
            // onLoadMore computes 3 again.
            pageNumber--;
        }
        // onFailure forwards the failure without changing pageNumber, so the rollback happens only
        // on this path.
        onFailure(code, url, errorMsg);
    }

    @Override
    public void onFailure(int code, String url, String errorMsg) {
        if (listener != null) {
            listener.onFailure(code, url, errorMsg);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Detaching after the view is gone keeps late responses from reaching this dialog.
            presenter.detachView();
        }
    }
}
