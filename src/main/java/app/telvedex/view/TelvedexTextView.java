/*
 * Defines a BaseView callback that receives one String description.
 */
package app.telvedex.view;

import app.callback.base.BaseView;

public interface TelvedexTextView extends BaseView {
    void showTelvedexText(String desc);
}
