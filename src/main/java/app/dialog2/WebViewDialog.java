/*
 * Dialog fragment that shows a page in a WebView with a close button. Callers set url before the
 * view is bound, and a null url leaves the WebView without a page.
 */
package app.dialog2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import app.dialog.BaseDialogFragment;
import web.bridge.PageChromeClient;
import web.bridge.WebViewHelper;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

public class WebViewDialog extends BaseDialogFragment {

    public String url;

    public LinearLayout closeButton;
    public WebView webView;

    @Override
    public void bindView(View v) {
        closeButton = v.findViewById(R.id.ll_close);
        webView = v.findViewById(R.id.wv_container);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (url != null) {
            WebViewHelper webViewHelper = new WebViewHelper(webView, BaseApplication.instance, false);
            PageChromeClient client = new PageChromeClient(BaseApplication.instance, null, null);
            // The chrome client is set before loadUrl so that it receives the first page's events.
            webView.setWebChromeClient(client);
            webView.loadUrl(url);
        }
    }

}
