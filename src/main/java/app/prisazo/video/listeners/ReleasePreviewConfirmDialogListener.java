package app.prisazo.video.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.video.GetEvidenceVideoPreviewActivity;

/**
 * Dismiss callback that clears the preview activity's confirm dialog reference
 * Uses GetEvidenceVideoPreviewActivity as target reference
 */
public class ReleasePreviewConfirmDialogListener implements OnDismissCallback {

    public final GetEvidenceVideoPreviewActivity activity;

    public ReleasePreviewConfirmDialogListener(GetEvidenceVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.confirmDialog != null) {
            activity.confirmDialog = null;
        }
    }
}
