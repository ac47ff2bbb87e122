/*
 * Binds ServiceHolder to a raw BaseBean response type, adding no members.
 */
package app.nft.synthesize;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class SynthesizeBaseTask extends ServiceHolder<BaseBean> {}
