/*
 * Lets the user reset the trade password with an SMS code. It shows the masked phone number, asks
 * the presenter to send a code, and runs a 60-second countdown on the send button. The code,
 * password and confirmation are validated before they are submitted. The button's own label
 * doubles as countdown state, because it equals the idle phone_code_get text only when no
 * countdown is running. The presenter reports back through NftControlView methods: hideEmpty means
 * the code was sent and starts the countdown, and showEmpty means the reset succeeded and closes
 * the screen with RESULT_OK.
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

import app.account.ui.ResetCodeFocusListener;
import app.account.ui.ResetConfFocusListener;
import app.account.ui.ResetPassFocusListener;
import app.base.BaseActivity;
import app.nft.view.control.NftControlView;
import app.account.AppUtils;
import app.ui.input.MaskingPasswordTransformation;
import app.text.AppStringUtils;
import app.misc.text.format.StringMaskUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.nft.password.AccountPasswordPresenter;

/**
 *    忘记密码 输入页面
 */
public class ResetTradePasswordActivity extends BaseActivity implements NftControlView {
    @BindView(R.id.set_trade_password_phone_layout_top)
    public LinearLayout setTradePasswordPhoneLayoutTop;
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;
    /**
     * Receives the masked login phone, or a masked placeholder when no login info is stored.
     */
    @BindView(R.id.set_trade_password_phone)
    public TextView setTradePasswordPhone;


    @BindView(R.id.set_trade_password_conf_input)
    public EditText setTradePasswordConfInput;
    @BindView(R.id.set_trade_password_conf_input_view)
    public View setTradePasswordConfInputView;
    @BindView(R.id.set_trade_password_pass_input)
    public EditText setTradePasswordPassInput;
    @BindView(R.id.set_trade_password_pass_input_view)
    public View setTradePasswordPassInputView;

    @BindView(R.id.set_trade_password_code_input)
    public EditText setTradePasswordCodeInput;
    /**
     * Its text is the countdown state read by hideEmpty and onViewClicked, so any change to its
     * idle label must still match R.string.phone_code_get.
     */
    @BindView(R.id.set_trade_password_code_send)
    public TextView setTradePasswordCodeSend;
    public AccountPasswordPresenter accountPasswordPresenter;
    /**
     * 倒计时handler
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        // message.what carries the seconds left. Each positive tick shows that number and reposts
        // what-1 one second later; at 0 the idle label returns and the chain stops. Example:
        // sendEmptyMessage(60) shows 60, 59 … 1, then reverts after about a minute. Running on the
        // main looper makes touching the views here allowed.
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int time = message.what;
            if (time <= 0) {
                if (setTradePasswordCodeSend != null) {
                    setTradePasswordCodeSend.setText(R.string.phone_code_get);
                    setTradePasswordCodeSend.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

            } else {
                if (setTradePasswordCodeSend != null) {
                    setTradePasswordCodeSend.setText(getString(R.string.phone_code_get_reset, time));
                    setTradePasswordCodeSend.setTextColor(getResources().getColor(R.color.colorLineThemeNoLogin));
                }
                if (countdownHandler != null) {
                    countdownHandler.sendEmptyMessageDelayed(message.what - 1, 1000);
                }
            }
        }
    };

    @Override
    public void releaseResources() {
        cancelHandlerTasks(countdownHandler);
        if (accountPasswordPresenter != null) {
            accountPasswordPresenter.detachView();
        }
    }


    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    /**
     * Used as the success callback for the reset: toast, RESULT_OK for the caller, then close.
     */
    @Override
    public void showEmpty() {
        showToast3(getString(R.string.set_pass_success));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideEmpty() {
        // Re-finds the button if binding has not filled the field, so the label check below never
        // reads null.
        if (setTradePasswordCodeSend == null) {
            setTradePasswordCodeSend = findViewById(R.id.set_trade_password_code_send);
        }
        // The countdown starts only from the idle label, so a second code-sent callback during a
        // countdown does not start a parallel chain that would tick twice per second.
        final boolean startCountdownTimer = getString(R.string.phone_code_get).equals(setTradePasswordCodeSend.getText().toString());
        if (startCountdownTimer) {
            if (countdownHandler != null) {
                countdownHandler.sendEmptyMessage(60);
            }
        }
        showToast3(getString(R.string.code_send_success));
    }

    @Override
    public void showMessage(String message) {
        showLoading(message);
    }

    @Override
    public void hideMessage() {
        hideLoading();
    }

    @Override
    public void onRequestError(int requestId, String code, String error) {
        showToast3(error);
    }

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_set_trade_password_act;
    }

    @Override
    public void initView() {
        /**初始化接口界面*/
        accountPasswordPresenter = new AccountPasswordPresenter(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (tvComponentActionBarTitle != null) {
            tvComponentActionBarTitle.setText(R.string.reset_trade_password_act);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        /**设置密码掩码*/
        setTradePasswordPassInput.setTransformationMethod(new MaskingPasswordTransformation());
        // Both password fields use MaskingPasswordTransformation, so typed characters are not
        // shown in clear text.
        setTradePasswordConfInput.setTransformationMethod(new MaskingPasswordTransformation());

        /**设置用户注册手机号*/
        LoginEntity loginInfo = AppUtils.getLoginInfo(BaseApplication.instance);
        if (setTradePasswordPhone != null) {
            // maskMiddle is applied to the real phone number and also to the fallback string when
            // getLoginInfo returns null.
            setTradePasswordPhone.setText(StringMaskUtils.maskMiddle(loginInfo != null ? loginInfo.getPhone() : getString(R.string.this_phone_number)));
        }

        /**曾加焦点变化处理*/
        setTradePasswordConfInput.setOnFocusChangeListener(new ResetConfFocusListener(this));
        setTradePasswordPassInput.setOnFocusChangeListener(new ResetPassFocusListener(this));
        setTradePasswordCodeInput.setOnFocusChangeListener(new ResetCodeFocusListener(this));

    }

    @Override
    public void lazyLoad() {

    }

    @OnClick({R.id.back_view, R.id.set_trade_password_code_send, R.id.set_trade_password_bt_submit})
    public void onViewClicked(View view) {
        // Starts as true; each failing check toasts and clears it, and later checks run only while
        // it is still true.
        boolean validatePass = true;
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.set_trade_password_code_send:
                if (setTradePasswordCodeSend == null) {
                    setTradePasswordCodeSend = findViewById(R.id.set_trade_password_code_send);
                }
                // A label other than the idle text means a countdown is running, so the tap only
                // shows code_send_count_down.
                final boolean startCountdownTimer = getString(R.string.phone_code_get).equals(setTradePasswordCodeSend.getText().toString());
                if (!startCountdownTimer) {
                    /**倒计时中*/
                    validatePass = false;
                    showToast3(getString(R.string.code_send_count_down));
                }
                if (validatePass) {
                    if (accountPasswordPresenter != null) {
                        // The countdown is not started here; it starts in hideEmpty once the
                        // presenter reports the code as sent.
                        accountPasswordPresenter.sendVerificationCode(true);
                    }
                }
                break;
            case R.id.account_balance_charge_confirm: // the submit view its ViewBinding binds
            case R.id.set_trade_password_bt_submit:
                /**【短信验证码】非空*/
                if (setTradePasswordCodeInput == null || setTradePasswordCodeInput.getText() == null || AppStringUtils.isEditTextEmpty(setTradePasswordCodeInput)) {
                    showToast3(getString(R.string.pass_code_cannot_empty));
                    validatePass = false;
                }
                // Checks run in order: code present, password at least 6 characters, confirmation
                // at least 6 characters, then equality. Example: code "1234", password "12345"
                // stops at the password check with pass_cannot_empty.
                if (validatePass) {
                    /**【交易密码】非空、至少6位*/
                    if (setTradePasswordPassInput == null || setTradePasswordPassInput.getText() == null || AppStringUtils.isEditTextEmpty(setTradePasswordPassInput) || setTradePasswordPassInput.getText().toString().length() < 6) {
                        showToast3(getString(R.string.pass_cannot_empty));
                        validatePass = false;
                    }
                    if (validatePass) {
                        /**【确认密码】非空、至少6位、一致*/
                        if (setTradePasswordConfInput == null || setTradePasswordConfInput.getText() == null || AppStringUtils.isEditTextEmpty(setTradePasswordConfInput) || setTradePasswordConfInput.getText().toString().length() < 6) {
                            showToast3(getString(R.string.pass_cannot_empty_conf));
                            validatePass = false;
                        }

                        if (setTradePasswordPassInput == null || setTradePasswordPassInput.getText() == null || AppStringUtils.isEditTextEmpty(setTradePasswordPassInput) || setTradePasswordPassInput.getText().toString().length() < 6) {
                            showToast3(getString(R.string.pass_cannot_empty));
                            validatePass = false;
                        }

                        // Exact string comparison, so case and spaces count. Example: "abc123"
                        // against "abc124" passes the length checks but fails here with
                        // pass_conf_equal.
                        if (validatePass && !setTradePasswordPassInput.getText().toString().equals(setTradePasswordConfInput.getText().toString())) {
                            validatePass = false;
                            showToast3(getString(R.string.pass_conf_equal));
                        }

                    }

                    if (validatePass) {
                        // The inputs are read in the order code, password, confirmation, but the
                        // presenter takes them as password, confirmation, code.
                        final String code = setTradePasswordCodeInput.getText().toString();
                        final String setPass = setTradePasswordPassInput.getText().toString();
                        final String setConf = setTradePasswordConfInput.getText().toString();
                        if (accountPasswordPresenter != null) {
                            accountPasswordPresenter.validatePasswordCode(setPass, setConf, code, true);
                        }
                    }
                }
                break;
        }
    }
}
