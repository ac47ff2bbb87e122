/*
 * Loads one page of synthesis materials filtered by set number, status and an optional number, and
 * shows them on a SynthesizeMaterialCallback view. loadMaterials fills a query map, logs it, reads
 * the cached login token and subscribes the repository Observable through the base presenter. A
 * successful response yields the list, the total record count and a has-more flag. A false or
 * missing success flag is reported to the view through onRequestFailed with 10073.
 */
package com.gallatix.ubanquan.network.presenter.synthesis_task;

import android.os.Build;
import android.util.Log;

import app.callback.base.ApiObserver;
import app.json.GsonHolder;
import app.ubq.main.util.login.LoginCache;
import app.network.api.synthesis.SynthesizeMaterialApi;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.client.main.mvp.view.synthesis.SynthesizeMaterialCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMateriaEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SynthesisMaterialPresenter extends MyBasePresenter<SynthesizeMaterialCallback> {

    public SynthesizeMaterialApi repository;

    public SynthesisMaterialPresenter(SynthesizeMaterialCallback view) {
        super(view);
        repository = new SynthesizeMaterialApi();
    }

    public void loadMaterials(int pageNum, int pageSize, String setNo, String status, Integer number, boolean isHaveView) {

        Map<String, Object> logParams = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        // putPageParams receives the page number, page size and set number together with their key
        // names; status is then added even when it is null.
        AppStringUtils.putPageParams(pageNum, params, "pageNum", pageSize, "pageSize", "setNo", setNo);
        params.put("status", status);
        // number is optional: when it is null, its key is left out of the map instead of being
        // sent as null.
        if (number != null) {
            params.put("number", number);
        }

        // Writes the full request params as JSON to the Android log under tag TAH at error level.
        Log.e("TAH", AppStringUtils.newBuilderFrom(">>>>>").append(GsonHolder.gson.toJson(params)).toString());

        LoginEntity loginEntity = LoginCache.getLoginEntity(BaseApplication.instance);
        Observable<BaseBean<List<SynthesizeMateriaEntity>>> observable = repository.api.loadMaterials(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                params);

        StringBuilder builder = AppStringUtils.newBuilderFrom("/api/opactivity/nft/synthesize/task/material/list 参数");
        String logMessage = AppStringUtils.appendJson(GsonHolder.gson, logParams, builder);
        subscribe(observable, new ApiObserver<BaseBean<List<SynthesizeMateriaEntity>>>(getView(), isHaveView, "", logMessage) {
            @Override
            public void onSuccess(Object object) {
                BaseBean<List<SynthesizeMateriaEntity>> body = (BaseBean<List<SynthesizeMateriaEntity>>) object;

                if (getView() != null) {
                    if (null != body.getSuccess() && body.getSuccess()) {
                        // The has-more flag compares total pages with the current page: totalPages
                        // 3 with pageNum 2 gives true, while pageNum 3 gives false.
                        getView().showMaterials(body.getData() != null ? body.getData() : new ArrayList<>(), body.getTotalRecords(), body.getTotalPages() > body.getPageNum());
                    } else {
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
