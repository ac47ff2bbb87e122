package app.prisazo.video.listeners;

import com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video.GetEvidenceVideoActivity;

/**
 * Runnable that calls back into GetEvidenceVideoActivity
 * Uses GetEvidenceVideoActivity as target reference
 */
public class VideoActivityRunnable implements Runnable {

    public final GetEvidenceVideoActivity activity;

    public VideoActivityRunnable(GetEvidenceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GetEvidenceVideoActivity.triggerAutoFocus(activity);
    }
}
