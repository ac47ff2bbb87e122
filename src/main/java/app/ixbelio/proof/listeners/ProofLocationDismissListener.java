/*
 * Clears the KTV activity's busy flag when the location permission dialog is dismissed, so a
 * waiting proof action is not left blocked.
 */
package app.ixbelio.proof.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;

import app.permission.PermissionRequest;

public class ProofLocationDismissListener implements PermissionRequest.DialogDismissListener {
    public final IxbelioKTVActivity activity;

    public ProofLocationDismissListener(IxbelioKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.isBusy = false;
    }
}
