/*
 * Its own AlipayManager instance, so its callback, order string and thread are separate from the
 * order page's.
 */
package app.core.main.thirdparty.pay.alipay;

import app.client.main.util.pay.alipay.AlipayManager;

/**
 * Alipay pay of the notarization fee page.
 */
public class PayHelpers extends AlipayManager {

    public static class PayHolder {
        public static final PayHelpers INSTANCE = new PayHelpers();
    }
}
