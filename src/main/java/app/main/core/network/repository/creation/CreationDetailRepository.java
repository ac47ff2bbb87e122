package app.main.core.network.repository.creation;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class CreationDetailRepository extends ServiceHolder<BaseBean> {
}
