/*
 * Binds ServiceHolder to a raw BaseBean response type, adding no members.
 */
package app.nft.exchange;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class ExchangeBaseTask extends ServiceHolder<BaseBean> {}
