/*
 * Defines a BaseView callback with no arguments that signals completion.
 */
package app.nameauth.view;

import app.callback.base.BaseView;

public interface NameAuthDoneView extends BaseView {
    void onNameAuthDone();
}
