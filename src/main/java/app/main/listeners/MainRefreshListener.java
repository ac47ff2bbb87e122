/*
 * On pull-to-refresh, clears the fragment's loaded flag, hides the spinner at once and asks the
 * fragment to refresh its list. It then reloads the banners only if the flag is still false after
 * that request returns.
 */
package app.main.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;

public class MainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainNewFragment fragment;

    public MainRefreshListener(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.dataLoaded = false;
        if (fragment.allRefresh != null) {
            fragment.allRefresh.setRefreshing(false);
        }
        fragment.requestListRefresh();
        if (!fragment.dataLoaded && fragment.bannerPresenter != null) { // 空指针防御
            fragment.bannerPresenter.loadBanners();
        }
    }
}
