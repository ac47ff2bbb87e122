/*
 * Handles the two buttons of a name-authentication prompt. The first opens
 * NameAuthTypeSelectActivity from the fragment with no extras and request code 10003; the second
 * does nothing.
 */
package app.main.listeners;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.gallatix.ubanquan.fragment.new_main.MineNew2Fragment;

/**
 * Typed callback for name auth dialog.
 */
public class MineNameAuthCallback implements DraraRoActions {
    private final MineNew2Fragment fragment;

    public MineNameAuthCallback(MineNew2Fragment fragment) {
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
