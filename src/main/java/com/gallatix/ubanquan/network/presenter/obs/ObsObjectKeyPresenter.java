/*
 * Asks the server for a file hash and hands the first non-empty value, with the server time, to
 * the TransferCallback view. The request carries a JSON content type, the platform, the device
 * model, the device id and the login token, which is empty when no login is stored. ApiObserver
 * runs the call and shows a loading indicator only if loadingIfRequest asks for one. Any failure
 * or unusable reply reaches the view's onError, tagged 10006.
 */
package com.gallatix.ubanquan.network.presenter.obs;

import android.os.Build;
import android.text.TextUtils;

import app.account.AppUtils;
import app.callback.base.ApiObserver;
import app.network.api.cart.CartApi;
import app.client.main.mvp.view.transfer.TransferCallback;
import app.account.LoginInfoUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.List;

/**
 * 获取ObsObjectKey的业务代码类
 */
public class ObsObjectKeyPresenter extends MyBasePresenter<TransferCallback> {
    /**
     * Holds the apiService whose generateQuantitativeFileHash call produces the Observable; the
     * constructor creates it once for each presenter.
     */
    public CartApi model;

    public ObsObjectKeyPresenter(TransferCallback view) {
        super(view);
        model = new CartApi();
    }

    public void loadFileHash(boolean loadingIfRequest) {
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        subscribe(model.apiService.generateQuantitativeFileHash("application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : ""),
                new ApiObserver<BaseBean<List<String>>>(getView(),
                loadingIfRequest, "", "GET /api/opservcenter/opsc/obsFile/generateQuantitativeFileHash/1 ") {
            @Override
            public void onSuccess(Object value) {
                BaseBean<List<String>> info = (BaseBean<List<String>>) value;
                // The view may have been detached while the request was in flight, so both
                // callbacks return early and drop the result when it is gone.
                if (ObsObjectKeyPresenter.this.getView() == null) {
                    return;
                }
                // A reply counts only if success is exactly true and data has a non-empty first
                // string. For example, data ["a1","b2"] yields "a1", while [] or [""] goes to
                // onFailed with -408 and the app_error text.
                if (info != null && info.getSuccess() != null && info.getSuccess() && info.getData() != null && info.getData().size() > 0 && !TextUtils.isEmpty(info.getData().get(0))) {
                    ((TransferCallback) ObsObjectKeyPresenter.this.getView()).onTransferResult(info.getData().get(0), info.getSysTime());
                } else {
                    onFailed("-408", BaseApplication.getResString(R.string.app_error));
                }
            }

            @Override
            public void onFailed(String errorNo, String errorMsg) {
                if (ObsObjectKeyPresenter.this.getView() == null) {
                    return;
                }
                ((TransferCallback) ObsObjectKeyPresenter.this.getView()).onError(10006, errorNo, errorMsg);
            }
        });
    }

}
