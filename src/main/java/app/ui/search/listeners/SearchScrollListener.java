/*
 * Makes the search results' staggered grid recompute its span assignments on every scroll state
 * change, so items are laid out across the columns again. Nothing happens while the activity's
 * layoutManager is null.
 */
package app.ui.search.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gallatix.ubanquan.activity.new_main.search.FindSearchActivity;

public class SearchScrollListener extends RecyclerView.OnScrollListener {
    private final FindSearchActivity activity;

    public SearchScrollListener(FindSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        StaggeredGridLayoutManager layoutManager = activity.layoutManager;
        if (null != layoutManager) {
            layoutManager.invalidateSpanAssignments();
        }
    }
}
