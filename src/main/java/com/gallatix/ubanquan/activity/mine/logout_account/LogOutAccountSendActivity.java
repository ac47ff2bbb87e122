/*
 * Runs the verification step of account cancellation. It masks and shows the logged-in phone
 * number, sends an SMS code on request, and counts the resend button down from 60 through a
 * Handler that reposts itself. The next button opens a confirmation dialog whose listeners hold
 * this activity. The cancelAccount request is sent from countDownTimer's onFinish with the typed
 * code and the stored login token, after three seconds of connectivity checks. Both presenters
 * receive this activity as their view, and showToast ends the activity with RESULT_OK, which the
 * notes screen passes on.
 */
package com.gallatix.ubanquan.activity.mine.logout_account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.base.BaseActivity;
import app.callback.base.ServiceHolder;
import app.callback.logout.LogoutCallback;
import app.dialog.DialogConfig;
import app.dialog.logout.LogOutConfirmDialog;
import app.dialog.progress.CompactLoadingDialog;
import app.logout.listener.LogOutRequestDismissListener;
import app.logout.listener.LogOutSendCallback;
import app.callback.base.BaseView;
import app.client.main.mvp.view.refresh.RefreshCallback;
import app.common.view.ToastView;
import app.account.LoginInfoUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.logout.LogoutPresenter;
import com.gallatix.ubanquan.network.presenter.sms.SmsPresenter;
import com.gallatix.ubanquan.widget.status.StatusLayout;
import com.yancy.gallerypick.utils.ScreenUtils;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Account cancellation: sends the SMS verification code and submits the cancellation request.
 */
public class LogOutAccountSendActivity extends BaseActivity implements RefreshCallback, ToastView {

  /**
   * Resend button: the Handler writes its label and colour, and onRefresh compares its text to
   * decide whether to restart the countdown.
   */
  @BindView(R.id.activity_tv_get_phone_code)
  public TextView activityTvGetPhoneCode;
  @BindView(R.id.activity_tv_very_phoneCode)
  public TextView activityTvVeryPhoneCode;
  /**
   * Read only when the cancellation request is sent, where its text becomes the code parameter.
   */
  @BindView(R.id.activity_tv_input_phoneCode)
  public EditText activityTvInputPhoneCode;
  @BindView(R.id.sl_component_action_bar_status)
  public StatusLayout slComponentActionBarStatus;
  @BindView(R.id.tv_component_action_bar_title)
  public TextView tvComponentActionBarTitle;

  public SmsPresenter smsPresenter;
  /**
   * Set by lazyLoad from the stored login info. It stays null when none is stored, and the
   * get-code click then sends nothing.
   */
  public String phone;
  public LogoutPresenter logoutPresenter;
  public LogOutConfirmDialog hintDialog;
  /**
   * Dismissed and set to null by countDownTimer, both on the offline path and when the timer
   * finishes.
   */
  public CompactLoadingDialog verifyDialog;

  // Counts down the resend button once per second, msg.what being the remaining seconds
  public Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Zero ends the chain: the label goes back to the get-code text that onRefresh checks for,
      // and no further message is posted.
      if (msg.what <= 0) {
        if (activityTvGetPhoneCode != null) {
          activityTvGetPhoneCode.setText(R.string.text_get_phone_code);
          activityTvGetPhoneCode.setTextColor(getResources().getColor(R.color.common_color_5e65eb));
        }
      } else {
        if (activityTvGetPhoneCode != null) {
          activityTvGetPhoneCode.setText(getString(R.string.text_count_down, msg.what));
          activityTvGetPhoneCode.setTextColor(getResources().getColor(R.color.app_color_999999));
        }
        if (handler != null) {
          // Posts the next lower second. For example, 60 shows 60 now and 59 a second later, so
          // the label returns about 60 seconds after the start, at 0.
          handler.sendEmptyMessageDelayed(msg.what - 1, 1000L);
        }
      }
    }
  };

  @Override
  public int getLayoutId() {
    return R.layout.activity_log_out_account_send;
  }

  @Override
  public void initParams() {
    disableDarkStatusBar();
  }

  @Override
  public void initView() {
    // Each presenter is built with this activity as its view. releaseResources detaches both.
    smsPresenter = new SmsPresenter(this);
    logoutPresenter = new LogoutPresenter(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    if (tvComponentActionBarTitle != null) {
      tvComponentActionBarTitle.setText(getString(R.string.bar_log_out_account_title));
      tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
      tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
    }
  }

  @Override
  public void lazyLoad() {
    LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
    if (null != loginEntity) {
      phone = loginEntity.getPhone();
      // A number of 10 characters or fewer is neither masked nor shown. For 12345678901 the prefix
      // is 123 and the suffix 8901, which gives 123****8901.
      if (phone.length() > 10) {
        String prefix = phone.substring(0, 3);
        String suffix = phone.substring(phone.length() - 4, phone.length());
        String maskedPhone = prefix + "****" + suffix;
        activityTvVeryPhoneCode.setText(getString(R.string.text_here_to_get_log_out_verification_code, maskedPhone));
      }
    }
  }

  @OnClick({R.id.activity_tv_get_phone_code, R.id.iv_component_action_bar_back, R.id.next})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.next:
        // The confirmation dialog is only created and shown once
        if (hintDialog == null) {
          hintDialog = new LogOutConfirmDialog();
          BaseApplication applicationContext = BaseApplication.instance;
          LogOutRequestDismissListener dismissListener = new LogOutRequestDismissListener(this);
          // Takes 80dp off the screen width, leaving 40dp on each side once centred. If 80dp is
          // 240px on a 1080px-wide screen, the dialog is 840px wide.
          int width = ScreenUtils.getScreenWidth(applicationContext) - AppUtils.dpToPx(applicationContext, 80.0F);
          DialogConfig dialogConfig = new DialogConfig();
          dialogConfig.themeStyle = R.style.CommonDialogTheme;
          dialogConfig.gravity = Gravity.CENTER;
          dialogConfig.layoutId = R.layout.dialog_log_out_confirm;
          dialogConfig.softInputMode = 3;
          // Neither cancel nor a touch outside the dialog closes it.
          dialogConfig.cancelable = false;
          dialogConfig.canceledOnTouchOutside = false;
          dialogConfig.preventBackKey = false;
          dialogConfig.width = width;
          dialogConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT;
          dialogConfig.autoDismiss = false;
          dialogConfig.autoDismissDelay = 2 * 1000L;
          dialogConfig.showCallback = null;
          dialogConfig.dismissCallback = dismissListener;
          hintDialog.config = dialogConfig;
          hintDialog.listener = new LogOutSendCallback(this);
          hintDialog.show(getSupportFragmentManager(), "password_not_set_hint");
        }
        break;
      case R.id.activity_tv_get_phone_code:
        // Uses the same length test as the masking in lazyLoad, so a code is only requested for a
        // number that was displayed.
        if (phone != null && phone.length() > 10) {
          smsPresenter.sendSmsCode(phone, true);
        }
        break;
      case R.id.iv_component_action_bar_back:
        finish();
        break;
    }
  }

  @Override
  public void onRefresh() {
    showToast3(getString(R.string.text_sending_resend));
    // Looks the button up again when the field is null, as it is after unbind.
    if (activityTvGetPhoneCode == null) activityTvGetPhoneCode = findViewById(R.id.activity_tv_get_phone_code);
    // The countdown restarts only while the button shows the get-code label. A refresh during a
    // running countdown therefore doesn't start a second chain, which would make the count drop
    // two seconds per second.
    if (getString(R.string.text_get_phone_code).equals(activityTvGetPhoneCode.getText().toString())) {
      if (handler != null) handler.sendEmptyMessage(60);
    }
  }

  @Override
  public void releaseResources() {
    if (smsPresenter != null) {
      smsPresenter.detachView();
    }
    if (logoutPresenter != null) {
      logoutPresenter.detachView();
    }
  }

  @Override
  public void showToast(String s) {
    // Ignores s and ends the activity with RESULT_OK. LoginOutAccountNoteActivity forwards that
    // result and finishes as well.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onComplete() {
    dismissLoading();
  }

  @Override
  public void showToast4(String s) {
    // Shows a loading indicator with s as its text. onComplete dismisses it.
    showLoading(s);
  }

  // SmsPresenter reports its failures as onRequestFailed
  @Override
  public void onRequestFailed(int type, String res, String msg) { onError(type, res, msg); }

  @Override
  public void onError(int type, String res, String msg) {
    // Only msg is shown; type and res are not used.
    showToast3(msg);
  }

  public interface Callback {}

  /**
   * Checks connectivity for three seconds at 500 ms intervals before the cancellation is sent, and
   * sends nothing if the device goes offline in that time.
   */
  public CountDownTimer countDownTimer = new CountDownTimer(3 * 1000L, 500L) {
    @Override
    public void onTick(long millisUntilFinished) {
      ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo info = cm.getActiveNetworkInfo();
      if (info == null || !info.isConnectedOrConnecting()) {
        // Cancelling inside onTick also keeps onFinish from running, so no request goes out while
        // offline.
        countDownTimer.cancel();
        // A failure in dismiss is printed and does not stop the offline toast.
        try {
          if (verifyDialog != null) {
            verifyDialog.dismiss();
            verifyDialog = null;
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        AppUtils.showToast(BaseApplication.instance, getString(R.string.toast_network_status_error));
      }
    }

    @Override
    public void onFinish() {
      // An exception from dismiss is only printed, so the request below is still sent.
      try {
        if (verifyDialog != null) {
          verifyDialog.dismiss();
          verifyDialog = null;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      countDownTimer.cancel();
      LogoutPresenter presenter = LogOutAccountSendActivity.this.logoutPresenter;
      String inputCode = activityTvInputPhoneCode.getText().toString();
      // Submits the cancellation request with the entered verification code
      HashMap<String, Object> logParams = new HashMap<>();
      ServiceHolder serviceHolder = presenter.serviceHolder;
      // Reads the login info again at send time. Without it, an empty string is passed as the
      // token.
      LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
      HashMap<String, Object> params = new HashMap<>();
      // The typed text is sent as it is, even when empty.
      params.put("code", inputCode);
      Observable<BaseBean> observable = serviceHolder.service.cancelAccount("application/json;charset=UTF-8",
          "UBQ_ANDROID", "Android", Build.MODEL, loginEntity != null ? loginEntity.getToken() : "",
          AppUtils.toJsonBody(GsonHolder.gson.toJson(params)));
      BaseView view = presenter.getView();
      // Builds the text handed to LogoutCallback. logParams is empty, so the appended JSON is {}.
      StringBuilder builder = new StringBuilder("GET /api/opuser/tradePasswordStatus \u53c2\u6570\uff1a(ubq)");
      builder.append(GsonHolder.gson.toJson(logParams));
      String logMessage = builder.toString();
      // Subscribes through the presenter, passing LogoutCallback the presenter, its view and the
      // log text.
      presenter.addSubscription(observable, new LogoutCallback(presenter, view, true, "", logMessage));
    }
  };
}
