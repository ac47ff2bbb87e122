/*
 * Pages the user's coupons from the card-bag pageUserCoupons endpoint and shows each page on a
 * VoucherListView. loadVouchers filters by status only, loadVouchersByScene adds a
 * couponAllowSceneEnum filter, and loadVoucherList forwards to loadVouchersByScene unchanged. Both
 * request methods build the same fixed fields, copy them into a request map that also carries
 * source "APP", and send that copy as the JSON body. The observer's log text is built from the map
 * without the source field. Successful replies always reach the view with a non-null list, the
 * total record count, a has-more flag and the server time; failures go through onRequestFailed
 * with tag 10000.
 */
package com.gallatix.ubanquan.network.presenter.voucher;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import app.callback.base.ApiObserver;
import app.voucher.view.VoucherListView;
import app.biz.main.network.model.voucher.VoucherListModel;
import app.login.LoginInfoStore;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.local_bean.enums.voucher.VoucherStatusEnum;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.account.VoucherListEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoucherListPresenter extends MyBasePresenter<VoucherListView> {
    /**
     * Built in the constructor; both request methods call pageUserCoupons through its apiService.
     */
    public VoucherListModel model;

    public VoucherListPresenter(LifecycleOwner lifecycleOwner, VoucherListView view) {
        super(lifecycleOwner, view);
        this.model = new VoucherListModel();
    }

    /**
     * pageIndex is sent unchanged as pageNum, and statusEnum must be non-null because getStatus is
     * called on it directly. A null statusEnum throws NullPointerException before any request is
     * made.
     */
    public void loadVouchers(int pageSize, int pageIndex, VoucherStatusEnum statusEnum, boolean isShowProgress) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageIndex);
        params.put("couponStatusEnum", statusEnum.getStatus());
        // Sorting and platform are fixed here, so every page comes newest-created first for the
        // UBQ platform. Callers cannot change either value.
        params.put("orderBy", "gmt_create desc");
        params.put("platform", "UBQ");
        // The request body also carries the source, the logged parameters do not
        HashMap<String, Object> requestParams = new HashMap<>(params);
        requestParams.put("source", "APP");
        AppStringUtils.appendJsonText(GsonHolder.gson, requestParams, new StringBuilder().append("参数："));
        // When no login is stored, the token header is sent as an empty string and the request
        // still goes out.
        LoginEntity loginEntity = LoginInfoStore.getLoginInfo(BaseApplication.instance);
        subscribe(
                this.model.apiService.pageUserCoupons(
                        "application/json;charset=UTF-8",
                        "Android",
                        Build.MODEL,
                        AppUtils.getDeviceId(BaseApplication.instance),
                        loginEntity != null ? loginEntity.getToken() : "",
                        AppUtils.createJsonBody(GsonHolder.gson.toJson(requestParams))),
                new ApiObserver<BaseBean<List<VoucherListEntity>>>(
                        getView(),
                        isShowProgress,
                        "",
                        AppStringUtils.appendJson(GsonHolder.gson, params, AppStringUtils.newBuilderFrom("POST /api/opuser/userCardBag/pageUserCoupons 参数："))) {
                    @Override
                    public void onSuccess(Object data) {
                        BaseBean<List<VoucherListEntity>> baseBean = (BaseBean) data;
                        // The view may detach while the request is in flight, so nothing is shown
                        // or reported when it is null.
                        if (VoucherListPresenter.this.getView() != null) {
                            // Unlike the other presenters, null data is not a failure here:
                            // success true with null or empty data shows an empty list. The
                            // has-more flag compares totalPages with pageNum. For example, 5 pages
                            // at pageNum 3 gives true, while pageNum 5 gives false.
                            if (baseBean == null || baseBean.getSuccess() == null || !baseBean.getSuccess()) {
                                // A null or unsuccessful reply is reported through onFailed with
                                // code "-408" and the localized request-failed text.
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            } else {
                                ((VoucherListView) VoucherListPresenter.this.getView()).showVoucherList(baseBean.getData() == null || baseBean.getData().size() <= 0 ? new ArrayList<>() : baseBean.getData(),baseBean.getTotalRecords(), baseBean.getTotalPages() > baseBean.getPageNum(),baseBean.getSysTime());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        if (VoucherListPresenter.this.getView() != null) {
                            ((VoucherListView) VoucherListPresenter.this.getView()).onRequestFailed(10000, code, msg);
                        }
                    }
                });
    }

    /**
     * Builds the same request as loadVouchers plus couponAllowSceneEnum. The value is put in as
     * given, so the caller chooses which scene the coupons must allow. statusEnum must be non-null
     * here too, since getStatus is called on it before the request is built.
     */
    public void loadVouchersByScene(int pageSize, int pageIndex, VoucherStatusEnum statusEnum, String allowSceneEnum, boolean isShowProgress) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageNum", pageIndex);
        params.put("couponStatusEnum", statusEnum.getStatus());
        params.put("orderBy", "gmt_create desc");
        params.put("platform", "UBQ");
        // This key is the only difference from loadVouchers; both methods send it to the same
        // endpoint.
        params.put("couponAllowSceneEnum",allowSceneEnum);
        // The request body also carries the source, the logged parameters do not
        HashMap<String, Object> requestParams = new HashMap<>(params);
        requestParams.put("source", "APP");
        AppStringUtils.appendJsonText(GsonHolder.gson, requestParams, new StringBuilder().append("参数："));
        // The token is read fresh on each call, so a login that changes between pages is picked up
        // on the next request.
        LoginEntity loginEntity = LoginInfoStore.getLoginInfo(BaseApplication.instance);
        subscribe(
                this.model.apiService.pageUserCoupons(
                        "application/json;charset=UTF-8",
                        "Android",
                        Build.MODEL,
                        AppUtils.getDeviceId(BaseApplication.instance),
                        loginEntity != null ? loginEntity.getToken() : "",
                        AppUtils.createJsonBody(GsonHolder.gson.toJson(requestParams))),
                new ApiObserver<BaseBean<List<VoucherListEntity>>>(
                        getView(),
                        isShowProgress,
                        "",
                        AppStringUtils.appendJson(GsonHolder.gson, params, AppStringUtils.newBuilderFrom("POST /api/opuser/userCardBag/pageUserCoupons 参数："))) {
                    @Override
                    public void onSuccess(Object data) {
                        BaseBean<List<VoucherListEntity>> baseBean = (BaseBean) data;
                        if (VoucherListPresenter.this.getView() != null) {
                            // Uses the same rule as loadVouchers: only a null reply or a missing
                            // or false success flag fails, and empty data becomes an empty list.
                            if (baseBean == null || baseBean.getSuccess() == null || !baseBean.getSuccess()) {
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            } else {
                                ((VoucherListView) VoucherListPresenter.this.getView()).showVoucherList(baseBean.getData() == null || baseBean.getData().size() <= 0 ? new ArrayList<>() : baseBean.getData(),baseBean.getTotalRecords(), baseBean.getTotalPages() > baseBean.getPageNum(),baseBean.getSysTime());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Uses the same tag 10000 as loadVouchers, so the view cannot tell from
                        // the tag which of the two requests failed.
                        if (VoucherListPresenter.this.getView() != null) {
                            ((VoucherListView) VoucherListPresenter.this.getView()).onRequestFailed(10000, code, msg);
                        }
                    }
                });
    }

    /**
     * Passes every argument straight to loadVouchersByScene, so both behave identically, including
     * the NullPointerException on a null statusEnum.
     */
    public void loadVoucherList(int pageSize, int pageIndex, VoucherStatusEnum statusEnum, String allowSceneEnum, boolean isShowProgress) {
        loadVouchersByScene(pageSize, pageIndex, statusEnum, allowSceneEnum, isShowProgress);
    }
}
