/*
 * Sends a subscribe or unsubscribe request for one theme and reports the outcome to a
 * ThemeFlagCallback view. updateSubscription puts status and themeKey into the request body and
 * calls subscribeTheme on the ThemeStatusApi made in the constructor. A successful response calls
 * onThemeFlagChanged; every other outcome goes to onError with tag 10076.
 */
package com.gallatix.ubanquan.network.presenter.theme;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.network.api.theme.ThemeStatusApi;
import app.callback.base.ApiObserver;
import app.client.main.mvp.view.theme.ThemeFlagCallback;
import app.business.main.utils.login.LoginStore;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 主题订阅/取消订阅
 */
public class ThemeSubscriptionPresenter extends MyBasePresenter<ThemeFlagCallback> {

    public ThemeStatusApi repository;

    public ThemeSubscriptionPresenter(LifecycleOwner lifecycleOwner, ThemeFlagCallback view) {
        super(lifecycleOwner, view);
        repository = new ThemeStatusApi();
    }


    /**
     * 主题订阅/取消订阅
     *
     * @param status       订阅状态
     * @param themeKey     场次key
     * @param isShowDialog 是否显示加载框
     */
    public void updateSubscription(String status, String themeKey, boolean isShowDialog) {
        // The log map holds the same two pairs as the request, so the logged text shows what is
        // sent.
        HashMap<String, Object> logMap = AppStringUtils.newPairMap("status", status,"themeKey",themeKey);

        //请求参数
        LoginEntity loginEntity = LoginStore.getLogin(BaseApplication.instance);
        HashMap<String, Object> params = AppStringUtils.newPairMap("status", status, "themeKey", themeKey);
        // subscribeTheme takes one more client string argument ahead of the Android platform
        // string than the other theme calls in these presenters.
        Observable<BaseBean> observable = repository.apiService.subscribeTheme("application/json;charset=UTF-8", "UBQ_ANDROID", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.encodeBody(GsonHolder.gson.toJson(params)));

        // The response is a raw BaseBean because only its success flag is read.
        subscribe(observable, new ApiObserver<BaseBean>(getView(), isShowDialog,"",AppStringUtils.appendJsonAndBuild(GsonHolder.gson, logMap, AppStringUtils.newBuilder("POST /api/opactivity/client/theme/subscription 参数："))) {
            @Override
            public void onSuccess(BaseBean data) {
                if(getView() != null){
                    // Past this check getSuccess is non-null and true, so onThemeFlagChanged
                    // always receives true. A null body or a missing or false flag goes through
                    // onFailed with -408.
                    if(data == null || data.getSuccess() == null || !data.getSuccess()){
                        onFailed("-408",BaseApplication.getResString(R.string.response_data_empty));
                        return;
                    }

                    //更新UI
                    getView().onThemeFlagChanged(data.getSuccess());
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if(getView() != null){
                    // Failures reach the view with tag 10076, the same value ThemeListPresenter
                    // passes for its errors.
                    getView().onError(10076, code, message);
                }
            }
        });
    }
}
