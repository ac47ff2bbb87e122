/*
 * Service holder typed for responses read as an untyped BaseBean.
 */
package app.network.callback.simple;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class SimpleResultCallback extends ServiceHolder<BaseBean> {

}
