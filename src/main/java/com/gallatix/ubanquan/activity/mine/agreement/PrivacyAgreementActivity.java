/*
 * Shows the privacy policy inside a WebView, using the "url" intent extra or, when that is empty,
 * the H5 base URL plus "/native/privacyProtocol". initData sets a fixed bold title, logs the
 * address and rejects any URL not starting with http, ignoring case, by showing a toast and
 * finishing. Otherwise it sets up the WebView with the helper, the progress chrome client and
 * WebViewClientImpl, then loads it. Back goes through WebView history before closing the page, and
 * releaseResources detaches and destroys the WebView.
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
 * 隐私政策
 */

public class PrivacyAgreementActivity extends BaseActivity {

    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.user_agreement_pb)
    public ProgressBar userAgreementPb;
    @BindView(R.id.user_agreement_wv)
    public WebView userAgreementWv;

    /**
     * After initData, holds either the extra or the privacy-policy fallback.
     */
    public String url;

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The title is also bound to this handler but is ignored; only the back icon navigates or
        // finishes.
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
        if (tvComponentActionBarTitle != null) {
            // The title is a fixed string resource; no title extra is read.
            tvComponentActionBarTitle.setText(R.string.common_my_privacy_agreement_text);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        url = getIntent() != null ? getIntent().getStringExtra("url") : "";
        // isEmpty handles both a null and an empty extra. With no extra, the URL becomes the H5
        // base URL plus "/native/privacyProtocol".
        if (TextUtils.isEmpty(url))
            url = String.format("%s/native/%s", AppUtils.getH5BaseUrl(getApplicationContext()),
                    "privacyProtocol");

        // Logs a fixed text prefix followed by the final URL.
        AppStringUtils.logBuilderDebug(
                AppStringUtils.newBuilderFrom("\u8bbf\u95ee\u5730\u5740\u3010\u9690\u79c1\u534f\u8bae\u3011\uff1a"), url
        );
        if (!url.toLowerCase().startsWith("http")) {
            showToast3(getString(R.string.common_illegal_url));
            finish();
            return;
        }
        if (userAgreementWv != null) {
            // The helper is not kept; only its construction with this WebView matters.
            new WebViewHelper(userAgreementWv, this, false);
            userAgreementWv.setWebChromeClient(new PageChromeClient(this, userAgreementPb, null));
            userAgreementWv.setWebViewClient(new WebViewClientImpl(this));
        }
        // Loading happens after the clients are set, so the first page load already goes through
        // them.
        if (userAgreementWv != null) userAgreementWv.loadUrl(url);
    }

    @Override
    public void releaseResources() {
        if (userAgreementWv != null) {
            // The WebView is detached from its parent before destroy, as the platform requires for
            // destroying a WebView.
            ViewParent parent = userAgreementWv.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(userAgreementWv);
            userAgreementWv.stopLoading();
            userAgreementWv.getSettings().setJavaScriptEnabled(false);
            userAgreementWv.clearHistory();
            userAgreementWv.clearView();
            userAgreementWv.removeAllViews();
            // After destroy the WebView must not be used again, so this is the last call on it.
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
