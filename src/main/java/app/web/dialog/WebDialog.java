/*
 * Shows a web page in a bottom-anchored, full-width dialog with a title view and two ways to close
 * it. configure stores the context and window options. bindView wires both close targets and, only
 * when url has been set beforehand, prepares the WebView and loads the page.
 */
package app.web.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import com.gallatix.ubanquan.R;
import web.bridge.PageChromeClient;
import web.bridge.WebViewHelper;

public class WebDialog extends BaseDialogFragment {
    /**
     * Kept from configure and passed to the web helpers, so configure must run before bindView
     * when url is set.
     */
    public Context context;
    public TextView titleView;
    public WebView webView;
    /**
     * Must be assigned before bindView; a null url leaves the WebView unloaded, and a value
     * assigned later is never loaded.
     */
    public String url;

    public void configure(@NonNull Context context, @NonNull OnShowCallback onShow, @NonNull OnDismissCallback onDismiss) {
        this.context = context;
        DialogConfig config = new DialogConfig();
        config.theme = R.style.CommonDialogTheme;
        config.gravity = Gravity.BOTTOM;
        config.animationStyle = R.layout.dialog_web;
        config.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        config.cancelable = false;
        config.canceledOnTouchOutside = true;
        config.preventBackKey = false;
        config.width = WindowManager.LayoutParams.MATCH_PARENT;
        config.height = WindowManager.LayoutParams.WRAP_CONTENT;
        config.autoDismiss = false;
        config.autoDismissDelay = 2000;
        config.showCallback = onShow;
        config.dismissCallback = onDismiss;
        this.config = config;
    }

    @Override
    public void bindView(View v) {
        titleView = v.findViewById(R.id.title_page_text);
        ((LinearLayout) v.findViewById(R.id.linearLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((ConstraintLayout) v.findViewById(R.id.close_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        webView = v.findViewById(R.id.web_view);

        // The helper is built with the view and context but no reference to it is kept; the chrome
        // client gets null for its other two arguments.
        if (url != null) {
            new WebViewHelper(webView, context, false);
            PageChromeClient pageChromeClient = new PageChromeClient(context, null, null);
            webView.setWebChromeClient(pageChromeClient);
            webView.loadUrl(url);
        }
    }
}
