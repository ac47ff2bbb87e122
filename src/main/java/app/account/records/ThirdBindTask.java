/*
 * Binds ServiceHolder to a BaseBean carrying a List of ThirdBindEntity; it adds no members.
 */
package app.account.records;

import com.gallatix.ubanquan.network.entity.base.BaseBean;
import com.gallatix.ubanquan.network.entity.bind.ThirdBindEntity;

import java.util.List;

import app.callback.base.ServiceHolder;

public class ThirdBindTask extends ServiceHolder<BaseBean<List<ThirdBindEntity>>> {}
