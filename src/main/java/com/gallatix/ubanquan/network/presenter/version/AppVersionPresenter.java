/*
 * Fetches the app version record from the system app endpoint and passes it to a VersionView.
 * Unlike the token-bearing presenters, the request carries only content type, platform, device
 * model and device id, with no login token. The presenter is built with a LifecycleOwner that is
 * passed to the base class. A reply without success true and non-null data goes to onFailed, which
 * reports request tag 10003.
 */
package com.gallatix.ubanquan.network.presenter.version;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.callback.base.ApiObserver;
import app.version.view.VersionView;
import app.biz.main.network.model.version.AppVersionModel;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.version.VersionEntity;

public class AppVersionPresenter extends MyBasePresenter<VersionView> {
    public AppVersionModel model;

    public AppVersionPresenter(LifecycleOwner lifecycleOwner, VersionView view) {
        super(lifecycleOwner, view);
        this.model = new AppVersionModel();
    }

    public void checkAppVersion(boolean isShowProgress) {
        // No parameter map exists here, so the observer's log text is just the fixed method and
        // path.
        subscribe(this.model.apiService.getAppVersion("application/json;charset=UTF-8", "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance)), new ApiObserver<BaseBean<VersionEntity>>(getView(), isShowProgress, "", "GET /api/opubq/system/app") {
            @Override
            public void onSuccess(Object data) {
                BaseBean<VersionEntity> baseBean = (BaseBean) data;
                if (AppVersionPresenter.this.getView() != null) {
                    // Any one missing piece fails the reply; for example, success true with null
                    // data is reported as "-408" with the localized request-failed text.
                    if (baseBean == null || baseBean.getSuccess() == null || !baseBean.getSuccess() || baseBean.getData() == null) {
                        onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                    } else {
                        ((VersionView) AppVersionPresenter.this.getView()).showVersion((VersionEntity) baseBean.getData());
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // The view may detach before the reply arrives, so each callback checks it before
                // casting and calling it.
                if (AppVersionPresenter.this.getView() != null) {
                    ((VersionView) AppVersionPresenter.this.getView()).onRequestFailed(10003, code, msg);
                }
            }
        });
    }
}
