/*
 * Clears ProofSavingDetailActivity's itemDeleteHintDialog field when that dialog is dismissed.
 * This field is separate from the deleteHintDialog that SavingCleanupListener clears.
 */
package app.ixbelio.listener;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;

import app.dialog.callback.OnDismissCallback;

public class SavingDialogCleanupListener implements OnDismissCallback{

    private final ProofSavingDetailActivity activity;

    @Override
    public void onDismissed() {
        if (activity.itemDeleteHintDialog != null) {
            activity.itemDeleteHintDialog = null;
        }
    }

    public SavingDialogCleanupListener(ProofSavingDetailActivity activity) {
        this.activity = activity;
    }
}
