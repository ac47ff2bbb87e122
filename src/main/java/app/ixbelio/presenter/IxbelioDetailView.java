package app.ixbelio.presenter;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.IxbelioDetailEntity;

public interface IxbelioDetailView extends BaseView {
    /**
     * Receives one IxbelioDetailEntity; all BaseView methods must also be implemented.
     */
    void showIxbelioDetail(IxbelioDetailEntity ixbelioDetailEntity);
}
