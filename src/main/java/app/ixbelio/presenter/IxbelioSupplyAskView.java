package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioSupplyAskEntity;

public interface IxbelioSupplyAskView extends BaseView {
    /**
     * Receives one IxbelioSupplyAskEntity; BaseView methods also require implementing.
     */
    void showSupplyAsk(IxbelioSupplyAskEntity ixbelioSupplyAskEntity);
}
