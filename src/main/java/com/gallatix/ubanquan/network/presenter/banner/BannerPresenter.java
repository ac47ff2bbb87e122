/*
 * Loads the home-page banner list and passes it to a BannerView. loadBanners builds fixed scene
 * and platForm pairs and logs them as JSON. It sends them with the JSON content type, platform,
 * device model, device id and the stored login token, then subscribes the request. A response
 * counts as good only when success is true and data is non-null; other outcomes reach showError
 * with code 10035 while a view is attached.
 */
package com.gallatix.ubanquan.network.presenter.banner;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.BaseView;
import app.json.GsonHolder;
import app.main.core.data.login.LoginManager;
import app.callback.base.ApiObserver;
import app.client.core.mvp.contract.BannerRepository;
import app.banner.view.BannerView;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.banner.BannerEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class BannerPresenter extends MyBasePresenter<BannerView> {

    public BannerRepository bannerRepository = new BannerRepository();

    public BannerPresenter(BannerView baseView) {
        super(baseView);
    }

    public void loadBanners() {
        // params and requestParams carry the same pairs; params only feeds the label string handed
        // to the observer, while requestParams is logged and sent.
        HashMap params = AppStringUtils.newPairMap("scene", "INDEX", "platForm", "ubq_app");
        // 请求参数单独构建并写入日志
        HashMap requestParams = AppStringUtils.newPairMap("scene", "INDEX", "platForm", "ubq_app");
        StringBuilder logBuilder = AppStringUtils.newBuilderFrom("参数：");
        AppStringUtils.appendJsonAndLog(GsonHolder.gson, requestParams, logBuilder);
        // With no stored login entity the token argument falls back to an empty string rather than
        // null.
        LoginEntity loginEntity = LoginManager.getLoginEntity(BaseApplication.instance);
        Observable<BaseBean<List<BannerEntity>>> observable = bannerRepository.apiService.listBannersForUbqApp(
                "application/json;charset=UTF-8", "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance),
                loginEntity != null ? loginEntity.getToken() : "", requestParams);
        BaseView baseView = getView();
        StringBuilder urlBuilder = AppStringUtils.newBuilderFrom("GET /api/opservcenter/index/listBannersForUbqApp 参数：");
        String url = AppStringUtils.appendJsonToString(GsonHolder.gson, params, urlBuilder);
        // The second ApiObserver argument is fixed to true here, where the other loaders pass
        // their showLoading parameter.
        subscribe(observable,
                new ApiObserver<BaseBean<List<BannerEntity>>>(baseView, true, "", url) {
                    @Override
                    public void onSuccess(BaseBean<List<BannerEntity>> listBaseBean) {
                        if (null != BannerPresenter.this.getView()) {
                            if (null!=listBaseBean && null != listBaseBean.getSuccess() && listBaseBean.getSuccess() && null != listBaseBean.getData()) {
                                ((BannerView) BannerPresenter.this.getView()).showBanners(listBaseBean.getData());
                            }else {
                                // Routing through onFailed reuses its view-null check and reports
                                // code "-408" with the generic network-error text.
                                onFailed("-408", BaseApplication.getResString(R.string.base_network_error_tip));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        if (null != BannerPresenter.this.getView()) {
                            ((BannerView) BannerPresenter.this.getView()).showError(10035, code, message);
                        }
                    }
                });
    }
}
