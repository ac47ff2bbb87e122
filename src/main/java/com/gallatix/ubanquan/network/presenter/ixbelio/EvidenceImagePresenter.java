/*
 * Fetches the banner images of the evidence site and shows them in an EvidenceImageView.
 * loadEvidenceImages sends an empty parameter map with the login token and device headers. Its
 * ApiObserver hands a non-null list to showEvidenceImages, and turns unsuccessful or data-less
 * responses and errors into onRequestFailed.
 */
package com.gallatix.ubanquan.network.presenter.ixbelio;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.network.api.auth.AuthVerifyApi;
import app.ixbelio.presenter.EvidenceImageView;
import app.main.core.util.login.LoginUtils;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.EvidenceImageEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 取证站点横幅图片
 */
public class EvidenceImagePresenter extends MyBasePresenter<EvidenceImageView> {

    /**
     * Source of apiService.getEvidenceSiteBanner.
     */
    public AuthVerifyApi repository = new AuthVerifyApi();

    public EvidenceImagePresenter(EvidenceImageView view) {
        super(view);
    }

    public void loadEvidenceImages() {
        // The map stays empty: it is passed to the API and into the log label as it is.
        HashMap<String, Object> params = new HashMap<>();
        LoginEntity entity = LoginUtils.getLoginEntity(BaseApplication.appContext);
        Observable<BaseBean<List<EvidenceImageEntity>>> o = repository.apiService.getEvidenceSiteBanner(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.appContext), entity != null ? entity.getToken() : "", params);
        // The visible flag is fixed to true here, while the other load methods take it from the
        // caller.
        subscribe(
                o,
                new ApiObserver<BaseBean<List<EvidenceImageEntity>>>(getView(), true,
                        "", AppStringUtils.appendJson(GsonHolder.gson, params,
                        AppStringUtils.newBuilder("GET /api/opubq/system/evidenceSiteBanner 参数："))) {
                    @Override
                    public void onSuccess(Object result) {
                        BaseBean data = (BaseBean) result;
                        if (EvidenceImagePresenter.this.getView() != null) {
                            // Data must be non-null as well as success true. Otherwise the
                            // response is treated as a failure rather than handing null to
                            // showEvidenceImages.
                            if (data != null && data.getSuccess() != null && data.getSuccess() && data.getData() != null) {
                                ((EvidenceImageView) EvidenceImagePresenter.this.getView()).showEvidenceImages((List) data.getData());
                            } else {
                                // Turns an unsuccessful or data-less response into the same
                                // onFailed path as a network error, using "-408" and the
                                // request_failed text.
                                this.onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String statusCode, String message) {
                        // Reports with the fixed code 10050, only while the view is still
                        // attached.
                        if (EvidenceImagePresenter.this.getView() != null) {
                            ((EvidenceImageView) EvidenceImagePresenter.this.getView()).onRequestFailed(10050, statusCode, message);
                        }
                    }
                }
        );
    }
}
