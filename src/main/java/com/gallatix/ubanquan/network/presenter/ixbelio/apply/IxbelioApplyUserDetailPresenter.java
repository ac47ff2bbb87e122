/*
 * Loads one applicant's details by numeric id and delivers them to an
 * IxbelioApplyUserDetailCallback. The id goes to RegisterApi's getApplyUserDetail along with the
 * content type, platform, device model, app version and login token. The ApiObserver built here
 * handles the reply, and a reply that can't be used is rerouted into the same onFailed that
 * handles request errors.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio.apply;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.ApiObserver;
import app.network.api.auth.RegisterApi;
import app.ixbelio.apply.callback.IxbelioApplyUserDetailCallback;
import app.main.core.util.login.LoginUtils;
import app.text.AppStringUtils;
import app.log.AppLog;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.IxbelioApplyUserDetailEntity;

public class IxbelioApplyUserDetailPresenter extends MyBasePresenter<IxbelioApplyUserDetailCallback> {
    public RegisterApi model = new RegisterApi();

    /**
     * 构造方法
     *
     * @param view 回调
     */
    public IxbelioApplyUserDetailPresenter(IxbelioApplyUserDetailCallback view) {
        super(view);
    }

    public void getApplyUserDetail(long applyUserId, boolean showLoading) {
        LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
        AppLog.info("获取申请人详情：" + applyUserId);
        // The observer's label joins the GET path with the id. The token falls back to an empty
        // string when no login info is stored.
        subscribe((model.service.getApplyUserDetail("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                applyUserId)),
                new ApiObserver<BaseBean<IxbelioApplyUserDetailEntity>>(getView(),
                        showLoading, "", AppStringUtils.concatStrLong(
                        "GET /api/oppreservation/applyUserDetail/{applyUserId}   参数：",
                        applyUserId)) {
                    @Override
                    public void onSuccess(BaseBean<IxbelioApplyUserDetailEntity> userDetailEntity) {
                        if (getView() != null) {
                            // Unlike the add and modify presenters, a success flag alone is not
                            // enough: the data must also be non-null, so onUserDetailLoaded never
                            // receives null.
                            if (userDetailEntity != null && userDetailEntity.getSuccess() != null && userDetailEntity.getSuccess()
                                    && userDetailEntity.getData() != null) {
                                getView().onUserDetailLoaded(userDetailEntity.getData());
                            } else {
                                onFailed("-408", BaseApplication.getResString(R.string.net_failed_timeout_tips));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (getView() != null) {
                            // Errors reach the view tagged 10022, a number no other presenter
                            // shown here uses.
                            getView().showError(10022, code, msg);
                        }
                    }
                });
    }
}
