/*
 * Fetches the accounting rules for the signed-in user and hands them to a FeeView.
 * loadAccountingRules sends one authenticated GET through the model's API service and subscribes
 * an observer. On a usable reply the observer's onSuccess shows the fee entity; otherwise it falls
 * through to its own onFailed, which reports to the view with the fixed code 10004.
 */
package com.gallatix.ubanquan.network.presenter.fee;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.client.core.network.model.fee.FeeModel;
import app.fee.view.FeeView;
import app.main.core.util.login.LoginUtils;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.fee.FeeEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

public class FeePresenter extends MyBasePresenter<FeeView> {

    public FeeModel feeModel = new FeeModel();

    public FeePresenter(FeeView mView) {
        super(mView);
    }

    public void loadAccountingRules(boolean isShowMessage) {
        // Null when no one is logged in; the token header then becomes an empty string instead of
        // failing.
        LoginEntity loginEntity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        // Headers go in order: content type, platform, device model, app version, token. The last
        // ApiObserver argument is a method-and-path string describing the request.
        subscribe(
                feeModel.apiService.getAccountingRules("application/json;charset=UTF-8", "Android", Build.MODEL,
                        AppUtils.getAppVersion(BaseApplication.appContext),
                        loginEntity != null ? loginEntity.getToken() : ""),
                new ApiObserver<BaseBean<FeeEntity>>(
                        getView(),
                        isShowMessage,
                        "",
                        "GET /api/opubq/admin/getAccountingRules "
                ) {
                    @Override
                    public void onSuccess(Object o) {
                        BaseBean baseBean = (BaseBean) o;
                        // The reply counts only with a non-null bean, a true success flag and
                        // non-null data, and the null check keeps the Boolean from unboxing as
                        // null. The else pairs with the inner if, so a detached view gets nothing.
                        if (FeePresenter.this.getView() != null)
                            if (baseBean != null && baseBean.getSuccess() != null && baseBean.getSuccess() && baseBean.getData() != null)
                                ((FeeView) FeePresenter.this.getView()).showFee((FeeEntity) baseBean.getData());
                            else
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                    }

                    @Override
                    public void onFailed(String errCode, String errMessage) {
                        if (FeePresenter.this.getView() != null) {
                            ((FeeView) FeePresenter.this.getView()).showError(10004, errCode, errMessage);
                        }
                    }
                }
        );
    }
}
