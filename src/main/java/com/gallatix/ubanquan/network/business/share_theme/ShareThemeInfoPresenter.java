/*
 * Requests the share data for one theme and shows it in the attached ShareThemeView.
 * loadShareThemeInfo puts themeKey into a request map and a log map, calls the model's api with
 * client headers and the login token, and subscribes with an ApiObserver. The observer shows the
 * data only when the response succeeded and carried a body; otherwise the view gets
 * onRequestFailed.
 */
package com.gallatix.ubanquan.network.business.share_theme;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.account.LoginInfoUtils;
import app.callback.base.ApiObserver;
import app.callback.base.ServiceHolder;
import app.callback.base.BaseView;
import app.share.theme.ShareThemeBaseTask;
import app.share.theme.ShareThemeView;
import app.text.AppStringUtils;
import app.json.GsonHolder;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.share.ShareThemeInfoEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class ShareThemeInfoPresenter extends MyBasePresenter<ShareThemeView> {

    /**
     * Serves as the ServiceHolder whose api makes the share data call.
     */
    public ShareThemeBaseTask model = new ShareThemeBaseTask();

    public ShareThemeInfoPresenter(LifecycleOwner owner, ShareThemeView view) {
        super(owner, view);
    }

    /**
     * themeKey is the only request parameter; the result reaches the view through showShareTheme
     * or onRequestFailed.
     */
    public void loadShareThemeInfo(String themeKey, boolean showRequestLoading) {
        // parameters for the request log
        HashMap<String, Object> logParams = AppStringUtils.newMap("themeKey", themeKey);
        ServiceHolder holder = model;
        // parameters sent with the request
        HashMap<String, Object> params = AppStringUtils.newMap("themeKey", themeKey);
        StringBuilder builder = AppStringUtils.newBuilder("\u53c2\u6570\uff1a");
        AppStringUtils.appendJson(GsonHolder.gson, params, builder);
        // When no one is logged in, the token header becomes an empty string.
        LoginEntity entity = LoginInfoUtils.getLoginEntity(BaseApplication.instance);
        Observable<BaseBean<ShareThemeInfoEntity>> observable = holder.api.getShareThemeData("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), entity != null ? entity.getToken() : "", params);
        BaseView baseView = getView();
        StringBuilder logBuilder = AppStringUtils.newBuilder("GET /api/opactivity/client/theme/theme/shareData \u53c2\u6570\uff1a");
        String requestLog = AppStringUtils.appendJsonAsString(GsonHolder.gson, logParams, logBuilder);
        // requestLog pairs the endpoint text with the log map for ApiObserver, together with the
        // loading flag.
        subscribe(observable, new ApiObserver<BaseBean<ShareThemeInfoEntity>>(baseView, showRequestLoading, "", requestLog) {
                @Override
                public void onSuccess(BaseBean<ShareThemeInfoEntity> value) {
                    if (ShareThemeInfoPresenter.this.getView() != null) {
                        // Unlike the list presenters, null data counts as failure here instead of
                        // being replaced by an empty value.
                        if (value != null && value.getSuccess() != null && value.getSuccess() && value.getData() != null) {
                            ((ShareThemeView) ShareThemeInfoPresenter.this.getView()).showShareTheme(value.getData());
                        } else {
                            // Calls the override below, so success false or a missing body both
                            // surface as code "-408".
                            onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                        }
                    }
                }

                @Override
                public void onFailed(String code, String msg) {
                    // Failures are delivered with the fixed tag 10000 and only while a view is
                    // attached.
                    if (ShareThemeInfoPresenter.this.getView() != null) {
                        ((ShareThemeView) ShareThemeInfoPresenter.this.getView()).onRequestFailed(10000, code, msg);
                    }
                }
            });
    }
}
