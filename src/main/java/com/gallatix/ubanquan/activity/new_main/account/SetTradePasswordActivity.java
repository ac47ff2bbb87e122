/*
 * Screen for setting a trade password: the user asks for a verification code for the masked phone
 * number shown, enters the code and a password twice, then submits through
 * AccountPasswordPresenter. onViewClicked checks the inputs in a fixed order and forwards them to
 * the presenter. The view callbacks react on screen: hideEmpty starts a 60-second resend
 * countdown, showEmpty closes with RESULT_OK, and failures become toasts. The send button's own
 * text is the shared countdown state. countdownHandler rewrites it every second, and both the
 * click handler and hideEmpty compare it with the send_verification_code string to tell whether a
 * countdown is running. initView creates the presenter and releaseResources detaches it.
 */
package com.gallatix.ubanquan.activity.new_main.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.format.text.mask.TextMaskUtils;
import app.text.AppStringUtils;
import app.account.ui.SetCodeFocusListener;
import app.account.ui.SetConfFocusListener;
import app.account.ui.SetPassFocusListener;
import app.base.BaseActivity;
import app.nft.view.control.NftControlView;
import app.ui.input.MaskingPasswordTransformation;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.nft.password.AccountPasswordPresenter;

/**
 * @decs: 设置支付密码
 */
public class SetTradePasswordActivity extends BaseActivity implements NftControlView {

  /**
   * initData gives this title its text, an 18dp size and fake bold.
   */
  @BindView(R.id.tv_component_action_bar_title)
  public TextView tvComponentActionBarTitle;
  /**
   * 验证码下发手机号
   */
  @BindView(R.id.set_trade_password_phone)
  public TextView setTradePasswordPhone;
  /**
   * 发送验证码
   */
  @BindView(R.id.set_trade_password_code_send)
  public TextView setTradePasswordCodeSend;
  /**
   * Verification code; submit rejects it when it is blank.
   */
  @BindView(R.id.set_trade_password_code_input)
  public EditText setTradePasswordCodeInput;
  /**
   * New password; submit rejects anything shorter than six characters but sets no upper limit.
   */
  @BindView(R.id.set_trade_password_pass_input)
  public EditText setTradePasswordPassInput;
  /**
   * Confirmation; it must pass the same length check and equal the password text exactly.
   */
  @BindView(R.id.set_trade_password_conf_input)
  public EditText setTradePasswordConfInput;
  @BindView(R.id.set_trade_password_phone_layout_top)
  public LinearLayout setTradePasswordPhoneLayoutTop;
  @BindView(R.id.set_trade_password_pass_input_view)
  public View setTradePasswordPassInputView;
  @BindView(R.id.set_trade_password_conf_input_view)
  public View setTradePasswordConfInputView;

  /**
   * 倒计时handler
   */
  public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
    // msg.what carries the seconds left. Each message above zero schedules the next one a second
    // later with one less. Sending 60 therefore shows 60, 59 … 1, and the message with 0 restores
    // the send text about 60 seconds later.
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Zero or below ends the chain and posts no further message; the restored text is what lets
      // the send button and hideEmpty act again.
      if (msg.what <= 0) {
        // A delayed message can arrive after unbind has set this field to null, hence the check.
        if (null != setTradePasswordCodeSend) {
          setTradePasswordCodeSend.setText(R.string.send_verification_code);
          setTradePasswordCodeSend.setTextColor(getResources().getColor(R.color.theme_blue));
        }
      }
      else {
        if (null != setTradePasswordCodeSend) {
          setTradePasswordCodeSend.setText(getString(R.string.login_code_countdown, msg.what));
          setTradePasswordCodeSend.setTextColor(getResources().getColor(R.color.code_countdown_gray));
        }
        if (null != countdownHandler) {
          countdownHandler.sendEmptyMessageDelayed(msg.what - 1, 1000);
        }
      }
    }
  };
  public AccountPasswordPresenter presenter;



  @Override
  public void releaseResources() {
    cancelHandlerTasks(countdownHandler);

    // 结束
    if (null != presenter) {
      presenter.detachView();
    }
  }





  @OnClick({R.id.iv_component_actionBar_back, R.id.set_trade_password_code_send, R.id.account_balance_charge_confirm})
  public void onViewClicked(View view) {
    // The binding wires the back button, the send button and the confirm view to this method, so
    // the view id picks the action.
    switch (view.getId()) {
      case R.id.iv_component_actionBar_back: {
        finish();
        break;
      }
      case R.id.account_balance_charge_confirm: {
        // isDo gates every later check, so only the first failing check shows a toast, and any
        // failure stops the request.
        boolean isDo = true;
        if (null == setTradePasswordCodeInput || null == setTradePasswordCodeInput.getText() || AppStringUtils.isEditTextEmpty(setTradePasswordCodeInput)) {
          isDo = false;
          showToast3(getString(R.string.verification_code_empty));
        }
        if (isDo) {
          // Only length is checked: "12345" fails and "1234567" passes.
          if (null == setTradePasswordPassInput || null == setTradePasswordPassInput.getText() || AppStringUtils.isEditTextEmpty(setTradePasswordPassInput) || setTradePasswordPassInput.getText().toString().length() < 6) {
            isDo = false;
            showToast3(getString(R.string.trade_password_need_six_digits));
          }
        }
        if (isDo) {
          if (null == setTradePasswordConfInput || null == setTradePasswordConfInput.getText() || AppStringUtils.isEditTextEmpty(setTradePasswordConfInput) || setTradePasswordConfInput.getText().toString().length() < 6) {
            isDo = false;
            showToast3(getString(R.string.trade_password_confirm_six_digits));
          }
        }
        if (isDo) {
          if (null == setTradePasswordPassInput || null == setTradePasswordPassInput.getText() || AppStringUtils.isEditTextEmpty(setTradePasswordPassInput) || setTradePasswordPassInput.getText().toString().length() < 6) {
            isDo = false;
            showToast3(getString(R.string.trade_password_need_six_digits));
          }
        }
        if (isDo) {
          // Reaching here means the earlier checks found both fields and their texts non-null. For
          // example, "123456" against "123457" shows the mismatch toast.
          if (!setTradePasswordPassInput.getText().toString().equals(setTradePasswordConfInput.getText().toString())) {
            isDo = false;
            showToast3(getString(R.string.trade_password_mismatch));
          }
        }
        // request
        if (isDo) {
          String tradeCode = setTradePasswordCodeInput.getText().toString();
          String tradePass = setTradePasswordPassInput.getText().toString();
          String tradeConf = setTradePasswordConfInput.getText().toString();
          if (null != presenter) {
            // The arguments go as password, confirmation, code, an order that differs from how
            // they are read above.
            presenter.validatePasswordCode(tradePass, tradeConf, tradeCode, true);
          }
        }
        break;
      }
      case R.id.set_trade_password_code_send: {
        boolean	isDo = true;
        // 不可点击
        if (null == setTradePasswordCodeSend) {
          // Falls back to a fresh lookup when the bound field is null, for example after unbind
          // cleared it.
          setTradePasswordCodeSend = findViewById(R.id.set_trade_password_code_send);
        }
        // Any text other than the send string means a countdown is on screen, so the tap only
        // shows the wait toast.
        if (!getString(R.string.send_verification_code).equals(setTradePasswordCodeSend.getText().toString())) {
          isDo = false;
          showToast3(getString(R.string.code_send_wait));
        }
        // 发送验证码
        if (isDo) {
          if (null != presenter) {
            // The countdown does not start here; hideEmpty starts it.
            presenter.sendVerificationCode(true);
          }
        }
        break;
      }
    }
  }

  @Override
  public void hideEmpty() {
    // 开启60s
    if (null == setTradePasswordCodeSend) {
      setTradePasswordCodeSend = findViewById(R.id.set_trade_password_code_send);
    }
    // Starts the chain only when no countdown text is showing, so a repeated call cannot run two
    // chains that would tick twice a second.
    if (getString(R.string.send_verification_code).equals(setTradePasswordCodeSend.getText().toString())) {
      if (null != countdownHandler) {
        countdownHandler.sendEmptyMessage(60);
      }
    }
    // The code_sending toast shows even when a countdown was already running.
    showToast3(getString(R.string.code_sending));
  }

  @Override
  public void hideLoading() {
    dismissLoading();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    if (null != tvComponentActionBarTitle) {
      tvComponentActionBarTitle.setText(R.string.title_set_trade_password);
      tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
      tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
    }

    setTradePasswordPassInput.setTransformationMethod(new MaskingPasswordTransformation());
    setTradePasswordConfInput.setTransformationMethod(new MaskingPasswordTransformation());

    // Login info may be null; then the phone_placeholder string is masked instead of a phone
    // number.
    LoginEntity entity = AppUtils.getLoginInfo(BaseApplication.instance);
    if (null != setTradePasswordPhone) {
      setTradePasswordPhone.setText(TextMaskUtils.maskMiddle(null != entity ? entity.getPhone() : getString(R.string.phone_placeholder)));
    }

    setTradePasswordConfInput.setOnFocusChangeListener(new SetConfFocusListener(this));
    setTradePasswordPassInput.setOnFocusChangeListener(new SetPassFocusListener(this));
    setTradePasswordCodeInput.setOnFocusChangeListener(new SetCodeFocusListener(this));
  }



  @Override
  public void setRefreshing(boolean isRefreshing) {

  }

  @Override
  public void showLoading(String titles) {
    showLoadingDialog(titles);
  }

  @Override
  public void showEmpty() {
    showToast3(getString(R.string.trade_password_set_done));
    // RESULT_OK tells a caller that started this screen for a result that the password was set,
    // before finish closes the screen.
    setResult(RESULT_OK);
    finish();
  }

  // AccountPasswordPresenter reports its failures as onRequestError
  @Override
  public void onRequestError(int requestCode, String action, String message) { onRequestFailed(requestCode, action, message); }

  @Override
  public void onRequestFailed(int requestCode, String action, String message) {
    showToast3(message);
  }

  @Override
  public void initParams() {
    disableDarkStatusBar();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_trade_password;
  }

  @Override
  public void initView() {
    // Every use of presenter in this class null-checks it, so taps that come before this runs do
    // nothing.
    presenter = new AccountPasswordPresenter(this);
  }

  @Override
  public void lazyLoad() { }
}
