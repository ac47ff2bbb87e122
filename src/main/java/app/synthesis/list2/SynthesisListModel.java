/*
 * Empty subclass; all behaviour is inherited from ServiceHolder typed with raw BaseBean.
 */
package app.synthesis.list2;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class SynthesisListModel extends ServiceHolder<BaseBean> {
}
