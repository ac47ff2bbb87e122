/*
 * Loads the detail of one file by upload id and package number and hands it to a
 * PreserveFileCallback view. The constructor creates the FavoriteApi repository. loadFileDetail
 * builds the query map, reads the cached login token, asks the repository for an Observable and
 * subscribes it through the base class with an ApiObserver. A response counts only when its
 * success flag is true and its data is non-null. Every other outcome, including errors reported to
 * the observer, reaches the view through onRequestFailed with 10048.
 */
package com.gallatix.ubanquan.network.presenter.preserve;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.json2.GsonProvider;
import app.ubq.main.util.login.LoginCache;
import app.network.api.favorite.FavoriteApi;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.client.main.mvp.view.preserve.PreserveFileCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.preserve.FileDetailInfoEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class IxbelioItemInfoPresenter extends MyBasePresenter<PreserveFileCallback> {

    public FavoriteApi repository;

    public IxbelioItemInfoPresenter(PreserveFileCallback view) {
        super(view);
        repository = new FavoriteApi();
    }

    public void loadFileDetail(String uploadId, String packageNo) {

        // A second map with the same two pairs feeds only the log message, while params goes to
        // the request.
        Map<String, Object> logParams = AppStringUtils.newPairMap("uploadId", uploadId, "packageNo", packageNo);
        HashMap<String, Object> params = AppStringUtils.newPairMap("uploadId", uploadId, "packageNo", packageNo);
        LoginEntity loginEntity = LoginCache.getLoginEntity(BaseApplication.instance);

        // With no cached login, the token argument is an empty string rather than null.
        Observable<BaseBean<FileDetailInfoEntity>> observable = repository.api.loadFileDetail("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getVersionName(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", params);

        StringBuilder builder = AppStringUtils.newBuilderFrom("GET /api/opubq/evidencePackage/evidenceDetail  参数:");
        String logMessage = AppStringUtils.appendJson(GsonProvider.gson, logParams, builder);
        subscribe(observable, new ApiObserver<BaseBean<FileDetailInfoEntity>>(getView(), true, "", logMessage) {
            @Override
            public void onSuccess(Object object) {
                BaseBean<FileDetailInfoEntity> body = (BaseBean<FileDetailInfoEntity>) object;


                if (getView() != null) {
                    // getSuccess returns a Boolean, so the null check comes first to avoid a
                    // NullPointerException when unboxing.
                    if (body != null && body.getSuccess() != null &&
                            body.getSuccess() && body.getData() != null) {
                        getView().onFileDetailLoaded(body.getData());
                    } else {
                        onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null) {
                    getView().onRequestFailed(10048, code, message);
                }
            }
        });
    }
}
