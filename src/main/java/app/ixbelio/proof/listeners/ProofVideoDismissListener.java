/*
 * Clears the KTV activity's busy flag when the video permission dialog is dismissed, ending that
 * flow without recording.
 */
package app.ixbelio.proof.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;

import app.permission.PermissionRequest;

public class ProofVideoDismissListener implements PermissionRequest.DialogDismissListener {
    public final IxbelioKTVActivity activity;

    public ProofVideoDismissListener(IxbelioKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.isBusy = false;
    }
}
