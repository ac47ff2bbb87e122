/*
 * Declares a callback for a loaded application; onFailure does nothing by default.
 */
package app.ixbelio.apply.callback;

import app.callback.base.BaseView;

/**
 * 申请公证处回调
 */
public interface IxbelioApplyCallback extends BaseView {

    void onApplyLoaded();

    default void onFailure() {
    }
}
