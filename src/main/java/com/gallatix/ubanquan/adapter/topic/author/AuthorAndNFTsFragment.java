/*
 * Shows the authors of one theme as a list and opens a detail page when one of an author's buttons
 * is tapped. initData connects the fragment to its presenter and starts the first load. The
 * presenter hands the built data back through showList, which creates the adapter or refreshes it.
 * A pull-to-refresh repeats the same load. Taps from the adapter arrive at onItemClick, which
 * copies values from the tapped item into an argument bundle and starts TopicInfoActivity with a
 * page type chosen by the tapped view.
 */
package com.gallatix.ubanquan.adapter.topic.author;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.theme.adapter.AuthorAndNftsAdapter;
import app.base.BaseFragment;
import app.util.click.ClickThrottle;

import butterknife.BindView;

import com.gallatix.ubanquan.R;

import java.util.ArrayList;

/**
 * 作者及其名下的作品列表
 */
public class AuthorAndNFTsFragment extends BaseFragment {

    @BindView(R.id.picture_book_detail_title_tv)
    public TextView titleTv;
    @BindView(R.id.picture_book_detail_back_btn)
    public View backBtn;
    @BindView(R.id.picture_book_list_content_v)
    public SwipeRefreshLayout contentSwipeRefreshV;
    @BindView(R.id.activity_theme_plate_list_v)
    public RecyclerView listContentRV;
    @BindView(R.id.picture_book_list_empty_layout)
    public View emptyLayout;

    /**
     * Stays null until the first non-empty list arrives; after that it is reused and only its
     * items are replaced.
     */
    public AuthorAndNftsAdapter adapter;

    /**
     * Created along with the fragment so that the refresh listener in initView can point at it;
     * its fragment and listener fields are filled in initData.
     */
    @NonNull
    public final AuthorAndNFTsPresenter presenter = new AuthorAndNFTsPresenter();
    /**
     * Filters rapid repeated taps in onItemClick; it is created lazily there as well as in
     * initData, so a tap never finds it null.
     */
    public ClickThrottle clickFilter;

    /**
     * Called by the presenter with a bundle whose "pa_list_data_key" entry holds one bundle per
     * author.
     */
    public final void showList(@NonNull Bundle bundle) {
        // Stops the pull-to-refresh spinner first, so it also stops when the result turns out
        // empty.
        contentSwipeRefreshV.setRefreshing(false);
        ArrayList<Bundle> list;
        list = bundle.getParcelableArrayList("pa_list_data_key");
        // An absent or empty list only shows the empty layout and returns before the adapter is
        // touched.
        if (list == null || list.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        emptyLayout.setVisibility(View.GONE);
        if (adapter == null) {
            adapter = new AuthorAndNftsAdapter(list);
            // Taps inside any row are routed to onItemClick with that row's bundle and the id of
            // the tapped view.
            adapter.bundleListener = this::onItemClick;
            listContentRV.setAdapter(adapter);
        } else {
            // Replaces the rows in place, so the adapter instance and its listener survive every
            // refresh.
            adapter.items.clear();
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
            //刷新的时候滑动到第一个
            listContentRV.scrollToPosition(0);
        }
    }

    /**
     * Each item bundle carries the keys written by the presenter's showThemeAuthors: the
     * introduction list for the profile button, and the theme and user ids for the works button.
     */
    public final void onItemClick(@NonNull Bundle itemBundle, @IdRes int id, int position,
                                  @Nullable View view) {
        if (clickFilter == null) {
            clickFilter = new ClickThrottle();
        }
        if (!clickFilter.isClickAllowed()) {
            return;
        }
        Bundle argsBundle = new Bundle();
        TopicInfoActivity.PageType type;
        // Only these two view ids open a page; a tap on any other view in the row returns without
        // starting anything. For example, a tap on the works button copies the item's theme id and
        // user id under the same keys that the works loader reads from fragment arguments.
        switch (id) {
            case R.id.author_and_nfts_author_profile_btn:
                argsBundle.putParcelableArrayList("arg_pa_list_data_key",
                        itemBundle.getParcelableArrayList("pa_bun_introduction_list_key"));
                type = TopicInfoActivity.PageType.AuthorInfo;
                break;
            case R.id.author_and_nfts_author_nfts_btn:
                argsBundle.putString("arg_s_theme_id_key",
                        itemBundle.getString("arg_s_theme_id_key"));
                argsBundle.putString("arg_s_user_id_key",
                        itemBundle.getString("arg_s_user_id_key"));
                type = TopicInfoActivity.PageType.NFTWorkList;
                break;
            default:
                return;
        }

        argsBundle.putString("i_page_flag_key", type.name());
        startActivityWithBundle(argsBundle, TopicInfoActivity.class, -1);
    }

    @Override
    public void initData() {
        // Registering the presenter as an observer lets its ON_DESTROY handler drop its references
        // to this fragment and to showList.
        getLifecycle().addObserver(presenter);
        // fragment must be set before loadAuthorAndNfts runs, because that method returns without
        // a request while fragment is null.
        presenter.fragment = this;
        presenter.listener = this::showList;
        presenter.loadAuthorAndNfts();
        clickFilter = new ClickThrottle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_book_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        titleTv.setText(R.string.title_author_and_nfts);

        //返回按钮
        backBtn.setOnClickListener(view2 -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        //内容
        /**
         * 是否为已知的item大小，如果可以使用true,这会使RecyclerView避免在新数据插入或旧数据移除时重新布置 整个 layout
         * 然而这意味着item的宽高不会被修改，除非与RecyclerView相关的adapter中进行添加，移除，改变这些操作
         */
        listContentRV.setHasFixedSize(true);
        /*
         * 垂直布局
         */
        listContentRV.setLayoutManager(new LinearLayoutManager(view.getContext()));

        //列表异步刷新
        contentSwipeRefreshV.setOnRefreshListener(presenter::loadAuthorAndNfts);
    }

    /**
     * Left empty, so a retry request does nothing in this fragment.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void clearView() {

    }
}
