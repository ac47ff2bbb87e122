/*
 * Keeps the WeChat API handle and the listener state from sending a pay request until WeChat's
 * answer arrives, in one instance reached through several holder aliases. launch fills a PayReq
 * from the order JSON and sends it; login and launchWxPay do the same, then mark resultListener to
 * be kept. onPayResult prefers resultListener over listener, clears resultListener unless it is
 * marked kept, and reports success or failure to the chosen one.
 */
package share.wechat;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONObject;

import app.listener.ResultListener;

/**
 * WeChat pay: holds the app's registered IWXAPI (set by BaseApplication), launches WeChat with a
 * pay request built from the server's order, and hands WeChat's answer to the listener of the
 * screen that started the payment. Nothing is paid until WeChat reports success.
 */
public class AccountStateHelpers {

    /**
     * Until this is assigned, isInstalled returns false and launch returns false.
     */
    public IWXAPI wxApi;

    /** The listener of the screen that started the current payment; set by each pay screen. */
    public ResultListener listener;
    public ResultListener resultListener;
    /**
     * True while the payment under way came through login or launchWxPay: their screens set
     * resultListener once, when created, so it must outlast one answer for a second try.
     */
    public boolean keepResultListener;

    /**
     * INSTANCE and instance are the same object, and LoginState and LoginStateHolder also point to
     * it, so every alias shares one set of fields.
     */
    public static class Holder {
        public static final AccountStateHelpers INSTANCE = new AccountStateHelpers();
        public static final AccountStateHelpers instance = INSTANCE;
    }

    public static class LoginState {
        public static final AccountStateHelpers instance = Holder.INSTANCE;
    }

    public static class LoginStateHolder {
        public static final AccountStateHelpers INSTANCE = Holder.INSTANCE;
        public static final AccountStateHelpers LoginState = Holder.INSTANCE;
    }

    /**
     * True when WeChat is installed and can take a pay request.
     */
    public boolean isInstalled() {
        return wxApi != null && wxApi.isWXAppInstalled();
    }

    /**
     * isLoggedIn and isWxPayUseable both return exactly what isInstalled returns.
     */
    public boolean isLoggedIn() {
        return isInstalled();
    }

    public boolean isWxPayUseable() {
        return isInstalled();
    }

    /**
     * Sends the order to WeChat. The JSON carries the lower-case keys the pay screens fill in:
     * appid, partnerid, prepayid, noncestr, timestamp and sign. Returns false when WeChat is
     * missing or refuses the request.
     */
    public boolean launch(JSONObject order) {
        // Cleared first, even when nothing is sent, so the flag stays set only after login or
        // launchWxPay.
        keepResultListener = false;
        if (wxApi == null || order == null) {
            return false;
        }
        PayReq req = new PayReq();
        req.appId = order.optString("appid");
        req.partnerId = order.optString("partnerid");
        req.prepayId = order.optString("prepayid");
        req.nonceStr = order.optString("noncestr");
        req.timeStamp = order.optString("timestamp");
        // A missing package key falls back to the fixed value; other missing keys become empty
        // strings through optString.
        req.packageValue = order.optString("package", "Sign=WXPay");
        req.sign = order.optString("sign");
        // sendReq only reports whether the request was handed to WeChat; the payment outcome
        // arrives later through onPayResult.
        return wxApi.sendReq(req);
    }

    public boolean launchWxPay(JSONObject order) {
        boolean sent = launch(order);
        // Set after the call because launch clears it first.
        keepResultListener = true;
        return sent;
    }

    public boolean launchPay(JSONObject order) {
        return launch(order);
    }

    public boolean login(JSONObject order) {
        boolean sent = launch(order);
        keepResultListener = true;
        return sent;
    }

    /**
     * WeChat's answer to a pay request: 0 is paid, anything else (-2 user cancel) is a failure.
     */
    public void onPayResult(int errCode, String errStr) {
        // Example: after login, keepResultListener is true, so resultListener answers this result
        // and stays in place to answer a retry too.
        ResultListener target = resultListener != null ? resultListener : listener;
        // A resultListener set just before launch (the theme page, the creation saving page)
        // answers that one payment, so a later screen that set only listener hears back.
        if (!keepResultListener) {
            resultListener = null;
        }
        if (target == null) {
            return;
        }
        // 0 goes to onComplete; every other code goes to onResult together with WeChat's text.
        if (errCode == 0) {
            target.onComplete();
        } else {
            target.onResult(errCode, errStr);
        }
    }
}
