/*
 * Queries the order-status endpoint for a prepared order and turns the returned status string into
 * a two-flag result on a PanicBuyPayView. checkPayResult sends the prepare number as orderNo with
 * device and login headers. onSuccess logs the whole reply and then maps the text of its data.
 * "PAY_SUCCESS" or "TRANSACTION_DONE" give onPayResult(true, false), "WAIT_PAY" gives
 * onPayResult(false, true), and any other value gives onPayResult(false, false). A reply without
 * success true and non-null data goes to onFailed, which reports it with request tag 10073.
 */
package com.gallatix.ubanquan.network.presenter.topic.pay;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.biz.main.network.model.topic.pay.CheckTopicPayResultModel;
import app.topic.panicbuy.view.PanicBuyPayView;
import app.login.LoginInfoStore;
import app.account.AppUtils;
import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;

import java.util.HashMap;

public class CheckTopicPayResultPresenter extends MyBasePresenter<PanicBuyPayView> {
    /**
     * Created together with the presenter; checkPayResult issues its request through this model's
     * apiService.
     */
    public CheckTopicPayResultModel model = new CheckTopicPayResultModel();

    public CheckTopicPayResultPresenter(PanicBuyPayView view) {
        super(view);
    }

    public void checkPayResult(String prepareNo,boolean isShowProgress) {
        HashMap<String, Object> params = new HashMap<>();
        // The caller's prepare number is sent under the key orderNo, the name the status endpoint
        // expects.
        params.put("orderNo", prepareNo);
        LoginEntity loginEntity = LoginInfoStore.getLoginInfo(BaseApplication.instance);
        subscribe(
                this.model.apiService.getOrderStatus(
                        "application/json;charset=UTF-8",
                        "Android",
                        Build.MODEL,
                        AppUtils.getDeviceId(BaseApplication.instance),
                        loginEntity != null ? loginEntity.getToken() : "",
                        params),
                new ApiObserver<BaseBean>(
                        getView(),
                        isShowProgress,
                        "",
                        AppStringUtils.appendJson(GsonHolder.gson, params, AppStringUtils.newBuilderFrom("GET /api/opactivity/client/theme/orderStatus 参数："))) {
                    @Override
                    public void onSuccess(Object data) {
                        BaseBean baseBean = (BaseBean) data;
                        // The full reply is serialized to the log before the view check, so the
                        // status is recorded even if the view is gone.
                        AppLog.debug("查询支付结果：" + GsonHolder.gson.toJson(baseBean));
                        if (CheckTopicPayResultPresenter.this.getView() != null) {
                            if (baseBean != null && baseBean.getSuccess() != null && baseBean.getSuccess() && baseBean.getData() != null) {
                                if (baseBean.getData() != null) {
                                    // Matching is done on data's toString text, so for example
                                    // "TRANSACTION_DONE" counts as paid exactly like
                                    // "PAY_SUCCESS". Each branch returns, so at most one
                                    // onPayResult call is made per reply.
                                    if (baseBean.getData().toString().equals("PAY_SUCCESS")||baseBean.getData().toString().equals("TRANSACTION_DONE")) {
                                        ((PanicBuyPayView) CheckTopicPayResultPresenter.this.getView()).onPayResult(true, false);
                                        return;
                                    } else if (baseBean.getData().toString().equals("WAIT_PAY")) {
                                        ((PanicBuyPayView) CheckTopicPayResultPresenter.this.getView()).onPayResult(false, true);
                                        return;
                                    }
                                }
                                ((PanicBuyPayView) CheckTopicPayResultPresenter.this.getView()).onPayResult(false, false);
                                return;
                            }
                            // Only a null, unsuccessful or data-less reply gets here, because
                            // every valid path above returns first. It reports code "-408" with
                            // the request-failed text.
                            onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Logged before the view check, so failures are recorded even after the
                        // view detaches.
                        AppLog.debug("查询支付结果：errorCode" + code + "---" + msg);
                        if (CheckTopicPayResultPresenter.this.getView() != null) {
                            ((PanicBuyPayView) CheckTopicPayResultPresenter.this.getView()).onRequestFailed(10073, code, msg);
                        }
                    }
                });
    }
}
