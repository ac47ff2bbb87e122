/*
 * When the recommit dialog is dismissed, drops the activity's reference to it and clears the busy
 * flag, so the activity stops holding the closed dialog.
 */
package app.ixbelio.proof.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;

import app.dialog.callback.OnDismissCallback;

public class ProofDialogCancelListener implements OnDismissCallback {
    public final IxbelioKTVActivity activity;

    public ProofDialogCancelListener(IxbelioKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.recommitDialog != null){
            activity.recommitDialog = null;
        }
        activity.isBusy = false;
    }
}
