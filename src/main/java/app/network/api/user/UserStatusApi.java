package app.network.api.user;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class UserStatusApi extends ServiceHolder<BaseBean> {
}
