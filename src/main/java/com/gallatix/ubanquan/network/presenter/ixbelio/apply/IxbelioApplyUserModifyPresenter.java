/*
 * Saves edits to an existing applicant: the map of fields is sent as a JSON body to RegisterApi's
 * updateApplyUser, and the outcome goes to an IxbelioApplyStatusCallback. The request has the same
 * shape as in the add presenter. It differs in the endpoint, the callback method called on success
 * and the error number 10020.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio.apply;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.ApiObserver;
import app.network.api.auth.RegisterApi;
import app.ixbelio.apply.callback.IxbelioApplyStatusCallback;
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

public class IxbelioApplyUserModifyPresenter extends MyBasePresenter<IxbelioApplyStatusCallback> {
    public RegisterApi model = new RegisterApi();

    /**
     * 构造方法
     *
     * @param view 回调
     */
    public IxbelioApplyUserModifyPresenter(IxbelioApplyStatusCallback view) {
        super(view);
    }

    /**
     * Gson serializes the map for the log line, the request body and the observer label. The token
     * is empty when no login info is stored.
     */
    public void modifyApplyUser(Map<String, Object> applyUser, boolean showLoading) {
        AppLog.info("修改申请人：" + GsonHolder.gson.toJson(applyUser));
        LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
        subscribe((model.service.updateApplyUser("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.jsonRequestBody(GsonHolder.gson.toJson(applyUser)))), new ApiObserver<BaseBean>(getView(),
                showLoading, "", AppStringUtils.newBuilderFrom("POST /api/oppreservation/updateApplyUser   " +
                "参数：").append(GsonHolder.gson.toJson(applyUser)).toString()) {
            @Override
            public void onSuccess(BaseBean entity) {
                if (getView() != null) {
                    if (entity != null && entity.getSuccess() != null && entity.getSuccess()) {
                        // onStatusChanged carries no data, so the view learns only that the update
                        // went through. Any reply without a true success flag is routed into
                        // onFailed with "-408" and the timeout tip.
                        getView().onStatusChanged();
                    } else {
                        onFailed("-408", BaseApplication.getResString(R.string.net_failed_timeout_tips));
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().showError(10020, code, msg);
                }
            }
        });
    }
}
