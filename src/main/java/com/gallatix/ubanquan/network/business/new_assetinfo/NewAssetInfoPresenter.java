/*
 * Loads the user's asset info through MyAssetModel's service and passes it to the MyAssetView.
 * Each call sends JSON content type, platform, device model, app version and the stored token,
 * with an empty parameter map. Only a response with success true and non-null data is delivered. A
 * missing body, a false or null success, or null data is reported as code "-408" through
 * onRequestFailed with tag 10086, the same path that transport failures take. Nothing reaches a
 * view that is no longer available.
 */
package com.gallatix.ubanquan.network.business.new_assetinfo;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.callback.base.ApiObserver;
import app.myasset.MyAssetModel;
import app.myasset.MyAssetView;
import app.account.AppUtils;
import app.common.kit.mvp.view.MvpView;
import app.json.GsonHolder;
import app.extra.device.info.DeviceInfo;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.my_asset.NewAssetInfoEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class NewAssetInfoPresenter extends MyBasePresenter<MyAssetView> {
    public MyAssetModel model = new MyAssetModel();

    public NewAssetInfoPresenter(LifecycleOwner lifecycleOwner, MyAssetView ownerView) {
        super(lifecycleOwner, ownerView);
    }

    /**
     * showLoading and the request description are handed to ApiObserver with the current view; map
     * is empty, so the description shows no parameters.
     */
    public void loadAssetInfo(boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        StringBuilder paramsLog = AppStringUtils.newBuilder("参数：");
        AppStringUtils.appendParams(GsonHolder.gson, params, paramsLog);
        // When no login is stored, an empty token is sent instead of null.
        LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
        Observable<BaseBean<NewAssetInfoEntity>> observable = model.service.getProductInfo("application/json;charset=UTF-8",
                "Android", Build.MODEL, DeviceInfo.getVersion(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", params);
        MyAssetView currentView = getView();
        StringBuilder requestLog = AppStringUtils.newBuilder("GET /api/opuser/getProductInfo 参数：");
        String requestInfo = AppStringUtils.appendParamsToString(GsonHolder.gson, map, requestLog);
        subscribe(observable, new ApiObserver<BaseBean<NewAssetInfoEntity>>(currentView, showLoading, "", requestInfo) {

                    @Override
                    public void onSuccess(BaseBean<NewAssetInfoEntity> hintInfoEntityBaseBean) {
                        // Guards against a late response after the view has gone, when updating it
                        // is skipped.
                        if (getView() != null) {
                            if (hintInfoEntityBaseBean != null && hintInfoEntityBaseBean.getSuccess() != null && hintInfoEntityBaseBean.getSuccess() && hintInfoEntityBaseBean.getData() != null) {
                                ((MyAssetView) getView()).onAssetInfoLoaded(hintInfoEntityBaseBean.getData());
                            } else {
                                // For example, a body with success null fails the getSuccess null
                                // check and lands here with "-408" and the data_load_failed text.
                                onFailed("-408", BaseApplication.getResString(R.string.data_load_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // 10086 tells the view which request failed; the filter and synthesis-list
                        // presenters use 10000 and 10085.
                        if (getView() != null) ((MyAssetView) getView()).onRequestFailed(10086, code, message);
                    }
                });
    }

}
