/*
 * Declares one view callback, onRefresh, which takes no arguments.
 */
package app.client.main.mvp.view.refresh;

import app.callback.base.BaseView;

public interface RefreshCallback extends BaseView {

    void onRefresh();
}
