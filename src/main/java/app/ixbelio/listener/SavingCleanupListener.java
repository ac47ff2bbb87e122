/*
 * Clears ProofSavingDetailActivity's deleteHintDialog field when that dialog is dismissed, so the
 * activity stops referring to the closed dialog.
 */
package app.ixbelio.listener;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;

import app.dialog.callback.OnDismissCallback;

public class SavingCleanupListener implements OnDismissCallback{

    private final ProofSavingDetailActivity activity;

    @Override
    public void onDismissed() {
        if (activity.deleteHintDialog != null) {
            activity.deleteHintDialog = null;
        }
    }

    public SavingCleanupListener(ProofSavingDetailActivity activity) {
        this.activity = activity;
    }
}
