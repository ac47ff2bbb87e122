/*
 * Drops the activity's reference to its hint dialog once that dialog reports it was dismissed; the
 * work is the same as in HintDialogClearCallback.
 */
package app.melmebex.callbacks;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;

public class HintDialogDismissCallback implements OnDismissCallback {
    private final MelmeBexActivity activity;

    public HintDialogDismissCallback(MelmeBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // There is nothing to do when the field was already cleared.
        if (this.activity.hintDialog != null) {
            this.activity.hintDialog = null;
        }
    }
}
