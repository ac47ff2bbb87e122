/*
 * Defines a BaseView callback that receives a single FeeEntity result.
 */
package app.fee.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.fee.FeeEntity;

public interface FeeView extends BaseView {
    void showFee(FeeEntity feeEntity);
}
