package app.main.core.network.repository.charge;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class KtvChargeRepository extends ServiceHolder<BaseBean> {
}
