/*
 * Shows an author's works in a two-column staggered grid, fed by AuthorAndNFTsPresenter. initData
 * registers the presenter as a lifecycle observer, gives it this fragment and the onListLoaded
 * callback, then requests the first page. Each result comes back through onListLoaded, which
 * builds the adapter the first time, replaces the items on a refresh, or appends them on a
 * next-page load. Pull-to-refresh calls the presenter's refresh, showLoadMore requests the next
 * page and marks the trailing load-more item as loading, and tapping an item goes through the
 * throttled openPreview to the preview activity.
 */
package com.gallatix.ubanquan.adapter.topic.author;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.theme.adapter.AuthorAndNftsAdapter;
import app.base.BaseFragment;
import app.scroll.ScrollToBottomListener;
import app.util.click.ClickThrottle;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.v_151.NFTPreviewListActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.preview.PreviewListEntity;

import java.util.ArrayList;

import app.util.DensityUtils;

/**
 * 艺术家作品列表
 */
public class NFTWorkListFragment extends BaseFragment implements ScrollToBottomListener.BottomArrivalCallback {

    /**
     * Created with the fragment, but it only gets its fragment and listener fields in initData.
     */
    @NonNull
    public final AuthorAndNFTsPresenter mPresenter = new AuthorAndNFTsPresenter();
    @BindView(R.id.top_title_tv) public TextView titleTv;

    @BindView(R.id.no_data_layout) public View emptyLayout;
    @BindView(R.id.back_btn) public View backBtn;

    @BindView(R.id.content_rv) public RecyclerView listContentRV;
    @BindView(R.id.content_srl_v) public SwipeRefreshLayout contentSwipeRefreshV;
    /**
     * Created in initView and detached in releaseView; the fragment registers itself as its
     * bottom-arrival callback.
     */
    public ScrollToBottomListener mScrollListener;
    /**
     * Created in initData; openPreview also creates it if it is still null.
     */
    public ClickThrottle clickFilter;
    /**
     * Stays null until the first non-empty page arrives, so every branch below checks it.
     */
    public AuthorAndNftsAdapter adapter;

    /**
     * 收到列表数据后刷新列表；加载下一页时把数据追加到列表末尾
     */
    public final void onListLoaded(@NonNull Bundle data) {
        // Stops the refresh spinner for every result, including an empty one.
        contentSwipeRefreshV.setRefreshing(false);
        final ArrayList<Bundle> contentData = data.getParcelableArrayList("pa_list_data_key");
        final boolean isLoadNext = data.getBoolean("b_is_load_next_key");

        if (contentData != null && !contentData.isEmpty()) {
            emptyLayout.setVisibility(View.GONE);
            // The first non-empty result builds the adapter whatever isLoadNext says, and wires
            // item taps to openPreview.
            if (adapter == null) {
                adapter = new AuthorAndNftsAdapter(contentData);
                adapter.bundleListener = this::openPreview;
                listContentRV.setAdapter(adapter);
            } else {
                if (isLoadNext) {
                    // Index of the last item, which may be a load-more footer; it is -1 when the
                    // adapter holds no items.
                    final int loadMorePos = adapter.items.size() - 1;
                    // An empty adapter has nothing to append after, so the page simply becomes the
                    // whole list.
                    if (loadMorePos < 0) {
                        adapter.items.clear();
                        adapter.items.addAll(contentData);
                        adapter.notifyDataSetChanged();
                    } else {
                        final Bundle loadMoreBundle = adapter.items.get(loadMorePos);
                        // If the last entry is null, nothing is appended for this page.
                        if (loadMoreBundle != null) {
                            // Drops the footer so the new page follows the last real work; with 10
                            // works plus a footer, the footer at index 10 is removed, addPos
                            // becomes 10, and a 10-item page is inserted at positions 10 to 19.
                            if (loadMoreBundle.getInt("i_item_type_key") == AuthorAndNftsAdapter.ItemType.LoadMore.value) {
                                adapter.items.remove(loadMorePos);
                                adapter.notifyItemRemoved(loadMorePos);
                            }
                            final int addPos = adapter.items.size();
                            adapter.items.addAll(contentData);
                            adapter.notifyItemRangeInserted(addPos, contentData.size());
                        }
                    }
                } else {
                    // A refresh replaces all items and scrolls back to the top.
                    adapter.items.clear();
                    adapter.items.addAll(contentData);
                    adapter.notifyDataSetChanged();
                    listContentRV.scrollToPosition(0);
                }
            }

        } else if (!isLoadNext) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The footer is changed only when loadNftWorks(true) returns true and the last item is a
     * load-more footer.
     */
    public void showLoadMore() {
        if (!mPresenter.loadNftWorks(true)) {
            return;
        }
        if (adapter != null) {
            final int loadMorePos = adapter.items.size() - 1;
            if (loadMorePos < 0) {
                return;
            }
            final Bundle loadMoreBundle = adapter.items.get(loadMorePos);
            if (loadMoreBundle != null && loadMoreBundle.getInt("i_item_type_key") == AuthorAndNftsAdapter.ItemType.LoadMore.value) {
                final boolean isLoadMore = loadMoreBundle.getBoolean("b_is_loading_more_key", false);
                // Marks the footer as loading only once, so repeated bottom arrivals don't redraw
                // it again; the same bundle is changed and stored back at its own index before
                // that position is redrawn.
                if (!isLoadMore) {
                    loadMoreBundle.putBoolean("b_is_loading_more_key", true);
                    loadMoreBundle.putString("s_load_more_msg_key", BaseApplication.getResString(R.string.loading_msg));
                    adapter.items.set(loadMorePos, loadMoreBundle);
                    adapter.notifyItemChanged(loadMorePos);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authors_info_nfts_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        titleTv.setText(R.string.nft_work_title);
        // Finishes the host activity only while the fragment is attached to one.
        backBtn.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        final ViewGroup.LayoutParams layoutParams = contentSwipeRefreshV.getLayoutParams();
        // The 15dp start margin is applied only when the refresh layout's params support margins.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(DensityUtils.dpToPx(view.getContext(), 15));
            contentSwipeRefreshV.setLayoutParams(layoutParams);
        }

        listContentRV.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        listContentRV.setLayoutManager(layoutManager);
        listContentRV.setNestedScrollingEnabled(false);

        mScrollListener = new ScrollToBottomListener();
        mScrollListener.listener = this;
        listContentRV.addOnScrollListener(mScrollListener);

        // Pull-to-refresh goes straight to the presenter; its result arrives through onListLoaded
        // with isLoadNext false.
        contentSwipeRefreshV.setOnRefreshListener(mPresenter::refresh);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        // The presenter gets its fragment and listener before loadNftWorks(false), so the first
        // result has a callback to reach.
        final AuthorAndNFTsPresenter.DataCallback listener = this::onListLoaded;
        getLifecycle().addObserver(mPresenter);
        mPresenter.fragment = this;
        mPresenter.listener = listener;
        mPresenter.loadNftWorks(false);
        clickFilter = new ClickThrottle();
    }

    @Override
    public void releaseView() {
        // Clears the link in both directions so the scroll listener no longer calls back into this
        // fragment after its view is released.
        if (mScrollListener != null) {
            mScrollListener.listener = null;
            listContentRV.removeOnScrollListener(mScrollListener);
            mScrollListener = null;
        }
    }

    /**
     * Called by the adapter when an item is tapped; id, pos and view are not used here.
     */
    public final void openPreview(@NonNull Bundle dataBundle, @IdRes int id, int pos, @Nullable View view) {
        if (clickFilter == null) {
            clickFilter = new ClickThrottle();
        }
        if (!clickFilter.isClickAllowed()) {
            return;
        }
        final PreviewListEntity previewListEntity = (PreviewListEntity) dataBundle.getParcelable("p_preview_list_entity_key");
        // A missing entity or a null preview list shows an error toast and opens nothing.
        if (previewListEntity == null || previewListEntity.getPreviewInfoEntityList() == null) {
            showToast(getString(R.string.toast_data_error));
            return;
        }
        Bundle args = new Bundle();
        // The entity travels as a Serializable under "bean", and -1 is passed as openActivity's
        // third argument.
        args.putSerializable("bean", previewListEntity);
        openActivity(args, NFTPreviewListActivity.class, -1);
    }
}
