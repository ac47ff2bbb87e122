/*
 * Dismiss listener for the recording screen that sets MelmeBexVideoActivity's timeLimitDialog back
 * to null once that dialog closes.
 */
package app.melmebex.video.callbacks;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoActivity;

public class TimeLimitDialogDismissCallback implements OnDismissCallback {
    private final MelmeBexVideoActivity activity;

    public TimeLimitDialogDismissCallback(MelmeBexVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // The write is skipped when the field is already null.
        if (this.activity.timeLimitDialog != null) {
            this.activity.timeLimitDialog = null;
        }
    }
}
