/*
 * Clears the synthetic reward activity's playerDialog reference once that dialog is dismissed,
 * leaving the activity with no handle to the closed player dialog.
 */
package app.ui.synthesis.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.synthesis_task.SyntheticRewardActivity;

public class SyntheticRewardDismissCallback implements OnDismissCallback {

    private final SyntheticRewardActivity activity;

    public SyntheticRewardDismissCallback(SyntheticRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (null != activity.playerDialog) {
            activity.playerDialog = null;
        }
    }
}
