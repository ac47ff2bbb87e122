/*
 * Handles the two buttons of the name-authentication type prompt. The first opens
 * NameAuthTypeSelectActivity with no bundle and request code 10003, and the second has no effect.
 */
package app.main.listeners;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.gallatix.ubanquan.fragment.new_main.MineNew2Fragment;

/**
 * Typed callback for name auth type dialog.
 */
public class MineNameAuthTypeCallback implements DraraRoActions {
    private final MineNew2Fragment fragment;

    public MineNameAuthTypeCallback(MineNew2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.navigateTo(null, NameAuthTypeSelectActivity.class, 10003);
    }

    @Override
    public void onSecondAction() {
        // No action
    }
}
