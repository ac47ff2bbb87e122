/*
 * Dismiss listener for the video preview screen that releases the activity's hold on confirmDialog
 * by nulling the field after that dialog closes.
 */
package app.melmebex.video.callbacks;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoPreviewActivity;

public class ConfirmDialogDismissCallback implements OnDismissCallback {

    private final MelmeBexVideoPreviewActivity activity;

    public ConfirmDialogDismissCallback(MelmeBexVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // An already null field means nothing to clear.
        if (this.activity.confirmDialog != null) {
            this.activity.confirmDialog = null;
        }
    }
}
