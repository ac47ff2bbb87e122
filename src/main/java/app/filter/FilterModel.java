/*
 * Declares no members; all behaviour is inherited from ServiceHolder over raw BaseBean.
 */
package app.filter;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class FilterModel extends ServiceHolder<BaseBean> {
}
