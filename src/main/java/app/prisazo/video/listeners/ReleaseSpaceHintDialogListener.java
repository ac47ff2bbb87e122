package app.prisazo.video.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video.GetEvidenceVideoActivity;

/**
 * Dismiss callback that clears the activity's space hint dialog reference
 * Uses GetEvidenceVideoActivity as target reference
 */
public class ReleaseSpaceHintDialogListener implements OnDismissCallback {

    public final GetEvidenceVideoActivity activity;

    public ReleaseSpaceHintDialogListener(GetEvidenceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.spaceHintDialog != null) {
            activity.spaceHintDialog = null;
        }
    }
}
