/*
 * Dismiss callback for the settings screen's update dialog: it clears the activity's updateDialog
 * reference and, when built with exitProcess true, kills the current process right after.
 */
package app.mine.callback;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.mine.SettingActivity;

/**
 * SettingActivity 弹窗关闭回调，需要时结束进程
 */
public class SettingExitCallback implements OnDismissCallback {

    public final SettingActivity activity;
    public final boolean exitProcess;

    public SettingExitCallback(SettingActivity activity, boolean exitProcess) {
        this.activity = activity;
        this.exitProcess = exitProcess;
    }

    @Override
    public void onDismissed() {
        if (activity.updateDialog != null) {
            activity.updateDialog = null;
        }

        if (exitProcess) {
            // Ends the whole app process, not just the settings activity.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
