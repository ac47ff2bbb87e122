/*
 * Binds ServiceHolder to a BaseBean carrying a List of WithdrawalsRecordEntity, with no members of
 * its own.
 */
package app.account.records;

import com.gallatix.ubanquan.network.entity.account.WithdrawalsRecordEntity;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

import java.util.List;

import app.callback.base.ServiceHolder;

public class WithdrawalsRecordTask extends ServiceHolder<BaseBean<List<WithdrawalsRecordEntity>>> {}
