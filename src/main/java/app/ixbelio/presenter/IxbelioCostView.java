package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioCostEntity;

public interface IxbelioCostView extends BaseView {
    /**
     * Receives one IxbelioCostEntity; BaseView methods are inherited too.
     */
    void showCost(IxbelioCostEntity ixbelioCostEntity);
}
