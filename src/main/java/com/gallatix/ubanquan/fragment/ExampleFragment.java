/*
 * Declares a fragment that implements the refresh, load-more and creation-list callbacks with
 * empty bodies; getLayoutId returns 0, so there is no layout resource to inflate.
 */
package com.gallatix.ubanquan.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.creation.view.CreationListView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ExampleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SwipeMenuRecyclerView.LoadMoreListener, CreationListView {
    // No layout: nothing opens this fragment.
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
