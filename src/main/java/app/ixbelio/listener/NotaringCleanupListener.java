/*
 * When the delete prompt on ProofNotaringDetailActivity is dismissed, clears the activity's
 * deleteHintDialog field so it no longer refers to the closed dialog.
 */
package app.ixbelio.listener;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofNotaringDetailActivity;

import app.dialog.callback.OnDismissCallback;

public class NotaringCleanupListener implements OnDismissCallback{

    private final ProofNotaringDetailActivity activity;

    @Override
    public void onDismissed() {
        if (activity.deleteHintDialog != null) {
            activity.deleteHintDialog = null;
        }
    }

    public NotaringCleanupListener(ProofNotaringDetailActivity activity) {
        this.activity = activity;
    }
}
