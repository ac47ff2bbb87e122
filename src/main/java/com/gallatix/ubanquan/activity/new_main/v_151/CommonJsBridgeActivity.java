/*
 * Hosts a web page in a WebView and lets its JavaScript call named native actions through a
 * WebBridge subclass. initData reads the "title" and "url" extras, configures the title bar,
 * pull-to-refresh, a helper and a chrome client, installs the bridge as the WebViewClient, and
 * only then loads the url. The bridge actions open login, name verification, a main tab, a second
 * bridge page or a media preview, or close this page; pageLink and jumpTab hold the last payloads
 * they parsed. When the second bridge page returns, onActivityResult may ask the page to reload
 * its data, and releaseResources wipes cookies, web storage and cache before destroying the
 * WebView.
 */
package com.gallatix.ubanquan.activity.new_main.v_151;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import web.bridge.PageChromeClient;
import web.bridge.WebBridge;
import web.bridge.WebViewHelper;

import app.base.BaseActivity;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.login.LoginInfoStore;
import app.ui.clickguard.ClickDebouncer;
import app.ui.listeners.CommonJsBridgeCallback;
import app.ui.listeners.CommonJsBridgeRefreshListener;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.gallatix.ubanquan.activity.new_main.v_151.h5preview.NFTPreviewListH5Activity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.event.ReLoginEvent;
import com.gallatix.ubanquan.local_bean.jsbridge.H5PreviewEntity;
import com.gallatix.ubanquan.local_bean.jsbridge.JumpTabEntity;
import com.gallatix.ubanquan.local_bean.jsbridge.PageLinkEntity;
import com.gallatix.ubanquan.local_bean.preview.PreviewInfoEntity;
import com.gallatix.ubanquan.local_bean.preview.PreviewListEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用型网页容器（和JS交互版本）
 */
public class CommonJsBridgeActivity extends BaseActivity {

    /**
     * Bound by ButterKnife from the layout given by getLayoutId; initData and releaseResources
     * null-check the title, refresh layout and WebView before using them.
     */
    @BindView(R.id.tv_component_actionBar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.srl_fresh)
    public SwipeRefreshLayout srlFresh;
    @BindView(R.id.webview_progress)
    public ProgressBar webviewProgress;

    public String title;//页面标题
    public String url;//页面地址
    /**
     * Holds the JsWebViewClient created in initData; onActivityResult calls into the page through
     * it, so it stays null when no WebView was bound.
     */
    public WebBridge bridge;

    /**
     * Last payloads parsed by jumpTabPage and newPageLink; pageLink is kept so onActivityResult
     * can read its isRefresh flag after the opened page returns.
     */
    public JumpTabEntity jumpTab;
    public PageLinkEntity pageLink;

    /**
     * Created on the first click in onViewClicked and then reused, so it can compare later clicks
     * with earlier ones.
     */
    public ClickDebouncer clickFilter;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_js_bridge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same "title" and "url" keys are written by newPageLink when it opens
        // CommonJsBridge2Activity.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        if (TextUtils.isEmpty(url) || !url.toLowerCase().startsWith("http")) {
            AppLog.error("网页交互，参数为空【页面参数异常】");
            finish();
        }

        if (tvComponentActionBarTitle != null) {
            // Two spaces are shown instead of empty text when no title was passed.
            tvComponentActionBarTitle.setText(!TextUtils.isEmpty(title) ? title : "  ");
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
            tvComponentActionBarTitle.setTextColor(getResources().getColor(R.color.color_333333));
        }

        //刷新数据
        if (srlFresh != null) srlFresh.setOnRefreshListener(new CommonJsBridgeRefreshListener(this));

        if (webview != null) {

            String appVersion = AppUtils.getVersionName(BaseApplication.instance);
            // The channel is the version name up to its first underscore, e.g. "abc_xyz" gives
            // "abc"; a name without an underscore is used whole.
            String dchannel = appVersion.contains("_") ? appVersion.substring(0, appVersion.indexOf("_")) : appVersion;
            // The helper is built for its effect on the WebView; the instance is not kept.
            new WebViewHelper(webview, CommonJsBridgeActivity.this, false, dchannel);

            // The chrome client gets the progress bar and the title view along with this activity.
            webview.setWebChromeClient(new PageChromeClient(this, webviewProgress, tvComponentActionBarTitle));
            bridge = new JsWebViewClient(webview);
            // A static flag on WebBridge, set before the client is attached to the WebView.
            WebBridge.enabled = true;
            webview.setWebViewClient(bridge);
        }

        if (webview != null) {
            webview.loadUrl(url);
        }

    }

    /**
     * Each onAction call registers a handler for one action name sent from the page; the handlers
     * run against this activity's fields and methods, such as pageLink, jumpTab, webview and
     * finish().
     */
    public class JsWebViewClient extends WebBridge {

        public JsWebViewClient(WebView webView) {
            // Default handler for messages that name no registered action; it replies with a fixed
            // string through replyHandler.
            super((WebView) webView, new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler replyHandler) {
                    //网页调用native时候，如果有回调事件，那么，可通过replyHandler把数据返回给网页
                    replyHandler.reply("Response for message from ObjC!");
                }
            });

            // goBackPage closes this activity rather than stepping back in the WebView history.
            onAction("goBackPage", new MessageHandler() {
                @Override
                public void handle(Object o, ReplyHandler replyHandler) {
                    finish();
                }
            });

            onAction("newPageLink", new MessageHandler() {
                @Override
                public void handle(Object o, ReplyHandler replyHandler) {
                    if (o != null) {
                        // The payload's string form is parsed as JSON; a null result is logged as
                        // an empty object and then rejected below.
                        pageLink = AppUtils.fromJsonCustom(o.toString(), PageLinkEntity.class);
                        AppStringUtils.logBuilderDebug(AppStringUtils.newBuilderFrom("跳转新页面返回的数据："),
                                pageLink != null ? pageLink.toString() : "空对象");

                        // A missing object, an empty url or one not starting with "http" shows an
                        // error toast and opens nothing.
                        if (pageLink == null || TextUtils.isEmpty(pageLink.getUrl()) || !pageLink.getUrl().toLowerCase().startsWith("http")) {
                            showToast3(getString(R.string.common_sys_tips_net_error_3));
                            return;
                        }

                        AppLog.error(AppStringUtils.newBuilderFrom("跳转新页面返回的数据：").append(pageLink.toString()).toString());

                        Bundle arg = new Bundle();
                        arg.putString("title", pageLink.getTitle());
                        arg.putString("url", pageLink.getUrl());
                        // Request code 10021 is what onActivityResult checks to decide whether to
                        // refresh this page.
                        navigateTo(arg, CommonJsBridge2Activity.class, 10021);
                    }
                }
            });

            onAction("jumpLogin", new MessageHandler() {
                @Override
                public void handle(Object o, ReplyHandler replyHandler) {
                    // Stored login info is expired before LoginActivity opens, and this page
                    // finishes behind it.
                    LoginInfoStore.expireLoginInfo(BaseApplication.instance);
                    navigateTo(null, LoginActivity.class, -1);
                    finish();
                }
            });

            onAction("jumpRzPage", new MessageHandler() {
                @Override
                public void handle(Object o, ReplyHandler replyHandler) {
                    // Request code 10003 is not handled in onActivityResult, which reacts only to
                    // 10021.
                    navigateTo(null, NameAuthTypeSelectActivity.class, 10003);
                }
            });

            onAction("jumpTabPage", new MessageHandler() {

                @Override
                public void handle(Object o, ReplyHandler replyHandler) {
                    if (o != null) {
                        jumpTab = AppUtils.fromJsonCustom(o.toString(), JumpTabEntity.class);
                        AppLog.error(AppStringUtils.newBuilderFrom("跳转Tab页：").append(jumpTab != null ? jumpTab.toString() : "空对象").toString());

                        Bundle arg = new Bundle();
                        // Tab type "1", "2" or "3" maps to the same id; a missing, "0" or any
                        // other value gives id 0, e.g. "7" gives 0.
                        if (jumpTab != null && !TextUtils.isEmpty(jumpTab.getTabType()) && !"0".equals(jumpTab.getTabType())) {
                            if ("1".equals(jumpTab.getTabType())) {
                                arg.putInt("id", 1);
                            } else if ("2".equals(jumpTab.getTabType())) {
                                arg.putInt("id", 2);
                            } else if ("3".equals(jumpTab.getTabType())) {
                                arg.putInt("id", 3);
                            } else {
                                //先进入首页
                                arg.putInt("id", 0);
                            }
                        } else {
                            //先进入首页
                            arg.putInt("id", 0);
                        }

                        // MainActivity receives the chosen id and this page finishes once it has
                        // been started.
                        navigateTo(arg, MainActivity.class, 10003);
                        finish();
                    }
                }
            });

            // Closes this activity, like goBackPage.
            onAction("destroyCurrentPage", new MessageHandler() {

                @Override
                public void handle(Object o, ReplyHandler replyHandler) {
                    finish();
                }
            });

            onAction("saveFile", new MessageHandler() {

                @Override
                public void handle(Object o, ReplyHandler replyHandler) {

                }
            });


            onAction("copyContent", new MessageHandler() {

                @Override
                public void handle(Object o, ReplyHandler replyHandler) {

                }
            });


            onAction("openCamera", new MessageHandler() {

                @Override
                public void handle(Object o, ReplyHandler replyHandler) {

                }
            });

            onAction("saveScreenshot", new MessageHandler() {

                @Override
                public void handle(Object o, ReplyHandler replyHandler) {

                }
            });

            onAction("tokenInvalid", new MessageHandler() {

                @Override
                public void handle(Object o, ReplyHandler replyHandler) {
                    //重新登录
                    EventBus.getDefault().post(new ReLoginEvent());
                }
            });


            onAction("getToken", new MessageHandler() {

                @Override
                public void handle(Object o, ReplyHandler replyHandler) {
                    //获取登录态（只给H5域名下的页面）
                    LoginEntity loginEntity = LoginInfoStore.getLoginInfo(BaseApplication.instance);
                    // The token is sent only when login info exists and the WebView's current url
                    // passes AppUtils.isH5Url; otherwise the page gets no reply at all.
                    if (replyHandler != null && loginEntity != null && AppUtils.isH5Url(BaseApplication.instance, webview.getUrl())) {
                        replyHandler.reply(loginEntity.getToken());
                    }
                }
            });

            //参数格式：{"atIndex": 0,"data": [{"type": "img","url": "..."},{"type": "video","imgUrl": "...","url": "..."}]}
            onAction("filePreview", new MessageHandler() {

                @Override
                public void handle(Object o, ReplyHandler replyHandler) {
                    // Logs the raw payload, or an empty string when it is null.
                    AppStringUtils.logBuilderDebug(AppStringUtils.newBuilderFrom("filePreview (返回参数):"), o != null ? o.toString() : "");

                    if (o == null || TextUtils.isEmpty(o.toString())) {
                        showToast3(getString(R.string.common_sys_tips_preview_file_failed));
                        return;
                    }

                    H5PreviewEntity filePreviewResult = AppUtils.fromJsonCustom(o.toString(), H5PreviewEntity.class);
                    // A parse failure or an empty data list shows the same toast as an empty
                    // payload.
                    if (filePreviewResult == null || filePreviewResult.getData() == null || filePreviewResult.getData().size() < 1) {
                        showToast3(getString(R.string.common_sys_tips_preview_file_failed));
                        return;
                    }

                    Bundle arg = new Bundle();
                    PreviewListEntity previewList = new PreviewListEntity();
                    ArrayList<PreviewInfoEntity> previewInfoEntityList = new ArrayList<>();

                    int size = filePreviewResult.getData().size();
                    // Each data item becomes exactly one preview entry, null items included, so
                    // atIndex still points at the same element.
                    for (int i = 0; i < size; i++) {
                        H5PreviewEntity.DataBean item = filePreviewResult.getData().get(i);
                        PreviewInfoEntity info = new PreviewInfoEntity();
                        if (item != null) {
                            // "video" gives file type 2 with imgUrl as the cover; any other type,
                            // null included, gives 0. E.g. [img, video] becomes types [0, 2].
                            if ("video".equals(item.getType())) {
                                info.setFileType(2);
                                info.setCoverHash(item.getImgUrl());
                            } else {
                                info.setFileType(0);
                            }
                            info.setObsHash(item.getUrl());
                        } else {
                            // A null item still adds an entry, with type 0 and an empty url.
                            info.setFileType(0);
                            info.setObsHash("");
                        }

                        previewInfoEntityList.add(info);
                        // Sets the same list object on every pass, so after the loop it holds all
                        // entries.
                        previewList.setPreviewInfoEntityList(previewInfoEntityList);
                    }

                    arg.putSerializable("bean", previewList);
                    // atIndex is passed unchanged as the start position, e.g. 1 opens the second
                    // entry.
                    arg.putInt("position", filePreviewResult.getAtIndex());

                    navigateTo(arg, NFTPreviewListH5Activity.class, -1);
                }
            });
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Defers to WebBridge, which sees every page load.
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading decisions are left entirely to WebBridge.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the page started by newPageLink is handled; the refresh needs the pageLink saved
        // then to have isRefresh equal to 1.
        if (requestCode == 10021) {
            if (pageLink != null && pageLink.getIsRefresh() == 1) try {

                if (bridge != null) {
                    // Calls the page's "refreshPageData" handler with an empty JSON object; the
                    // JSONException that the JSONObject constructor declares is caught and
                    // printed.
                    bridge.callHandler(new JSONObject("{}"),
                            new CommonJsBridgeCallback(CommonJsBridgeActivity.this), "refreshPageData");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.ll_component_actionBar_leftBack, R.id.tv_component_actionBar_title})
    public void onViewClicked(View view) {

        // Built on first use, then kept in clickFilter.
        if (clickFilter == null) {
            clickFilter = new ClickDebouncer();
        }

        // Clicks the debouncer rejects are dropped before any action.
        if (!clickFilter.isAllowedClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.ll_component_actionBar_leftBack: //左边返回按钮
                // The back button walks the WebView history first and closes the activity only
                // when there is nothing to go back to; a title click reaches no case and does
                // nothing.
                if (webview != null && webview.canGoBack()) {
                    webview.goBack();
                    return;
                }
                finish();
                break;
        }
    }

    /**
     * 清空webview的缓存并销毁webview
     */
    @Override
    public void releaseResources() {
        if (webview != null) {
            // CookieSyncManager must be created before cookie calls on older platforms.
            CookieSyncManager.createInstance(getApplicationContext());
            // CookieManager and WebStorage are process-wide, so this clears cookies and storage
            // for every WebView in the app, not just this page.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
            WebStorage.getInstance().deleteAllData();

            if (webview != null) {
                webview.clearCache(true);
            }
            // The WebView is detached from its parent before destroy(), since a WebView should not
            // be destroyed while attached.
            ViewParent parent = webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webview);
            }
            // Loading stops and JavaScript is turned off so nothing runs during teardown.
            webview.stopLoading();
            //退出时销毁webview
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearHistory();
            webview.clearView();
            webview.removeAllViews();
            // After destroy() the WebView must not be used again.
            webview.destroy();
        }
    }
}
