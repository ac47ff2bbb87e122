package app.prisazo.video.listeners;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video.GetEvidenceVideoActivity;

/**
 * Callback listener that toggles recording on the first action
 * Uses GetEvidenceVideoActivity as target reference
 */
public class VideoCallbackListener implements DraraRoActions {

    public final GetEvidenceVideoActivity activity;

    public VideoCallbackListener(GetEvidenceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        GetEvidenceVideoActivity.requestToggleRecording(activity);
    }

    @Override
    public void onSecondAction() {
        // No action needed
    }
}
