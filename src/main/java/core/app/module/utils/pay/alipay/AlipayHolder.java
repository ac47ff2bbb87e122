/*
 * Shared AlipayManager instance for a single page: callback() returns whatever callback the page
 * assigned, and body stores the order string for the page's own use.
 */
package core.app.module.utils.pay.alipay;

import app.client.main.util.pay.alipay.AlipayManager;
import pay.alipay.callback.PayCallback;

/**
 * Alipay pay of the theme order page; callback and body name the callback and the order string.
 */
public class AlipayHolder extends AlipayManager {

    public PayCallback callback;
    public String body;

    public static class Holder {
        public static final AlipayHolder INSTANCE = new AlipayHolder();
    }

    @Override
    public PayCallback callback() {
        return callback;
    }
}
