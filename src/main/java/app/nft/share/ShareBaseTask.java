/*
 * Binds ServiceHolder to a raw BaseBean response type, adding no members.
 */
package app.nft.share;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class ShareBaseTask extends ServiceHolder<BaseBean> {}
