/*
 * Runs the settings screen and wires its rows to presenters, dialogs and other screens. initView
 * creates five presenters and at once asks for the Alipay binding state. initData fills in the
 * title and the version, asks whether a trade password exists, and shows the environment row only
 * on test or dev builds. Presenter callbacks store the results in thirdBindEntity and
 * hasTradePassword. onViewClicked reads those fields to choose between unbinding and starting
 * Alipay auth, and between the set and reset password screens. A version check can open an update
 * dialog whose confirm listener gets the package url and size.
 */
package com.gallatix.ubanquan.activity.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.account.view.AccountInfoView;
import app.account.view.AccountTextView;
import app.account.view.ThirdBindView;
import app.base.BaseActivity;
import app.dialog.choice.CheckListDialog;
import app.dialog.envswitch.EnvSwitchDialog;
import app.dialog.loading.LoadingProgressDialog;
import app.common.view.Counter;
import app.json.GsonHolder;
import app.log.AppLog;
import app.mine.callback.SettingClearCallback;
import app.mine.callback.SettingDownloadConnection;
import app.mine.callback.SettingEnvSwitchListener;
import app.mine.callback.SettingExitCallback;
import app.mine.callback.SettingInstallClickListener;
import app.callback.base.ServiceHolder;
import app.network.observer.UnbindThirdObserver;
import app.nft.view.control.NftControlView;
import app.account.LoginInfoUtils;
import app.version.view.VersionView;
import app.account.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.mine.agreement.PrivacyAgreementActivity;
import com.gallatix.ubanquan.activity.mine.agreement.UserAgreementActivity;
import com.gallatix.ubanquan.activity.mine.logout_account.LoginOutAccountNoteActivity;
import com.gallatix.ubanquan.activity.new_main.account.ResetTradePasswordActivity;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.download.service.DownloadService;
import com.gallatix.ubanquan.network.entity.bind.ThirdBindEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.version.VersionEntity;
import com.gallatix.ubanquan.network.presenter.account.AccountBindPresenter;
import com.gallatix.ubanquan.network.presenter.account.AccountThirdViewByScenePresenter;
import com.gallatix.ubanquan.network.presenter.account.AccountUnBindingThirdPresenter;
import com.gallatix.ubanquan.network.presenter.nft.password.AccountPasswordPresenter;
import com.gallatix.ubanquan.network.presenter.version.AppVersionPresenter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements five view interfaces, so every presenter created in initView calls back into this
 * same instance and shares its fields.
 */
public class SettingActivity extends BaseActivity implements VersionView, NftControlView, ThirdBindView, AccountTextView, AccountInfoView {
    @BindView(R.id.tv_component_action_bar_title)
    public TextView tvComponentActionBarTitle;

    @BindView(R.id.setting_tvUserVersionValue)
    public TextView settingVersionValue;

    @BindView(R.id.setting_llUserEvnValue)
    public RelativeLayout settingEvn;
    @BindView(R.id.setting_tvUserEvnValue)
    public TextView settingEvnValue;

    /**
     * This view and the tip view are shown together when a binding exists, and
     * setting_tvUserBindAlipayState_ is shown in their place when none does.
     */
    @BindView(R.id.setting_tvUserBindAlipayState)
    public TextView setting_tvUserBindAlipayState;

    @BindView(R.id.setting_tvUserBindAlipayState_)
    public TextView setting_tvUserBindAlipayState_;
    @BindView(R.id.setting_tvUserBindAlipayState_tip)
    public TextView setting_tvUserBindAlipayState_tip;

    public AccountThirdViewByScenePresenter thirdViewPresenter;
    public AccountUnBindingThirdPresenter unbindThirdPresenter;
    public AppVersionPresenter versionPresenter;

    public AccountBindPresenter bindPresenter;
    public AccountPasswordPresenter passwordPresenter;

    public CheckListDialog updateDialog;
    /**
     * Stays null until setRefreshing is called, so the trade-password click can tell "unknown"
     * apart from true and false.
     */
    public Boolean hasTradePassword = null;

    public LoadingProgressDialog loadingDialog2;

    /**
     * Holds the first entry of the latest binding list, or null when that list was empty; the
     * Alipay row click reads it to choose between unbinding and auth.
     */
    public ThirdBindEntity thirdBindEntity;

    @Override
    public void initParams() {
        disableDarkStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_setting;
    }

    @Override
    public void initView() {
        // thirdViewPresenter must exist before bindAlipay runs at the end of this method, because
        // bindAlipay uses it without a null check.
        bindPresenter = new AccountBindPresenter(this);
        unbindThirdPresenter = new AccountUnBindingThirdPresenter(this);
        versionPresenter = new AppVersionPresenter(this, this);
        passwordPresenter = new AccountPasswordPresenter(this, this);
        thirdViewPresenter = new AccountThirdViewByScenePresenter(this);

        bindAlipay();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle bundle) {
        if(tvComponentActionBarTitle != null){
            tvComponentActionBarTitle.setText(R.string.mine_setting_label);
            tvComponentActionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            tvComponentActionBarTitle.getPaint().setFakeBoldText(true);
        }
        if(passwordPresenter != null){
            // The answer comes back later through setRefreshing; until then hasTradePassword stays
            // null.
            passwordPresenter.checkTradePassword(true);
        }

        if(settingVersionValue != null){
            settingVersionValue.setText(AppUtils.getVersionName(this));
        }

        // For example, "2.1.0-test" or "2.1.0-dev" shows the environment row, while "2.1.0" or an
        // empty name hides it; the same test guards the environment dialog in onViewClicked.
        if (!TextUtils.isEmpty(AppUtils.getVersionName(this)) && (AppUtils.getVersionName(this).contains("test") || AppUtils.getVersionName(this).contains("dev"))) {
            settingEvn.setVisibility(View.VISIBLE);
        } else {
            settingEvn.setVisibility(View.GONE);
        }
        if (settingEvnValue != null) {
            settingEvnValue.setText(AppUtils.getEnvironment(BaseApplication.instance).name);
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void releaseResources() {
        // Each detach is null-checked, so a release before initView has created the presenters
        // does nothing.
        if (thirdViewPresenter != null) {
            thirdViewPresenter.detachView();
        }

        if (unbindThirdPresenter != null) {
            unbindThirdPresenter.detachView();
        }
        if (bindPresenter != null) {
            bindPresenter.detachView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the account cancellation flow
        if (requestCode == 10034 && resultCode == RESULT_OK) {
            // Posting a sticky Counter with count 0 lets subscribers that register later still
            // receive it; the screen then closes because the account was cancelled.
            Counter counter = new Counter();
            counter.count = 0;
            EventBus.getDefault().postSticky(counter);
            finish();
        }
    }

   @SuppressLint("SetTextI18n")
   @Override
    public void showThirdBindings(List<ThirdBindEntity> list) {
       // Only the first binding is looked at. Any bindSuccess other than "-1", null included,
       // counts as bound: for example "1" shows the bound text and tip and hides the other view,
       // while "-1" does the reverse.
       if (list != null && list.size() > 0) {
           thirdBindEntity = list.get(0);
           if (!"-1".equals(thirdBindEntity.getBindSuccess())) {
               setting_tvUserBindAlipayState.setText(getString(R.string.mine_had_alipay));
               setting_tvUserBindAlipayState.setVisibility(View.VISIBLE);
               setting_tvUserBindAlipayState_tip.setVisibility(View.VISIBLE);
               setting_tvUserBindAlipayState_.setVisibility(View.GONE);
           } else {
               setting_tvUserBindAlipayState.setText(getString(R.string.not_go_bind));
               setting_tvUserBindAlipayState.setVisibility(View.GONE);
               setting_tvUserBindAlipayState_tip.setVisibility(View.GONE);
               setting_tvUserBindAlipayState_.setVisibility(View.VISIBLE);
           }
       } else {
           // An empty or null list clears thirdBindEntity, so the next tap on the Alipay row
           // starts a new auth instead of an unbind.
           thirdBindEntity = null;
           setting_tvUserBindAlipayState.setText(getString(R.string.not_go_bind));
           setting_tvUserBindAlipayState.setVisibility(View.GONE);
           setting_tvUserBindAlipayState_tip.setVisibility(View.GONE);
           setting_tvUserBindAlipayState_.setVisibility(View.VISIBLE);
       }
    }

    /**
     * The string is ignored; the call only reloads the binding state so the row reflects the
     * latest bind or unbind.
     */
    @Override
    public void showText(String s) {
        bindAlipay();
    }

    @Override
    public void showInfo(String s) {
        bindAlipay();
    }

    // The presenters report their failures as onRequestFailed, AccountPasswordPresenter as onRequestError
    @Override
    public void onRequestFailed(int i, String info, String msg) { onError(i, info, msg); }

    @Override
    public void onRequestError(int i, String info, String msg) { onError(i, info, msg); }

    @Override
    public void onError(int i, String info, String msg) {
        showToast3(msg);
    }

    @Override
    public void setRefreshing(boolean b) {
        // The value given here becomes hasTradePassword: true later opens the reset screen and
        // false the set screen.
        hasTradePassword = b;
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void onToast(String msgText) {
        // Shows a loading dialog with the text, not a toast; hideLoading dismisses it.
        showLoading(msgText);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public final void bindAlipay(){
        String loginMobile = "UBQ";
        // "UBQ" and "ALI_PAY_APP" name the account and the channel being queried; the result comes
        // back in showThirdBindings.
        thirdViewPresenter.loadThirdBindings(
                loginMobile,
                "ALI_PAY_APP",
                true);
    }

    @Override
    public void showVersion(VersionEntity versionEntity) {
        // A null entity is ignored, so no toast and no dialog appear.
        if (versionEntity == null) {
            return;
        }
        int versionCode = AppUtils.getVersionCode(getApplicationContext());

        // For example, an installed versionCode of 42 against a versionNo of 42 gives the toast,
        // while a versionNo of 43 opens the update dialog.
        if (versionCode >= versionEntity.getVersionNo()) {
            showToast3(getString(R.string.new_wallet_setting_privacy_state));
        } else {
            String url = versionEntity.getFilePath();
            // An appStatus of exactly "force" hides the dialog buttons and is also passed to the
            // exit callback.
            boolean forceUpdate = "force".equals(versionEntity.getAppStatus()) ? true : false;
            long fileSize = versionEntity.getFileSize();
            List<String> msg = versionEntity.getUpdateNotes();

            AppUtils.getVersionCode(this);
            // The dialog is built only once; while updateDialog is non-null, later version checks
            // that find an update show nothing.
            if(updateDialog==null){
                updateDialog = new CheckListDialog();
                SettingExitCallback hintCallbk = new SettingExitCallback(this, forceUpdate);
                updateDialog.setupParams(this, null, hintCallbk);
                updateDialog.hideButtons = forceUpdate;
                updateDialog.messages = msg;
                // The confirm listener gets the package url and size from the version entity.
                SettingInstallClickListener confirmListener = new SettingInstallClickListener(this, url, fileSize);
                updateDialog.confirmListener = confirmListener;
                updateDialog.show(getSupportFragmentManager(), "delete_hint");
            }

        }
    }

    // binds the download service that fetches the update package
    public static void bindDownloadService(SettingActivity activity, String url, long fileSize) {
        // Binds through the application context with BIND_AUTO_CREATE, so the download service is
        // created if it is not already running.
        Intent intent = new Intent(activity.getApplicationContext(), DownloadService.class);
        SettingDownloadConnection connection = new SettingDownloadConnection(activity, url, fileSize);
        // The connection is stored before binding, so the activity holds a reference to it from
        // the moment the bind is requested.
        activity.serviceConnection = connection;
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public ServiceConnection serviceConnection;
    public DownloadService.DownloadBinder downloadBinder;

    public void openAuthScheme(View view) {
        // The "url" entry gives OpenAuthTask the auth page to open.
        HashMap<String, String> params = new HashMap<>();
        params.put(
                "url",
                "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");
        // Only a weak reference is kept, so the pending auth callback does not keep a finished
        // activity alive; the callback returns early once it has been collected.
        final WeakReference<Context> activityRef = new WeakReference<>(this);
        OpenAuthTask task = new OpenAuthTask(this);
        task.execute(
            "com.gallatix.ubanquan.alipay",
            OpenAuthTask.BizType.AccountAuth,
            params,
            new OpenAuthTask.Callback() {
                @Override
                public void onResult(int resultCode, String memo, Bundle bundle) {
                    Context context = activityRef.get();
                    if (context == null) return; // 避免Activity已销毁时回调

                    // Only result code 9000 reads "auth_code" from the bundle and hands it to
                    // bindPresenter with the same "UBQ" and "ALI_PAY_APP" values used for the
                    // query; any other code is ignored without feedback.
                    if (resultCode == 9000) {
                        String authCode = bundle.getString("auth_code");
                        bindPresenter.bindThirdAccount(authCode,
                                "UBQ", "ALI_PAY_APP", false);
                    }
                }
            },
            true
        );
    }

    @Override
    public void initListener() {

    }

    public EnvSwitchDialog evnSwitcherDialog = null;

    @SuppressLint("NonConstantResourceId")
    @OnClick({
            R.id.setting_llUserLogout,
            R.id.setting_llUserAgreement,
            R.id.setting_llPrivacyAgreement,
            R.id.setting_llAbout_us,
            R.id.setting_llUserVersion,
            R.id.setting_llUserEvnValue,
            R.id.setting_llUserTradePassword,
            R.id.iv_component_action_bar_back,
            R.id.tv_component_action_bar_title,
            R.id.setting_llUserBindAlipay,
            R.id.setting_llUserLoginOutAccount
    })
    public void onViewClicked(View view) {
        // Each case handles one of the ids listed in @OnClick; the title id falls through to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.setting_llUserLogout:
                // Stored login info is expired before LoginActivity opens; the caller receives
                // result code 10004 and the settings screen closes.
                LoginInfoUtils.expireLoginInfo(BaseApplication.instance);
                navigateTo(null, LoginActivity.class, -1);
                setResult(10004);
                finish();
                break;
            case R.id.iv_component_action_bar_back:
                finish();
                break;
            case R.id.setting_llAbout_us:
                navigateTo(null, AboutUsActivity.class, -1);
                break;
            case R.id.setting_llUserAgreement:
                navigateTo(null, UserAgreementActivity.class, -1);
                break;
            case R.id.setting_llPrivacyAgreement:
                navigateTo(null, PrivacyAgreementActivity.class, -1);
                break;
            case R.id.setting_llUserBindAlipay:
                // A non-null entity whose bindSuccess is not "-1" means bound, so the tap unbinds;
                // otherwise it starts Alipay auth.
                if (thirdBindEntity != null && !"-1".equals(thirdBindEntity.getBindSuccess())) {
                    //需要解绑
                    String uid = thirdBindEntity.getBindNo();
                    new HashMap<>().put("segmentNo", uid);
                    ServiceHolder apiManager = unbindThirdPresenter.model;
                    HashMap<String, Object> map = new HashMap<>();
                    LoginEntity loginEntity = LoginInfoUtils.getLoginEntity(BaseApplication.instance);
                    AppLog.d("\u53c2\u6570\uff1a" + GsonHolder.gson.toJson(map) + "---" + uid);
                    // The request carries the device model, the version name and the stored token,
                    // or an empty token when no login entity exists; the body is the empty map.
                    unbindThirdPresenter.subscribe(apiManager.service.unbindThirdAccount("application/json;charset=UTF-8", "Android",
                            Build.MODEL, AppUtils.getVersionName(BaseApplication.instance),
                            loginEntity != null ? loginEntity.getToken() : "", uid, map),
                            new UnbindThirdObserver(unbindThirdPresenter, unbindThirdPresenter.getContext(), true, "",
                                    "get /api/opactivity/nft/telvedex/detail/{" + uid + "}"));
                }else{
                    openAuthScheme(setting_tvUserBindAlipayState);
                }
                break;
            case R.id.setting_llUserVersion:
                if (versionPresenter != null) {
                    // The result arrives in showVersion.
                    versionPresenter.checkAppVersion(true);
                }
                break;
            case R.id.setting_llUserLoginOutAccount:
                // Request code 10034 is the one onActivityResult checks to clear the count and
                // close this screen.
                navigateTo(null, LoginOutAccountNoteActivity.class, 10034);
                break;
            case R.id.setting_llUserTradePassword:
                // While the status is unknown the tap asks for it again and shows an error toast,
                // so the user has to tap once more after the answer arrives.
                if (hasTradePassword != null) {
                    Class cls = SetTradePasswordActivity.class;
                    if (hasTradePassword) {
                        cls = ResetTradePasswordActivity.class;
                    }
                    navigateTo(null, cls, 10029);
                } else {
                    if (passwordPresenter != null) {
                        passwordPresenter.checkTradePassword(true);
                    }
                    String content = getString(R.string.wallet_withdraw_error_payment);
                    showToast3(content);
                }
                break;
            case R.id.setting_llUserEvnValue:
                if (!TextUtils.isEmpty(AppUtils.getVersionName(this)) && (AppUtils.getVersionName(this).contains("test") || AppUtils.getVersionName(this).contains("dev"))) {
                    // The dialog is built once; while evnSwitcherDialog is non-null, later taps
                    // show nothing.
                    if (evnSwitcherDialog == null) {
                        evnSwitcherDialog = new EnvSwitchDialog();
                        SettingClearCallback clearCacheCallback = new SettingClearCallback(this);
                        evnSwitcherDialog.setupParams(null, clearCacheCallback);
                        SettingEnvSwitchListener envSwitchListener = new SettingEnvSwitchListener(this);
                        evnSwitcherDialog.envListener = envSwitchListener;


                        evnSwitcherDialog.show(getSupportFragmentManager(), "evn_switcher");
                    }
                }
                break;
            default:
                break;
        }
    }
}
