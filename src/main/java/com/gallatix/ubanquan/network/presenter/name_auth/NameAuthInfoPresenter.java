/*
 * Shows the current user's real-name verification result, using a locally cached copy when it can
 * and a network request otherwise. loadNameAuthInfo reads the login record and a JSON entry from
 * shared preferences. If both belong to the same user and the cached status is the success status,
 * the view gets the entry at once and no request is sent. Otherwise a GET goes out through
 * model.service with the login token. A response is cached only when its status is the success
 * status, and the data or a failure reaches the view through showNameAuth or onRequestFailed.
 */
package com.gallatix.ubanquan.network.presenter.name_auth;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.account.AppUtils;
import app.json.GsonHolder;
import app.callback.base.ApiObserver;
import app.network.api.notice.NoticeListApi;
import app.nameauth.view.NameAuthView;
import app.ubq.main.util.login.LoginCache;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;

/**
 * 实名认证presenter
 *
 */

public class NameAuthInfoPresenter extends MyBasePresenter<NameAuthView> {

    public NoticeListApi model = new NoticeListApi();

    public NameAuthInfoPresenter(LifecycleOwner owner, NameAuthView view) {
        super(owner, view);
    }

    public NameAuthInfoPresenter(NameAuthView view) {
        super(view);
    }

    public void loadNameAuthInfo(boolean isShowing) {
        //通过用户id缓存实名认证成功信息
        LoginEntity loginInfo = LoginCache.loads(BaseApplication.instance);
        // The key joins AppUtils.getEnvKey with a fixed suffix inside the user_cache store, so
        // each environment keeps its own entry. An empty or missing value leaves nameAuthEntity
        // null, which forces a request.
        String valueStr = AppUtils.getSharedString(BaseApplication.instance, "user_cache", AppUtils.getEnvKey(BaseApplication.instance) + "name_auth_info");
        NameAuthEntity nameAuthEntity = null;
        if (!TextUtils.isEmpty(valueStr)) {
            nameAuthEntity = AppUtils.fromJson(valueStr, NameAuthEntity.class);
        }
        // The cache is used only when both user ids are non-empty and equal and the stored status
        // is the success status. After a different user logs in, the old entry is ignored and the
        // data is fetched again.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.getUserId())
                && nameAuthEntity != null && !TextUtils.isEmpty(nameAuthEntity.getUserId())
                && nameAuthEntity.getUserId().equals(loginInfo.getUserId())
                && NameAuthEnum.SUCCEED.getStatus().equals(nameAuthEntity.getStatus())) {
            if (getView() != null) {
                getView().showNameAuth(nameAuthEntity);
            }
            return;
        }
        // The token argument falls back to an empty string when no login is cached, so the request
        // is still sent.
        LoginEntity tokenInfo = LoginCache.loads(BaseApplication.instance);
        subscribe(model.service.getRealNameAuth("application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getVersionName(BaseApplication.instance), tokenInfo != null ? tokenInfo.getToken() : ""),
                new ApiObserver<BaseBean<NameAuthEntity>>(getView(), isShowing, "", "GET /api/opuser/realNameAuth ") {
            @Override
            public void onSuccess(Object object) {
                BaseBean<NameAuthEntity> bean = (BaseBean<NameAuthEntity>) object;
                // If the view has gone by the time the response arrives, nothing is shown. Because
                // the cache write below sits inside this check, nothing is cached either.
                if (NameAuthInfoPresenter.this.getView() != null) {
                    // getSuccess() is checked for null before it is unboxed, and a successful body
                    // with null data counts as a failure.
                    if (bean != null && bean.getSuccess() != null && bean.getSuccess() && bean.getData() != null) {
                        // Only the success status is written, which matches the cache check above.
                        // Other statuses are shown but are fetched again on the next call.
                        if (NameAuthEnum.SUCCEED.getStatus().equals(bean.getData().getStatus())) {
                            AppUtils.putSharedString(BaseApplication.instance, "user_cache", AppUtils.getEnvKey(BaseApplication.instance) + "name_auth_info", GsonHolder.gson.toJson(bean.getData()));
                        }
                        NameAuthInfoPresenter.this.getView().showNameAuth(bean.getData());
                    } else {
                        // This calls the overridden onFailed below, so a bad body reaches the view
                        // through the same onRequestFailed path as a transport failure, with code
                        // -408 and the request_failed string.
                        onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (NameAuthInfoPresenter.this.getView() != null) {
                    // The view receives the fixed value 10007 along with the code and message.
                    NameAuthInfoPresenter.this.getView().onRequestFailed(10007, code, msg);
                }
            }
        });
    }

}
