/*
 * Drops the list activity's reference to its title dialog once that dialog is dismissed; the null
 * check changes nothing, since the field ends up null either way.
 */
package app.ixbelio.proof.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioProofListActivity;

import app.dialog.callback.OnDismissCallback;

public class ProofSearchClearListener implements OnDismissCallback {
    public final IxbelioProofListActivity activity;

    public ProofSearchClearListener(IxbelioProofListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.setTitleDialog != null) {
            activity.setTitleDialog = null;
        }
    }
}
