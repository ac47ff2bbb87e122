package app.mine.blind;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindDoingFragment;

/**
 * Callback to clear the openDialog reference when dialog is dismissed.
 */
public class MyBlindDoingDialogClearCallback implements OnDismissCallback {
    private final NFTMyBlindDoingFragment fragment;

    public MyBlindDoingDialogClearCallback(NFTMyBlindDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed() {
        // Clears openDialog on dismiss; PelnoVelOpenAnimListener only builds a new open dialog
        // while this field is null.
        if (fragment.openDialog != null) {
            fragment.openDialog = null;
        }
    }
}
