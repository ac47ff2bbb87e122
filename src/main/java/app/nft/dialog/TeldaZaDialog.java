/*
 * A dialog that shows two amounts and a paged list of TeldaZaEntity records for one auction,
 * loaded through NFTTeldaZaPresenter. bindView requests page 1. Later pages are requested by a
 * scroll listener on the enclosing NestedScrollView when it reaches the bottom, not by the list's
 * own load-more. showTeldaZa records hasMore and either replaces or extends the shared items list.
 * Failures reported through showError or onFailure first lower pageNumber when the item count
 * shows the last requested page never arrived, then go to the BaseView listener.
 */
package app.nft.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.base.BaseView;
import app.dialog.BaseDialogFragment;
import app.log.AppLog;
import app.teldaza.TeldaZaAdapter;
import app.nft.view.NftIncomeView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.nft.auction_income.TeldaZaEntity;
import com.gallatix.ubanquan.network.presenter.nft.NFTTeldaZaPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TeldaZaDialog extends BaseDialogFragment implements View.OnClickListener, NftIncomeView {

    /**
     * Created in bindView with this dialog as both arguments.
     */
    public NFTTeldaZaPresenter presenter;
    public TeldaZaAdapter adapter;
    /**
     * TeldaZaAdapter gets this same list instance, so showTeldaZa mutates it in place and then
     * notifies the adapter.
     */
    public List<TeldaZaEntity> items = new ArrayList<>();
    public SwipeMenuRecyclerView recyclerView;
    public TextView emptyView;

    // 回调
    public BaseView listener;

    // 传递数据
    public int pageSize = 10;
    /**
     * One-based page index; the scroll listener raises it and restorePageOnFailure lowers it
     * again.
     */
    public int pageNumber = 1;
    /**
     * Last value from showTeldaZa; it starts false, so no next page is requested before the first
     * result.
     */
    public boolean hasMore;
    public String auctionNo;
    /**
     * Both amounts are divided by 100 before formatting, so 12345 is passed as 123.45.
     */
    public long amountOne;
    public long amountTwo;

    @Override
    public void bindView(View v) {
        presenter = new NFTTeldaZaPresenter(this, this);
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
        ((TextView) v.findViewById(R.id.tv_bal_rmb)).setText(
                BaseApplication.instance.getString(R.string.gen_rising_price_deposit_cs_1, Double.valueOf(((double) amountOne) / 100)));
        ((TextView) v.findViewById(R.id.tv_tr_bal_rmb)).setText(
                BaseApplication.instance.getString(R.string.gen_sjssbzjcs, Double.valueOf(((double) amountTwo) / 100)));

        recyclerView = v.findViewById(R.id.rv);
        emptyView = v.findViewById(R.id.tv_empty);
        // One MyLoadMoreView is both footer and load-more view, so loadMoreFinish and
        // loadMoreError in showTeldaZa change the row below the list.
        MyLoadMoreView loadMoreView = new MyLoadMoreView(BaseApplication.instance);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.instance));
        // The list scrolls inside the NestedScrollView and has no load-more listener, so the
        // scroll listener below is the only thing that loads later pages.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TeldaZaAdapter(items, new TeldaZaItemListener(this));
        recyclerView.setAdapter(adapter);

        // 设置空布局
        setEmptyState(true);
        // 第一页
        pageNumber = 1;
        // 请求数据
        if (presenter != null) {
            // Note the argument order for this presenter: page size comes before page number.
            presenter.loadTeldaZa(pageSize, pageNumber, auctionNo, true);
        }

        NestedScrollView scrollView = v.findViewById(R.id.sv);
        // The bottom test needs exact equality. With content 2400 tall in an 800 view, it fires
        // only at t == 1600.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int l,final int t, int oldl, int oldt) {
                // 滑动到底部时加载
                if (t == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                    // 判断第一页
                    if (items == null || items.size() < 1) {
                        // An empty list asks for page 1 again on every bottom hit.
                        AppLog.error("滑动 --- firstPage");
                        pageNumber = 1;
                        if (presenter != null) {
                            presenter.loadTeldaZa(pageSize, pageNumber, auctionNo, true);
                        }
                        return;
                    } else if (items != null && items.size() == pageNumber * pageSize && hasMore) {
                        // The next page is requested only when the list holds exactly
                        // pageNumber*pageSize items and hasMore is set. With pageNumber 2 that
                        // means 20 items. A short page of 17 stops loading, and because pageNumber
                        // rises here, a second bottom hit before results arrive sees 20 against 30
                        // and waits.
                        AppLog.error("滑动 --- nextPage");
                        int nextPage = ++pageNumber;
                        if (presenter != null) {
                            presenter.loadTeldaZa(pageSize, nextPage, auctionNo, true);
                        }
                        return;
                    }
                    // Reached when the bottom is hit but neither condition allows a request.
                    AppLog.error("滑动 --- 禁止操作");
                }
            }
        });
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
    public void showTeldaZa(List<TeldaZaEntity> result, boolean hasMore, long totalCount) {
        // Saved for the scroll listener's next-page check.
        this.hasMore = hasMore;
        if (items == null) {
            items = new ArrayList<>();
        }
        // Page 1 replaces the rows and later pages are appended, so 20 rows plus a page of 10
        // become 30.
        if (pageNumber <= 1) {
            items.clear();
        }
        items.addAll(result);
        adapter.notifyDataSetChanged();
        // recyclerView and adapter are used without checks here, so results must arrive after
        // bindView.
        recyclerView.loadMoreFinish(!hasMore, hasMore);
        if (!hasMore) {
            // With no more pages, the footer shows the ysdkch string with code 0.
            recyclerView.loadMoreError(0, getString(R.string.ysdkch));
        }
        // 2、如果列表信息为空，则显示空布局
        setEmptyState(items == null || !(items.size() > 0));
    }

    /**
     * 构造方法
     */
    public TeldaZaDialog() {
    }

    /**
     * priceTwo becomes amountOne and priceThree becomes amountTwo, shown in that order in
     * bindView.
     */
    public TeldaZaDialog(String auctionNo, long priceTwo, long priceThree, BaseView listener) {
        this.auctionNo = auctionNo;
        this.amountOne = priceTwo;
        this.amountTwo = priceThree;
        this.listener = listener;
    }

    @Override
    public void hideLoading() {
        if (listener != null) {
            listener.hideLoading();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // showError also rolls the page back, because it may be the only failure signal that
        // arrives.
        restorePageOnFailure();
        if (listener != null) {
            listener.showError(errorMsg);
        }
    }

    // NFTTeldaZaPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String url, String errorMsg) { onFailure(code, url, errorMsg); }

    @Override
    public void onFailure(int code, String url, String errorMsg) {
        // The rollback runs before forwarding, so it applies whether or not a listener is set.
        restorePageOnFailure();
        if (listener != null) {
            listener.onFailure(code, url, errorMsg);
        }
    }

    private void restorePageOnFailure() {
        // The page is lowered only if the count matches the previous page, so a failure reported
        // through both showError and onFailure rolls back once. With pageSize 10, pageNumber 3 and
        // 20 items it goes back to 2; with 30 items it stays at 3.
        if (pageNumber > 1 && items != null && items.size() == (pageNumber - 1) * pageSize) {
            pageNumber--;
        }
    }
}
