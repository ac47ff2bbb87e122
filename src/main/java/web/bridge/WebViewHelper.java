/*
 * Applies every setting once, in the constructor; afterwards the instance only keeps its two
 * references. A null WebView leaves everything unconfigured, and settings changed later on the
 * WebView are not reapplied.
 */
package web.bridge;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets a WebView up for the app's pages: JavaScript and DOM storage on, pages fit the width,
 * mixed content allowed, caching as asked (cache=false loads from the network each time), and the
 * app's channel appended to the user agent when one is given.
 */
public class WebViewHelper {

    public WebView webView;
    public Context context;

    public WebViewHelper(WebView webView, Context context, boolean cache) {
        this(webView, context, cache, null);
    }

    public WebViewHelper(WebView webView, Context context, boolean cache, String userAgentSuffix) {
        this.webView = webView;
        this.context = context;
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Wide viewport together with overview mode lays a page out at its viewport width and
        // zooms out so it fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        // Lets page script open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // LOAD_DEFAULT follows the HTTP cache headers; LOAD_NO_CACHE always goes to the network.
        settings.setCacheMode(cache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from Lollipop, so older devices skip it and keep their
        // own default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A null or empty suffix leaves the user agent unchanged.
        if (userAgentSuffix != null && userAgentSuffix.length() > 0) {
            String ua = settings.getUserAgentString();
            // Appends after one space, so suffix "app" gives "<default agent> app"; if the default
            // agent is null, the suffix alone is used.
            settings.setUserAgentString((ua != null ? ua + " " : "") + userAgentSuffix);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }
}
