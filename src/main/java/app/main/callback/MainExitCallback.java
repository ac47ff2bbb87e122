/*
 * Dismiss callback for the main activity's update dialog: it clears the activity's updateDialog
 * reference and, when built with exitProcess true, kills the current process right after.
 */
package app.main.callback;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.main.MainActivity;

/**
 * MainActivity 弹窗关闭回调，需要时结束进程
 */
public class MainExitCallback implements OnDismissCallback {

    public final MainActivity activity;
    public final boolean exitProcess;

    public MainExitCallback(MainActivity activity, boolean exitProcess) {
        this.activity = activity;
        this.exitProcess = exitProcess;
    }

    @Override
    public void onDismissed() {
        if (activity.updateDialog != null) {
            activity.updateDialog = null;
        }

        if (exitProcess) {
            // Ends the whole app process, not just the activity.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
