/*
 * Sends the user's trade password to a verification endpoint and reports the outcome to a
 * TopicFlagCallback. The password is passed through AppUtils.hexDigestAlt and tagged with source
 * "ubq". The request also carries device headers and the stored login token. The reply is handed
 * to an ApiObserver through subscribe, and its callbacks route back to the view. A reply counts as
 * verified only when success is true and data is non-null; any other reply takes the same path as
 * a transport error.
 */
package com.gallatix.ubanquan.network.presenter.topic;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.client.main.mvp.view.topic.TopicFlagCallback;
import app.biz.main.network.model.topic.TopicVerifyTradePasswordModel;
import app.login.LoginInfoStore;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.HashMap;

public class TopicVerifyTradePasswordPresenter extends MyBasePresenter<TopicFlagCallback> {
    /**
     * Created in the constructor; verifyTradePassword reaches the endpoint only through its
     * apiService.
     */
    public TopicVerifyTradePasswordModel model;

    public TopicVerifyTradePasswordPresenter(TopicFlagCallback view) {
        super(view);
        this.model = new TopicVerifyTradePasswordModel();
    }

    public void verifyTradePassword(String password,boolean isShowProgress) {
        HashMap<String, Object> params = new HashMap<>();
        // The map never holds the password as typed, only the result of AppUtils.hexDigestAlt, and
        // the log text built below serializes this same map.
        params.put("tradePassword", AppUtils.hexDigestAlt(password));
        params.put("source", "ubq");
        // Read again on every call; when no login is stored, the token header is sent as an empty
        // string rather than null.
        LoginEntity loginEntity = LoginInfoStore.getLoginInfo(BaseApplication.instance);

        subscribe(
                this.model.apiService.verifyTradePassword(
                        "application/json;charset=UTF-8",
                        "Android",
                        Build.MODEL,
                        AppUtils.getDeviceId(BaseApplication.instance),
                        loginEntity != null ? loginEntity.getToken() : "",
                        params),
                new ApiObserver<BaseBean<Boolean>>(
                        getView(),
                        isShowProgress,
                        "",
                        AppStringUtils.appendJson(GsonHolder.gson, params, AppStringUtils.newBuilderFrom("/api/opuser/verifyTradePassword 参数"))) {
                    @Override
                    public void onSuccess(Object data) {
                        BaseBean baseBean = (BaseBean) data;
                        if (TopicVerifyTradePasswordPresenter.this.getView() != null) {
                            // All four checks must pass, so a reply with success true but null
                            // data still goes to onFailed. The value handed to the view is the
                            // success flag itself, which is true on this branch.
                            if (baseBean != null && baseBean.getSuccess() != null && baseBean.getSuccess() && baseBean.getData() != null) {
                                ((TopicFlagCallback) TopicVerifyTradePasswordPresenter.this.getView()).onTopicFlagChanged(baseBean.getSuccess());
                            } else {
                                // Reuses onFailed so a malformed reply reaches the view through
                                // onRequestFailed like a transport error, with code "-408" and the
                                // localized request-failed text.
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // The view may be detached by the time the reply arrives, so each callback
                        // checks it before casting and calling it.
                        if (TopicVerifyTradePasswordPresenter.this.getView() != null) {
                            ((TopicFlagCallback) TopicVerifyTradePasswordPresenter.this.getView()).onRequestFailed(10073, code, msg);
                        }
                    }
                });
    }
}
