/*
 * Pull-to-refresh handler that hides the spinner of the activity's swipe layout, when that layout
 * is non-null, without reloading anything.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallatix.ubanquan.activity.new_main.v_151.NFTRightDetailH5Activity;

public class NFTRightDetailH5RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NFTRightDetailH5Activity activity;

    public NFTRightDetailH5RefreshListener(NFTRightDetailH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The layout field is read at each refresh, so the null check covers a layout that is not
        // yet set.
        if (activity.srlFresh != null) {
            activity.srlFresh.setRefreshing(false);
        }

        if (activity == null) {
            throw new NullPointerException();
        }
    }

}
