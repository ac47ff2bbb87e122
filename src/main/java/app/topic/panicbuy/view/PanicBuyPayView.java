/*
 * Declares a view callback for a pay result and whether topic wallet pay was used.
 */
package app.topic.panicbuy.view;

import app.callback.base.BaseView;

public interface PanicBuyPayView extends BaseView {
    void onPayResult(boolean result,boolean isTopicWalletPay);
}
