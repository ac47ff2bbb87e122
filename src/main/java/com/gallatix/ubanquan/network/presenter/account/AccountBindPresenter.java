/*
 * Sends a third-party account binding request and reports the result to an AccountInfoView.
 * bindThirdAccount builds the JSON body, calls commitBindingThird on the service held by the task
 * model, and hands the observable and an ApiObserver to addSubscribe. A reply that is not a
 * success, including a null reply, goes to the same failure callback as a request error.
 */
package com.gallatix.ubanquan.network.presenter.account;

import android.os.Build;
import android.util.Log;

import app.account.records.AccountBaseTask;
import app.account.view.AccountInfoView;
import app.callback.base.ApiObserver;
import app.callback.base.ServiceHolder;
import app.http.HttpUtils;
import app.json.GsonHolder;
import app.callback.base.BaseView;
import app.text.AppStringUtils;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class AccountBindPresenter extends MyBasePresenter<AccountInfoView> {
    /**
     * Read below as a ServiceHolder, whose service field supplies the commitBindingThird call.
     */
    public AccountBaseTask model = new AccountBaseTask();

    public AccountBindPresenter(AccountInfoView view) {
        super(view);
    }

    /**
     * alipay and weChat fill the platform and thirdPlatform keys; isLoading goes straight to the
     * ApiObserver.
     */
    public void bindThirdAccount(String authorizationCode, String alipay, String weChat, boolean isLoading) {
        AppUtils.getLoginInfo(BaseApplication.instance);
        // params only feeds the log text built below; the request body is a separate map.
        HashMap params = new HashMap<>();
        params.put("authorizationCode",authorizationCode);
        params.put("platform",alipay);
        params.put("thirdPlatform",weChat);
        ServiceHolder holder = model;
        LoginEntity loginInfo = AppUtils.getLoginInfo(BaseApplication.instance);
        HashMap body = AppStringUtils.mapOf("authorizationCode", authorizationCode, "platform", alipay);
        // the request body carries the authorization code, so only the marker is logged
        Log.e("TAG", AppStringUtils.putAndNewBuilder(body, "thirdPlatform", weChat, ">>>>>bingdbingd>>>>>>>>")
                .toString());
        // Headers in order: JSON content type, the literal Android, device model, app version
        // name, then the login token, or an empty string when no login info is stored.
        Observable<BaseBean> observable = holder.service.commitBindingThird("application/json;charset=UTF-8", "Android",
                Build.MODEL, HttpUtils.getVersionName(BaseApplication.instance),
                loginInfo != null ? loginInfo.getToken() : "", HttpUtils.toRequestBody(GsonHolder.gson.toJson(body)));
        BaseView baseView = getView();
        StringBuilder builder = AppStringUtils.newBuilderFrom("Post /api/opuser/commitBindingThird 参数：");
        String log = AppStringUtils.appendJson(GsonHolder.gson, params, builder);
        addSubscribe(observable, new ApiObserver<BaseBean>(baseView, isLoading, "", log) {

            @Override
            public void onSuccess(Object o) {
                BaseBean response = (BaseBean) o;
                if (AccountBindPresenter.this.getView()!=null) {
                    // Success needs a non-null reply whose success flag is Boolean true; a null
                    // flag counts as failure and is routed through onFailed with code -408.
                    if (response != null && response.getSuccess() != null && response.getSuccess()) {
                        ((AccountInfoView) AccountBindPresenter.this.getView()).showInfo(response.toString());
                    } else onFailed("-408", BaseApplication.getResString(R.string.ub_response_null));
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Failures reach the view tagged 10034, and only while a view is still attached.
                if (AccountBindPresenter.this.getView()!=null) ((AccountInfoView) AccountBindPresenter.this.getView()).onRequestFailed(10034,code, msg);
            }
        });
    }
}
