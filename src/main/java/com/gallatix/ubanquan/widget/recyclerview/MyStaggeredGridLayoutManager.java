/*
 * Passes span count and orientation straight to StaggeredGridLayoutManager and keeps the Context
 * in a field; only the layout pass behaves differently.
 */
package com.gallatix.ubanquan.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A StaggeredGridLayoutManager that survives the adapter changing under a running layout: the
 * "inconsistency detected" IndexOutOfBoundsException that list refreshes can cause is caught and
 * logged instead of crashing.
 */
public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public Context context;

    public MyStaggeredGridLayoutManager(int spanCount, int orientation, Context context) {
        super(spanCount, orientation);
        this.context = context;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught, printed to standard error and dropped; any
        // other exception from the layout pass still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
