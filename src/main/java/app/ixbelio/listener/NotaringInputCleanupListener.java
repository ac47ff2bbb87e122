/*
 * Clears ProofNotaringDetailActivity's modifyTitleDialog field once that dialog is dismissed.
 * NotaringFocusListener's delayed focus step checks this field and skips its work when the field
 * is null.
 */
package app.ixbelio.listener;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;

import app.dialog.callback.OnDismissCallback;

public class NotaringInputCleanupListener implements OnDismissCallback{

    private final ProofNotaringDetailActivity activity;

    @Override
    public void onDismissed() {
        if (activity.modifyTitleDialog != null) {
            activity.modifyTitleDialog = null;
        }
    }

    public NotaringInputCleanupListener(ProofNotaringDetailActivity activity) {
        this.activity = activity;
    }
}
