package app.synthesize.mine;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

/**
 * Same type argument as TelvedexMineTask; the two differ only by name.
 */
public class TelvedexMineAltTask extends ServiceHolder<BaseBean> {}
