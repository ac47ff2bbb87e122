/*
 * Requests the file list of one business record and hands it to a BusinessFileView.
 * loadBusinessFiles builds a JSON body from its arguments and attaches the login token and device
 * headers. It subscribes an ApiObserver whose callbacks push the result back to the view, but only
 * while the view is still attached.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.network.api.auth.AuthCodeApi;
import app.ixbelio.presenter.BusinessFileView;
import app.main.core.util.login.LoginUtils;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.BusinessFileV2Entity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessFileV2Presenter extends MyBasePresenter<BusinessFileView> {


    public BusinessFileV2Presenter(BusinessFileView view) {
        super(view);
    }

    /**
     * Supplies apiService, whose getBusinessFileV2 call builds the request observable; each
     * presenter instance creates its own.
     */
    public AuthCodeApi repository = new AuthCodeApi();

    public void loadBusinessFiles(long businessId, String businessCode, String scene, boolean visible) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("businessId", businessId);
        // Keys differ from the parameter names: businessCode is sent under businessScene and scene
        // under fileType.
        params.put("businessScene", businessCode);
        params.put("fileType", scene);
        // Returns null when no login is stored, and the token header then falls back to an empty
        // string.
        LoginEntity entity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        Observable<BaseBean<List<BusinessFileV2Entity>>> o = repository.apiService.getBusinessFileV2(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.appContext), entity != null ? entity.getToken() : "",
                AppUtils.jsonRequestBody(GsonHolder.gson.toJson(params)));
        subscribe(
                o,
                new ApiObserver<BaseBean<List<BusinessFileV2Entity>>>(getView(), visible,
                        "", AppStringUtils.appendJson(GsonHolder.gson, params,
                        AppStringUtils.newBuilder("/api/oppreservation/getBusinessFileV2  参数："))) {
                    @Override
                    public void onSuccess(Object result) {
                        BaseBean data = (BaseBean) result;
                        // The response can arrive after the view has been detached, so nothing is
                        // delivered when getView() is null.
                        if (BusinessFileV2Presenter.this.getView() != null) {
                            // A response with success false or null, or with no data, is not
                            // treated as a failure here: the view receives an empty ArrayList
                            // instead of an error. businessCode and scene are passed back
                            // unchanged with the list in both branches.
                            if (data != null
                                    && data.getSuccess() != null
                                    && data.getSuccess() && data.getData() != null) {
                                ((BusinessFileView) BusinessFileV2Presenter.this.getView()).showBusinessFiles((List) data.getData(), businessCode, scene);
                            } else {
                                ((BusinessFileView) BusinessFileV2Presenter.this.getView()).showBusinessFiles(new ArrayList<>(), businessCode, scene);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String statusCode, String message) {
                        // Errors reported by ApiObserver reach the view as onRequestFailed with
                        // the fixed code 10042 plus the status and message.
                        if (BusinessFileV2Presenter.this.getView() != null) {
                            ((BusinessFileView) BusinessFileV2Presenter.this.getView()).onRequestFailed(10042, statusCode, message);
                        }
                    }
                }
        );
    }
}
