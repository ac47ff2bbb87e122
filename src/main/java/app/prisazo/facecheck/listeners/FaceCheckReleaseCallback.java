/*
 * Clears the face-check preview activity's confirmDialog reference once the dialog reports that it
 * was dismissed, so any later check of that field finds null.
 */
package app.prisazo.facecheck.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check.FaceCheckVideoPreviewActivity;

public class FaceCheckReleaseCallback implements OnDismissCallback {
    public final FaceCheckVideoPreviewActivity activity;

    public FaceCheckReleaseCallback(FaceCheckVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if(activity.confirmDialog != null) activity.confirmDialog = null;
    }
}
