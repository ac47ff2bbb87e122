/*
 * Button actions for the name-authentication prompt. The first action asks the HomeView to
 * navigate to authentication, and the second does nothing.
 */
package app.client.core.fragment.main;

import app.client.core.mvp.contract.HomeView;
import app.ui.bid.DraraRoActions;

/**
 * 实名认证提示弹框：确认去认证，取消不做处理
 */
public class NoNameAuthConfirmListener implements DraraRoActions {

    public final HomeView view;

    public NoNameAuthConfirmListener(HomeView view) {
        this.view = view;
    }

    @Override
    public void onFirstAction() {
        // Navigation is left to the view, so this listener holds no screen or context of its own.
        view.navigateToNameAuth();
    }

    @Override
    public void onSecondAction() {
    }
}
