/*
 * Empty subclass inheriting all behaviour from ServiceHolder typed with raw BaseBean.
 */
package app.synthesis.reward2;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class MyRewardModel extends ServiceHolder<BaseBean>{
}
