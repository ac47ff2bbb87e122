/*
 * Fetches the material copies for one set number and shows them on a SynthesizeCopiesCallback
 * view. loadMaterialCopies reads the cached login token, passes setNo as its own argument beside
 * an empty params map, and subscribes the Observable through the base presenter with an
 * ApiObserver. On success the view receives the list, or an empty list when data is null. A false
 * or missing success flag is turned into a failure reported with 10073.
 */
package com.gallatix.ubanquan.network.presenter.synthesis_task;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.json.GsonHolder;
import app.ubq.main.util.login.LoginCache;
import app.network.api.synthesis.SynthesizeMaterialCopiesListApi;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.client.main.mvp.view.synthesis.SynthesizeCopiesCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SynthesisMaterialCopiesPresenter extends MyBasePresenter<SynthesizeCopiesCallback> {

    public SynthesizeMaterialCopiesListApi repository;

    public SynthesisMaterialCopiesPresenter(SynthesizeCopiesCallback view) {
        super(view);
        repository = new SynthesizeMaterialCopiesListApi();
    }

    public void loadMaterialCopies(String setNo, boolean isHaveView) {

        // Neither map gets any entries, so the log message holds the path label followed by the
        // JSON of an empty map.
        Map<String, Object> logParams = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        LoginEntity loginEntity = LoginCache.getLoginEntity(BaseApplication.instance);

        // setNo travels as a separate argument, matching the {setNo} segment in the log label, and
        // the token is an empty string when no login is cached.
        Observable<BaseBean<List<SynthesizeMaterialCopiesEntity>>> observable = repository.api.loadMaterialCopies(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                setNo, params);

        StringBuilder builder = AppStringUtils.newBuilderFrom("/api/opactivity/nft/synthesize/task/material/copies/{setNo}");
        String logMessage = AppStringUtils.appendJson(GsonHolder.gson, logParams, builder);
        subscribe(observable, new ApiObserver<BaseBean<List<SynthesizeMaterialCopiesEntity>>>(getView(), isHaveView, "", logMessage) {
            @Override
            public void onSuccess(Object object) {
                BaseBean<List<SynthesizeMaterialCopiesEntity>> body = (BaseBean<List<SynthesizeMaterialCopiesEntity>>) object;

                if (getView() != null) {
                    if (null != body.getSuccess() && body.getSuccess()) {
                        // Substituting an empty list lets the view handle no copies without a null
                        // check.
                        getView().showMaterialCopies(body.getData() != null ? body.getData() : new ArrayList<>());
                    } else {
                        // The literal code -408 and the request_failed resource text go through
                        // the same onFailed path as observer errors.
                        onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null) {
                    getView().onRequestFailed(10073, code, message);
                }
            }
        });
    }
}
