/*
 * Supplies a dismiss callback that does nothing when the dialog closes. The fragment passed to the
 * constructor is not stored.
 */
package app.mine.blind;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindDoingFragment;

/**
 * Dismiss callback that does nothing.
 */
public class EmptyPelnoVelDismissCallback implements OnDismissCallback {

    public EmptyPelnoVelDismissCallback(NFTMyBlindDoingFragment fragment) {
    }

    @Override
    public void onDismissed() {
        // No-op
    }
}
