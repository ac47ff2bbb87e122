package app.network.api.message;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class MessageApi extends ServiceHolder<BaseBean> {
}
