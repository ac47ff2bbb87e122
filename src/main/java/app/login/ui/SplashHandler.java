/*
 * Handler bound to a caller-supplied looper. Every message is logged, and a message whose what is
 * 1000 runs the splash activity's jump check on that looper's thread.
 */
package app.login.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.log.AppLog;

import com.gallatix.ubanquan.activity.login.SplashActivity;

public class SplashHandler extends Handler {

    final SplashActivity activity;

    public SplashHandler(SplashActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        AppLog.error("--------handleMessage");
        // Other message codes do nothing beyond the log line.
        if (msg.what == 1000) {
            SplashActivity.doJumpJudge(activity);
        }
    }
}
