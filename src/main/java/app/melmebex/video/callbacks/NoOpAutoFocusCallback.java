/*
 * Camera autofocus callback that ignores the result; the activity passed to the constructor is not
 * kept.
 */
package app.melmebex.video.callbacks;

import android.hardware.Camera;

import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoActivity;

public class NoOpAutoFocusCallback implements Camera.AutoFocusCallback {

    public NoOpAutoFocusCallback(MelmeBexVideoActivity activity) {
    }

    @Override
    public void onAutoFocus(boolean b, Camera camera) {
    }
}
