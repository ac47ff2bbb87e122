/*
 * Holds the activity rather than its layout manager and reads activity.layoutManager on each state
 * change, so it follows whatever manager the activity holds at that moment and skips the call
 * while none is set.
 */
package app.auction.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gallatix.ubanquan.activity.new_main.main_list.MainPageAuctionListActivity;

/**
 * On every scroll state change, asks the staggered grid to drop its span assignments and lay items
 * out again.
 */
public class AuctionListScrollListener extends RecyclerView.OnScrollListener {
    private final MainPageAuctionListActivity activity;

    public AuctionListScrollListener(MainPageAuctionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The base class runs first; the relayout request follows for every state, idle, dragging
        // and settling alike.
        super.onScrollStateChanged(recyclerView, newState);
        StaggeredGridLayoutManager layoutManager = activity.layoutManager;
        if (layoutManager != null) {
            layoutManager.invalidateSpanAssignments();
        }
    }
}
