/*
 * Logs the result of each camera auto-focus attempt at debug level. The activity passed in is not
 * kept, and the result changes nothing else.
 */
package app.prisazo.facecheck.listeners;

import android.hardware.Camera;

import app.log.AppLog;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check.FaceCheckVideoActivity;

public class FaceCheckAutoFocusCallback implements Camera.AutoFocusCallback {
    public FaceCheckAutoFocusCallback(FaceCheckVideoActivity activity) {
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        AppLog.debug("对焦回调结果：    success:" + success);
    }
}
