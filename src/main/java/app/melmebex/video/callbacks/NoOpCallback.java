/*
 * Dialog action handler whose two actions both do nothing; the activity given to the constructor
 * is discarded.
 */
package app.melmebex.video.callbacks;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoActivity;

public class NoOpCallback implements DraraRoActions {
    public NoOpCallback(MelmeBexVideoActivity activity) {
    }

    @Override
    public void onFirstAction() {
    }

    @Override
    public void onSecondAction() {
    }
}
