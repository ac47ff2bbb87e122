/*
 * Defines a BaseView callback that receives one long identifier value.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

public interface IxbelioIdView extends BaseView {
    void showIxbelioId(long ixbelioId);
}
