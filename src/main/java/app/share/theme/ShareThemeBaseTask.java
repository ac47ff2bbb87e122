/*
 * Binds ServiceHolder to a raw BaseBean response type, adding no members.
 */
package app.share.theme;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class ShareThemeBaseTask extends ServiceHolder<BaseBean> {}
