/*
 * Loads the next page of the selection dialog's list when the user stops scrolling at the bottom.
 * It reads and changes the dialog's paging state directly: hasMore gates the request, pageNo is
 * advanced here, and the dialog's presenter is asked for that page with the dialog's page size and
 * segment.
 */
package app.dialog.synthesis2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.dialog.my_synthesis.MySnthesisActivitySelectDialog;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final MySnthesisActivitySelectDialog dialog;

    public LoadMoreScrollListener(MySnthesisActivitySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Runs when scrolling settles at the list end. pageNo rises by one per
        // such stop while hasMore holds.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                && dialog.hasMore) {
            // pageNo is raised before the request, so with pageNo at 1 the call asks for page 2.
            dialog.pageNo++;
            dialog.listPresenter.loadList(dialog.pageNo, dialog.pageSize, dialog.segmentNo, true);
        }
    }
}
