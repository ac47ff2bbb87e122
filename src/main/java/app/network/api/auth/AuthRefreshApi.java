package app.network.api.auth;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class AuthRefreshApi extends ServiceHolder<BaseBean> {
}
