/*
 * Shared instance whose payWithOrder copies callback onto the WeChat helper's resultListener just
 * before launching, so the answer to this payment goes to the page that set callback. isRegistered
 * only checks whether WeChat is installed.
 */
package core.app.module.utils.pay.wechat;

import org.json.JSONObject;

import app.listener.ResultListener;
import share.wechat.AccountStateHelpers;

/**
 * WeChat pay of the theme order page, through the one WeChat pay helper.
 */
public class WechatPayHolder {

    public ResultListener callback;

    public static class Holder {
        public static final WechatPayHolder INSTANCE = new WechatPayHolder();
    }

    public boolean isRegistered() {
        return AccountStateHelpers.Holder.INSTANCE.isInstalled();
    }

    /** WeChat's answer goes to this page's callback. */
    public boolean payWithOrder(JSONObject order) {
        AccountStateHelpers.Holder.INSTANCE.resultListener = callback;
        return AccountStateHelpers.Holder.INSTANCE.launch(order);
    }
}
