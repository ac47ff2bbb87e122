/*
 * Clears ProofSavingDetailActivity's titleModifyDialog field on dismissal. SavingFocusListener's
 * delayed step then finds it null and skips focusing and the keyboard.
 */
package app.ixbelio.listener;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;

import app.dialog.callback.OnDismissCallback;

public class SavingInputCleanupListener implements OnDismissCallback{

    private final ProofSavingDetailActivity activity;

    @Override
    public void onDismissed() {
        if (activity.titleModifyDialog != null) {
            activity.titleModifyDialog = null;
        }
    }

    public SavingInputCleanupListener(ProofSavingDetailActivity activity) {
        this.activity = activity;
    }
}
