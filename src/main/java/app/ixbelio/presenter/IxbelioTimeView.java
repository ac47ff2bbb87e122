/*
 * Defines a BaseView callback that receives buildTime as a single long value.
 */
package app.ixbelio.presenter;

import app.callback.base.BaseView;

public interface IxbelioTimeView extends BaseView {
    void showIxbelioTime(long buildTime);
}
