/*
 * Handles pull-to-refresh for the bridge activity by hiding the spinner and reloading pageUrl into
 * its web view, reading those activity fields afresh at each refresh.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridge2Activity;

public class CommonJsBridge2RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CommonJsBridge2Activity activity;

    public CommonJsBridge2RefreshListener(CommonJsBridge2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.srlFresh != null) {
            // The spinner is hidden straight away, before the reload starts, and each field is
            // null-checked on its own.
            activity.srlFresh.setRefreshing(false);
        }
        if (activity.webview != null) {
            activity.webview.loadUrl(activity.pageUrl);
        }
    }

}
