/*
 * Makes the video player's fullscreen button rotate the screen through the activity's orientation
 * helper instead of switching to fullscreen mode.
 */
package app.preview.listeners;

import android.view.View;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.gallatix.ubanquan.activity.preview.PreviewVideoGSYActivity;

public class FullscreenClickListener implements View.OnClickListener {
    public final PreviewVideoGSYActivity activity;

    public FullscreenClickListener(PreviewVideoGSYActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OrientationUtils orientationUtils = activity.orientationUtils;
        // When the helper is null, the click does nothing.
        if (orientationUtils != null) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
    }
}
