/*
 * Fetches the signed-in user's wallet-center balance and passes it to an AccountBalanceView.
 * loadAccountBalance builds a one-entry query map and reads the stored login token. It then calls
 * getUserWalletCenter on its UserProfileApi and hands the Observable to the base presenter's
 * subscribe with an ApiObserver. A true success flag leads to showAccountBalance, while a false or
 * missing flag is routed into onFailed, which reports code 10059 to the view.
 */
package com.gallatix.ubanquan.network.presenter.nft.account_balance;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.callback.base.ApiObserver;
import app.network.api.user.profile.UserProfileApi;
import app.nft.view.balance.AccountBalanceView;
import app.main.core.util.login.LoginUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.account_balance.AccountBalanceInfoEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 账户总览
 */
public class AccountBalancePresenter extends MyBasePresenter<AccountBalanceView> {

    /**
     * Created per presenter instance, and requests go through its api field.
     */
    public UserProfileApi model = new UserProfileApi();

    /**
     * Both constructors pass their arguments on to MyBasePresenter, so the presenter can be built
     * with or without a LifecycleOwner.
     */
    public AccountBalancePresenter(LifecycleOwner lifecycleOwner, AccountBalanceView view) {
        super(lifecycleOwner, view);
    }

    public AccountBalancePresenter(AccountBalanceView view) {
        super(view);
    }

    public void loadAccountBalance(boolean show) {
        HashMap<String, Object> params = new HashMap<>();
        params = new HashMap<>();
        // This is the only request parameter, and the same literal is written by hand into the
        // ApiObserver description below, so a change here needs the same change there.
        params.put("source", "UBQ_ANDROID");
        // 仅拼接参数日志文本，未输出
        StringBuilder paramsLog = new StringBuilder("参数：");
        paramsLog.append(GsonHolder.gson.toJson(params));
        // The login info can be null when nothing is stored, and the token header then gets an
        // empty string instead of null.
        LoginEntity loginInfo = LoginUtils.getLoginInfoForMybatis(BaseApplication.instance);
        // Headers in order are content type, the fixed platform "Android", the device model, the
        // app version name and the token, followed by the query map.
        Observable<BaseBean<AccountBalanceInfoEntity>> observable = model.api.getUserWalletCenter("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginInfo != null ? loginInfo.getToken() : "", params);
        subscribe(observable, new ApiObserver<BaseBean<AccountBalanceInfoEntity>>(getView(), show, "",
                "GET" + " /api/opuser/userWallet/userWalletCenter " + "参数：" + "UBQ_ANDROID") {
            @Override
            public void onSuccess(BaseBean<AccountBalanceInfoEntity> response) {
                // The view may already be gone when the response arrives, and in that case the
                // result is dropped.
                if (AccountBalancePresenter.this.getView() != null) {
                    // getSuccess returns a Boolean, and the null check before unboxing keeps a
                    // missing field from throwing.
                    if (response != null && response.getSuccess() != null && response.getSuccess()) {
                        AccountBalancePresenter.this.getView().showAccountBalance(response.getData() != null ? response.getData() : null);
                    } else {
                        // A reply whose success flag is false or missing goes down the failure
                        // path with the local code -408 and the server_exception string instead of
                        // the server's message.
                        onFailed("-408", BaseApplication.getResString(R.string.server_exception));
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                if (AccountBalancePresenter.this.getView() != null) {
                    // 10059 tells the view which request failed.
                    AccountBalancePresenter.this.getView().onRequestFailed(10059, errorCode, errorMessage);
                }
            }
        });
    }


}
