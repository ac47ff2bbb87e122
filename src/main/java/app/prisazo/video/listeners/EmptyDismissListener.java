package app.prisazo.video.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.video.GetEvidenceVideoPreviewActivity;

import app.permission.PermissionRequest;

/**
 * Empty dialog dismiss listener for the preview
 */
public class EmptyDismissListener implements PermissionRequest.DialogDismissListener {

    public EmptyDismissListener(GetEvidenceVideoPreviewActivity activity) {
    }

    @Override
    public void dismiss() {
        // No action needed on dismiss
    }
}
