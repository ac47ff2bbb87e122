package app.client.core.network.model.message;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class MessageModel extends ServiceHolder<BaseBean> {
}
