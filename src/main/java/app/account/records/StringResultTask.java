/*
 * Binds ServiceHolder to a BaseBean whose payload type is String; no members.
 */
package app.account.records;

import app.callback.base.ServiceHolder;
import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class StringResultTask extends ServiceHolder<BaseBean<String>> {}
