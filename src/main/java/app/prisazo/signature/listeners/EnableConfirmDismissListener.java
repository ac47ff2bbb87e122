package app.prisazo.signature.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.signature.SignatureActivity;

import app.permission.PermissionRequest;

/**
 * Handler for re-enabling confirm button after dialog dismiss
 * Uses SignatureActivity as target reference
 */
public class EnableConfirmDismissListener implements PermissionRequest.DialogDismissListener {

    public final SignatureActivity activity;

    public EnableConfirmDismissListener(SignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        // Re-enable confirm button when dialog is dismissed
        if (activity.signatureTvConfirm != null) {
            activity.signatureTvConfirm.setEnabled(true);
        }
    }
}
