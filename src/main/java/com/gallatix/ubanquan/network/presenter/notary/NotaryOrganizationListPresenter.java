/*
 * Loads notary offices for a NotaryListCallback in two ways: a paged list of all offices, and a
 * single batch of offices near a location. Both build a HashMap of parameters and send it through
 * SearchHotApi's service with the common header values and login token. Both read a list of
 * MySelectNotaryEntity from the reply. The paged list goes to appendNotaryList and the nearby list
 * to showNotaryList, and each path reports errors with its own number, 10014 or 10016.
 */
package com.gallatix.ubanquan.network.presenter.notary;

import android.os.Build;

import app.account.AppUtils;
import app.callback.base.ApiObserver;
import app.network.api.search.SearchHotApi;
import app.client.main.mvp.view.notary.NotaryListCallback;
import app.main.core.util.login.LoginUtils;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotaryOrganizationListPresenter extends MyBasePresenter<NotaryListCallback> {
    public SearchHotApi notaryOrgModel = new SearchHotApi();

    /**
     * 构造方法
     */
    public NotaryOrganizationListPresenter(NotaryListCallback view) {
        super(view);
    }

    /**
     * 获取公证处列表
     *
     * @param pageSize    页大小
     * @param pageNum     页码
     * @param showLoading 显示加载动画
     */
    public void getNotaryOrganizationList(int pageSize, int pageNum, boolean showLoading) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The helper receives each page value next to its key name. Unlike the applicant list,
        // pageSize is sent here as well as the page number.
        AppStringUtils.putTwoInts(pageNum, params, "pageNum"
                , pageSize, "pageSize");
        LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
        subscribe((notaryOrgModel.service.getNotaryOfficeList("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                params)), new ApiObserver<BaseBean<List<MySelectNotaryEntity>>>(getView(), showLoading, "", "/api/oppreservation/notary/office/listAll") {
            @Override
            public void onSuccess(BaseBean<List<MySelectNotaryEntity>> pageEntity) {
                if (getView() != null) {
                    if (pageEntity != null && pageEntity.getSuccess() != null && pageEntity.getSuccess()) {
                        if (pageEntity.getData() != null && pageEntity.getData().size() > 0) {
                            // Here the more-pages flag comes from the server's own pageNum and
                            // totalPages: page 2 of 5 gives true, and page 5 of 5 gives false.
                            getView().appendNotaryList(pageEntity.getData(),
                                    pageEntity.getPageNum() < pageEntity.getTotalPages());
                        } else {
                            // A null or empty page ends paging with false, whatever the server's
                            // page counts say.
                            getView().appendNotaryList(new ArrayList<MySelectNotaryEntity>(),
                                    false);
                        }
                    } else {
                        onFailed("-408", BaseApplication.getResString(R.string.net_failed_timeout_tips));
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().showError(10014, code, msg);
                }
            }
        });
    }

    /**
     * 获取附近的公证处
     *
     * @param lat         定位纬度
     * @param lng         定位经度
     * @param showLoading 显示加载动画
     */
    public void getNearbyNotaryList(String province, String city, String district, double lat, double lng, boolean showLoading) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The nearby query is fixed at page 1 with 20 entries, and province goes in through the
        // helper. The district argument is sent under the key "region", and latitude and longitude
        // are sent as doubles.
        AppStringUtils.putIntsAndString(1, params, "pageNum",
                20, "pageSize", "province", province);
        params.put("city", city);
        params.put("region", district);
        params.put("latitude", lat);
        params.put("longitude", lng);
        LoginEntity loginEntity = LoginUtils.getLoginInfo(BaseApplication.instance);
        subscribe((notaryOrgModel.service.getNearbyNotaryList("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getVersionName(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "", params)), new ApiObserver<BaseBean<List<MySelectNotaryEntity>>>(getView(), showLoading, "", "/api/oppreservation/notary/office/nearby/list") {
            @Override
            public void onSuccess(BaseBean<List<MySelectNotaryEntity>> pageEntity) {
                if (getView() != null) {
                    if (pageEntity != null && pageEntity.getSuccess() != null && pageEntity.getSuccess()) {
                        if (pageEntity.getData() != null && pageEntity.getData().size() > 0) {
                            // Success handling matches the paged list, but the results go to
                            // showNotaryList, and an empty result also reports no more pages.
                            getView().showNotaryList(pageEntity.getData(), pageEntity.getPageNum() < pageEntity.getTotalPages());
                        } else {
                            getView().showNotaryList(new ArrayList<>(), false);
                        }
                    } else {
                        // A null reply, or one without a true success flag, becomes the "-408"
                        // failure with the timeout tip text. The override below sends it to the
                        // view as 10016.
                        onFailed("-408", BaseApplication.getResString(R.string.net_failed_timeout_tips));
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().showError(10016, code, msg);
                }
            }
        });
    }
}
