package app.prisazo.video.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video.GetEvidenceVideoActivity;

/**
 * Dismiss callback that clears the activity's second space hint dialog reference
 * Uses GetEvidenceVideoActivity as target reference
 */
public class ReleaseSpaceHintDialogSecondListener implements OnDismissCallback {

    public final GetEvidenceVideoActivity activity;

    public ReleaseSpaceHintDialogSecondListener(GetEvidenceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.spaceHintDialogSecond != null) {
            activity.spaceHintDialogSecond = null;
        }
    }
}
