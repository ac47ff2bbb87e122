/*
 * Dialog handler on the video preview screen: the first action discards the recorded video and
 * leaves, and the second does nothing.
 */
package app.melmebex.video.callbacks;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoPreviewActivity;

public class ExitPreviewCallback implements DraraRoActions {
    private final MelmeBexVideoPreviewActivity activity;

    public ExitPreviewCallback(MelmeBexVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        // The file is deleted, then the player is freed, then the activity finishes, so it never
        // ends with playback still held.
        MelmeBexVideoPreviewActivity.deleteVideoFile(this.activity);
        this.activity.releasePlayer();
        this.activity.finish();
    }

    @Override
    public void onSecondAction() {
    }
}
