/*
 * Shows the help center inside a WebView, using the "url" intent extra or, when that is empty, the
 * H5 base URL plus "/native/help". initData sets a fixed bold title, logs the address and accepts
 * only URLs starting with http, ignoring case. It then configures the WebView with the helper, the
 * progress chrome client and WebViewClientImpl, and loads it. A rejected URL shows a toast and
 * closes the page. Back navigates WebView history first, and releaseResources detaches and
 * destroys the WebView.
 */
package com.gallatix.ubanquan.activity.mine.agreement;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.text.AppStringUtils;
import app.base.BaseActivity;
import web.bridge.PageChromeClient;
import web.bridge.WebViewClientImpl;
import web.bridge.WebViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

/**
 * 帮助中心
 */

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.user_agreement_pb)
    public ProgressBar userAgreementPb;
    @BindView(R.id.user_agreement_wv)
    public WebView userAgreementWv;

    /**
     * After initData, holds either the extra or the help-center fallback.
     */
    public String url;

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the back icon acts. If the WebView has history it goes back one page; otherwise the
        // activity finishes.
        if (id == R.id.iv_component_action_bar_back) {
            if (userAgreementWv != null && userAgreementWv.canGoBack()) {
                userAgreementWv.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title comes from a string resource, so unlike the generic web page it ignores any
        // "title" extra.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.common_help_center);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        url = getIntent() != null ? getIntent().getStringExtra("url") : "";
        // isEmpty covers both a null and an empty extra. For example, with no extra the URL
        // becomes the H5 base URL plus "/native/help".
        if (TextUtils.isEmpty(url))
            url = String.format("%s/native/%s", AppUtils.getH5BaseUrl(getApplicationContext()),
                    "help");

        // Logs a fixed text prefix followed by the final URL.
        AppStringUtils.logBuilderDebug(
                AppStringUtils.newBuilderFrom("\u8bbf\u95ee\u5730\u5740\u3010\u5e2e\u52a9\u4e2d\u5fc3\u3011\uff1a"), url
        );
        // A URL without an http or https prefix, such as "about:blank", shows the toast and
        // finishes before the WebView is configured.
        if (!url.toLowerCase().startsWith("http")) {
            showToast3(getString(R.string.common_illegal_url));
            finish();
            return;
        }
        if (userAgreementWv != null) {
            // The helper is not stored; only its construction with this WebView is used.
            new WebViewHelper(userAgreementWv, this, false);
            userAgreementWv.setWebChromeClient(new PageChromeClient(this, userAgreementPb,null));
            userAgreementWv.setWebViewClient(new WebViewClientImpl(this));
        }
        // The load runs only after the URL check passed and the clients were set, so the first
        // page already reports progress.
        if (userAgreementWv != null) userAgreementWv.loadUrl(url);
    }

    @Override
    public void releaseResources() {
        if (userAgreementWv != null) {
            // The WebView leaves its parent before destroy, as the platform requires for
            // destroying a WebView.
            ViewParent parent = userAgreementWv.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(userAgreementWv);
            userAgreementWv.stopLoading();
            userAgreementWv.getSettings().setJavaScriptEnabled(false);
            userAgreementWv.clearHistory();
            userAgreementWv.clearView();
            userAgreementWv.removeAllViews();
            userAgreementWv.destroy();
        }
    }

    @Override
    public void initParams() {
        super.disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_web;
    }

    @Override
    public void initView() {

    }

    @Override
    public void lazyLoad() {

    }
}
