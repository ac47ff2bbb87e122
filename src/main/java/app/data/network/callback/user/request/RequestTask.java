/*
 * Binds ServiceHolder to a raw BaseBean response type, adding no members.
 */
package app.data.network.callback.user.request;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class RequestTask extends ServiceHolder<BaseBean> {}
