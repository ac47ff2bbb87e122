/*
 * Defines two BaseView callbacks: one receives a PrepayOrderInfoEntity with an isFeeOrder flag,
 * the other an error String.
 */
package app.nft.view.pay;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.nft.pay.PrepayOrderInfoEntity;

public interface PayResultView extends BaseView {
    void showPrepayOrder(PrepayOrderInfoEntity prepayOrderInfoEntity, boolean isFeeOrder);
    void showPayError(String text);
}
