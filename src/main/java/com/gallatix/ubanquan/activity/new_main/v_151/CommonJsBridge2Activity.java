/*
 * Hosts a web page in a WebView inside a pull-to-refresh layout and lets the page drive native
 * screens through a JavaScript bridge. initData reads the "url" and "title" extras, sets up the
 * title bar, refresh listener, WebViewHelper and chrome client, then installs the bridge handler
 * as the WebViewClient before loading the URL. The page calls named handlers in the inner bridge
 * class, which open login, tab, real-name, preview or child web pages, or close this screen. The
 * newPageLink handler keeps its request in pageLink and opens the child page with request code
 * 10021, so onActivityResult can later ask the page to reload its data. releaseResources clears
 * cookies, web storage and cache, then destroys the WebView.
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

import web.bridge.WebBridge;
import web.bridge.WebViewHelper;
import web.bridge.PageChromeClient;

import app.base.BaseActivity;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.ui.clickguard.ClickDebouncer;
import app.account.LoginInfoUtils;
import app.ui.listeners.CommonJsBridge2Callback;
import app.ui.listeners.CommonJsBridge2RefreshListener;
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
 * 包含RefreshView加载网页
 */
public class CommonJsBridge2Activity extends BaseActivity {

    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.srl_fresh)
    public SwipeRefreshLayout srlFresh;
    @BindView(R.id.webview_progress)
    public ProgressBar webviewProgress;
    /**
     * Comes from the "url" extra. initData accepts it only when it starts with "http" in any
     * letter case, so both http and https links pass.
     */
    public String pageUrl;
    /**
     * Comes from the "title" extra. A null or empty title is shown as two spaces.
     */
    public String pageTitle;
    /**
     * Created in initData and also installed as the WebViewClient. onActivityResult uses it to
     * call into the page, so it stays null if no WebView was bound.
     */
    public WebBridge jsBridge;
    /**
     * Created on the first click and then reused, so every later click is checked against the same
     * debouncer state.
     */
    public ClickDebouncer clickFilter;

    // 跳转新页面返回的数据
    public PageLinkEntity pageLink;
    // 跳转tab页面返回的数据
    public JumpTabEntity jumpTab;

    @Override
    public void releaseResources() {
        if (webview != null) {
            // CookieManager and WebStorage are process-wide singletons, so this removes session
            // cookies, all cookies and all Web Storage data for every WebView in the app, not only
            // for this page.
            CookieSyncManager.createInstance(this.getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            // flush() writes the cookie removals to persistent storage, so the removed cookies do
            // not come back after a restart.
            cookieManager.flush();
            WebStorage.getInstance().deleteAllData();

            if (webview != null) {
                webview.clearCache(true);
            }
            // The WebView is detached from its parent before destroy(), because a WebView should
            // be removed from the view system before it is destroyed.
            ViewParent parent = webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webview);
            }

            // Loading stops and JavaScript is turned off first, so no page script or bridge call
            // runs while history, child views and the native instance are torn down.
            webview.stopLoading();
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearHistory();
            webview.clearView();
            webview.removeAllViews();
            webview.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10021 is the request code the newPageLink handler uses when it opens a child web page.
        // Other request codes get no extra handling here.
        if (10021 == requestCode) {
            // 修改的页面返回，需手动刷新
            if (pageLink != null) {
                // pageLink holds the last request parsed by newPageLink. Only isRefresh == 1
                // triggers a reload; any other value leaves the page as it is.
                if (pageLink.getIsRefresh() == 1) {
                    try {
                        if (jsBridge != null) {
                            // Calls the page's "refreshPageData" handler with an empty JSON
                            // object. The JSONException catch only covers parsing that "{}"
                            // literal.
                            jsBridge.callHandler(new JSONObject("{}"), new CommonJsBridge2Callback(this), "refreshPageData");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_js_bridge_2;
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 获取并验证传参
        Intent mIntent = getIntent();
        pageTitle = mIntent.getStringExtra("title");
        pageUrl = mIntent.getStringExtra("url");
        if (TextUtils.isEmpty(pageUrl) || !pageUrl.toLowerCase().startsWith("http")) {
            AppLog.error("网页交互，参数为空【页面参数异常】");
            finish();
        }

        // 设置标题
        if (tvComponentActionBarTitle != null) {
            // A missing or empty title becomes two spaces. This same TextView is also handed to
            // PageChromeClient below.
            tvComponentActionBarTitle.setText(TextUtils.isEmpty(pageTitle) ? "  " : pageTitle);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
            tvComponentActionBarTitle.setTextColor(getResources().getColor(R.color.color_text_1));
        }

        // 下拉刷新
        if (srlFresh != null) {
            // The listener gets this activity instance. What a pull does is defined in
            // CommonJsBridge2RefreshListener.
            srlFresh.setOnRefreshListener(new CommonJsBridge2RefreshListener(this));
        }

        // 加载网页
        if (webview != null) {
            // Everything from the first underscore onward is dropped, so "x.y_z" becomes "x.y". A
            // name with no underscore goes to WebViewHelper unchanged.
            String versionName = AppUtils.getVersionName(BaseApplication.instance);
            if (versionName.contains("_")) {
                versionName = versionName.substring(0, versionName.indexOf("_"));
            }

            // The helper is not stored. It is only constructed here with the WebView, this
            // activity and the trimmed version.
            WebViewHelper webViewHelper = new WebViewHelper(webview, this, false, versionName);
            webview.setWebChromeClient(new PageChromeClient(this, webviewProgress, tvComponentActionBarTitle));
            // The bridge handler is built and set as WebViewClient before loadUrl below, so the
            // very first page load already goes through it.
            jsBridge = new CommonJsBridgeHandler(webview);
            // enableDebug is set through the class name, so it is a static flag and affects every
            // WebBridge in the process.
            WebBridge.enableDebug = true;
            webview.setWebViewClient(jsBridge);
        }
        if (webview != null) {
            webview.loadUrl(pageUrl);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void lazyLoad() {
    }

    @OnClick({R.id.btn_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        // Any click the debouncer rejects is dropped before the switch.
        if (clickFilter == null) {
            clickFilter = new ClickDebouncer();
        }
        if (!clickFilter.isAllowedClick(view)) return;

        // Only btn_back has a case. A title click passes the debouncer and then matches nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                // Back walks the WebView's own history before closing the activity. For example,
                // after following two in-page links it takes three presses to leave.
                if (webview != null && webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 基础版网页桥接
     */
    public class CommonJsBridgeHandler extends WebBridge {

        /**
         * Registers every handler the page can call by name. As a non-static inner class it calls
         * the enclosing activity's finish, navigateTo and showToast3 directly and writes the
         * activity's pageLink and jumpTab fields.
         */
        public CommonJsBridgeHandler(WebView webView) {
            // The default handler passed to WebBridge replies with the same fixed string, whatever
            // data it receives.
            super(webView, new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    // 默认JS回调
                    reply.send("Response for message from ObjC!");
                }
            });
            /**
             * ______________________________________以下是自定义桥接_________________________________________
             */
            // 关闭当前页面 handlerName = "goBackPage"  参数为空
            registerHandler("goBackPage", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    // Closes the activity at once without walking WebView history, unlike the back
                    // button.
                    finish();
                }
            });
            // 通过网页跳转新页面  handlerName = "newPageLink"  data = {"url":"跳转链接","title":"页面标题"} （有参数）
            registerHandler("newPageLink", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    if (data != null) {
                        // pageLink is overwritten on every call, even when parsing yields null or
                        // the URL is rejected. onActivityResult reads whatever value is current at
                        // that moment.
                        pageLink = AppUtils.fromJsonCustom(data.toString(), PageLinkEntity.class);

                        StringBuilder builder = AppStringUtils.newBuilderFrom("跳转新页面返回的数据：");
                        AppStringUtils.logBuilderDebug(builder, pageLink != null ? pageLink.toString() : "空对象");

                        if (pageLink != null && !TextUtils.isEmpty(pageLink.getUrl()) && pageLink.getUrl().toLowerCase().startsWith("http")) {
                            AppLog.error(AppStringUtils.newBuilderFrom("跳转新页面返回的数据：").append(pageLink.toString()).toString());
                            // 跳转新页面
                            Bundle bundle = new Bundle();
                            bundle.putString("title", pageLink.getTitle());
                            bundle.putString("url", pageLink.getUrl());
                            // Opens CommonJsBridgeActivity, not this class, with request code
                            // 10021, so its return is routed to onActivityResult.
                            navigateTo(bundle, CommonJsBridgeActivity.class, 10021);
                        } else {
                            showToast3(getString(R.string.page_param_exception));
                        }
                    }
                }
            });
            // 跳转登录页  handlerName = "jumpLogin"
            registerHandler("jumpLogin", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    // H5告知未登录或者登录信息失效
                    LoginInfoUtils.expireLoginInfo(BaseApplication.instance);
                    navigateTo(null, LoginActivity.class, -1);
                    finish();
                }
            });
            // 跳转实名认证页  handlerName = "jumpRzPage"
            registerHandler("jumpRzPage", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    // 跳转实名认证
                    navigateTo(null, NameAuthTypeSelectActivity.class, 10003);
                }
            });
            // 跳转底部TAB选项卡页面 handlerName = "jumpTabPage" (有参数)
            registerHandler("jumpTabPage", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    if (data != null) {
                        // jumpTab is overwritten on each call, just as pageLink is in newPageLink.
                        jumpTab = AppUtils.fromJsonCustom(data.toString(), JumpTabEntity.class);

                        AppLog.error(AppStringUtils.newBuilderFrom("跳转Tab页：").append(jumpTab != null ? jumpTab.toString() : "空对象").toString());

                        Bundle bundle = new Bundle();
                        // Maps tabType "0" to "3" onto tab ids 0 to 3. A null entity, an empty
                        // type or any other value falls back to 0, so "2" gives 2 and "5" gives 0.
                        if (jumpTab == null || TextUtils.isEmpty(jumpTab.getTabType()) || "0".equals(jumpTab.getTabType())) {
                            bundle.putInt("id", 0);
                        } else if ("1".equals(jumpTab.getTabType())) {
                            bundle.putInt("id", 1);
                        } else if ("2".equals(jumpTab.getTabType())) {
                            bundle.putInt("id", 2);
                        } else if ("3".equals(jumpTab.getTabType())) {
                            bundle.putInt("id", 3);
                        } else {
                            bundle.putInt("id", 0);
                        }
                        // MainActivity receives the tab index under "id". This page then finishes.
                        // A null data object skips all of this, so nothing happens.
                        navigateTo(bundle, MainActivity.class, 10003);
                        finish();
                    }
                }
            });
            // 销毁当前页面  handlerName = "destroyCurrentPage"  参数为空
            registerHandler("destroyCurrentPage", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    // Same effect as goBackPage: finish() without consulting WebView history.
                    finish();
                }
            });
            // 保存文件  handlerName = "saveFile"（空实现）
            registerHandler("saveFile", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                }
            });
            // 复制内容  handlerName = "copyContent"（空实现）
            registerHandler("copyContent", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                }
            });
            // 拍照  handlerName = "openCamera"（空实现）
            registerHandler("openCamera", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                }
            });
            // 保存截图  handlerName = "saveScreenshot"（空实现）
            registerHandler("saveScreenshot", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                }
            });
            // 重新登录  handlerName = "tokenInvalid"  参数为空
            registerHandler("tokenInvalid", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    // Only posts a ReLoginEvent on the default EventBus. Subscribers decide what
                    // follows, and the page gets no reply.
                    EventBus.getDefault().post(new ReLoginEvent());
                }
            });
            // 获取token  handlerName = "getToken"  参数为空；只给H5域名下的页面
            registerHandler("getToken", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
                    // The token is sent only when a reply channel exists, login info is stored and
                    // the WebView's current URL passes AppUtils.isH5Url. In any other case the
                    // page receives no reply at all.
                    if (reply != null && loginEntity != null && AppUtils.isH5Url(BaseApplication.instance, webview.getUrl())) {
                        reply.send(loginEntity.getToken());
                    }
                }
            });
            // 视频图片预览  handlerName = "filePreview"
            registerHandler("filePreview", new MessageHandler() {
                @Override
                public void handle(Object data, ReplyHandler reply) {
                    AppStringUtils.logBuilderDebug(AppStringUtils.newBuilderFrom("filePreview (返回参数):"), data != null ? data.toString() : "");
                    // The data text must be non-empty, parse into H5PreviewEntity and hold at
                    // least one item. Otherwise the no-preview toast is shown instead.
                    if (data != null && !TextUtils.isEmpty(data.toString())) {
                        H5PreviewEntity entity = AppUtils.fromJsonCustom(data.toString(), H5PreviewEntity.class);
                        if (entity != null && entity.getData() != null && entity.getData().size() >= 1) {
                            Bundle bundle = new Bundle();
                            PreviewListEntity previewListEntity = new PreviewListEntity();
                            ArrayList<PreviewInfoEntity> pieceInfoEntityList = new ArrayList<>();
                            PreviewInfoEntity pieceInfoEntity = null;
                            // Builds one PreviewInfoEntity per item, in order. The same list
                            // object is passed to the setter on every pass, so after the loop the
                            // entity holds the full list.
                            for (int i = 0, size = entity.getData().size(); i < size; i++) {
                                H5PreviewEntity.DataBean dataBean = entity.getData().get(i);
                                pieceInfoEntity = new PreviewInfoEntity();
                                // A null item still adds an image entry with an empty hash. This
                                // keeps list positions equal to the page's indices, so atIndex
                                // keeps pointing at the right entry.
                                if (dataBean != null) {
                                    // 类型：0--图片预览，2—视频预览；视频需要同时加载封面预览图
                                    if ("video".equals(dataBean.getType())) {
                                        pieceInfoEntity.setFileType(2);
                                        pieceInfoEntity.setCoverHash(dataBean.getImgUrl());
                                    } else {
                                        pieceInfoEntity.setFileType(0);
                                    }
                                    pieceInfoEntity.setObsHash(dataBean.getUrl());
                                } else {
                                    pieceInfoEntity.setFileType(0);
                                    pieceInfoEntity.setObsHash("");
                                }
                                pieceInfoEntityList.add(pieceInfoEntity);
                                previewListEntity.setPreviewInfoEntityList(pieceInfoEntityList);
                            }
                            // For example, items [image, video] with atIndex 1 become [fileType 0,
                            // fileType 2 with cover] and position 1, which opens the preview on
                            // the video.
                            bundle.putSerializable("bean", previewListEntity);
                            // atIndex is passed through unchecked against the list size.
                            bundle.putInt("position", entity.getAtIndex());
                            navigateTo(bundle, NFTPreviewListH5Activity.class, -1);
                        } else {
                            showToast3(getString(R.string.dialog_no_preview));
                        }
                    } else {
                        showToast3(getString(R.string.dialog_no_preview));
                    }
                }
            });
        }

        /**
         * Only delegates to WebBridge.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Only delegates to WebBridge, so URL handling is whatever the base class decides.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
