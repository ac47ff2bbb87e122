/*
 * Shows an agreement page in a WebView under an action bar with a title and a back icon. initData
 * takes the title and the URL from intent extras. When the URL is empty it falls back to a
 * registerProtocol page under the H5 base URL. It rejects any address that does not start with
 * http, showing a toast and finishing, and otherwise configures and loads the WebView. The back
 * icon first walks back through the WebView history. releaseResources detaches the WebView and
 * destroys it.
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

import app.base.BaseActivity;
import app.text.AppStringUtils;
import app.account.AppUtils;
import web.bridge.PageChromeClient;
import web.bridge.WebViewClientImpl;
import web.bridge.WebViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

public class UserAgreementActivity extends BaseActivity {


    @BindView(R.id.iv_component_action_bar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    @BindView(R.id.user_agreement_pb)
    public ProgressBar userAgreementPb;
    @BindView(R.id.user_agreement_wv)
    public WebView userAgreementWv;
    public String title;
    public String url;

    @OnClick({R.id.iv_component_action_bar_back, R.id.tv_component_action_bar_title})
    public void onViewClicked(View v) {
        // Only the back icon acts. Title taps, which are bound to the same method, fall through
        // and do nothing.
        if (v.getId() == R.id.iv_component_action_bar_back) {
            // The activity closes only once the WebView has no earlier page to return to.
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
            tvComponentActionBarTitle.setText(R.string.user_agreement_title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        // A missing "url" extra gives null here, and the isEmpty check below treats null and ""
        // alike.
        url = getIntent() != null ? getIntent().getStringExtra("url") : "";
        // When the intent exists but has no "title" extra, title is null, and the resource title
        // set above stays.
        title = getIntent() != null ? getIntent().getStringExtra("title") : getString(R.string.user_agreement_title);
        if (!TextUtils.isEmpty(title)) {
            if (tvComponentActionBarTitle != null) {
                tvComponentActionBarTitle.setText(title);
            }
        }
        if (TextUtils.isEmpty(url)) {
            // For a base URL B, the result is B/native/registerProtocol.
            url = String.format("%s/native/registerProtocol", AppUtils.getH5BaseUrl(getApplicationContext()));
        }
        AppStringUtils.logBuilderDebug(AppStringUtils.newBuilderFrom("访问地址【用户协议】："), url);
        // The check is a case-insensitive prefix test, so both http and https addresses pass,
        // while a file: or about: address fails and closes the screen before the WebView is
        // touched.
        if (!url.toLowerCase().startsWith("http")) {
            showToast3(getString(R.string.url_invalid_hint));
            finish();
            return;
        }
        if (userAgreementWv != null) {
            // The helper instance is not kept. It is created with the WebView before the clients
            // are set.
            new WebViewHelper(userAgreementWv, this, false);
            // The chrome client receives the progress bar, which it can update while the page
            // loads. Its third argument is null.
            userAgreementWv.setWebChromeClient(new PageChromeClient(this, userAgreementPb, null));
            userAgreementWv.setWebViewClient(new WebViewClientImpl(this));
        }
        if (userAgreementWv != null) {
            userAgreementWv.loadUrl(url);
        }
    }

    @Override
    public void releaseResources() {
        if (userAgreementWv != null) {
            // The WebView is taken out of its parent before it is destroyed. After destroy() it
            // must not be used again.
            ViewParent parent = userAgreementWv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(userAgreementWv);
            }
            // Loading is stopped, JavaScript is turned off, and history and child views are
            // cleared before the final destroy call.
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
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initView() {

    }

    @Override
    public void lazyLoad() {

    }
}
