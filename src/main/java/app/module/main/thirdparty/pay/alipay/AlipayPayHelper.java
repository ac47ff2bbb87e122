/*
 * Supplies AlipayManager's callback from a mutable field on a single shared instance.
 */
package app.module.main.thirdparty.pay.alipay;

import app.client.main.util.pay.alipay.AlipayManager;
import pay.alipay.callback.PayCallback;

/**
 * Alipay pay of the evidence-saving fee page; listener names the callback.
 */
public class AlipayPayHelper extends AlipayManager {

    public PayCallback listener;

    public static class Holder {
        public static final AlipayPayHelper INSTANCE = new AlipayPayHelper();
    }

    @Override
    public PayCallback callback() {
        // Returns whatever listener holds at call time, or null if none has been set.
        return listener;
    }
}
