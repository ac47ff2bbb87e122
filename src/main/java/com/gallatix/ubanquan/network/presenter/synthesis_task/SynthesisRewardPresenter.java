/*
 * Loads one page of synthesis rewards for a set number and status and shows them on a
 * SynthesizeRewardCallback view. loadRewards builds the query map, reads the cached login token,
 * requests an Observable from the SynthesizeMaterialDetailApi repository and subscribes it through
 * the base presenter with an ApiObserver. Success delivers the list plus a has-more flag. A false
 * or missing success flag, or any observer error, reaches the view through onRequestFailed with
 * 10073.
 */
package com.gallatix.ubanquan.network.presenter.synthesis_task;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.json.GsonHolder;
import app.ubq.main.util.login.LoginCache;
import app.network.api.synthesis.SynthesizeMaterialDetailApi;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.client.main.mvp.view.synthesis.SynthesizeRewardCallback;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRewardEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SynthesisRewardPresenter extends MyBasePresenter<SynthesizeRewardCallback> {

    public SynthesizeMaterialDetailApi repository;

    public SynthesisRewardPresenter(SynthesizeRewardCallback view) {
        super(view);
        repository = new SynthesizeMaterialDetailApi();
    }

    public void loadRewards(int pageNum, int pageSize, String setNo, String status, boolean isHaveView) {

        // logParams stays empty, so the log text is the path label plus an empty JSON map.
        Map<String, Object> logParams = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        // putPageParams puts the page number, page size and set number under their key names;
        // status is always added, so a null status is stored under its key.
        AppStringUtils.putPageParams(pageNum, params, "pageNum", pageSize, "pageSize", "setNo", setNo);
        params.put("status", status);
        LoginEntity loginEntity = LoginCache.getLoginEntity(BaseApplication.instance);

        Observable<BaseBean<List<SynthesizeRewardEntity>>> observable = repository.api.loadRewards(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                params);

        StringBuilder builder = AppStringUtils.newBuilderFrom("/api/opactivity/nft/synthesize/task/reward/list 参数");
        String logMessage = AppStringUtils.appendJson(GsonHolder.gson, logParams, builder);
        subscribe(observable, new ApiObserver<BaseBean<List<SynthesizeRewardEntity>>>(getView(), isHaveView, "", logMessage) {
            @Override
            public void onSuccess(Object object) {
                BaseBean<List<SynthesizeRewardEntity>> body = (BaseBean<List<SynthesizeRewardEntity>>) object;

                if (getView() != null) {
                    if (null != body.getSuccess() && body.getSuccess()) {
                        // A null data list becomes an empty one. Has-more is totalPages greater
                        // than pageNum: 5 pages at page 4 gives true, and at page 5 gives false.
                        getView().showRewards(body.getData() != null ? body.getData() : new ArrayList<>(), body.getTotalPages() > body.getPageNum());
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
