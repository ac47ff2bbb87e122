/*
 * Requests the details of one evidence record by evidenceId and shows them on a
 * CreationDetailView. loadCreationDetail prints the parameter map as JSON and sends it with the
 * content type, platform, device model, device id and stored token. It subscribes with the
 * caller's loading flag. A body counts as good only with success true and non-null data; other
 * outcomes reach showError with code 10005 while a view is attached.
 */
package com.gallatix.ubanquan.network.presenter.creation;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.main.core.data.login.LoginManager;
import app.callback.base.ApiObserver;
import app.main.core.network.repository.creation.CreationDetailRepository;
import app.creation.view.CreationDetailView;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.creation.CreationDetailEntity;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class CreationDetailPresenter extends MyBasePresenter<CreationDetailView> {

    public CreationDetailRepository creationDetailRepository = new CreationDetailRepository();

    public CreationDetailPresenter(CreationDetailView baseView) {
        super(baseView);
    }

    public void loadCreationDetail(String evidenceId, boolean showLoading) {
        HashMap params = AppStringUtils.newSingletonMap("evidenceId", evidenceId);
        // 请求参数单独构建并写入日志
        HashMap requestParams = AppStringUtils.newSingletonMap("evidenceId", evidenceId);
        StringBuilder logBuilder = AppStringUtils.newBuilderFrom("参数：");
        // This uses appendJsonAndPrint, whereas the banner and fee presenters use
        // appendJsonAndLog.
        AppStringUtils.appendJsonAndPrint(GsonHolder.gson, requestParams, logBuilder);
        // A missing login entity yields an empty token string.
        LoginEntity loginEntity = LoginManager.getLoginEntity(BaseApplication.instance);
        Observable<BaseBean<CreationDetailEntity>> observable = creationDetailRepository.apiService.myDetails(
                "application/json;charset=UTF-8", "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", requestParams);
        BaseView baseView = getView();
        StringBuilder urlBuilder = AppStringUtils.newBuilderFrom("GET /api/opservcenter/opsc/evidence/mydetails 参数：");
        // params is serialized into the label passed to the observer, together with the mydetails
        // path.
        String url = AppStringUtils.appendJsonToString(GsonHolder.gson, params, urlBuilder);
        subscribe(observable,
                new ApiObserver<BaseBean<CreationDetailEntity>>(baseView, showLoading, "", url) {
                    @Override
                    public void onSuccess(BaseBean<CreationDetailEntity> listBaseBean) {
                        // The view is checked first, so with no view attached the response is
                        // dropped without reaching onFailed.
                        if (null != CreationDetailPresenter.this.getView()) {
                            if (null!=listBaseBean && null != listBaseBean.getSuccess() && listBaseBean.getSuccess() && null != listBaseBean.getData()) {
                                ((CreationDetailView) CreationDetailPresenter.this.getView()).showCreationDetail(listBaseBean.getData());
                            }else {
                                // A rejected body goes through the overridden onFailed below, so
                                // the view sees error 10005 with code "-408" and the generic
                                // network-error text.
                                onFailed("-408", BaseApplication.getResString(R.string.base_network_error_tip));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        if (null != CreationDetailPresenter.this.getView()) {
                            ((CreationDetailView) CreationDetailPresenter.this.getView()).showError(10005, code, message);
                        }
                    }
                });

    }
}
