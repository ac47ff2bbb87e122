/*
 * Requests an SMS verification code for a mobile number and tells a RefreshCallback view when the
 * server accepts it. sendSmsCode builds the call from device headers, the number and a fixed "86"
 * argument, with no login token, and subscribes it through the base presenter.
 */
package com.gallatix.ubanquan.network.presenter.sms;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.network.api.message.MessageApi;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.client.main.mvp.view.refresh.RefreshCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

import io.reactivex.Observable;

public class SmsPresenter extends MyBasePresenter<RefreshCallback> {

    public MessageApi repository;

    public SmsPresenter(RefreshCallback view) {
        super(view);
        repository = new MessageApi();
    }

    /**
     * 发送短信请求
     */
    public void sendSmsCode(String mobile, boolean isHaveView) {
        Observable<BaseBean> observable = repository.api.sendSmsCode("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), mobile, "86");
        String logMessage = AppStringUtils.concatTwoStr("GET /api/opuser/getCodeNoAuth 参数：", mobile);
        // isHaveView is passed to ApiObserver together with log text built from the path label and
        // the mobile number.
        subscribe(observable, new ApiObserver<BaseBean>(getView(), isHaveView, "", logMessage) {
            @Override
            public void onSuccess(Object object) {
                BaseBean body = (BaseBean) object;
                // A null body, a null success flag or false all fall through to onFailed, which
                // checks the view itself, so the view receives 10001.
                if (null != body && null != body.getSuccess() && body.getSuccess()) {
                    if (getView() != null) {
                        getView().onRefresh();
                    }
                } else {
                    onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null) {
                    getView().onRequestFailed(10001, code, message);
                }
            }
        });
    }
}
