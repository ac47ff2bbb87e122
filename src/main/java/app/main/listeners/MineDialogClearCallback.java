/*
 * Sets the fragment's dialog field to null once the dialog is dismissed. When the field is already
 * null nothing changes, so repeated dismiss events are harmless.
 */
package app.main.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.fragment.new_main.MineNew2Fragment;

/**
 * Clears dialog reference when dismissed.
 */
public class MineDialogClearCallback implements OnDismissCallback {
    private final MineNew2Fragment fragment;

    public MineDialogClearCallback(MineNew2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        if (fragment.dialog != null) {
            fragment.dialog = null;
        }
    }
}
