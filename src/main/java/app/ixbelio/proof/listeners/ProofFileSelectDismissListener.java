/*
 * Clears the KTV activity's busy flag when the file-select permission dialog is dismissed, ending
 * that flow without opening the picker.
 */
package app.ixbelio.proof.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;

import app.permission.PermissionRequest;

public class ProofFileSelectDismissListener implements PermissionRequest.DialogDismissListener {
    public final IxbelioKTVActivity activity;

    public ProofFileSelectDismissListener(IxbelioKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        activity.isBusy = false;
    }
}
