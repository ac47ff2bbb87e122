/*
 * Submits a panic-buy order to the theme getPrepareNo endpoint and hands the returned prepare data
 * to a TopicPrepareCallback. submitPanicBuy packs the order fields into a map and serializes it
 * with the shared Gson instance into a JSON request body. It then subscribes with an ApiObserver
 * whose callbacks check that the view is still attached before calling it. A reply is accepted
 * only when success is true and data is non-null; otherwise onSuccess falls through to onFailed,
 * which logs the code and message and reports them with request tag 10073.
 */
package com.gallatix.ubanquan.network.presenter.topic;

import android.os.Build;

import app.callback.base.ApiObserver;
import app.client.main.mvp.view.topic.TopicPrepareCallback;
import app.biz.main.network.model.topic.TopicWalletPayModel;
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
import com.gallatix.ubanquan.network.entity.topic.TopicGetPrepareNoEntity;

import java.util.HashMap;
import java.util.List;

public class TopicWalletPayPanicBuyPresenter extends MyBasePresenter<TopicPrepareCallback> {
    /**
     * Built in the constructor; its apiService supplies the getPrepareNo call used by
     * submitPanicBuy.
     */
    public TopicWalletPayModel model;

    public TopicWalletPayPanicBuyPresenter(TopicPrepareCallback view) {
        super(view);
        this.model = new TopicWalletPayModel();
    }

    public void submitPanicBuy(String assetsNo, String id, Long price, String quantity,
                               String themeKey, float totalAmount, String tradePwd, float trueAmount, List<String> useCouponCodeList, String userId, boolean isShowProgress) {
        // Keys here are the field names the server expects; renaming one changes the JSON body.
        // The same map is serialized a second time for the observer's log text, so the log shows
        // exactly what was sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("assetsNo", assetsNo);
        params.put("id", id);
        params.put("price", price);
        params.put("quantity", quantity);
        params.put("themeKey", themeKey);
        // Both float amounts are boxed to Float before going in the map, so Gson writes them as
        // JSON numbers, for example 12.5 becomes 12.5 in the body.
        params.put("totalAmount", Float.valueOf(totalAmount));
        params.put("tradePassword", null);
        params.put("trueAmount", Float.valueOf(trueAmount));
        // The list is placed in the map by reference and serialized when toJson runs just below,
        // so changes the caller makes to it after this call do not reach the request.
        params.put("useCouponCodeList", useCouponCodeList);
        params.put("userId", userId);
        // When no login is stored, the token header is sent as an empty string, so the request
        // still goes out and the server decides how to answer.
        LoginEntity loginEntity = LoginInfoStore.getLoginInfo(BaseApplication.instance);
        subscribe(
                this.model.apiService.getThemePrepareNo(
                        "application/json;charset=UTF-8",
                        "Android",
                        Build.MODEL,
                        AppUtils.getDeviceId(BaseApplication.instance),
                        loginEntity != null ? loginEntity.getToken() : "",
                        AppUtils.createJsonBody(GsonHolder.gson.toJson(params))),
                new ApiObserver<BaseBean<TopicGetPrepareNoEntity.DataDTO>>(
                        getView(),
                        isShowProgress,
                        "",
                        AppStringUtils.appendJson(GsonHolder.gson, params, AppStringUtils.newBuilderFrom("/api/opactivity/client/theme/getPrepareNo参数"))) {
                    @Override
                    public void onSuccess(Object data) {
                        BaseBean baseBean = (BaseBean) data;
                        if (TopicWalletPayPanicBuyPresenter.this.getView() != null) {
                            // A reply with success true but null data is treated as a failure, so
                            // onPrepareNoLoaded is only ever called with a non-null DataDTO.
                            if (baseBean != null && baseBean.getSuccess() != null && baseBean.getSuccess() && baseBean.getData() != null) {
                                //获取到订单编号
                                ((TopicPrepareCallback) TopicWalletPayPanicBuyPresenter.this.getView()).onPrepareNoLoaded((TopicGetPrepareNoEntity.DataDTO) baseBean.getData());
                            } else {
                                // Sends a malformed reply through the same onFailed path as a
                                // transport error, using code "-408" and the localized
                                // request-failed text.
                                onFailed("-408", BaseApplication.getResString(R.string.request_failed));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Logging happens before the view check, so the failure is recorded even
                        // when the view has already been detached.
                        AppLog.debug("结果：errorCode<<<<<<<<" + code + "---" + msg);
                        if (TopicWalletPayPanicBuyPresenter.this.getView() != null) {
                            ((TopicPrepareCallback) TopicWalletPayPanicBuyPresenter.this.getView()).onRequestFailed(10073, code, msg);
                        }
                    }
                });
    }
}
