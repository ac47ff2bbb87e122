/*
 * Sends a new applicant, given as a key-value map, to the server as a JSON body and reports the
 * result to an IxbelioApplyCallback. The request goes through RegisterApi's service and is passed
 * to the base presenter's subscribe together with an ApiObserver. The observer's two overrides
 * decide whether the view hears success or an error.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio.apply;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.ApiObserver;
import app.network.api.auth.RegisterApi;
import app.ixbelio.apply.callback.IxbelioApplyCallback;
import app.main.core.util.login.LoginUtils;
import app.text.AppStringUtils;
import app.json.GsonHolder;
import app.log.AppLog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.Map;

public class IxbelioApplyUserAddPresenter extends MyBasePresenter<IxbelioApplyCallback> {
    public RegisterApi model = new RegisterApi();

    /**
     * 构造方法
     *
     * @param view 回调
     */
    public IxbelioApplyUserAddPresenter(IxbelioApplyCallback view) {
        super(view);
    }

    /**
     * The map is turned into JSON three times: for the log line, the request body and the
     * observer's label, so every value in it must be serializable by Gson. With no stored login
     * info, the token argument is an empty string.
     */
    public void addApplyUser(Map<String, Object> applyUser, boolean showLoading) {
        AppLog.info("添加申请人：" + GsonHolder.gson.toJson(applyUser));
        LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
        subscribe((model.service.addApplyUser("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.jsonRequestBody(GsonHolder.gson.toJson(applyUser)))), new ApiObserver<BaseBean>(getView(),
                showLoading, "", AppStringUtils.newBuilderFrom("POST /api/oppreservation/addApplyUser   " +
                "参数：").append(GsonHolder.gson.toJson(applyUser)).toString()) {
            @Override
            public void onSuccess(BaseBean entity) {
                if (getView() != null) {
                    // Only an explicit true success flag counts as done. A null reply or a null or
                    // false flag is rerouted through onFailed as code "-408" with the timeout tip
                    // text, so the view has a single error path and receives 10023.
                    if (entity != null && entity.getSuccess() != null && entity.getSuccess()) {
                        getView().onApplyLoaded();
                    } else {
                        onFailed("-408", BaseApplication.getResString(R.string.net_failed_timeout_tips));
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().showError(10023, code, msg);
                }
            }
        });
    }
}
