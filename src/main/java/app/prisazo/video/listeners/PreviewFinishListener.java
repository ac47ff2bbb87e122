package app.prisazo.video.listeners;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.video.GetEvidenceVideoPreviewActivity;

/**
 * Callback listener that cleans up and finishes the preview
 * Uses GetEvidenceVideoPreviewActivity as target reference
 */
public class PreviewFinishListener implements DraraRoActions {

    public final GetEvidenceVideoPreviewActivity activity;

    public PreviewFinishListener(GetEvidenceVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        GetEvidenceVideoPreviewActivity.deleteVideoFile(activity);
        activity.releasePlayer();
        activity.finish();
    }

    @Override
    public void onSecondAction() {
        // No action needed
    }
}
