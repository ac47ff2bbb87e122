/*
 * Shows one web page in a dialog under a title bar with a close button; the caller sets title and
 * url before the dialog is shown.
 */
package b.g.a.d.webview;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import web.bridge.PageChromeClient;
import web.bridge.WebViewHelper;

public class WebPageDialog extends BaseDialogFragment {
    /**
     * A null or empty value makes bindView fall back to the dialog_web_page_title string.
     */
    public String title;
    public String url;

    @Override
    public void bindView(View root) {
        ImageView close = root.findViewById(R.id.dialog_show_web_page_show_web_content_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = root.findViewById(R.id.web_page_title);
        // TextUtils.isEmpty covers both null and "", so either one shows the default title.
        titleView.setText(TextUtils.isEmpty(title) ? BaseApplication.getResString(R.string.dialog_web_page_title) : title);
        if (titleView.getPaint() != null){
            // Fake bold draws a bolder title without needing a bold typeface.
            titleView.getPaint().setFakeBoldText(true);
        }
        WebView webView = root.findViewById(R.id.web_content);
        // With a null url, no helper or chrome client is attached and nothing is loaded, so the
        // WebView stays blank.
        if (url != null){
            WebViewHelper helper = new WebViewHelper(webView, BaseApplication.instance, false);
            PageChromeClient chromeClient = new PageChromeClient(BaseApplication.instance, null, null);
            // The chrome client is set before loadUrl so it is already in place when loading
            // starts.
            webView.setWebChromeClient(chromeClient);
            webView.loadUrl(url);
        }
    }
}
