/*
 * Runs a login screen that takes a phone number and a one-time code. lazyLoad builds the clickable
 * agreement text, wires the input watchers and focus listeners, and goes straight to MainActivity
 * when stored login info has an unexpired token. Clicks on the send-code, submit and
 * environment-switch views all arrive in onViewClicked. Send-code asks SmsPresenter for a code,
 * and onRefresh starts a 60-second countdown driven by countdownHandler. Submit validates the
 * inputs, requires the agreement checkbox, and subscribes LoginPresenter to a signUpOrLogin
 * request; showLogin stores a login result and opens MainActivity.
 */
package com.gallatix.ubanquan.activity.login;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.dialog.choice.ThemedConfirmCancelDialog;
import app.dialog.envswitch.EnvSwitchDialog;
import app.login.ui.AgreementCheckListener;
import app.login.ui.EnvironmentSwitchListener;
import app.login.ui.LoginClearDialogCallback;
import app.login.ui.LoginReleaseDialogCallback;
import app.login.ui.PasswordFocusListener;
import app.client.main.listener.login.PasswordTextWatcher;
import app.login.ui.PhoneFocusListener;
import app.client.main.listener.login.PhoneTextWatcher;
import app.login.ui.PrivacyAgreementLinkListener;
import app.login.ui.UserAgreementLinkListener;
import app.callback.base.ServiceHolder;
import app.ui.login.callback.LoginCallback;
import app.login.view.LoginView;
import app.client.main.mvp.view.refresh.RefreshCallback;
import app.activitystack.ActivityStack;
import app.account.LoginInfoUtils;
import app.widget.ClickableLinkSpan;
import app.account.AppUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.presenter.login.LoginPresenter;
import com.gallatix.ubanquan.network.presenter.sms.SmsPresenter;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements LoginView, RefreshCallback {

    @BindView(R.id.login_et_phone)
    public EditText loginEtPhone; //输入手机号
    @BindView(R.id.login_et_password)
    public EditText loginEtPassword; //输入密码
    @BindView(R.id.login_tv_send_code)
    public TextView loginTvSendCode; //发送验证码
    @BindView(R.id.login_tv_submit)
    public TextView loginTvComplete; //完成登录
    @BindView(R.id.login_tv_agreement)
    public TextView loginTvAgreement; //同意协议
    @BindView(R.id.login_tv_agreement_check)
    public CheckBox loginTvAgreementCheck; //同意协议（选择框）
    @BindView(R.id.login_v_phone)
    public View loginVPhone; //手机号分隔线
    @BindView(R.id.login_v_password)
    public View loginVPassword; //密码分隔线
    public LoginPresenter loginPresenter;
    public SmsPresenter smsPresenter;
    //验证码倒计时，消息值为剩余秒数
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each positive message shows the countdown label in gray and schedules what minus 1
            // one second later; a value of 0 or less restores the get-code label in blue. Starting
            // from 60, the label shows 60, 59 … 1 and resets on the message carrying 0, about 60
            // seconds later. Restoring the exact get-code text matters, because onRefresh and the
            // send-code click both compare the label against it to tell whether a countdown is
            // running.
            if (msg.what <= 0) {
                if (loginTvSendCode != null) {
                    loginTvSendCode.setText(R.string.login_get_code);
                    loginTvSendCode.setTextColor(getResources().getColor(R.color.link_blue));
                }
            } else {
                if (loginTvSendCode != null) {
                    loginTvSendCode.setText(getString(R.string.login_code_countdown, msg.what));
                    loginTvSendCode.setTextColor(getResources().getColor(R.color.code_countdown_gray));
                }
                if (countdownHandler != null) {
                    countdownHandler.sendEmptyMessageDelayed(msg.what - 1, 1000L);
                }
            }
        }
    };

    /**
     * 初始化基本参数
     */
    @Override
    public void initParams() {
        disableDarkStatusBar();
        exitOnDoubleBack = true;
    }

    /**
     * 初始化Presenter
     */
    @Override
    public void initView() {
        // The presenters are created here, before lazyLoad runs, and are detached in
        // releaseResources; onViewClicked checks them for null before use.
        loginPresenter = new LoginPresenter(this);
        smsPresenter = new SmsPresenter(this);
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局资源ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState (上）次保存的Activity参数值
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 设置协议文字和输入监听，已登录时直接进入主页
     */
    @Override
    public void lazyLoad() {
        // The spans use fixed character offsets into the agreement string: 0–9 plain, 9–15 the
        // user-agreement link, 15–16 plain, and 16 to the end the privacy link. Editing that
        // string resource means updating these offsets, and a text shorter than 16 characters
        // makes setSpan throw IndexOutOfBoundsException.
        SpannableString agreementText = new SpannableString(getString(R.string.login_agreement_text));
        agreementText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_agreement_plain)),
                0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        agreementText.setSpan(new ClickableLinkSpan(this, R.color.link_blue, new UserAgreementLinkListener(this)),
                9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        agreementText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_agreement_plain)),
                15, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        agreementText.setSpan(new ClickableLinkSpan(this, R.color.link_blue, new PrivacyAgreementLinkListener(this)),
                16, agreementText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (loginTvAgreement != null) {
            loginTvAgreement.setText(agreementText);
        }
        if (loginTvAgreement != null) {
            // Setting LinkMovementMethod is what lets taps inside the clickable span ranges reach
            // their listeners instead of being ignored by the TextView.
            loginTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (loginTvComplete != null) {
            // Submit starts disabled and stays that way until refreshCompleteButton finds a valid
            // phone and a non-empty code.
            loginTvComplete.setEnabled(false);
        }
        if (loginEtPhone != null) {
            loginEtPhone.addTextChangedListener(new PhoneTextWatcher(this));
        }
        if (loginEtPassword != null) {
            loginEtPassword.addTextChangedListener(new PasswordTextWatcher(this));
        }
        if (loginEtPhone != null) {
            loginEtPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
        }
        if (loginEtPassword != null) {
            loginEtPassword.setOnFocusChangeListener(new PasswordFocusListener(this));
        }
        // When stored login info exists and its token has not timed out, the screen forwards to
        // MainActivity and finishes. The listeners above are still attached in that case, because
        // this check runs last.
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(this);
        if (loginEntity != null && !loginEntity.isTokenTimeout()) {
            navigateTo(null, MainActivity.class, -1);
            finish();
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void releaseResources() {
        cancelHandlerTasks(countdownHandler);
        if (loginPresenter != null) {
            loginPresenter.detachView();
        }
        if (smsPresenter != null) {
            smsPresenter.detachView();
        }
    }

    /**
     * 切换完成操作按钮状态
     *
     * @param activity LoginActivity
     */
    public static void refreshCompleteButton(LoginActivity activity) {
        // It is static so listeners holding only the activity can call it. Each view is re-found
        // by id when its field is null, which is the state the fields are left in after the view
        // bindings are cleared.
        if (activity.loginEtPhone == null) {
            activity.loginEtPhone = activity.findViewById(R.id.login_et_phone);
        }
        if (activity.loginEtPassword == null) {
            activity.loginEtPassword = activity.findViewById(R.id.login_et_password);
        }
        if (activity.loginTvComplete == null) {
            activity.loginTvComplete = activity.findViewById(R.id.login_tv_submit);
        }

        // Enabling requires a non-empty phone that passes AppUtils.matchesPattern and a non-empty
        // code field. The enabled state gets the dark rounded background and the disabled state
        // the light one, so both properties must change together.
        if (!AppStringUtils.isEditTextEmpty(activity.loginEtPhone) &&
                AppUtils.matchesPattern(activity.loginEtPhone.getText().toString()) &&
                !AppStringUtils.isEditTextEmpty(activity.loginEtPassword)) {
            if (activity.loginTvComplete != null) {
                activity.loginTvComplete.setEnabled(true);
            }
            activity.loginTvComplete.setBackgroundResource(R.drawable.bg_round_4_color_333333);
        } else {
            if (activity.loginTvComplete != null) {
                activity.loginTvComplete.setEnabled(false);
            }
            activity.loginTvComplete.setBackgroundResource(R.drawable.bg_round_4_color_dddddd);
        }
    }

    @Override
    public void showReloginHint() {
    }

    @Override
    public void showLogin(LoginEntity loginEntity) {
        // Login info is saved before navigating, so a later launch of this screen takes the
        // stored-login shortcut in lazyLoad for as long as the token stays valid.
        LoginInfoUtils.saveLoginInfo(this, loginEntity);
        navigateTo(null, MainActivity.class, -1);
        finish();
    }

    /**
     * 短信发送后提示，并在按钮可用时开始倒计时
     */
    @Override
    public void onRefresh() {
        // The toast shows on every call, but the countdown starts only while the label still reads
        // the get-code text. A call during a running countdown therefore does not start a second
        // message chain that would tick twice per second.
        showToast3(getString(R.string.code_sending));
        if (loginTvSendCode == null) {
            loginTvSendCode = findViewById(R.id.login_tv_send_code);
        }
        if (getString(R.string.login_get_code).equals(loginTvSendCode.getText().toString())) {
            if (countdownHandler != null) {
                countdownHandler.sendEmptyMessage(60);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityStack.InstanceHolder.instance.popAllExcept(this);
    }

    @OnClick({R.id.login_tv_send_code, R.id.login_tv_submit, R.id.login_tv_env_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The checks run in order (network, empty phone, phone pattern, countdown running),
            // and only the first one that fails shows its toast. A label that differs from the
            // get-code string means a countdown is in progress, so no new code is requested.
            case R.id.login_tv_send_code:
                if (checkNetworkAvailable()) {
                    boolean flag = true;
                    if (loginEtPhone == null) {
                        loginEtPhone = findViewById(R.id.login_et_phone);
                    }
                    if (AppUtils.isEmpty(this.loginEtPhone.getText().toString())) {
                        showToast3(getString(R.string.login_phone_empty));
                        flag = false;
                    } else if (!AppUtils.matchesPattern(this.loginEtPhone.getText().toString())) {
                        showToast3(getString(R.string.login_phone_invalid));
                        flag = false;
                    } else {
                        if (loginTvSendCode == null) {
                            loginTvSendCode = findViewById(R.id.login_tv_send_code);
                        }
                        if (!getString(R.string.login_get_code).equals(loginTvSendCode.getText().toString())) {
                            flag = false;
                            showToast3(getString(R.string.code_send_wait));
                        }
                    }
                    if (flag) {
                        if (smsPresenter != null && loginEtPhone != null) {
                            smsPresenter.sendSmsCode(loginEtPhone.getText().toString(), true);
                        }
                    }
                }
                break;
            case R.id.login_tv_submit:
                // Uses the same network and phone checks as send-code, then requires a non-empty
                // code in the password field; a failing check shows one toast and sends nothing.
                if (checkNetworkAvailable()) {
                    boolean flag = true;
                    if (loginEtPhone == null) {
                        loginEtPhone = findViewById(R.id.login_et_phone);
                    }
                    if (AppUtils.isEmpty(this.loginEtPhone.getText().toString())) {
                        showToast3(getString(R.string.login_phone_empty));
                        flag = false;
                    } else if (!AppUtils.matchesPattern(this.loginEtPhone.getText().toString())) {
                        showToast3(getString(R.string.login_phone_invalid));
                        flag = false;
                    } else {
                        if (loginEtPassword == null) {
                            loginEtPassword = findViewById(R.id.login_et_password);
                        }
                        if (AppUtils.isEmpty(loginEtPassword.getText().toString())) {
                            showToast3(getString(R.string.login_code_empty));
                            flag = false;
                        }
                    }
                    if (flag) {
                        // A missing or unchecked checkbox blocks the request and offers the
                        // agreement dialog, with AgreementCheckListener as its callback. The
                        // dialog is built and shown only while agreementDialog is still null.
                        if (loginTvAgreementCheck != null && loginTvAgreementCheck.isChecked()) {
                            //已同意协议，直接登录
                        } else {
                            flag = false;
                            if (agreementDialog == null) {
                                agreementDialog = new ThemedConfirmCancelDialog();
                                agreementDialog.setupParams(getApplicationContext(), null, new LoginClearDialogCallback(this));
                                agreementDialog.title = getString(R.string.login_agreement_dialog_title);
                                agreementDialog.message = getString(R.string.login_agreement_dialog_message);
                                agreementDialog.cancelText = getString(R.string.login_agreement_dialog_cancel);
                                agreementDialog.cancelColor = getResources().getColor(R.color.dialog_cancel_text);
                                agreementDialog.confirmText = getString(R.string.login_agreement_dialog_confirm);
                                agreementDialog.confirmColor = getResources().getColor(R.color.link_blue);
                                agreementDialog.callback = new AgreementCheckListener(this);
                                agreementDialog.show(getSupportFragmentManager(), "login_agreement_dialog");
                            }
                        }
                        if (flag) {
                            if (loginPresenter != null && loginEtPhone != null && loginEtPassword != null) {
                                // Phone and code are read once, so the request body and the log
                                // text carry identical values.
                                final String phone = loginEtPhone.getText().toString();
                                final String password = loginEtPassword.getText().toString();
                                //用于日志的请求参数
                                HashMap<String, Object> requestParams = new HashMap<>();
                                // requestParams mirrors bodyParams key for key but is used only to
                                // build the log string handed to LoginCallback. Changing the
                                // request body therefore means changing both maps.
                                requestParams.put("addPrefix", Boolean.TRUE);
                                requestParams.put("source", "ubq_app");
                                HashMap<String, Object> requestSubject = new HashMap<>();
                                requestSubject.put("oncePassword", password);
                                requestSubject.put("phone", phone);
                                requestParams.put("userSubject", requestSubject);
                                ServiceHolder serviceHolder = loginPresenter.serviceHolder;
                                //请求体参数
                                HashMap<String, Object> bodyParams = new HashMap<>();
                                // The body is addPrefix true, source ubq_app, and a userSubject
                                // map holding oncePassword and phone. Gson serializes it, and
                                // AppUtils.toRequestBody wraps the JSON for the call.
                                bodyParams.put("addPrefix", Boolean.TRUE);
                                bodyParams.put("source", "ubq_app");
                                HashMap<String, Object> bodySubject = new HashMap<>();
                                bodySubject.put("oncePassword", password);
                                bodySubject.put("phone", phone);
                                bodyParams.put("userSubject", bodySubject);
                                StringBuilder bodyText = new StringBuilder().append("\u53c2\u6570\uff1a");
                                AppStringUtils.appendJson(GsonHolder.gson, bodyParams, bodyText);
                                // Along with the body, signUpOrLogin receives a JSON content type,
                                // the fixed platform string Android, the device model from
                                // Build.MODEL, and the app version name.
                                Observable<BaseBean<LoginEntity>> observable = serviceHolder.api.signUpOrLogin(
                                        "application/json;charset=UTF-8", "Android", Build.MODEL,
                                        AppUtils.getVersionName(BaseApplication.appContext),
                                        AppUtils.toRequestBody(GsonHolder.gson.toJson(bodyParams)));
                                BaseView loginView = loginPresenter.getView();
                                StringBuilder requestText = AppStringUtils.newBuilder(
                                        "POST /api/opuser/signUpOrLogin \u53c2\u6570\uff1a");
                                String requestLog = AppStringUtils.appendJsonToString(GsonHolder.gson, requestParams,
                                        requestText);
                                loginPresenter.subscribe(observable,
                                        new LoginCallback(loginPresenter, loginView, true, "", requestLog));
                            }
                        }
                    }
                }
                break;
            case R.id.login_tv_env_switch:
                // The switcher opens only when the version name contains test or dev, and only
                // while evnSwitchDialog is still null; other version names make this click do
                // nothing.
                if (!TextUtils.isEmpty(AppUtils.getVersionName(this))) {
                    if (AppUtils.getVersionName(this).contains("test") || AppUtils.getVersionName(this).contains("dev")) {
                        if (evnSwitchDialog == null) {
                            evnSwitchDialog = new EnvSwitchDialog();
                            evnSwitchDialog.setupParams(null, new LoginReleaseDialogCallback(this));
                            evnSwitchDialog.envListener = new EnvironmentSwitchListener(this);
                            evnSwitchDialog.show(getSupportFragmentManager(), "evn_switcher");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false, after a toast, only when both the general network check and the Wi-Fi check
     * fail; either one passing counts as available.
     */
    public final boolean checkNetworkAvailable() {
        if (!AppUtils.isNetworkAvailable(this) && !AppUtils.isWifiConnected(this)) {
            showToast3(getString(R.string.network_unavailable));
            return false;
        }
        return true;
    }

    // SmsPresenter reports its failures as onRequestFailed
    @Override
    public void onRequestFailed(int code, String msgTitle, String msgText) { onFailed(code, msgTitle, msgText); }

    /**
     * Only the message text reaches the user; the code and title are not used here.
     */
    @Override
    public void onFailed(int code, String msgTitle, String msgText) {
        showToast3(msgText);
    }

    @Override
    public void onRequestDone() {
        // Pairs with onLoadingStarted: the loading indicator shown there with its message is
        // dismissed here when a request finishes.
        dismissLoading();
    }

    @Override
    public void onLoadingStarted(String msgText) {
        showLoading(msgText);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        started = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        started = false;
    }

    /**
     * Both dialogs are created on demand in onViewClicked and kept in these fields; while a field
     * is non-null, the matching click does not build or show another dialog.
     */
    public ThemedConfirmCancelDialog agreementDialog = null; //用户服务协议确认
    public EnvSwitchDialog evnSwitchDialog = null; //切换环境
}
