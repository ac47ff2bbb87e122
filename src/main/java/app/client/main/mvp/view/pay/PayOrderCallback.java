/*
 * Declares view callbacks for payment orders: one receives a CommonOrderInfoAlipayEntity for
 * Alipay, the other a WeixinPayOrderEntity for WeChat Pay.
 */
package app.client.main.mvp.view.pay;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.pay.CommonOrderInfoAlipayEntity;
import com.gallatix.ubanquan.network.entity.pay.WeixinPayOrderEntity;

public interface PayOrderCallback extends BaseView {

    // 阿里支付订单信息回调
    void onAlipayOrder(CommonOrderInfoAlipayEntity infoAlipayEntity);

    // 微信支付订单信息回调
    void onWeixinOrder(WeixinPayOrderEntity weixinPayOrderEntity);
}
