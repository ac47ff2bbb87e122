/*
 * Shows a read-only list of an author's details, built entirely from the fragment arguments
 * without any request. initView reads the bundle list under "arg_pa_list_data_key", the same key
 * that AuthorAndNFTsFragment uses for a tapped author's introduction list, and hands that list to
 * an AuthorAndNftsAdapter. Pull-to-refresh is switched off. The empty layout is shown when there
 * are no arguments or when the list is absent or empty.
 */
package com.gallatix.ubanquan.adapter.topic.author;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.theme.adapter.AuthorAndNftsAdapter;
import app.base.BaseFragment;

import butterknife.BindView;

import com.gallatix.ubanquan.R;

import java.util.ArrayList;

public class AuthorInfoFragment extends BaseFragment {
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
     * Nothing is loaded here, because initView reads all of its data from the arguments.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_book_list;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        titleTv.setText(R.string.title_author_info);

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

        // 不支持下拉刷新
        contentSwipeRefreshV.setOnRefreshListener(null);
        // Disabling the layout stops the pull gesture itself, not just the callback.
        contentSwipeRefreshV.setEnabled(false);

        // Both early returns leave the list without an adapter, so only the empty layout shows.
        Bundle arguments = getArguments();
        if (arguments == null) {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            return;
        }

        ArrayList<Bundle> list = arguments.getParcelableArrayList("arg_pa_list_data_key");
        if (list == null || list.isEmpty()) {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            return;
        }

        // No bundleListener is assigned here, unlike in AuthorAndNFTsFragment.
        AuthorAndNftsAdapter adapter = new AuthorAndNftsAdapter(list);
        listContentRV.setAdapter(adapter);
    }

    /**
     * Left empty, since there is no request to retry.
     */
    @Override
    public void onRetry() {

    }

    @Override
    public void clearView() {

    }
}
