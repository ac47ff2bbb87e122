/*
 * Fetches the fee details of one evidence package, identified by packageNo, and shows them on a
 * KtvChargeDetailView. loadChargeDetail logs the single-entry parameter map as JSON and sends it
 * with the content type, platform, device model, device id and stored token. It subscribes with a
 * caller-chosen loading flag. The observer accepts a response only when success is true and data
 * is non-null; failures, including a rejected body, reach showError with code 10004 while a view
 * is attached.
 */
package com.gallatix.ubanquan.network.presenter.charge;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.main.core.data.login.LoginManager;
import app.callback.base.ApiObserver;
import app.main.core.network.repository.charge.KtvChargeRepository;
import app.charge.view.KtvChargeDetailView;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.charge.KTVChargeDetailEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class KTVChargeDetailPresenter extends MyBasePresenter<KtvChargeDetailView> {

    public KtvChargeRepository ktvChargeRepository = new KtvChargeRepository();

    public KTVChargeDetailPresenter(KtvChargeDetailView baseView) {
        super(baseView);
    }


    /**
     * showLoading is passed straight to ApiObserver; packageNo goes into the map as given, with no
     * null or empty check.
     */
    public void loadChargeDetail(String packageNo, boolean showLoading) {
        HashMap params = AppStringUtils.newSingletonMap("packageNo", packageNo);

        // 请求参数单独构建并写入日志
        HashMap requestParams = AppStringUtils.newSingletonMap("packageNo", packageNo);
        StringBuilder logBuilder = AppStringUtils.newBuilderFrom("参数：");
        AppStringUtils.appendJsonAndLog(GsonHolder.gson, requestParams, logBuilder);
        LoginEntity loginEntity = LoginManager.getLoginEntity(BaseApplication.instance);
        // The token falls back to an empty string when LoginManager has no stored login entity.
        Observable<BaseBean<KTVChargeDetailEntity>> observable = ktvChargeRepository.apiService.feeDetails(
                "application/json;charset=UTF-8", "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", requestParams);
        BaseView baseView = getView();
        StringBuilder urlBuilder = AppStringUtils.newBuilderFrom("GET /api/opubq/evidencePackage/saveEvidence/feeDetails 参数：");
        // This string joins the endpoint path and the JSON of params and is handed to the observer
        // as a label; the call itself is built by feeDetails above.
        String url = AppStringUtils.appendJsonToString(GsonHolder.gson, params, urlBuilder);
        subscribe(observable,
                new ApiObserver<BaseBean<KTVChargeDetailEntity>>(baseView, showLoading, "", url) {
                    @Override
                    public void onSuccess(BaseBean<KTVChargeDetailEntity> ktvChargeDetailEntityBaseBean) {
                        if (null != KTVChargeDetailPresenter.this.getView()) {
                            // getSuccess() returns a reference type, so it is null-checked before
                            // being unboxed in the condition; a null Boolean would otherwise
                            // throw.
                            if (null!=ktvChargeDetailEntityBaseBean && null != ktvChargeDetailEntityBaseBean.getSuccess() && ktvChargeDetailEntityBaseBean.getSuccess() && null != ktvChargeDetailEntityBaseBean.getData()) {
                                ((KtvChargeDetailView) KTVChargeDetailPresenter.this.getView()).showKtvChargeDetail(ktvChargeDetailEntityBaseBean.getData());
                            }else {
                                // A body that fails the checks takes the same path as a transport
                                // error, with code "-408" and the generic network-error string.
                                onFailed("-408", BaseApplication.getResString(R.string.base_network_error_tip));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        if (null != KTVChargeDetailPresenter.this.getView()) {
                            ((KtvChargeDetailView) KTVChargeDetailPresenter.this.getView()).showError(10004, code, message);
                        }
                    }
                });
    }
}
