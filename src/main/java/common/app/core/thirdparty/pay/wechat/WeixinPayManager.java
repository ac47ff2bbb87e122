/*
 * Shared instance that links this page to the WeChat pay helper: the page sets resultListener, and
 * sendRequest copies it onto the helper right before launching, so WeChat's answer reaches this
 * page.
 */
package common.app.core.thirdparty.pay.wechat;

import org.json.JSONObject;

import app.listener.ResultListener;
import share.wechat.AccountStateHelpers;

/**
 * WeChat pay of the creation charge page, through the one WeChat pay helper.
 */
public class WeixinPayManager {

    public ResultListener resultListener;

    public static class Holder {
        public static final WeixinPayManager INSTANCE = new WeixinPayManager();
    }

    public boolean isWxInstalled() {
        return AccountStateHelpers.Holder.INSTANCE.isInstalled();
    }

    /** WeChat's answer goes to this page's listener. */
    public boolean sendRequest(JSONObject order) {
        AccountStateHelpers.Holder.INSTANCE.resultListener = resultListener;
        return AccountStateHelpers.Holder.INSTANCE.launch(order);
    }
}
