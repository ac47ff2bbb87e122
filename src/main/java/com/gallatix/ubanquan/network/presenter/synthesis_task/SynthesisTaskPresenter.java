/*
 * Submits a fragment number and a segment number to the server and reports the result to a
 * SynthesizeTaskCallback view. selectFragment puts both numbers in a map, serialises it to JSON,
 * wraps it with AppUtils.toJsonBody and posts it with device headers and the cached login token,
 * subscribing through the base presenter. Only a success flag of true reaches onFlagChanged;
 * everything else goes to onRequestFailed with 10073.
 */
package com.gallatix.ubanquan.network.presenter.synthesis_task;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.json.GsonHolder;
import app.ubq.main.util.login.LoginCache;
import app.network.api.synthesis.SynthesisTaskApi;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.client.main.mvp.view.synthesis.SynthesizeTaskCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SynthesisTaskPresenter extends MyBasePresenter<SynthesizeTaskCallback> {

    public SynthesisTaskApi repository;

    public SynthesisTaskPresenter(SynthesizeTaskCallback view) {
        super(view);
        repository = new SynthesisTaskApi();
    }

    public void selectFragment(String fragmentNo, String segmentNo, boolean isHaveView) {

        // Left empty, so the logged text shows only the path label and an empty JSON map.
        Map<String, Object> logParams = new HashMap<>();
        // These pairs are serialised into a JSON request body rather than passed as a map.
        HashMap<String, Object> params = AppStringUtils.newPairMap("fragmentNo", fragmentNo, "segmentNo", segmentNo);
        LoginEntity loginEntity = LoginCache.getLoginEntity(BaseApplication.instance);

        Observable<BaseBean<Boolean>> observable = repository.api.selectFragment("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getVersionName(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.toJsonBody(GsonHolder.gson.toJson(params)));

        StringBuilder builder = AppStringUtils.newBuilderFrom("/api/opactivity/nft/synthesize/task/fragment/select 参数");
        String logMessage = AppStringUtils.appendJson(GsonHolder.gson, logParams, builder);
        subscribe(observable, new ApiObserver<BaseBean<Boolean>>(getView(), isHaveView, "", logMessage) {
            @Override
            public void onSuccess(Object object) {
                BaseBean<Boolean> body = (BaseBean<Boolean>) object;

                if (getView() != null) {
                    // The success flag is checked for null before unboxing. onFlagChanged then
                    // receives that flag, which is always true on this branch, rather than the
                    // response data.
                    if (body != null && body.getSuccess() != null &&
                            body.getSuccess()) {
                        ((SynthesizeTaskCallback) SynthesisTaskPresenter.this.view).onFlagChanged(body.getSuccess());
                    } else {
                        // A missing body or a false flag is rerouted through onFailed, so the view
                        // gets a single failure callback.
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
