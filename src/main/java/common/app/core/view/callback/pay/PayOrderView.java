package common.app.core.view.callback.pay;

import app.client.main.mvp.view.pay.PayOrderCallback;

/**
 * The pay-order callbacks of a screen that pays with Alipay or WeChat.
 */
public interface PayOrderView extends PayOrderCallback {
}
