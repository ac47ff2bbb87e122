/*
 * Runnable that, when run, calls the recording activity's static triggerAutoFocus for the activity
 * given at construction.
 */
package app.melmebex.video.callbacks;

import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoActivity;

public class VideoInitRunnable implements Runnable {

    private final MelmeBexVideoActivity activity;

    public VideoInitRunnable(MelmeBexVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MelmeBexVideoActivity.triggerAutoFocus(this.activity);
    }
}
