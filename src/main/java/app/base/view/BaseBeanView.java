/*
 * Defines a BaseView callback that receives a single BaseBean result.
 */
package app.base.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.base.BaseBean;

public interface BaseBeanView extends BaseView {
    void showBaseBean(BaseBean baseBean);
}
