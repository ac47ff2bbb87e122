/*
 * Fetches one page of the user's synthesis materials and hands the result to the attached
 * MyMaterialView. loadMyMaterialList builds two parameter maps, one for the request and one for
 * the log line. It calls the api of the model field with client headers and the stored login
 * token, then subscribes through the base presenter. The anonymous ApiObserver turns both
 * unsuccessful responses and transport failures into a single onRequestFailed callback.
 */
package com.gallatix.ubanquan.network.business.new_synthesis.list_my_material;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.account.LoginInfoUtils;
import app.callback.base.ApiObserver;
import app.callback.base.ServiceHolder;
import app.callback.base.BaseView;
import app.synthesis.material.MyMaterialModel;
import app.synthesis.material.MyMaterialView;
import app.text.AppStringUtils;
import app.json.GsonHolder;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.new_synthesis.NewSynthesisMyMaterialListEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewSynthesisMyMaterialPresenter extends MyBasePresenter<MyMaterialView> {

    /**
     * Used as the ServiceHolder whose api field issues the list request, so swapping this model
     * changes where the request goes.
     */
    public MyMaterialModel model = new MyMaterialModel();

    public NewSynthesisMyMaterialPresenter(LifecycleOwner owner, MyMaterialView view) {
        super(owner, view);
    }

    /**
     * Results arrive asynchronously: either onMyMaterialListLoaded with a list and a has-more
     * flag, or onRequestFailed; nothing is returned.
     */
    public void loadMyMaterialList(int page, int size, String setNo, String status, boolean showRequestLoading) {
        // parameters for the request log
        HashMap<String, Object> logParams = new HashMap<>();
        logParams.put("pageNum", page);
        logParams.put("pageSize", size);
        // A null or empty setNo is left out of both maps, so the request then carries no set
        // filter.
        if (!TextUtils.isEmpty(setNo)) {
            logParams.put("setNo", setNo);
        }
        // The status value is put into the log map even when it is null, because HashMap accepts
        // null values.
        logParams.put("status", status);
        ServiceHolder holder = model;
        // parameters sent with the request
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", size);
        if (!TextUtils.isEmpty(setNo)) {
            params.put("setNo", setNo);
        }
        // Status goes to putAndNewBuilder together with params rather than through a direct put
        // like the other keys.
        StringBuilder builder = AppStringUtils.putAndNewBuilder(params, "status", status, "\u53c2\u6570\uff1a");
        AppStringUtils.appendJson(GsonHolder.gson, params, builder);
        // Without a stored login entity the token header is sent as an empty string, not null.
        LoginEntity entity = LoginInfoUtils.getLoginEntity(BaseApplication.instance);
        Observable<BaseBean<List<NewSynthesisMyMaterialListEntity>>> observable = holder.api.getMyMaterialList("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), entity != null ? entity.getToken() : "", params);
        BaseView baseView = getView();
        // The log line is built from logParams, so it shows the separately built log map rather
        // than params.
        StringBuilder logBuilder = AppStringUtils.newBuilder("GET /api/opactivity/nft/synthesize/task/myMaterial/list \u53c2\u6570\uff1a");
        String requestLog = AppStringUtils.appendJsonAsString(GsonHolder.gson, logParams, logBuilder);
        // ApiObserver gets the view captured at subscribe time, the loading flag and the log text.
        subscribe(observable, new ApiObserver<BaseBean<List<NewSynthesisMyMaterialListEntity>>>(baseView, showRequestLoading, "", requestLog) {
                @Override
                public void onSuccess(BaseBean<List<NewSynthesisMyMaterialListEntity>> value) {
                    if (NewSynthesisMyMaterialPresenter.this.getView() != null) {
                        // The has-more flag compares total pages with the current page: totalPages
                        // 3 and pageNum 2 give true, and pageNum 3 gives false; null or empty data
                        // becomes a new empty list.
                        if (value != null && value.getSuccess() != null && value.getSuccess()) {
                            ((MyMaterialView) NewSynthesisMyMaterialPresenter.this.getView()).onMyMaterialListLoaded(value.getData() != null && value.getData().size() > 0 ? value.getData() : new ArrayList<>(), value.getTotalPages() > value.getPageNum());
                        } else {
                            // This unqualified call resolves to the onFailed override below, so
                            // success false is reported like a transport failure, with code
                            // "-408".
                            onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                        }
                    }
                }

                @Override
                public void onFailed(String code, String msg) {
                    // The view is read again and checked at callback time, so a result that
                    // arrives after the view is gone is dropped; every failure carries the fixed
                    // tag 10085.
                    if (NewSynthesisMyMaterialPresenter.this.getView() != null) {
                        ((MyMaterialView) NewSynthesisMyMaterialPresenter.this.getView()).onRequestFailed(10085, code, msg);
                    }
                }
            });
    }
}
