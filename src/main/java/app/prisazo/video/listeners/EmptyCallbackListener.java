package app.prisazo.video.listeners;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video.GetEvidenceVideoActivity;

/**
 * Empty callback listener for video recording
 */
public class EmptyCallbackListener implements DraraRoActions {

    public EmptyCallbackListener(GetEvidenceVideoActivity activity) {
    }

    @Override
    public void onFirstAction() {
        // No action needed
    }

    @Override
    public void onSecondAction() {
        // No action needed
    }
}
