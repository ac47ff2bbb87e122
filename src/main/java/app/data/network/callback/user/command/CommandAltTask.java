/*
 * Binds ServiceHolder to a raw BaseBean response type, adding no members.
 */
package app.data.network.callback.user.command;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class CommandAltTask extends ServiceHolder<BaseBean> {}
