/*
 * Shows an H5 page for one product in a WebView. initData needs a product number ("id") and a
 * theme key ("bean"). It uses a "url" extra if one is given, otherwise builds an ArtworkDetail
 * address from the H5 base URL, then sets up the WebView and loads that address. The back button
 * moves back through the WebView history before closing, and releaseResources detaches and
 * destroys the WebView.
 */
package com.gallatix.ubanquan.activity.new_main.detail_topage;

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

import app.log.AppLog;
import app.base.BaseActivity;
import web.bridge.PageChromeClient;
import web.bridge.WebViewClientImpl;
import web.bridge.WebViewHelper;
import app.account.AppUtils;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

public class DetailWebPageActivity extends BaseActivity {
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.user_agreement_pb)
    public ProgressBar userAgreementPb;
    @BindView(R.id.user_agreement_wv)
    public WebView userAgreementWv;

    /**
     * pageUrl is the address loaded. productNo and themeKey are the query values used when no
     * explicit url extra is given.
     */
    public String pageUrl, productNo, themeKey;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_web_page;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.title_web_page_detail);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }

        // 参数校验
        productNo = getIntent().getStringExtra("id");
        themeKey = getIntent().getStringExtra("bean");
        // Both extras are required. If either is missing or empty, this is logged and the activity
        // is asked to finish.
        if (TextUtils.isEmpty(productNo) || TextUtils.isEmpty(themeKey)) {
            AppLog.error("Auction 详情页--->画廊，参数为空【页面参数异常】");
            finish();
        }

        // 拼装画廊对应的 H5 页面地址
        pageUrl = getIntent() != null ? getIntent().getStringExtra("url") : "";
        // An explicit "url" extra takes priority. Without it, productNo "P1" and themeKey "T1"
        // give "<base>/native/ArtworkDetail?productNo=P1&themeKey=T1", with the values inserted as
        // given, without escaping.
        if (TextUtils.isEmpty(pageUrl)) {
            pageUrl = String.format("%s/native/ArtworkDetail?productNo=%s&themeKey=%s", AppUtils.getH5BaseUrl(getApplicationContext()), productNo, themeKey);
        }
        AppStringUtils.logBuilderDebug(AppStringUtils.newBuilderFrom("画廊："), pageUrl);

        // 初始化页面相关配置信息
        if (userAgreementWv != null) {
            // The helper is built against this WebView and not stored.
            new WebViewHelper(userAgreementWv, this, Boolean.FALSE);

            // WebChromeClient 处理进度条
            userAgreementWv.setWebChromeClient(new PageChromeClient(this, userAgreementPb, null));
            userAgreementWv.setWebViewClient(new WebViewClientImpl(this));
            // The bridge object exposes only loadImage to page scripts.
            userAgreementWv.addJavascriptInterface(new DetailWebJsBridge(), "");
        }

        if (userAgreementWv != null) {
            userAgreementWv.loadUrl(pageUrl);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {
        // 释放相对应的 WebView 相关内容
        if (userAgreementWv != null) {
            // The WebView is first taken out of its parent, then loading is stopped, scripts are
            // disabled, and history and content are cleared. destroy() comes last because the
            // WebView must not be used after it.
            ViewParent parent = userAgreementWv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(userAgreementWv);
            }

            userAgreementWv.stopLoading();
            userAgreementWv.getSettings().setJavaScriptEnabled(false);
            userAgreementWv.clearHistory();
            userAgreementWv.clearView();
            userAgreementWv.removeAllViews();
            userAgreementWv.destroy();
        }
    }

    /**
     * Both the back icon and the title are bound here, but only the back icon has an effect; title
     * clicks match no branch.
     */
    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_component_action_bar_back) {
            // Back first steps through page history inside the WebView and closes the activity
            // only when no earlier page is left.
            if (userAgreementWv != null && userAgreementWv.canGoBack()) {
                userAgreementWv.goBack();
            } else {
                finish();
            }
        }
    }

    /**
     * Declared static so the bridge holds no reference to the activity.
     */
    public static class DetailWebJsBridge {

        @JavascriptInterface
        public void loadImage(String imgUrl) {
            // 图片加载暂不处理
        }
    }

}
