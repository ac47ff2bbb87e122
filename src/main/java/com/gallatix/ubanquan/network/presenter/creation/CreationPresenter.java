/*
 * Loads one page of the user's evidence list, optionally filtered by status and creation type, and
 * reports it to a CreationView with a has-more flag. loadCreations builds the page and filter
 * parameters twice: once for the log and the request, once for the observer's label. It then sends
 * them with the usual headers and the stored token. A body needs only success true; missing or
 * empty data becomes an empty list. Other outcomes reach showError with code 10004 while a view is
 * attached.
 */
package com.gallatix.ubanquan.network.presenter.creation;

import android.os.Build;
import android.text.TextUtils;

import app.account.AppUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.main.core.data.login.LoginManager;
import app.callback.base.ApiObserver;
import app.main.core.network.repository.creation.CreationRepository;
import app.main.ui.mvp.view.creation.CreationView;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.creation.CreationEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreationPresenter extends MyBasePresenter<CreationView> {

    public CreationRepository creationRepository = new CreationRepository();

    public CreationPresenter(CreationView baseView) {
        super(baseView);
    }


    /**
     * 分页加载存证列表
     *
     * @param pageNum
     * @param pageSize
     * @param evidenceStatus 存证状态，为 null 时不传
     * @param creationType   作品类型，为空时不传
     */
    public void loadCreations(int pageNum, int pageSize, String evidenceStatus,String creationType, boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        AppStringUtils.putTwoInts(pageNum, params, "pageNum", pageSize, "pageSize");
        // The two filters differ on empty input: an empty evidenceStatus is still sent, while a
        // null or empty creationType is left out.
        if (null != evidenceStatus) {
            params.put("evidenceStatus", evidenceStatus);
        }
        if(!TextUtils.isEmpty(creationType)){
            params.put("creationType", creationType);
        }
        // 请求参数单独构建并写入日志
        HashMap<String, Object> requestParams = new HashMap<>();
        AppStringUtils.putTwoInts(pageNum, requestParams, "pageNum", pageSize, "pageSize");
        if (null != evidenceStatus) {
            requestParams.put("evidenceStatus", evidenceStatus);
        }
        if(!TextUtils.isEmpty(creationType)){
            requestParams.put("creationType", creationType);
        }
        StringBuilder logBuilder = AppStringUtils.newBuilderFrom("参数：");
        AppStringUtils.appendJsonAndPrint(GsonHolder.gson, requestParams, logBuilder);
        // The token falls back to an empty string when no login entity is stored.
        LoginEntity loginEntity = LoginManager.getLoginEntity(BaseApplication.instance);
        Observable<BaseBean<List<CreationEntity>>> observable = creationRepository.apiService.listEvidenceApp(
                "application/json;charset=UTF-8", "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", requestParams);
        BaseView baseView = getView();
        StringBuilder urlBuilder = AppStringUtils.newBuilderFrom("GET  /api/opubq/evidenceApi/listEvidenceApp 参数：");
        String url = AppStringUtils.appendJsonToString(GsonHolder.gson, params, urlBuilder);
        subscribe(observable,
                new ApiObserver<BaseBean<List<CreationEntity>>>(baseView, showLoading, "", url) {
                    @Override
                    public void onSuccess(BaseBean<List<CreationEntity>> listBaseBean) {
                        if (null != CreationPresenter.this.getView()) {
                            // Unlike the detail presenters, null data still counts as success
                            // here, so an empty page can be shown.
                            if (null!=listBaseBean && null != listBaseBean.getSuccess() && listBaseBean.getSuccess()) {
                                ((CreationView) CreationPresenter.this.getView()).showCreations(null != listBaseBean.getData() && listBaseBean.getData().size() > 0 ? listBaseBean.getData() : new ArrayList<>(),
                                        listBaseBean.getTotalPages() > listBaseBean.getPageNum());
                            }else {
                                onFailed("-408", BaseApplication.getResString(R.string.base_network_error_tip));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        if (null != CreationPresenter.this.getView()) {
                            ((CreationView) CreationPresenter.this.getView()).showError(10004, code, message);
                        }
                    }
                });

    }
}
