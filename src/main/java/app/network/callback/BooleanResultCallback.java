/*
 * Service holder typed for responses whose BaseBean data is a Boolean.
 */
package app.network.callback;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class BooleanResultCallback extends ServiceHolder<BaseBean<Boolean>> {
}
