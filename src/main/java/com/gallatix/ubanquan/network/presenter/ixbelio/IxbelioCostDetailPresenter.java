/*
 * Requests the cost breakdown of one record and shows it in an IxbelioCostView. loadCostDetail
 * sends the id with the login token and device headers through getPrisazoCostDetail. The
 * ApiObserver passes a present entity to showCost. Success false, a null flag or missing data go
 * to the same onRequestFailed callback as transport errors.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.network.api.auth.AuthCheckApi;
import app.ixbelio.presenter.IxbelioCostView;
import app.main.core.util.login.LoginUtils;
import app.account.AppUtils;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioCostEntity;

import io.reactivex.Observable;

/**
 * Loads the cost details of one ixbelio by id.
 */
public class IxbelioCostDetailPresenter extends MyBasePresenter<IxbelioCostView> {

    /**
     * Source of apiService.getPrisazoCostDetail; each presenter instance creates its own.
     */
    public AuthCheckApi repository = new AuthCheckApi();

    public IxbelioCostDetailPresenter(IxbelioCostView view) {
        super(view);
    }

    /**
     * prisazoId is passed straight to the API. The log label ends with the id appended after the
     * path template.
     */
    public void loadCostDetail(long prisazoId, boolean visible) {
        // Null when nobody is logged in, and an empty token header is sent instead.
        LoginEntity entity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        Observable<BaseBean<IxbelioCostEntity>> o = repository.apiService.getPrisazoCostDetail(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.appContext), entity != null ? entity.getToken() : "", prisazoId);
        subscribe(
                o,
                new ApiObserver<BaseBean<IxbelioCostEntity>>(getView(), visible,
                        "", AppStringUtils.concatStrLong("GET /api/oppreservation/prisazoCostDetail/{prisazoId} 参数：", prisazoId)) {
                    @Override
                    public void onSuccess(Object result) {
                        BaseBean data = (BaseBean) result;
                        // Skips delivery when the view was detached while the request ran.
                        if (IxbelioCostDetailPresenter.this.getView() != null) {
                            // Both success true and non-null data are required before the data is
                            // cast to IxbelioCostEntity.
                            if (data != null && data.getSuccess() != null && data.getSuccess() && data.getData() != null) {
                                ((IxbelioCostView) IxbelioCostDetailPresenter.this.getView()).showCost((IxbelioCostEntity) data.getData());
                            } else {
                                // Reuses this observer's onFailed with "-408" and the
                                // request_failed text, so a rejected response looks like any other
                                // error to the view.
                                this.onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String statusCode, String message) {
                        // Reports with the fixed code 10040, only if the view is still attached.
                        if (IxbelioCostDetailPresenter.this.getView() != null) {
                            ((IxbelioCostView) IxbelioCostDetailPresenter.this.getView()).onRequestFailed(10040, statusCode, message);
                        }
                    }
                }
        );
    }

}
