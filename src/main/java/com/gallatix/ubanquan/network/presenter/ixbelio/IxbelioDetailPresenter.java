/*
 * Builds a GET for one order from its id plus the common headers (JSON content type, "Android",
 * the device model, the device id and the stored token), then registers it through
 * addSubscription. A reply counts only when success is true and data is present. Anything else is
 * folded into onFailed, so callers handle a single failure route.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.log.AppLog;
import app.login.LoginInfoStore;
import app.network.api.auth.AuthBindApi;
import app.ixbelio.presenter.IxbelioDetailView;
import app.util.RequestUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;

/**
 * Loads one ixbelio order; the view gets either showIxbelioDetail or onRequestFailed
 * with tag 10026.
 */
public class IxbelioDetailPresenter extends MyBasePresenter<IxbelioDetailView> {

    public AuthBindApi detailModel = new AuthBindApi();

    public IxbelioDetailPresenter(IxbelioDetailView view) {
        super(view);
    }

    /**
     * prisazoId becomes the path id, and show is handed to ApiObserver unchanged along with a log
     * label naming the route and the id.
     */
    public void getIxbelioDetail(long prisazoId, boolean show){
        AppLog.d("公证详情：" + prisazoId);
        // The login entity is read on every call, so a token stored after construction is used;
        // with no entity the token header is an empty string.
        LoginEntity loginEntity = LoginInfoStore.getLoginEntity(BaseApplication.instance);
        addSubscription(detailModel.apiService.getIxbelioDetail("application/json;charset=UTF-8", "Android", Build.MODEL,
                RequestUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "", prisazoId),
                new ApiObserver<BaseBean<IxbelioDetailEntity>>(getView(), show, "", "GET /api/oppreservation/prisazoOrder/{prisazoId}" + "   参数：" + prisazoId) {
            @Override
            public void onSuccess(BaseBean<IxbelioDetailEntity> bean) {
                if (getView() != null){
                    // getSuccess is checked for null before its value is used, so a reply missing
                    // that field counts as a failure instead of throwing on unboxing.
                    if (bean != null && bean.getSuccess() != null && bean.getSuccess() && bean.getData() != null){
                        getView().showIxbelioDetail(bean.getData());
                    } else {
                        // Failed or data-less replies reuse onFailed with code "-408" and the
                        // no-data string, so the view gets tag 10026 for them just as for network
                        // errors.
                        onFailed("-408", BaseApplication.getResString(R.string.data_no));
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null){
                    getView().onRequestFailed(10026, code, message);
                }
            }
        });
    }
}
