/*
 * Shows a web page in a WebView with a toolbar title and a progress bar, for the URL and optional
 * title passed as the intent extras "url" and "title". initData checks the URL first, then sets
 * the toolbar title and attaches the chrome client, page client and JsBridge before loading the
 * page. The chrome client is handed the progress bar and the title view. The back icon steps back
 * through the WebView history before it closes the activity. releaseResources detaches and then
 * destroys the WebView.
 */
package com.gallatix.ubanquan.activity.new_main.banner;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.log.AppLog;
import app.text.AppStringUtils;
import web.bridge.PageChromeClient;
import web.bridge.WebViewClientImpl;
import web.bridge.WebViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

public class BannerWebPageActivity extends BaseActivity {
    //实例化控件
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    @BindView(R.id.user_agreement_pb)
    public ProgressBar userAgreementPb;
    @BindView(R.id.user_agreement_wv)
    public WebView userAgreementWv;

    /**
     * Both fields are read from the intent in initData. title may be empty, but url must pass the
     * http check or the activity closes.
     */
    public String title;
    public String url;


    /**
     * Both ids are routed here, but only the back icon has a branch, so a tap on the title changes
     * nothing.
     */
    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_component_action_bar_back) {
            if (null != userAgreementWv && userAgreementWv.canGoBack()) {
                // 返回上个页面
                userAgreementWv.goBack();
            } else {
                // 退出当前页面
                finish();
            }

        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_web_page;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        url = getIntent() != null ? getIntent().getStringExtra("url") : "";
        //检测URL
        if (TextUtils.isEmpty(url) || !url.toLowerCase().startsWith("http")) {
            AppLog.error(AppStringUtils.newBuilder("链接异常：").append(url).toString());
            finish();
            return;
        }
        AppStringUtils.logBuilderDebug(AppStringUtils.newBuilder("链接："), url);

        if (null != tvComponentActionBarTitle) {
            // Falls back to the app's user-agreement string when no title extra was given.
            String toolTitle = TextUtils.isEmpty(title) ? getString(R.string.app_user_agreement) : title;
            tvComponentActionBarTitle.setText(toolTitle);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        if (null != userAgreementWv) {
            WebViewHelper webViewHelper = new WebViewHelper(userAgreementWv, this, false);
            userAgreementWv.setWebChromeClient(new PageChromeClient(this, userAgreementPb, tvComponentActionBarTitle));
            userAgreementWv.setWebViewClient(new WebViewClientImpl(BannerWebPageActivity.this));
            userAgreementWv.addJavascriptInterface(new JsBridge(), "");
        }

        // The page loads only after the clients are attached, so the first navigation already goes
        // through them.
        if (null != userAgreementWv) {
            userAgreementWv.loadUrl(url);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {
        if (null != userAgreementWv) {
            // 先从父布局移除，再停止加载并销毁
            ViewParent parent = userAgreementWv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(userAgreementWv);
            }

            // Loading is stopped, JavaScript is turned off, and history and child views are
            // cleared before destroy(). destroy() has to come last because a WebView cannot be
            // used after it.
            userAgreementWv.stopLoading();
            userAgreementWv.getSettings().setJavaScriptEnabled(false);
            userAgreementWv.clearHistory();
            userAgreementWv.clearView();
            userAgreementWv.removeAllViews();
            userAgreementWv.destroy();
        }


    }

    /**
     * JS交互
     */
    public static class JsBridge {
        @JavascriptInterface
        public void loadImage(String imageUrl) {
        }


    }
}
