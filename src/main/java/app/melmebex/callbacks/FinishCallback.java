/*
 * Dialog action handler for MelmeBexActivity: the first action does nothing, and the second closes
 * the activity.
 */
package app.melmebex.callbacks;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;

public class FinishCallback implements DraraRoActions {
    private final MelmeBexActivity activity;

    public FinishCallback(MelmeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
    }

    @Override
    public void onSecondAction() {
        // Only the activity passed in at construction is finished.
        this.activity.finish();
    }
}
