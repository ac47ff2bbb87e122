/*
 * Defines a BaseView callback with no arguments that signals completion.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

public interface IxbelioDoneView extends BaseView {
    void onIxbelioFinished();
}
