/*
 * Declares no members; behaviour comes entirely from ServiceHolder over raw BaseBean.
 */
package app.synthesis.info;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class SynthesisInfoModel extends ServiceHolder<BaseBean> {
}
