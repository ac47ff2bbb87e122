/*
 * Requests filter data through FilterModel's service and hands it to the FilterView. The call
 * passes JSON content type, platform, device model, app version and the stored login token as
 * arguments. A response counts as loaded only when success is true and data is non-null; anything
 * else becomes code "-408". That code, like other failures, reaches the view through
 * onRequestFailed with tag 10000. No view callback runs when no view is available.
 */
package com.gallatix.ubanquan.network.business.filter_find;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.callback.base.ApiObserver;
import app.filter.FilterModel;
import app.filter.FilterView;
import app.account.AppUtils;
import app.common.kit.mvp.view.MvpView;
import app.json.GsonHolder;
import app.extra.device.info.DeviceInfo;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.find_filter.FilterEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class FilterFindPresenter extends MyBasePresenter<FilterView> {
    public FilterModel model = new FilterModel();

    public FilterFindPresenter(LifecycleOwner lifecycleOwner, FilterView addressView) {
        super(lifecycleOwner, addressView);
    }

    /**
     * Both maps stay empty: params is what the service receives, and map only feeds the request
     * description handed to ApiObserver together with showLoading.
     */
    public void loadFilter(boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        StringBuilder paramsLog = AppStringUtils.newBuilder("参数：");
        AppStringUtils.appendParams(GsonHolder.gson, params, paramsLog);
        // With no stored login, the token argument is an empty string rather than null.
        LoginEntity loginEntity = AppUtils.getLoginInfo(BaseApplication.instance);
        Observable<BaseBean<FilterEntity>> observable = model.service.getShareData("application/json;charset=UTF-8",
                "Android", Build.MODEL, DeviceInfo.getVersion(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", params);
        FilterView currentView = getView();
        StringBuilder requestLog = AppStringUtils.newBuilder("GET /api/opactivity/discoverView/product/shareData 参数：");
        String requestInfo = AppStringUtils.appendParamsToString(GsonHolder.gson, map, requestLog);
        subscribe(observable, new ApiObserver<BaseBean<FilterEntity>>(currentView, showLoading, "", requestInfo) {

                    @Override
                    public void onSuccess(BaseBean<FilterEntity> listBaseBean) {
                        // The response can arrive after the view is gone, so the result is dropped
                        // when no view is available.
                        if (getView() != null) {
                            if (listBaseBean != null && listBaseBean.getSuccess() != null && listBaseBean.getSuccess() && listBaseBean.getData() != null) {
                                ((FilterView) getView()).onFilterLoaded(listBaseBean.getData());
                            } else {
                                // A bad body is routed through onFailed so it reaches the view
                                // like a network error; for example, success false gives code
                                // "-408" with the data_load_failed text.
                                onFailed("-408", BaseApplication.getResString(R.string.data_load_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        // 10000 is this presenter's tag; the asset and synthesis-list presenters
                        // pass 10086 and 10085 to the same callback.
                        if (getView() != null) ((FilterView) getView()).onRequestFailed(10000, code, message);
                    }


                });
    }
}
