/*
 * Adds nothing to ServiceHolder typed with raw BaseBean; every member is inherited.
 */
package app.nft.split;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class SplitVersionModel extends ServiceHolder<BaseBean> {
}
