/*
 * Loads the detail of one evidence package and shows it in a ProofDetailView. loadProofDetail
 * sends an authenticated GET through the apiService of a LoginBaseTask, with the package number as
 * its only query entry. The observer it subscribes tells three outcomes apart. Full data is shown,
 * and a readable but unsuccessful or empty reply is shown as a blank entity. An unreadable reply
 * goes to onFailed, which reports it with the fixed code 10031.
 */
package com.gallatix.ubanquan.network.presenter.get_proof;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.login2.LoginBaseTask;
import app.ixbelio.view.ProofDetailView;
import app.main.core.util.login.LoginUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.text.AppStringUtils;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofDetailEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class ProofDetailPresenter extends MyBasePresenter<ProofDetailView> {

    /**
     * Serves here only as the source of apiService for getProofDetail.
     */
    public LoginBaseTask proofDetailModel = new LoginBaseTask();

    public ProofDetailPresenter(ProofDetailView mView) {
        super(mView);
    }

    public void loadProofDetail(String packageNo, boolean isShowMessage) {
        // paramMap feeds only the request description; queryMap, holding the same single pair, is
        // what the request sends.
        HashMap paramMap = AppStringUtils.newSingletonMap("packageNo", packageNo);
        HashMap queryMap = AppStringUtils.newSingletonMap("packageNo", packageNo);
        StringBuilder logBuilder = AppStringUtils.newStringBuilder("参数：");
        AppStringUtils.appendJsonToBuilder(GsonHolder.GSON, queryMap, logBuilder);
        LoginEntity loginEntity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        Observable<BaseBean<ProofDetailEntity>> observable = proofDetailModel.apiService.getProofDetail(
                "application/json;charset=UTF-8", "Android", Build.MODEL, AppUtils.getAppVersion(BaseApplication.appContext),
                loginEntity != null ? loginEntity.getToken() : "", queryMap);
        BaseView view = getView();
        StringBuilder builder = AppStringUtils.newStringBuilder("GET /api/opubq/evidencePackage/detail 参数：");
        String requestInfo = AppStringUtils.appendJson(GsonHolder.GSON, paramMap, builder);
        subscribe(observable,
                new ApiObserver<BaseBean<ProofDetailEntity>>(view, isShowMessage, "", requestInfo) {
                    @Override
                    public void onSuccess(Object o) {
                        BaseBean baseBean = (BaseBean) o;
                        // A null bean or a missing success flag goes to onFailed. A false flag or
                        // null data shows a new, empty ProofDetailEntity instead of an error, and
                        // otherwise the data is shown. Each else pairs with the nearest if, and a
                        // detached view skips all of it.
                        if (ProofDetailPresenter.this.getView() != null)
                            if (baseBean != null && baseBean.getSuccess() != null)
                                if (baseBean.getSuccess() && baseBean.getData() != null)
                                    ((ProofDetailView) ProofDetailPresenter.this.getView()).showProofDetail((ProofDetailEntity) baseBean.getData());
                                else
                                    ((ProofDetailView) ProofDetailPresenter.this.getView()).showProofDetail(new ProofDetailEntity());
                            else
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                    }

                    // Shared by the observer's error path and the unreadable-reply branch above.
                    @Override
                    public void onFailed(String errCode, String errMessage) {
                        if (ProofDetailPresenter.this.getView() != null) {
                            ((ProofDetailView) ProofDetailPresenter.this.getView()).showError(10031, errCode, errMessage);
                        }
                    }
                }
        );
    }
}
