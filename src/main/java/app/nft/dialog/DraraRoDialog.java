/*
 * Shows the bid records of one work in a paged, pull-to-refresh list inside a dialog. bindView
 * wires the views, creates a DraraRoPresenter with this dialog as its view, and requests page 1.
 * The presenter answers through showBidRecords or through the failure callbacks. pageIndex is
 * shared state: onRefresh resets it to 1, onLoadMore advances it before requesting, and onFailure
 * steps it back. Completion, error and failure reports are forwarded to parentCallback when one is
 * given, and onDestroyView detaches the presenter.
 */
package app.nft.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.bid_record.DraraRoEntity;
import com.gallatix.ubanquan.network.presenter.nft.record.DraraRoPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.drararo.DraraRoAdapter;
import app.dialog.BaseDialogFragment;
import app.callback.base.BaseView;
import app.nft.view.record.DraraRoView;

import java.util.ArrayList;
import java.util.List;

/**
 * class DraraRoDialog 竞拍记录 对话框
 */
public class DraraRoDialog extends BaseDialogFragment implements View.OnClickListener,
        SwipeMenuRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, DraraRoView {


    // 作品id
    public String itemId;

    /**
     * Optional outer view that receives request completion, errors and failures; every forward
     * checks it for null first.
     */
    public BaseView parentCallback;


    @Override
    public void onRequestComplete() {
        if (this.parentCallback != null) {
            this.parentCallback.onRequestComplete();
        }
    }

    /**
     * Created in bindView, so calls made before the view is bound find it null and send no
     * request.
     */
    public DraraRoPresenter presenter;

    public SwipeRefreshLayout refreshLayout;

    public SwipeMenuRecyclerView recyclerView;

    public TextView emptyView;
    // 作品 名称
    public String itemName;

    public DraraRoAdapter adapter;

    /**
     * Passed to the adapter. showBidRecords clears and appends to this same list instead of
     * replacing it, then calls notifyDataSetChanged.
     */
    public List<DraraRoEntity> records = new ArrayList<>();

    public int pageSize = 10;

    /**
     * 1-based number of the page most recently requested; each request sends it with pageSize and
     * itemId.
     */
    public int pageIndex = 1;

    @Override
    public void bindView(View view) {
        presenter = new DraraRoPresenter(this, this);
        ImageView btnClose = view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        View btnTitleClose = view.findViewById(R.id.btnTitleClose);
        btnTitleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);


        emptyView = view.findViewById(R.id.emptyView);


        recyclerView = view.findViewById(R.id.recyclerView);


        // A single MyLoadMoreView is added as the footer and also set as the load-more view.
        MyLoadMoreView myLoadMoreView = new
                MyLoadMoreView(BaseApplication.instance);
        recyclerView.addFooterView(myLoadMoreView);
        recyclerView.setLoadMoreView(myLoadMoreView);

        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAutoLoadMore(true);
        recyclerView.setLoadMoreListener(this);

        adapter = new DraraRoAdapter(records,
                itemName, new DraraRoItemBinder(this));

        recyclerView.setAdapter(adapter);
        // 默认加载第 一页的数据
        setEmptyState(true);
        // Reset here so that a rebound view starts again from page 1 while the empty view is
        // showing.
        pageIndex = 1;
        if (presenter != null) {
            presenter.loadBidRecords(itemId, pageIndex, pageSize, "", true);
        }

    }

    @Override
    public void showBidRecords(List<DraraRoEntity> entities,
                               boolean hasNext,
                               long nextStartTimeStamp
    ) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // records starts non-null, so this only matters if the public field has been set to null
        // from outside.
        if (records == null) {
            records = new ArrayList<>();
        }
        // 每次第 一页 刷新
        if (pageIndex <= 1) {
            // Only a page-1 result replaces the list, and later pages are appended. For example,
            // page 2 with 10 rows after a full page 1 gives 20 rows.
            records.clear();
        }
        records.addAll(entities);
        adapter.notifyDataSetChanged();
        // loadMoreFinish receives !hasNext and hasNext. On the last page the footer is then given
        // the no_data text through loadMoreError with code 0.
        boolean loadMoreFinished = !hasNext;
        recyclerView.loadMoreFinish(loadMoreFinished, hasNext);
        if (!hasNext) {
            recyclerView.loadMoreError(0, getString(R.string.no_data));
        }

        // The empty view shows whenever the combined list has no rows, including a page-1 result
        // with no entries.
        setEmptyState(records == null || records.size() <= 0);
    }

    @Override
    public void showError(String error) {
        if (parentCallback != null) {
            parentCallback.showError(error);
        }
    }


    // DraraRoPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String msg, String data) { onFailure(code, msg, data); }

    @Override
    public void onFailure(int code, String msg, String data) {
        // Undoes the advance made in onLoadMore, so the next load-more asks for the same page
        // again. For example, a failed page 3 leaves pageIndex at 2, and page 1 is never stepped
        // below 1.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
        if (parentCallback != null) {
            parentCallback.onFailure(code, msg, data);
        }
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request is sent; onFailure steps it back.
        pageIndex += 1;
        if (presenter != null) {
            presenter.loadBidRecords(itemId, pageIndex, pageSize, "", true);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped as soon as the refresh starts; showBidRecords also stops it when
        // data arrives.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        pageIndex = 1;
        if (presenter != null) {
            presenter.loadBidRecords(itemId, pageIndex, pageSize, "", true);
        }
    }

    /**
     * 构造
     *
     * @param itemId   作品id
     * @param itemName 作品名称
     */
    public DraraRoDialog(String itemId, String itemName, BaseView parentCallback) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.parentCallback = parentCallback;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 关闭 视图
        if (presenter != null) {
            // Detaches the presenter from this dialog when its view is destroyed; a new presenter
            // is created if bindView runs again.
            presenter.detachView();
        }
    }

    /**
     * Shows exactly one of the list and the empty view. Either may be null before bindView, and
     * then only the other one changes.
     */
    public final void setEmptyState(boolean isEmpty) {
        if (recyclerView != null) {
            recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }
}
