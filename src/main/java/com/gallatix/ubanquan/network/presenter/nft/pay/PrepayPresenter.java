/*
 * Requests a prepay order for a bidding payment and gives it to a PayResultView. requestPrepay
 * posts the amount, the record number as bizId and the fixed scene "BIDDING" as JSON, with device
 * and login-token headers. A reply that is successful and carries data goes to showPrepayOrder
 * together with the caller's isPayMargin flag. Every other outcome is reported through
 * onRequestError with id 10065.
 */
package com.gallatix.ubanquan.network.presenter.nft.pay;

import android.os.Build;

import app.json.GsonHolder;
import app.callback.base.BaseView;
import app.callback.base.ApiObserver;
import app.network.api.user.account.AccountBindApi;
import app.nft.view.pay.PayResultView;
import app.account.LoginInfoUtils;
import app.account.AppUtils;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.nft.pay.PrepayOrderInfoEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public class PrepayPresenter extends MyBasePresenter<PayResultView> {

    /**
     * Source of apiService for getPrepareNo.
     */
    public AccountBindApi repository = new AccountBindApi();

    /**
     * isPayMargin is not sent to the server. The observer captures it and hands it back to the
     * view unchanged with the order.
     */
    public void requestPrepay(long amount, String recordNo, boolean isPayMargin, boolean hasRefresh) {
        // parameters shown in the request description
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("amount", amount);
        paramsMap.put("bizId", recordNo);
        // The scene is always "BIDDING", whatever isPayMargin is.
        paramsMap.put("paymentScene", "BIDDING");
        // parameters sent as the request body
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("amount", amount);
        requestMap.put("bizId", recordNo);
        StringBuilder requestLog = AppStringUtils.putAndNewBuilder(requestMap, "paymentScene", "BIDDING", "参数：");
        AppStringUtils.logJson(GsonHolder.gson, requestMap, requestLog);
        // A missing login yields an empty token header.
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        Observable<BaseBean<PrepayOrderInfoEntity>> observable = repository.apiService.getPrepareNo(
                "application/json;charset=UTF-8", "Android", Build.MODEL,
                AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.toRequestBody(GsonHolder.gson.toJson(requestMap)));
        BaseView view = getView();
        // The description is the endpoint label followed by paramsMap as JSON.
        String description = AppStringUtils.appendJson(GsonHolder.gson, paramsMap,
                AppStringUtils.newBuilder("POST /api/opactivity/auctionSession/getPrepareNo 参数："));
        subscribe(
                observable,
                new ApiObserver<BaseBean<PrepayOrderInfoEntity>>(view, hasRefresh, "", description) {
                    @Override
                    public void onSuccess(BaseBean<PrepayOrderInfoEntity> listBaseBean) {
                        if (PrepayPresenter.this.getView() != null) {
                            // Unlike a bare success check, a successful reply with null data also
                            // counts as failure, so showPrepayOrder never receives null.
                            if(listBaseBean != null && listBaseBean.getSuccess() != null && listBaseBean.getSuccess()
                                    && listBaseBean.getData() != null){
                                ((PayResultView) PrepayPresenter.this.getView())
                                        .showPrepayOrder(listBaseBean.getData(), isPayMargin);
                            }else{
                                // Failed or empty replies become code "-408" with the
                                // server_time_error text.
                                onFailed("-408", BaseApplication.getResString(R.string.server_time_error));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Reported under id 10065, and only while the view is attached.
                        if (PrepayPresenter.this.getView() != null) {
                            ((PayResultView) PrepayPresenter.this.getView()).onRequestError(10065, code, msg);
                        }
                    }
                }
        );
    }

    /**
     * Binds only the view, without a lifecycle owner.
     */
    public PrepayPresenter(PayResultView bindView) {
        super(bindView);
    }
}
