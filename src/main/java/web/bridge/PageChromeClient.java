/*
 * All three views and the listener are optional. Each callback checks for null before touching
 * one, so any of them can be left out.
 */
package web.bridge;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Chrome client of the app's web pages: drives the page's progress bar (hidden once loaded), puts
 * the page title into the title view when one is given, and reports progress to a listener.
 */
public class PageChromeClient extends WebChromeClient {

    public Context context;
    public ProgressBar progressBar;
    public TextView titleView;
    /**
     * Null when the three-argument constructor is used.
     */
    public ProgressListener2 progressListener;

    public PageChromeClient(Context context, ProgressBar progressBar, TextView titleView) {
        this(context, progressBar, titleView, null);
    }

    public PageChromeClient(Context context, ProgressBar progressBar, TextView titleView, ProgressListener2 progressListener) {
        this.context = context;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.progressListener = progressListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressBar != null) {
            // Any value below 100 shows the bar again, so a second load or a redirect brings it
            // back after it was hidden.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
        if (progressListener != null) {
            // The URL is whatever the WebView reports at that moment; it is passed through
            // unchecked and may be null.
            progressListener.onProgress(view.getUrl(), newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleView != null && title != null && !title.startsWith("http")
                && (view.getUrl() == null || !view.getUrl().contains(title))) {
            titleView.setText(title);
        }
    }
}
