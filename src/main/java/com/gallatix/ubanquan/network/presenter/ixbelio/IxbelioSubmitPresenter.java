/*
 * Serialises a caller-built map to JSON and sends it as the body of either a POST that creates an
 * order or a PUT that edits one, with the same header set as the other presenters here. Both
 * methods register their call through addSubscription and report back only while getView() is
 * non-null. They differ in what they forward on success: submit ignores the returned value while
 * update passes it on, and each uses its own failure tag.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.json.GsonHolder;
import app.log.AppLog;
import app.login.LoginInfoStore;
import app.network.api.auth.AuthUnbindApi;
import app.ixbelio.presenter.IxbelioTimeView;
import app.util.RequestUtils;

import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.Map;

/**
 * Creates and edits ixbelio applications. The view gets showIxbelioTime on success, or
 * onRequestFailed with 10028 for submit and 10029 for update.
 */
public class IxbelioSubmitPresenter extends MyBasePresenter<IxbelioTimeView> {

    public AuthUnbindApi submitModel = new AuthUnbindApi();

    public IxbelioSubmitPresenter(IxbelioTimeView view) {
        super(view);
    }

    /**
     * Map keys and values are not checked here; whatever the caller put in is serialised by
     * GsonHolder for the debug log, the request body and the observer label.
     */
    public void submitPrisazo(Map<String, Object> map, boolean show){
        AppLog.d("提交公证申请：" + GsonHolder.gson.toJson(map));
        LoginEntity loginEntity = LoginInfoStore.getLoginEntity(BaseApplication.instance);
        addSubscription(submitModel.apiService.submitPrisazoOrder("application/json;charset=UTF-8", "Android", Build.MODEL,
                RequestUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                RequestUtils.toJsonBody(GsonHolder.gson.toJson(map))),
                new ApiObserver<BaseBean<Long>>(getView(), show, "", "POST /api/oppreservation/submitPrisazoOrder" + "  参数：" + GsonHolder.gson.toJson(map)) {
            @Override
            public void onSuccess(BaseBean<Long> bean) {
                if (getView() != null){
                    // Only the success flag is checked; the Long in data is never read and the
                    // view always receives 0L, so a reply without data still counts as submitted.
                    if (bean != null && bean.getSuccess() != null && bean.getSuccess()){
                        getView().showIxbelioTime(0L);
                    } else {
                        // An unsuccessful reply gives tag 10028 with an empty code and message
                        // rather than the -408 route used elsewhere, leaving the view to choose
                        // its own text.
                        getView().onRequestFailed(10028, "","");
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null){
                    getView().onRequestFailed(10028, code, message);
                }
            }
        });
    }
    /**修改公证申请*/
    public void updatePrisazo(Map<String, Object> map, boolean show){
        // Same request shape as submitPrisazo, but sent through updatePrisazoOrder (a PUT per the
        // log label), with failures carrying tag 10029.
        AppLog.d("修改公证申请：" + GsonHolder.gson.toJson(map));
        LoginEntity loginEntity = LoginInfoStore.getLoginEntity(BaseApplication.instance);
        addSubscription(submitModel.apiService.updatePrisazoOrder("application/json;charset=UTF-8", "Android", Build.MODEL,
                RequestUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                RequestUtils.toJsonBody(GsonHolder.gson.toJson(map))),
                new ApiObserver<BaseBean<Long>>(getView(), show, "", "PUT /api/oppreservation/updatePrisazoOrder" + "  参数：" + GsonHolder.gson.toJson(map)) {
            @Override
            public void onSuccess(BaseBean<Long> bean) {
                if (getView() != null){
                    // Here data must also be non-null, and its Long value goes straight to
                    // showIxbelioTime; a reply with data 42 reaches the view as 42.
                    if (bean != null && bean.getSuccess() != null && bean.getSuccess() && bean.getData() != null){
                        getView().showIxbelioTime(bean.getData());
                    } else {
                        // As with submit, an unsuccessful reply carries an empty code and message,
                        // here under tag 10029.
                        getView().onRequestFailed(10029, "","");
                    }
                }
            }

            @Override
            public void onFailed(String code, String message) {
                if (getView() != null){
                    getView().onRequestFailed(10029, code, message);
                }
            }
        });
    }
}
