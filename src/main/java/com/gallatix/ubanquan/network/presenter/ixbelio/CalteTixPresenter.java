/*
 * Loads one page of the evidence-package list for a CalteTixListView. loadIxbelioBags collects the
 * status, paging values and optional filters into a map, logs it, and submits it with the login
 * token and device headers. The ApiObserver then passes the page and a has-more flag to
 * showBagList. Otherwise it reports an error through onRequestFailed.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import android.os.Build;
import android.text.TextUtils;

import app.callback.base.ApiObserver;
import app.network.api.auth.LoginPasswordApi;
import app.ixbelio.presenter.CalteTixListView;
import app.main.core.util.login.LoginUtils;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 存证包-列表
 */
public class CalteTixPresenter extends MyBasePresenter<CalteTixListView> {

    /**
     * Provides apiService.getEvidencePackageList; each presenter instance creates its own.
     */
    public LoginPasswordApi repository = new LoginPasswordApi();

    public CalteTixPresenter(CalteTixListView view) {
        super(view);
    }

    public void loadIxbelioBags(int pageNum, int pageSize, String status, String category, String scene, boolean visible) {
        // status is put in unconditionally, even when null or empty, while category and scene
        // below are added only when non-empty.
        HashMap<String, Object> params = AppStringUtils.newSingletonMap("evidenceStatus", status);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(category)) {
            params.put("evidenceType", category);
        }
        if (!TextUtils.isEmpty(scene)) {
            params.put("scene", scene);
        }
        // Logs the outgoing parameters as JSON before the request is built.
        AppLog.d(GsonHolder.gson.toJson(params));
        LoginEntity entity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        // 参数以查询参数形式提交，而非 JSON 请求体
        Observable<BaseBean<List<CalteTixListEntity>>> o = repository.apiService.getEvidencePackageList(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.appContext), entity != null ? entity.getToken() : "", params);
        subscribe(
                o,
                new ApiObserver<BaseBean<List<CalteTixListEntity>>>(getView(), visible,
                        "", AppStringUtils.appendJson(GsonHolder.gson, params,
                        AppStringUtils.newBuilder("POST /api/opubq/evidencePackage/list 参数："))) {
                    @Override
                    public void onSuccess(Object result) {
                        BaseBean data = (BaseBean) result;
                        // Skips delivery when the view was detached before the response arrived.
                        if (CalteTixPresenter.this.getView() != null) {
                            // A null success flag counts as failure, the same as false. On
                            // success, null or empty data is replaced by a fresh ArrayList, so
                            // showBagList never gets null. The has-more flag compares totalPages
                            // with pageNum: totalPages 3 and pageNum 2 gives true, while pageNum 3
                            // gives false.
                            if (data != null && data.getSuccess() != null && data.getSuccess()) {
                                ((CalteTixListView) CalteTixPresenter.this.getView()).showBagList(
                                        data.getData() != null && ((List) data.getData()).size() > 0 ? (List) data.getData() : new ArrayList<>(),
                                        data.getTotalPages() > data.getPageNum()
                                );
                            } else {
                                // Sends an unsuccessful response through this observer's own
                                // onFailed with status "-408" and the request_failed string. The
                                // view therefore gets the same callback as for a network error.
                                this.onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String statusCode, String message) {
                        // Errors are reported with the fixed code 10012, and nothing happens if
                        // the view is gone.
                        if (CalteTixPresenter.this.getView() != null) {
                            ((CalteTixListView) CalteTixPresenter.this.getView()).onRequestFailed(10012, statusCode, message);
                        }
                    }
                }
        );
    }
}
