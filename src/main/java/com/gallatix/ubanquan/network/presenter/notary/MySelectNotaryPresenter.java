/*
 * Asks the server which notary office is currently selected and passes it to a
 * NotarySelectedCallback. SearchApi's getSelectedNotaryDetail takes only the common header values
 * and the token, with no other parameters. The ApiObserver override maps a successful reply to
 * onNotarySelected and every other outcome to showError with 10018.
 */
package com.gallatix.ubanquan.network.presenter.notary;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.ApiObserver;
import app.network.api.search.SearchApi;
import app.client.main.mvp.view.notary.NotarySelectedCallback;
import app.main.core.util.login.LoginUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;

public class MySelectNotaryPresenter extends MyBasePresenter<NotarySelectedCallback> {
    public SearchApi notaryModel = new SearchApi();

    /**
     * 构造方法
     */
    public MySelectNotaryPresenter(NotarySelectedCallback view) {
        super(view);
    }

    /**
     * 获取当前选择的公证处详情
     *
     * @param showLoading 是否显示加载动画
     */
    public void getMySelectedNotary(boolean showLoading) {
        LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
        // The observer label here is the bare endpoint path, with no method or parameters.
        subscribe((notaryModel.service.getSelectedNotaryDetail("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "")), new ApiObserver<BaseBean<MySelectNotaryEntity>>(getView(), showLoading, "", "/api/oppreservation/notary/office/detail") {
            @Override
            public void onSuccess(BaseBean<MySelectNotaryEntity> entity) {
                if (getView() != null) {
                    if (entity != null && entity.getSuccess() != null && entity.getSuccess()) {
                        // A successful reply with no data is not treated as an error: the view is
                        // called with null, so onNotarySelected must accept null. Only a null
                        // reply or a missing or false success flag takes the "-408" failure path.
                        if (entity.getData() != null) {
                            getView().onNotarySelected(entity.getData());
                        } else {
                            getView().onNotarySelected(null);
                        }
                    } else {
                        onFailed("-408", BaseApplication.getResString(R.string.net_failed_timeout_tips));
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().showError(10018, code, msg);
                }
            }
        });
    }
}
