/*
 * Declares one view callback, with no arguments, that signals a status change.
 */
package app.ixbelio.apply.callback;

import app.callback.base.BaseView;

public interface IxbelioApplyStatusCallback extends BaseView {

    void onStatusChanged();
}
