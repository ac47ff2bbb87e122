/*
 * Treats the first action of a DraraRoActions dialog as an exit: the activity's video file is
 * deleted, the player is released and the preview activity finishes, in that order. The second
 * action does nothing.
 */
package app.prisazo.facecheck.listeners;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check.FaceCheckVideoPreviewActivity;

public class FaceCheckExitListener implements DraraRoActions {
    public final FaceCheckVideoPreviewActivity activity;

    public FaceCheckExitListener(FaceCheckVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        activity.deleteVideoFile();
        activity.releasePlayer();
        activity.finish();
    }

    @Override
    public void onSecondAction() {

    }
}
