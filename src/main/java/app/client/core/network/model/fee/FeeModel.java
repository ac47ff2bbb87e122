package app.client.core.network.model.fee;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class FeeModel extends ServiceHolder<BaseBean> {
}
