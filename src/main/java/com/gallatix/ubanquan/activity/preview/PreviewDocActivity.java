/*
 * Previews a document in a WebView after fetching a signed address for it. initData reads the
 * "hash", "web_type", "bucketname" and "title" extras, then sets up the WebView through
 * WebViewHelper, PageChromeClient (which is given the progress bar) and WebViewClientImpl. It then
 * starts a SignedUrlTask whose PreviewDocCallback receives the result and shows a loading
 * indicator. The back view steps through WebView history before closing, and releaseResources
 * detaches and destroys the WebView.
 */
package com.gallatix.ubanquan.activity.preview;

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
import app.base.BaseActivity;
import app.preview.listeners.PreviewDocCallback;
import app.network.upload.SignedUrlTask;
import web.bridge.PageChromeClient;
import web.bridge.WebViewClientImpl;
import web.bridge.WebViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

/**
 * 文档预览页面
 */
public class PreviewDocActivity extends BaseActivity {

    @BindView(R.id.iv_component_action_bar_back)
    public ImageView     ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView                tvComponentActionBarTitle;
    @BindView(R.id.user_agreement_wv)
    public WebView                 userAgreementWv;
    @BindView(R.id.user_agreement_pb)
    public ProgressBar        userAgreementPb;
    public String hash;
    public String unusedString;
    public String pageTitle;
    public String webType;
    public String        bucketName;
    /**
     * Created at most once per instance, because the null check in initData stops a repeated
     * initData call from starting a second request.
     */
    public SignedUrlTask contentLoader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_doc;
    }

    @Override
    public void initView() {
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置页面Title
        if (tvComponentActionBarTitle != null) {
            // This is the default title, replaced below when a non-empty "title" extra is present.
            tvComponentActionBarTitle.setText(R.string.center_photo);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint()
                                     .setFakeBoldText(true);
        }
        hash = getIntent().getStringExtra("hash");
        webType = getIntent().getStringExtra("web_type");
        bucketName = getIntent().getStringExtra("bucketname");
        pageTitle = getIntent().getStringExtra("title");

        // Both hash and web_type are required, and an empty value in either one ends the activity.
        if (TextUtils.isEmpty(hash) || TextUtils.isEmpty(webType)) {
            finish();
        }

        if (!TextUtils.isEmpty(pageTitle)) {
            tvComponentActionBarTitle.setText(pageTitle);
        }

        // 配置 WebView，未传 bucketname 时使用默认值
        new WebViewHelper(userAgreementWv, this, false);
        // The chrome client is handed the progress bar, and its third argument is passed as null.
        PageChromeClient pageChromeClient = new PageChromeClient(this, userAgreementPb, null);
        userAgreementWv.setWebChromeClient(pageChromeClient);
        userAgreementWv.setWebViewClient(new WebViewClientImpl(this));
        if (contentLoader == null) {
            // For example, with no "bucketname" extra the bucket becomes
            // AppUtils.getEnvBlankSuffix(BaseApplication.instance); with "bucketname"="docs" that
            // value is used as it is.
            contentLoader = new SignedUrlTask(hash,
                                              TextUtils.isEmpty(bucketName) ? AppUtils.getEnvBlankSuffix(BaseApplication.instance) : bucketName,
                                              new PreviewDocCallback(this));
            contentLoader.execute();
            // showLoading is called right after execute, so the indicator is up while the request
            // is pending.
            showLoading("");
        }
    }

    @Override
    public void releaseResources() {
        // webview资源释放
        if (userAgreementWv != null) {
            // The WebView is removed from its parent first, so destroy() runs on a detached view.
            final ViewParent parent = userAgreementWv.getParent();
            if (parent != null) {
                final ViewGroup group = (ViewGroup) parent;
                group.removeView(userAgreementWv);
            }
            // Loading stops and JavaScript is turned off before history and child views are
            // cleared. destroy() comes last, and after it the WebView must not be used again.
            userAgreementWv.stopLoading();
            userAgreementWv.getSettings()
                           .setJavaScriptEnabled(false);
            userAgreementWv.clearHistory();
            userAgreementWv.clearView();
            userAgreementWv.removeAllViews();
            userAgreementWv.destroy();
        }
    }

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_component_action_bar_back) {
            // Back first steps through WebView history and finishes only when there is none. For
            // example, after one followed link, the first press returns to the document and the
            // second closes the page.
            if (userAgreementWv != null && userAgreementWv.canGoBack()) {
                userAgreementWv.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }
}
