/*
 * Declares a view callback that receives one content string to show.
 */
package app.account.view;

import app.callback.base.BaseView;

public interface AccountTextView extends BaseView {

    void showText(String content);

}
