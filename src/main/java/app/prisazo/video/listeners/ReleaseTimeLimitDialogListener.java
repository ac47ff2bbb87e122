package app.prisazo.video.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video.GetEvidenceVideoActivity;

/**
 * Dismiss callback that clears the activity's time limit dialog reference
 * Uses GetEvidenceVideoActivity as target reference
 */
public class ReleaseTimeLimitDialogListener implements OnDismissCallback {

    public final GetEvidenceVideoActivity activity;

    public ReleaseTimeLimitDialogListener(GetEvidenceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.timeLimitDialog != null) {
            activity.timeLimitDialog = null;
        }
    }
}
