/*
 * Adds no members to ServiceHolder over raw BaseBean; everything here is inherited.
 */
package app.synthesis.material;

import app.callback.base.ServiceHolder;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public class MyMaterialModel extends ServiceHolder<BaseBean> {
}
