/*
 * Builds pay-sign requests for Alipay and unified-order requests for WeChat Pay, sends them with
 * the device and login headers, and reports the signed order or an error to the PayOrderCallback
 * view. Each request method fills two maps with the same entries: params only feeds the log label
 * handed to ApiObserver, while requestParams is logged with the userId and then serialized as the
 * request body. Alipay failures reach onError tagged 10033 and WeChat failures 10032. A reply
 * without success true and non-null data becomes a failure with code -408. The WithoutAmount
 * variants leave out totalAmount, and requestWxPayOrder forwards to requestWeixinOrder.
 */
package com.gallatix.ubanquan.network.presenter.pay;

import android.os.Build;

import app.json.GsonHolder;
import app.log.AppLog;
import app.text.AppStringUtils;
import app.account.AppUtils;
import app.callback.base.ApiObserver;
import app.network.api.coupon.CouponApi;
import app.client.main.mvp.view.pay.PayOrderCallback;
import app.account.LoginInfoUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.base.MyBasePresenter;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.gallatix.ubanquan.network.entity.pay.CommonOrderInfoAlipayEntity;
import com.gallatix.ubanquan.network.entity.pay.WeixinPayOrderEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付下单的业务代码类
 */
public class PayOrderPresenter extends MyBasePresenter<PayOrderCallback> {
    /**
     * Holds the apiService whose alipayAppPaySign and wxPayUnifiedOrder calls produce the
     * Observables; the constructor creates it once for each presenter.
     */
    public CouponApi model;

    /**
     * Passes the view to MyBasePresenter, where getView() later reads it back, and creates the
     * CouponApi that every request method uses.
     */
    public PayOrderPresenter(PayOrderCallback view) {
        super(view);
        model = new CouponApi();
    }

    /**
     * 请求支付宝APP预下单
     *
     * @param payChannelEnum 支付通道
     * @param orderTitle     订单标题
     * @param orderId        订单号
     * @param payScene       支付场景
     * @param payType        订单主题
     * @param totalFee       总金额
     */
    public void requestAlipayOrder(String payChannelEnum, String orderTitle, String orderId, String payScene, String payType, long totalFee, boolean loadingIfRequest) {
        // params ends up only in the ApiObserver label built further down. totalFee goes in as a
        // long, so Gson writes totalAmount as a JSON number, e.g. 1999 becomes 1999 and not
        // "1999".
        Map<String, Object> params = AppStringUtils.newPairMap("payMerchantEnum", payChannelEnum, "payOrderTitle", orderTitle);
        params.put("prepareNo", orderId);
        params.put("scene", payScene);
        params.put("subject", payType);
        params.put("totalAmount", totalFee);
        // A second map with the same five entries is the one that gets logged and sent. Keeping it
        // apart means the userId written during logging never shows up in params or in the label.
        Map<String, Object> requestParams = AppStringUtils.newPairMap("payMerchantEnum", payChannelEnum, "payOrderTitle", orderTitle);
        requestParams.put("prepareNo", orderId);
        requestParams.put("scene", payScene);
        requestParams.put("subject", payType);
        requestParams.put("totalAmount", totalFee);
        // When no login is stored, both the userId and the token fall back to an empty string, and
        // the request is still made.
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        // 请求参数写入 userId 后打印
        AppLog.d(AppStringUtils.putAndNewBuilder(requestParams, "userId", loginEntity != null ? loginEntity.getUserId() : "",
                "支付宝订单参数：").append(GsonHolder.gson.toJson(requestParams)).toString());
        // The log call above has to run first, because the body is serialized from requestParams
        // only here, so the userId entry written during logging is part of the JSON the server
        // receives.
        Observable<BaseBean<CommonOrderInfoAlipayEntity>> observable = model.apiService.alipayAppPaySign("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.toRequestBody(GsonHolder.gson.toJson(requestParams)));
        // The builder starts with the method and path text, and appendJson adds the JSON of params
        // to it to form the label ApiObserver receives.
        StringBuilder builder = AppStringUtils.newBuilder("POST /api/opclearing/alipayV2/appPaySign 参数：");
        subscribe(observable, new ApiObserver<BaseBean<CommonOrderInfoAlipayEntity>>(getView(),
                loadingIfRequest, "", AppStringUtils.appendJson(GsonHolder.gson, params, builder)) {
            @Override
            public void onSuccess(Object value) {
                BaseBean<CommonOrderInfoAlipayEntity> info = (BaseBean<CommonOrderInfoAlipayEntity>) value;
                // This is checked before anything else because the view may have been released
                // while the request was pending; in that case the result is dropped without any
                // callback.
                if (PayOrderPresenter.this.getView() == null) {
                    return;
                }
                // Only a reply with success exactly true and data present is passed on. A null or
                // false success, or missing data, takes the same path as a network error.
                if (info != null && info.getSuccess() != null && info.getSuccess() && info.getData() != null) {
                    ((PayOrderCallback) PayOrderPresenter.this.getView()).onAlipayOrder(info.getData());
                } else {
                    // Reusing onFailed here gives the view a single error path, so it gets -408
                    // and the app_error string whether the network failed or the reply was
                    // unusable.
                    onFailed("-408", BaseApplication.getResString(R.string.app_error));
                }
            }

            @Override
            public void onFailed(String errorNo, String errorMsg) {
                if (PayOrderPresenter.this.getView() == null) {
                    return;
                }
                ((PayOrderCallback) PayOrderPresenter.this.getView()).onError(10033, errorNo, errorMsg);
            }
        });
    }

    /**
     * 请求支付宝APP预下单
     *
     * @param payChannelEnum 支付通道
     * @param orderTitle     订单标题
     * @param orderId        订单号
     * @param payScene       支付场景
     * @param payType        订单主题
     */
    public void requestAlipayOrderWithoutAmount(String payChannelEnum, String orderTitle, String orderId, String payScene, String payType, boolean loadingIfRequest) {
        // Same flow as requestAlipayOrder but with no totalAmount key. The JSON body therefore
        // carries only payMerchantEnum, payOrderTitle, prepareNo, scene, subject and the userId
        // written during logging.
        Map<String, Object> params = AppStringUtils.newPairMap("payMerchantEnum", payChannelEnum, "payOrderTitle", orderTitle);
        params.put("prepareNo", orderId);
        params.put("scene", payScene);
        params.put("subject", payType);
        Map<String, Object> requestParams = AppStringUtils.newPairMap("payMerchantEnum", payChannelEnum, "payOrderTitle", orderTitle);
        requestParams.put("prepareNo", orderId);
        requestParams.put("scene", payScene);
        requestParams.put("subject", payType);
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        // 请求参数写入 userId 后打印
        AppLog.d(AppStringUtils.putAndNewBuilder(requestParams, "userId", loginEntity != null ? loginEntity.getUserId() : "",
                "支付宝订单参数：").append(GsonHolder.gson.toJson(requestParams)).toString());
        // Uses the same alipayAppPaySign endpoint and the same header values as the variant with
        // an amount; only the body differs.
        Observable<BaseBean<CommonOrderInfoAlipayEntity>> observable = model.apiService.alipayAppPaySign("application/json;charset=UTF-8",
                "Android", Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.toRequestBody(GsonHolder.gson.toJson(requestParams)));
        StringBuilder builder = AppStringUtils.newBuilder("POST /api/opclearing/alipayV2/appPaySign 参数：");
        subscribe(observable, new ApiObserver<BaseBean<CommonOrderInfoAlipayEntity>>(getView(),
                loadingIfRequest, "", AppStringUtils.appendJson(GsonHolder.gson, params, builder)) {
            @Override
            public void onSuccess(Object value) {
                BaseBean<CommonOrderInfoAlipayEntity> info = (BaseBean<CommonOrderInfoAlipayEntity>) value;
                if (PayOrderPresenter.this.getView() == null) {
                    return;
                }
                // The same success rule as requestAlipayOrder applies, and the same onAlipayOrder
                // callback receives the signed order.
                if (info != null && info.getSuccess() != null && info.getSuccess() && info.getData() != null) {
                    ((PayOrderCallback) PayOrderPresenter.this.getView()).onAlipayOrder(info.getData());
                } else {
                    onFailed("-408", BaseApplication.getResString(R.string.app_error));
                }
            }

            @Override
            public void onFailed(String errorNo, String errorMsg) {
                if (PayOrderPresenter.this.getView() == null) {
                    return;
                }
                ((PayOrderCallback) PayOrderPresenter.this.getView()).onError(10033, errorNo, errorMsg);
            }
        });
    }

    /**
     * 请求微信APP预下单
     *
     * @param tradeType      支付类型
     * @param payChannelEnum 支付通道
     * @param orderTitle     订单标题
     * @param orderId        订单号
     * @param payScene       支付场景
     * @param payType        订单主题
     * @param totalFee       总金额
     */
    public void requestWeixinOrder(String tradeType, String payChannelEnum, String orderTitle, String orderId, String payScene, String payType, long totalFee, boolean loadingIfRequest) {
        // WeChat orders nest tradeType in its own map under extraParams, so the body holds
        // "extraParams":{"tradeType":...} as an object and not as a flat field.
        Map<String, Object> extraParams = AppStringUtils.newSingletonMap("tradeType", tradeType);
        Map<String, Object> params = new HashMap<>();
        params.put("extraParams", extraParams);
        params.put("payMerchantEnum", payChannelEnum);
        params.put("payOrderTitle", orderTitle);
        params.put("prepareNo", orderId);
        params.put("scene", payScene);
        params.put("subject", payType);
        params.put("totalAmount", totalFee);
        // Separate inner and outer maps are built for the request that is sent. They mirror
        // params, so the userId written while logging stays out of the label.
        Map<String, Object> requestExtraParams = AppStringUtils.newSingletonMap("tradeType", tradeType);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("extraParams", requestExtraParams);
        requestParams.put("payMerchantEnum", payChannelEnum);
        requestParams.put("payOrderTitle", orderTitle);
        requestParams.put("prepareNo", orderId);
        requestParams.put("scene", payScene);
        requestParams.put("subject", payType);
        requestParams.put("totalAmount", totalFee);
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        // 请求参数写入 userId 后打印
        AppLog.d(AppStringUtils.putAndNewBuilder(requestParams, "userId", loginEntity != null ? loginEntity.getUserId() : "",
                "微信订单参数：").append(GsonHolder.gson.toJson(requestParams)).toString());
        // wxPayUnifiedOrder takes the same five header values as the Alipay call, followed by the
        // JSON body of requestParams.
        Observable<BaseBean<WeixinPayOrderEntity>> observable = model.apiService.wxPayUnifiedOrder("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.toRequestBody(GsonHolder.gson.toJson(requestParams)));
        StringBuilder builder = AppStringUtils.newBuilder("POST /api/opclearing/wxPayV2/unifiedOrder 参数：");
        subscribe(observable, new ApiObserver<BaseBean<WeixinPayOrderEntity>>(getView(),
                loadingIfRequest, "", AppStringUtils.appendJson(GsonHolder.gson, params, builder)) {
            @Override
            public void onSuccess(Object value) {
                BaseBean<WeixinPayOrderEntity> info = (BaseBean<WeixinPayOrderEntity>) value;
                if (PayOrderPresenter.this.getView() == null) {
                    return;
                }
                // Passes the WeixinPayOrderEntity on through onWeixinOrder under the same success
                // rule as the Alipay methods.
                if (info != null && info.getSuccess() != null && info.getSuccess() && info.getData() != null) {
                    ((PayOrderCallback) PayOrderPresenter.this.getView()).onWeixinOrder(info.getData());
                } else {
                    onFailed("-408", BaseApplication.getResString(R.string.app_error));
                }
            }

            // Reports 10032 for every WeChat failure, which keeps these errors apart from the
            // Alipay ones tagged 10033.
            @Override
            public void onFailed(String errorNo, String errorMsg) {
                if (PayOrderPresenter.this.getView() == null) {
                    return;
                }
                ((PayOrderCallback) PayOrderPresenter.this.getView()).onError(10032, errorNo, errorMsg);
            }
        });
    }

    /**
     * 请求微信APP预下单
     *
     * @param tradeType      支付类型
     * @param payChannelEnum 支付通道
     * @param orderTitle     订单标题
     * @param orderId        订单号
     * @param payScene       支付场景
     * @param payType        订单主题
     */
    public void requestWeixinOrderWithoutAmount(String tradeType, String payChannelEnum, String orderTitle, String orderId, String payScene, String payType, boolean loadingIfRequest) {
        // Same as requestWeixinOrder but without totalAmount. The tradeType nesting, headers,
        // endpoint and callbacks are unchanged.
        Map<String, Object> extraParams = AppStringUtils.newSingletonMap("tradeType", tradeType);
        Map<String, Object> params = new HashMap<>();
        params.put("extraParams", extraParams);
        params.put("payMerchantEnum", payChannelEnum);
        params.put("payOrderTitle", orderTitle);
        params.put("prepareNo", orderId);
        params.put("scene", payScene);
        params.put("subject", payType);
        Map<String, Object> requestExtraParams = AppStringUtils.newSingletonMap("tradeType", tradeType);
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("extraParams", requestExtraParams);
        requestParams.put("payMerchantEnum", payChannelEnum);
        requestParams.put("payOrderTitle", orderTitle);
        requestParams.put("prepareNo", orderId);
        requestParams.put("scene", payScene);
        requestParams.put("subject", payType);
        LoginEntity loginEntity = LoginInfoUtils.getLoginInfo(BaseApplication.instance);
        // 请求参数写入 userId 后打印
        AppLog.d(AppStringUtils.putAndNewBuilder(requestParams, "userId", loginEntity != null ? loginEntity.getUserId() : "",
                "微信订单参数：").append(GsonHolder.gson.toJson(requestParams)).toString());
        Observable<BaseBean<WeixinPayOrderEntity>> observable = model.apiService.wxPayUnifiedOrder("application/json;charset=UTF-8", "Android",
                Build.MODEL, AppUtils.getDeviceId(BaseApplication.instance), loginEntity != null ? loginEntity.getToken() : "",
                AppUtils.toRequestBody(GsonHolder.gson.toJson(requestParams)));
        StringBuilder builder = AppStringUtils.newBuilder("POST /api/opclearing/wxPayV2/unifiedOrder 参数：");
        subscribe(observable, new ApiObserver<BaseBean<WeixinPayOrderEntity>>(getView(),
                loadingIfRequest, "", AppStringUtils.appendJson(GsonHolder.gson, params, builder)) {
            @Override
            public void onSuccess(Object value) {
                BaseBean<WeixinPayOrderEntity> info = (BaseBean<WeixinPayOrderEntity>) value;
                if (PayOrderPresenter.this.getView() == null) {
                    return;
                }
                // An unusable reply again becomes -408 with the app_error text through onFailed,
                // which tags it 10032.
                if (info != null && info.getSuccess() != null && info.getSuccess() && info.getData() != null) {
                    ((PayOrderCallback) PayOrderPresenter.this.getView()).onWeixinOrder(info.getData());
                } else {
                    onFailed("-408", BaseApplication.getResString(R.string.app_error));
                }
            }

            @Override
            public void onFailed(String errorNo, String errorMsg) {
                if (PayOrderPresenter.this.getView() == null) {
                    return;
                }
                ((PayOrderCallback) PayOrderPresenter.this.getView()).onError(10032, errorNo, errorMsg);
            }
        });
    }

    /**
     * Delegates with all arguments unchanged, so it behaves exactly like requestWeixinOrder,
     * including the 10032 error tag and the totalAmount entry.
     */
    public void requestWxPayOrder(String tradeType, String payChannelEnum, String orderTitle, String orderId, String payScene, String payType, long totalFee, boolean loadingIfRequest) {
        requestWeixinOrder(tradeType, payChannelEnum, orderTitle, orderId, payScene, payType, totalFee, loadingIfRequest);
    }
}
