/*
 * Empty subclass; everything comes from ServiceHolder typed with raw BaseBean.
 */
package app.login;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class LoginModel extends ServiceHolder<BaseBean> {

}
