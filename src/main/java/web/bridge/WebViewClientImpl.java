/*
 * Decides for each navigation whether the WebView loads the URL itself or an ACTION_VIEW intent
 * takes it. Both overloads share one string check, so the old and new WebView callbacks behave the
 * same.
 */
package web.bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the app's plain web pages: http(s) and file links load in the same view;
 * other schemes (tel:, mailto:, app links) are handed to the system.
 */
public class WebViewClientImpl extends WebViewClient {

    public Activity activity;

    public WebViewClientImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null URL is left for the WebView to handle.
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase();
        if (lower.startsWith("http") || lower.startsWith("file:") || lower.startsWith("about:")
                || lower.startsWith("javascript:")) {
            return false;
        }
        try {
            // Needs a non-null activity. When no app can handle the link, the error is printed and
            // true is still returned, so the WebView does not try to load the scheme itself.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Newer WebViews call this overload; it reduces the request to its URL string and reuses
        // the check above.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
