/*
 * Shows the account cancellation notes in a WebView and leads on to LogOutAccountSendActivity.
 * initData sets up the WebView with a helper, a chrome client given the progress bar and a web
 * client, and lazyLoad then loads the notes page. The next button opens the send step under
 * REQUEST_SMS_CODE. When that step returns RESULT_OK, this screen sets RESULT_OK too and finishes,
 * so both steps close together. releaseResources tears the WebView down.
 */
package com.gallatix.ubanquan.activity.mine.logout_account;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.base.BaseActivity;
import web.bridge.PageChromeClient;
import web.bridge.WebViewClientImpl;
import web.bridge.WebViewHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.widget.status.StatusLayout;

/**
 * Shows the account cancellation notes before the verification step.
 */
public class LoginOutAccountNoteActivity extends BaseActivity {

  /**
   * onActivityResult matches this code to recognise the send step's result.
   */
  private static final int REQUEST_SMS_CODE = 10035;

  @BindView(R.id.activity_wv_account_log_out)
  public WebView activityWvAccountLogOut;
  @BindView(R.id.tv_component_action_bar_title)
  public TextView tvComponentActionBarTitle;
  @BindView(R.id.user_agreement_pb)
  public ProgressBar userAgreementPb;
  @BindView(R.id.sl_component_action_bar_status)
  public StatusLayout slComponentActionBarStatus;

  public String agreementUrl;

  @Override
  public int getLayoutId() {
    return R.layout.activity_login_out_account;
  }

  @Override
  public void initParams() {
    disableDarkStatusBar();
  }

  @Override
  public void initView() {
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    if (tvComponentActionBarTitle != null) {
      tvComponentActionBarTitle.setText(getString(R.string.bar_log_out_account_title));
      tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
      tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
    }
    if (activityWvAccountLogOut != null) {
      // No reference to the helper is kept; it is built from the WebView and this activity.
      new WebViewHelper(activityWvAccountLogOut, this, false);
      // The progress bar is handed to the chrome client; no third argument is passed.
      PageChromeClient client = new PageChromeClient(this, userAgreementPb, null);
      activityWvAccountLogOut.setWebChromeClient(client);
      activityWvAccountLogOut.setWebViewClient(new WebViewClientImpl(this));
    }
  }

  @OnClick({R.id.next, R.id.iv_component_action_bar_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.next:
        navigateTo(null, LogOutAccountSendActivity.class, LoginOutAccountNoteActivity.REQUEST_SMS_CODE);
        break;
      case R.id.iv_component_action_bar_back:
        finish();
        break;
    }
  }

  @Override
  public void lazyLoad() {
    // Appends the fixed copy-writing path and query to the H5 base URL for the current context.
    agreementUrl = String.format("%s/native/copyWriting?str=cancellation", AppUtils.getH5BaseUrl(getApplicationContext()));
    if (activityWvAccountLogOut != null) {
      activityWvAccountLogOut.loadUrl(agreementUrl);
    }
  }

  @Override
  public void releaseResources() {
    if (activityWvAccountLogOut != null) {
      // Detaches the WebView from its parent before it is stopped and destroyed.
      ViewParent parent = activityWvAccountLogOut.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(activityWvAccountLogOut);
      }
      activityWvAccountLogOut.stopLoading();
      // JavaScript is turned off and the history and view are cleared before destroy is called
      // last.
      activityWvAccountLogOut.getSettings().setJavaScriptEnabled(false);
      activityWvAccountLogOut.clearHistory();
      activityWvAccountLogOut.clearView();
      activityWvAccountLogOut.removeAllViews();
      activityWvAccountLogOut.destroy();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code, or a send step that ends without RESULT_OK, leaves this screen open.
    if (requestCode == REQUEST_SMS_CODE && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }
}
