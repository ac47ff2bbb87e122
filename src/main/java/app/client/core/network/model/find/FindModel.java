package app.client.core.network.model.find;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class FindModel extends ServiceHolder<BaseBean> {
}
