package app.main.core.network.repository.config;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class ConfigurationRepository extends ServiceHolder<BaseBean> {
}
