/*
 * Binds ServiceHolder to a raw BaseBean response type, adding no members.
 */
package app.data.network.callback.user.operation;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class OperationTask extends ServiceHolder<BaseBean> {}
