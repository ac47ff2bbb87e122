/*
 * Declares a view callback that receives one message string to show.
 */
package app.account.view;

import app.callback.base.BaseView;

public interface AccountMessageView extends BaseView {

    void showMessage(String msg);

}
