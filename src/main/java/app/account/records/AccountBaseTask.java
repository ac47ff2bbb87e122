/*
 * Binds ServiceHolder to a raw BaseBean response type, adding no members.
 */
package app.account.records;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class AccountBaseTask extends ServiceHolder<BaseBean> {}
