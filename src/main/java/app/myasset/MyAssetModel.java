/*
 * Adds no members to ServiceHolder over raw BaseBean; everything is inherited.
 */
package app.myasset;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class MyAssetModel extends ServiceHolder<BaseBean> {
}
