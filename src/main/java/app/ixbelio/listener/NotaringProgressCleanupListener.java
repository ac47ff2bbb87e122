/*
 * Clears ProofNotaringDetailActivity's hintDialog field when that dialog is dismissed.
 * NotaringAskListener checks the same field for null before disabling its confirm button.
 */
package app.ixbelio.listener;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;

import app.dialog.callback.OnDismissCallback;

public class NotaringProgressCleanupListener implements OnDismissCallback{

    private final ProofNotaringDetailActivity activity;

    @Override
    public void onDismissed() {
        if (activity.hintDialog != null) {
            activity.hintDialog = null;
        }
    }

    public NotaringProgressCleanupListener(ProofNotaringDetailActivity activity) {
        this.activity = activity;
    }
}
