/*
 * Empty subclass that inherits everything from ServiceHolder over raw BaseBean.
 */
package app.nft.auction;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class AuctionDetailModel extends ServiceHolder<BaseBean> {
}
