/*
 * Declares a view callback that receives one hint string to show.
 */
package app.account.view;

import app.callback.base.BaseView;

public interface AccountInfoView extends BaseView {
    void showInfo(String hint);
}
