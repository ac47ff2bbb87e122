/*
 * Its own AlipayManager instance, so its callback, order string and thread are separate from the
 * other pay screens.
 */
package app.client.main.utils.pay.alipay;

import app.client.main.util.pay.alipay.AlipayManager;

/**
 * Alipay pay of the order page.
 */
public class AlipayHelpers extends AlipayManager {

    public static class Holder {
        public static final AlipayHelpers INSTANCE = new AlipayHelpers();
    }
}
