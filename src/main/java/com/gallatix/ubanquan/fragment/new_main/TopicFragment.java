/*
 * Shows a paged list of NFT themes with pull-to-refresh and automatic load-more, and opens a
 * detail or author page when an item is clicked. ThemeListPresenter, created in initData, fetches
 * pages of pageSize items and reports back through showNftThemes or onLoadFailed. pageNumber is
 * the shared cursor: a refresh resets it to 1, load-more advances it, and a failure steps it back.
 * showNftThemes replaces the list on page 1 and appends to it otherwise, then switches between the
 * list and the no-data view. Item clicks pass through a ClickThrottle before any navigation.
 */
package com.gallatix.ubanquan.fragment.new_main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.theme.provider.NftThemeAdapter;
import app.client.main.mvp.view.theme.NftThemeCallback;
import app.util.click.ClickThrottle;

import butterknife.BindView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.adapter.topic.author.TopicInfoActivity;
import com.gallatix.ubanquan.adapter.topic.author.TopicInfoActivity.PageType;
import com.gallatix.ubanquan.local_bean.enums.theme.PublishStatusEnum;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.nft.theme.NFTThemeEntity;
import com.gallatix.ubanquan.network.presenter.theme.ThemeListPresenter;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.gallatix.ubanquan.widget.swipe_refresh.VerticalSwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TopicFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, NftThemeCallback {

    @BindView(R.id.topic_smrv_list_view)
    public SwipeMenuRecyclerView topicSmrvListView;

    @BindView(R.id.topic_srl_fresh)
    public VerticalSwipeRefreshLayout topicSrlFresh;

    @BindView(R.id.topic_componentNoData)
    public View topic_componentNoData;

    @BindView(R.id.componentNoData_iv)
    public ImageView ivEmptyData;
    @BindView(R.id.topic_ivList_occlude)
    public ImageView topic_ivList_occlude;

    /**
     * Backing list given to the adapter; showNftThemes changes it in place and then notifies the
     * adapter.
     */
    public List<NFTThemeEntity> themes = new ArrayList<>();

    public ThemeListPresenter presenter;

    public NftThemeAdapter adapter;

    public ClickThrottle clickGuard;
    /*----------------------------------------- 分页相关参数 -------------------------------*/
    public int pageSize = 10;
    /**
     * 1-based page cursor that showNftThemes reads to choose between replacing and appending;
     * values of 1 or less replace the list.
     */
    public int pageNumber = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    /***
     * ADAPTER 点击回调
     */
    public void onThemeItemClick(NFTThemeEntity theme, int type, int position, View view) {
        // The throttle is created lazily in case a click arrives before initData; a refused click
        // returns before any check, toast or navigation.
        if (clickGuard == null) {
            clickGuard = new ClickThrottle();
        }
        //如果不放行
        if (!clickGuard.isClickAllowed()) {
            return;
        }

        Bundle bundle = null;
        Class<?> tClass = null;
        // type is the id of the clicked view inside the item; any id other than the two handled
        // here leaves tClass null, so nothing opens.
        switch (type) {
            //用户头像
            case R.id.main_nft_viotier_join_btn_forward: {
                if (theme == null) {
                    return;
                }
                // A theme whose status maps to READING only shows a toast and opens nothing.
                if (PublishStatusEnum.valueOfStatus(theme.getPublishStatus()) == PublishStatusEnum.READING) {
                    showToast(getString(R.string.topicIsRead));
                    return;
                }
                bundle = new Bundle();
                bundle.putString("arg_s_theme_id_key", theme.getThemeKey());
                bundle.putString("i_page_flag_key", PageType.AuthorAndNFTs.name());
                tClass = TopicInfoActivity.class;
                break;

            }

            case R.id.layout_theme_item: {

                bundle = new Bundle();
                // The whole entity is passed to the detail page as a Serializable under the key
                // bean.
                bundle.putSerializable("bean", theme);
                tClass = TopicNewDetailActivity.class;
                break;

            }

            default:
                break;
        }
        //如果PAGE CLASS不为空
        if (tClass != null) {
            navigateTo(bundle, tClass, -1);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.topicSrlFresh.setOnRefreshListener(this);

        //初始化显示加载
        MyLoadMoreView loadMoreView = new MyLoadMoreView(getContext());
        if (this.topicSmrvListView != null) {

            this.topicSmrvListView.addFooterView(loadMoreView);

            this.topicSmrvListView.setLoadMoreView(loadMoreView);

            this.topicSmrvListView.setHasFixedSize(true);
            this.topicSmrvListView.setAutoLoadMore(true);
            this.topicSmrvListView.setLayoutManager(new LinearLayoutManager(this.getContext()));

            this.topicSmrvListView.setNestedScrollingEnabled(false);

            this.topicSmrvListView.setLoadMoreListener(this);
        }

        // The adapter is created once and reused when the view is rebuilt; item clicks reach
        // onThemeItemClick through the method reference.
        if (this.adapter == null) {
            this.adapter = new NftThemeAdapter(this.themes, this::onThemeItemClick);
        }

        if (this.topicSmrvListView != null) {
            this.topicSmrvListView.setAdapter(this.adapter);
        }

        // This load runs only if a presenter already exists; otherwise page 1 is requested later
        // through lazyLoad's onRefresh.
        this.pageNumber = 1;
        if (presenter != null) {
            presenter.loadThemeList(pageSize, 1, true);
        }

    }

    @Override
    public void onStart2() {
    }

    /** The first page loads when the tab is first shown: initView runs before initData makes the presenter. */
    @Override
    public void lazyLoad() {
        onRefresh();
    }


    @Override
    public void onLoadMore() {
        // pageNumber is advanced before the request, and onLoadFailed steps it back on failure.
        this.pageNumber = this.pageNumber + 1;
        if (presenter != null) {
            presenter.loadThemeList(pageSize, pageNumber, true);
        }

    }

    @Override
    public void onRefresh() {
        // The spinner is stopped before the request, and pageNumber returns to 1 so that the reply
        // replaces the list.
        this.stopRefreshing();
        this.pageNumber = 1;
        if (presenter != null) {
            presenter.loadThemeList(pageSize, 1, true);
        }

    }

    /***
     * 显示列表
     * @param themes
     */
    @Override
    public void showNftThemes(List<NFTThemeEntity> themes, int page, boolean hasMore,
                              long total) {
        //隐藏
        this.topic_ivList_occlude.setVisibility(View.GONE);
        //释放加载标识
        stopRefreshing();

        if (this.themes == null) {
            this.themes = new ArrayList<>();
        }


        //重置数量
        if (this.pageNumber <= 1) {
            // Example: after a refresh, pageNumber is 1 and the old items are cleared before the
            // new page is added; after two load-mores it is 3 and the page is appended.
            this.themes.clear();
        }

        //追加列表
        this.themes.addAll(themes);


        //刷新列表
        this.adapter.notifyDataSetChanged();

        //结束刷新
        this.topicSmrvListView.loadMoreFinish(!hasMore, hasMore);

        //显示结束文字
        if (!hasMore) {
            this.topicSmrvListView.loadMoreError(0, getString(R.string.str_no_more_datas));
        }

        // Emptiness is judged on the whole accumulated list, not the page just received, so an
        // empty later page keeps the list visible.
        boolean empty = this.themes == null || this.themes.size() <= 0;
        if (this.topicSmrvListView != null) {
            //是否显示空内容
            int visibility = empty ? View.GONE : View.VISIBLE;
            this.topicSmrvListView.setVisibility(visibility);
        }

        if (this.topic_componentNoData != null) {
            int visibility = empty ? View.VISIBLE : View.GONE;
            this.topic_componentNoData.setVisibility(visibility);
        }
    }

    /**
     * Does nothing when the refresh layout is not bound.
     */
    public final void stopRefreshing() {
        //结束刷新
        if (this.topicSrlFresh != null) {
            //结束刷新
            this.topicSrlFresh.setRefreshing(false);
        }
    }

    @Override
    public void onRetry() {
        // Retry goes through the base class's loadData rather than onRefresh.
        loadData();
    }

    @Override
    public void onErrorMessage(String message) {
        showErrorMessage(message);
    }


    // ThemeListPresenter reports its failures as onError
    @Override
    public void onError(int page, String code, String message) { onLoadFailed(page, code, message); }

    @Override
    public void onLoadFailed(int page, String code, String message) {
        // The spinner stops and the message is shown. The list is left as it is, and pageNumber
        // steps back so the failed page can be asked for again (the first argument is the
        // presenter's code 10076, not a page).
        stopRefreshing();
        // Example: a failed request for page 4 sets pageNumber back to 3, so the next load-more
        // asks for page 4 again; pageNumber never drops below 1.
        if (this.pageNumber > 1) {
            this.pageNumber--;
        }
        if (this.topicSmrvListView != null) {
            // The first flag is true only when nothing has loaded yet, and hasMore stays true so
            // load-more can be tried again.
            this.topicSmrvListView.loadMoreFinish(this.themes == null || this.themes.isEmpty(), true);
        }
        this.showToast(message);
    }

    /**
     * Creates the presenter, with this fragment as both of its arguments, and a fresh throttle; no
     * data is requested here.
     */
    @Override
    public void initData() {
        //实例化服务接口
        this.presenter = new ThemeListPresenter(this, this);

        //实例化防爆
        this.clickGuard = new ClickThrottle();
    }

    @Override
    public void releaseResources() {
        // The presenter is detached from this fragment through MyBasePresenter's detachView.
        if (this.presenter != null) {
            ((MyBasePresenter) this.presenter).detachView();
        }
    }
}
