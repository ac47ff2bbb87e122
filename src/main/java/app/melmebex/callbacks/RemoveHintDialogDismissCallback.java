/*
 * Dismiss listener that sets the activity's removeHintDialog field back to null when that dialog
 * closes, and leaves it alone if it is already null.
 */
package app.melmebex.callbacks;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;

public class RemoveHintDialogDismissCallback implements OnDismissCallback {
    private final MelmeBexActivity activity;

    public RemoveHintDialogDismissCallback(MelmeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (this.activity.removeHintDialog != null) {
            this.activity.removeHintDialog = null;
        }
    }
}
