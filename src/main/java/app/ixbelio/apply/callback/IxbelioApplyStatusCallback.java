package app.ixbelio.apply.callback;

import app.client.main.mvp.base.BaseView;

public interface IxbelioApplyStatusCallback extends BaseView {

    /**
     * Signals a status change without passing the new status.
     */
    void onStatusChanged();
}
