/*
 * Clears the synthetic material activity's musicPlayerDialog reference when that dialog is
 * dismissed. The null check only skips the assignment when the field is already null.
 */
package app.ui.synthesis.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.synthesis_task.SyntheticMaterialActivity;

public class SyntheticMaterialDismissCallback implements OnDismissCallback {

    private final SyntheticMaterialActivity activity;

    public SyntheticMaterialDismissCallback(SyntheticMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (null != activity.musicPlayerDialog) {
            activity.musicPlayerDialog = null;
        }
    }
}
