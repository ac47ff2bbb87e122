/*
 * Defines a BaseView callback with no arguments that signals a finished refresh.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

public interface IxbelioRefreshView extends BaseView {
    void onRefreshFinished();
}
