/*
 * Fetches the detail of one theme by themeKey and delivers it to a ThemeDetailCallback view.
 * loadThemeDetail builds a themeKey request map and hands it, together with the logged-in user id,
 * to putAndNewBuilder. It then sends the encoded map through getThemeDetail on the ThemeDetailApi
 * made in the constructor and passes the entity and the server time to onThemeDetailLoaded. An
 * unsuccessful or empty response becomes a -408 failure and reaches onError with tag 10075.
 */
package com.gallatix.ubanquan.network.presenter.theme;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.network.api.theme.ThemeDetailApi;
import app.callback.base.ApiObserver;
import app.client.main.mvp.view.theme.ThemeDetailCallback;
import app.business.main.utils.login.LoginStore;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.theme.ThemeDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * MVP公共获取主题详情
 */
public class ThemeDetailPresenter extends MyBasePresenter<ThemeDetailCallback> {

    public ThemeDetailApi repository;

    public ThemeDetailPresenter(LifecycleOwner lifecycleOwner, ThemeDetailCallback view) {
        super(lifecycleOwner, view);
        repository = new ThemeDetailApi();
    }

    /**
     * 获取场次详情
     *
     * @param themeKey     场次key
     * @param isShowDialog 是否显示加载框
     */
    public void loadThemeDetail(String themeKey, boolean isShowDialog) {
        // The log map holds only themeKey, so the logged text leaves out the user id passed below.
        HashMap<String, Object> logMap = AppStringUtils.newSingletonMap("themeKey", themeKey);

        //请求参数，附带当前用户id
        LoginEntity loginEntity = LoginStore.getLogin(BaseApplication.instance);
        HashMap<String, Object> params = AppStringUtils.newSingletonMap("themeKey", themeKey);
        // The userId value is the stored user's id, or an empty string when nobody is logged in.
        StringBuilder paramsBuilder = AppStringUtils.putAndNewBuilder(params, "userId", loginEntity != null ? loginEntity.getUserId() : "", "参数：");
        AppStringUtils.appendParamsJson(GsonHolder.gson, params, paramsBuilder);
        Observable<BaseBean<ThemeDetailEntity>> observable = repository.apiService.getThemeDetail("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.encodeBody(GsonHolder.gson.toJson(params)));

        subscribe(observable, new ApiObserver<BaseBean<ThemeDetailEntity>>(getView(), isShowDialog,"",AppStringUtils.appendJsonAndBuild(GsonHolder.gson, logMap, AppStringUtils.newBuilder("POST /api/opactivity/client/theme/detail 参数："))) {
            @Override
            public void onSuccess(BaseBean<ThemeDetailEntity> data) {
                if(getView() != null){
                    // A null data payload also counts as failure here, because a single entity has
                    // no empty fallback like the list presenters use.
                    if(data == null || data.getSuccess() == null || !data.getSuccess() || data.getData() == null){
                        onFailed("-408", BaseApplication.getResString(R.string.response_data_empty));
                        return;
                    }
                    //更新UI
                    getView().onThemeDetailLoaded(data.getData(),data.getSysTime());
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if(getView() != null){
                    // Every failure path reaches the view with tag 10075, including -408 from
                    // onSuccess.
                    getView().onError(10075, code, message);
                }
            }
        });
    }
}
