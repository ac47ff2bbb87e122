package app.biz.main.network.model.topic.pay;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Holder of the shared ExtraAskView service for its presenter.
 */
public class CheckTopicPayResultModel extends ServiceHolder<BaseBean> {
}
