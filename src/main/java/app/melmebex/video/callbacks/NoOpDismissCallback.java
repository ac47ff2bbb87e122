/*
 * Permission dialog dismiss listener that takes no action when dismissed and keeps no reference to
 * the activity.
 */
package app.melmebex.video.callbacks;

import app.permission.PermissionRequest;

import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoPreviewActivity;

public class NoOpDismissCallback implements PermissionRequest.DialogDismissListener {
    public NoOpDismissCallback(MelmeBexVideoPreviewActivity activity) {
    }

    @Override
    public void dismiss() {
    }
}
