/*
 * Shows a web page in a WebView whose address is built from the "bean" intent extra. initData sets
 * the bold title, reads the extra and forms the URL. It then sets up the WebView with a helper, a
 * chrome client that drives the progress bar, a view client and a JavaScript bridge, and finally
 * loads the page. The back icon steps back through the page's history and closes the activity when
 * there is no history left. releaseResources takes the WebView out of the view tree and destroys
 * it.
 */
package com.gallatix.ubanquan.activity.new_main.detail_topage;

import android.os.Bundle;
import android.text.TextPaint;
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

import app.account.AppUtils;
import app.log.AppLog;
import app.base.BaseActivity;
import app.auction.detail.listener2.WebPageListener;
import web.bridge.PageChromeClient;
import web.bridge.WebViewClientImpl;
import web.bridge.WebViewHelper;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;

/**
 * @类的用途: 画廊规则页
 */
public class NormalWebPageActivity extends BaseActivity {

    @BindView(R.id.iv_ComponentActionBar_back)
    public ImageView ivComponentActionBarBack;
    @BindView(R.id.tv_ComponentActionBar_title)
    public TextView tvComponentActionBarTitle;

    @BindView(R.id.userAgreementPb)
    public ProgressBar userAgreementPb;
    @BindView(R.id.userAgreementWv)
    public WebView userAgreementWv;

    /**
     * Raw "bean" intent extra; it becomes the themeKey query value.
     */
    public String beanParam;
    /**
     * Full page address, built once in initData and loaded into the WebView.
     */
    public String pageUrl;

    @Override
    public void initParams() {
        disableDarkStatusBar();//禁用黑色文字状态栏
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_normal_web_page;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is set here with a fixed 18dp size and faux-bold paint rather than through the
        // layout.
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.tv_text_version_stamp_title);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            TextPaint tp = tvComponentActionBarTitle.getPaint();
            tp.setFakeBoldText(true);
        }
        beanParam = getIntent().getStringExtra("bean");
        // A missing or empty extra is logged as a page parameter error and the activity is asked
        // to finish.
        if (TextUtils.isEmpty(beanParam)) {
            AppLog.error("Theme 规则页--->画廊，参数为空【页面参数异常】");
            finish();
        }
        // If the H5 base URL is B and the extra is "abc", this gives B +
        // "/native/copyWriting?themeKey=abc"; the extra is inserted without encoding.
        pageUrl = String.format("%s/native/copyWriting?themeKey=%s", AppUtils.getH5BaseUrl(getApplicationContext()), beanParam);
        AppStringUtils.logBuilderDebug(AppStringUtils.newBuilderFrom("画廊："), pageUrl);
        if (userAgreementWv != null) {
            // The helper works on the WebView through its constructor, so the instance itself is
            // not kept.
            new WebViewHelper(userAgreementWv, this, false);
            // The chrome client receives the progress bar so page load progress can update it.
            userAgreementWv.setWebChromeClient(new PageChromeClient(this, userAgreementPb, null, new WebPageListener(this)));
            userAgreementWv.setWebViewClient(new WebViewClientImpl(this));
            // Methods marked @JavascriptInterface on this object can be called from the page's
            // JavaScript.
            Object imageJsBridge = new ImageJsBridge();
            userAgreementWv.addJavascriptInterface(imageJsBridge, "");
        }
        if (userAgreementWv != null) {
            // Loading starts only after the clients and bridge are attached, so the first page
            // already uses them.
            userAgreementWv.loadUrl(pageUrl);
        }
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void releaseResources() {
        if (userAgreementWv != null) {
            // The WebView is removed from its parent before destroy(), because a WebView should be
            // detached from the view tree before it is destroyed.
            ViewParent parent = userAgreementWv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(userAgreementWv);
            }
            userAgreementWv.stopLoading();
            // Loading is stopped and JavaScript turned off before history and child views are
            // cleared and destroy() frees the WebView.
            userAgreementWv.getSettings().setJavaScriptEnabled(false);
            userAgreementWv.clearHistory();
            userAgreementWv.clearView();
            userAgreementWv.removeAllViews();
            userAgreementWv.destroy();
        }
    }

    @OnClick({R.id.iv_ComponentActionBar_back, R.id.tv_ComponentActionBar_title})
    public void onViewClicked(View view) {
        // The back icon and the title both arrive here through the binder's listeners, so the
        // branch is chosen by view id.
        switch (view.getId()) {
            case R.id.iv_ComponentActionBar_back:
                // Back first steps through in-page history; the activity closes only when the
                // WebView cannot go back or is null.
                if (userAgreementWv != null && userAgreementWv.canGoBack()) {
                    userAgreementWv.goBack();
                } else {
                    finish();
                }
                break;
            // Title taps are bound but do nothing.
            case R.id.tv_ComponentActionBar_title:
                break;
        }
    }


    /**
     * Static nested class, so the bridge holds no reference to the activity.
     */
    public static class ImageJsBridge {
        /**
         * H5加载的图片
         *
         * @param imageUrl url
         */
        @JavascriptInterface
        public void loadImage(String imageUrl) {

        }
    }
}
