/*
 * Binds ServiceHolder to a BaseBean carrying a List of the nested
 * TelvedexRecordMineDataEntity.DataDTO type; no members.
 */
package app.synthesize.mine;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexRecordMineDataEntity;

import java.util.List;

public class TelvedexRecordTask extends ServiceHolder<BaseBean<List<TelvedexRecordMineDataEntity.DataDTO>>> {}
