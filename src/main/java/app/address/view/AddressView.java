/*
 * Defines a BaseView callback that receives a single RegeoCodeEntity.
 */
package app.address.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.amap.RegeoCodeEntity;

public interface AddressView extends BaseView {
    void showAddress(RegeoCodeEntity address);
}
