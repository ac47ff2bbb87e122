package app.synthesize.mine;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexDetailDataEntity;

/**
 * The payload is the nested DataDTO type, not TelvedexDetailDataEntity itself.
 */
public class TelvedexDetailTask extends ServiceHolder<BaseBean<TelvedexDetailDataEntity.DataDTO>> {}
