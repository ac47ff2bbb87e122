/*
 * Opens a URL given in the "url" intent extra inside a WebView, titled by the "title" extra. With
 * no URL it falls back to the register-protocol page under the H5 base URL. initData checks that
 * the URL starts with http, ignoring case, then configures the WebView with the helper, the chrome
 * client and the title client before loading it. A URL that fails the check shows a toast and
 * closes the page. The back icon steps back through WebView history before finishing, and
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
import app.web.agreement.TitleWebViewClient;
import web.bridge.PageChromeClient;
import web.bridge.WebViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

/**
 * 通用webview页面
 */
public class CommonWebActivity extends BaseActivity {

    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.user_agreement_pb)
    public ProgressBar userAgreementPb;
    @BindView(R.id.user_agreement_wv)
    public WebView userAgreementWv;

    /**
     * After initData, holds either the extra or the fallback address.
     */
    public String url;
    public String title;

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_component_action_bar_back) {
            if (userAgreementWv != null && userAgreementWv.canGoBack()) {
                userAgreementWv.goBack();
            } else {
                finish();
            }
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
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is blanked first, so it stays empty if the URL check below closes the page
        // before the real title is set.
        setActionBarTitle("");
        url = getIntent() != null ? getIntent().getStringExtra("url") : "";
        title = getIntent() != null ? getIntent().getStringExtra("title") : "";
        // isEmpty treats a missing extra (null) and "" alike. For example, with no extra the URL
        // becomes the H5 base URL plus "/native/registerProtocol".
        if (TextUtils.isEmpty(url))
            url = String.format("%s/native/registerProtocol", AppUtils.getH5BaseUrl(getApplicationContext()));
        // Logs a fixed text prefix followed by the final URL.
        AppStringUtils.logBuilderDebug(
                AppStringUtils.newBuilderFrom("\u8bbf\u95ee\u5730\u5740\uff1a"), url
        );
        if (!url.toLowerCase().startsWith("http")) {
            showToast3(getString(R.string.common_illegal_url));
            finish();
            return;
        }
        // A null "title" extra is passed straight to setText.
        setActionBarTitle(title);
        if (userAgreementWv != null) {
            // The helper object is not stored; only its construction with this WebView is used.
            new WebViewHelper(userAgreementWv, this, false);
            userAgreementWv.setWebChromeClient(new PageChromeClient(this, userAgreementPb, null));
            // Unlike the help and privacy pages, this page uses TitleWebViewClient rather than
            // WebViewClientImpl.
            userAgreementWv.setWebViewClient(new TitleWebViewClient(this));
        }
        if (userAgreementWv != null) userAgreementWv.loadUrl(url);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {
        if (userAgreementWv != null) {
            // The WebView is removed from its parent before destroy, as the platform requires for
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

    /**
     * Sets the text and also reapplies the 18sp fake-bold style, so each call, including the blank
     * one in initData, leaves the same look. It is final so subclasses keep this styling.
     */
    public final void setActionBarTitle(String title) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
    }
}
