/*
 * Declares one view callback that reports a changed boolean theme flag.
 */
package app.client.main.mvp.view.theme;

import app.callback.base.BaseView;

public interface ThemeFlagCallback extends BaseView {

    void onThemeFlagChanged(boolean flag);
}
