/*
 * Defines BaseView callbacks that toggle the pay button's enabled state and signal payment
 * completion.
 */
package app.nft.view.pay;

import app.callback.base.BaseView;

public interface PayView extends BaseView {
    void setPayButtonEnabled(boolean isEnabled);
    void onPayDone();
}
