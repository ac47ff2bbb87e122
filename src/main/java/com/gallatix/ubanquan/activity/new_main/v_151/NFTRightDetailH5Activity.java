/*
 * Inflates the same layout as NFTRightDetailActivity and loads a page from the app's assets into
 * its WebView. It trades messages with the page through its own WebBridge subclass, and
 * pull-to-refresh goes to NFTRightDetailH5RefreshListener. initData reads the "id" extra and
 * finishes when it is empty, then configures the WebView, loads the page, and creates and installs
 * the bridge. The bridge client registers a default handler and a "testObjcCallback" handler and
 * sends two messages while it is constructed. The title and back buttons send a message each and
 * toast the reply.
 */
package com.gallatix.ubanquan.activity.new_main.v_151;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import app.ui.listeners.NFTRightDetailH5RefreshListener;
import app.ui.clickguard.ClickDebouncer;
import web.bridge.PageChromeClient;
import web.bridge.WebBridge;
import web.bridge.WebViewHelper;
import app.log.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

import org.json.JSONException;
import org.json.JSONObject;

public class NFTRightDetailH5Activity extends BaseActivity {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.srl_fresh)
    public SwipeRefreshLayout srlFresh;
    @BindView(R.id.webview_progress)
    public ProgressBar webviewProgress;
    /**
     * Set in initData only when webview is bound. onViewClicked uses it directly, with no null
     * check.
     */
    public WebBridge bridge;
    public ClickDebouncer clickFilter;
    /**
     * Only tested for emptiness: an empty value finishes the activity.
     */
    public String exchangeId;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout resource as NFTRightDetailActivity, so both screens bind the same
        // view ids.
        return R.layout.activity_nft_right_detail;
    }

    @Override
    public void initView() {
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText("标题");
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
            tvComponentActionBarTitle.setTextColor(getResources().getColor(R.color.text_color_primary_black));
        }

        exchangeId = getIntent().getStringExtra("id");
        // finish() is not followed by return, so the refresh and WebView setup still run when the
        // id is missing.
        if (TextUtils.isEmpty(exchangeId)) {
            AppLog.error("权益详情，参数为空【页面参数异常】");
            finish();
        }

        if (srlFresh != null) {
            // The refresh listener is constructed with this activity.
            srlFresh.setOnRefreshListener(new NFTRightDetailH5RefreshListener(this));
        }

        if (webview != null) {
            // The helper is created and not kept. It receives the WebView, this activity, false
            // and a fixed identifier string.
            new WebViewHelper(webview, this, false, "Ecopyright_Android");
            webview.setWebChromeClient(new PageChromeClient(this, webviewProgress, null));
            // load a local file from the assets folder
            webview.loadUrl("file:///android_asset/ExampleApp.html");

            // The bridge constructor already queues two messages, after loadUrl but before the
            // bridge is installed as the WebViewClient.
            bridge = new NFTRightDetailH5BridgeClient(webview);
            // Setting the static enabled flag affects every WebBridge, including bridges owned by
            // other activities.
            WebBridge.enabled = true;
            webview.setWebViewClient(bridge);
        }

    }

    @Override
    public void releaseResources() {

    }

    @OnClick({R.id.action_bar_go_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        if (clickFilter == null)
            clickFilter = new ClickDebouncer();
        if (!clickFilter.isAllowedClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.action_bar_go_back:
                // the back button sends JSON data to the page's testJavascriptHandler
                try {
                    // The back button does not finish here. It sends this object to the page's
                    // "testJavascriptHandler".
                    bridge.sendMessage(new JSONObject("{\"greetingFromObjC\": \"当前页面数据传给JS!\" }"), new WebBridge.ReplyHandler() {
                        @Override
                        public void reply(Object data) {
                            Toast.makeText(NFTRightDetailH5Activity.this, "testJavascriptHandler responded: " + data, Toast.LENGTH_LONG).show();
                        }
                    }, "testJavascriptHandler");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_component_action_bar_title:
                // Sends with a null handler name, while the back branch names
                // "testJavascriptHandler".
                bridge.sendMessage("本地页面的数据发送到JS", new WebBridge.ReplyHandler() {
                    @Override
                    public void reply(Object data) {
                        Toast.makeText(NFTRightDetailH5Activity.this, "获取到来自JS的响应: " + data, Toast.LENGTH_LONG).show();
                    }
                }, null);
                break;
        }
    }

    /**
     * Declared as an inner class, so the handlers can toast with the enclosing activity as
     * Context, and each instance keeps that activity reachable.
     */
    public class NFTRightDetailH5BridgeClient extends WebBridge {
        public NFTRightDetailH5BridgeClient(WebView webView){
            // This handler, passed to the super constructor, toasts the incoming data and answers
            // with a fixed reply.
            super(webView, new WebBridge.MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    Toast.makeText(NFTRightDetailH5Activity.this, "ObjC Received message from JS:" +  data, Toast.LENGTH_LONG).show();
                    reply.reply("Response for message from ObjC!");
                }
            });

            // Data sent to "testObjcCallback" arrives here and is answered with a fixed string.
            registerHandler("testObjcCallback", new WebBridge.MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    Toast.makeText(NFTRightDetailH5Activity.this, "testObjcCallback called:" +data, Toast.LENGTH_LONG).show();
                    reply.reply("Response from testObjcCallback!");
                }
            });

            // Runs during construction, before initData installs this bridge on the WebView. How
            // it is queued or delivered is up to WebBridge.
            sendMessage("A string sent from ObjC before Webview has loaded.", new WebBridge.ReplyHandler() {
                @Override
                public void reply(Object data) {
                    Toast.makeText(NFTRightDetailH5Activity.this, "ObjC got response! :" + data, Toast.LENGTH_LONG).show();
                }
            }, null);

            //send JSON string
            try {
                JSONObject obj = new JSONObject("{\"foo\":\"before ready\" }");
                sendMessage(obj, new WebBridge.ReplyHandler() {
                    @Override
                    public void reply(Object data) {
                        Toast.makeText(NFTRightDetailH5Activity.this, "ObjC call testJavascriptHandler got response! :" + data, Toast.LENGTH_LONG).show();
                    }
                }, "testJavascriptHandler");

            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Defers to WebBridge, keeping its page-finished handling.
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // WebBridge's return value is passed through unchanged.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }
}
