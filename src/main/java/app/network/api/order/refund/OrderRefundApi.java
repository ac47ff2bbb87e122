package app.network.api.order.refund;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class OrderRefundApi extends ServiceHolder<BaseBean> {
}
