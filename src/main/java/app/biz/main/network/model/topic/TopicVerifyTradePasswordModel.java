package app.biz.main.network.model.topic;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class TopicVerifyTradePasswordModel extends ServiceHolder<BaseBean> {
}
