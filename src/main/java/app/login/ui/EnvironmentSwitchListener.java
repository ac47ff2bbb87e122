/*
 * Applies the environment chosen in the switch dialog, then restarts the app. The choice goes to
 * the application instance and a toast is shown. One second later, the launch intent is started
 * and the process exits.
 */
package app.login.ui;

import android.content.Intent;

import base.common.env.Environment2;
import app.dialog.envswitch.EnvSwitchDialog;

import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.base.BaseApplication;

/**
 * 环境切换
 */
public class EnvironmentSwitchListener implements EnvSwitchDialog.OnEnvSelectedListener {
    final LoginActivity activity;

    public EnvironmentSwitchListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnvSelected(Environment2 env) {
        // Any value other than DEV, TEST or PRE goes through the default branch to PROD.
        switch (env) {
            case DEV:
                BaseApplication.instance.switchEnv(Environment2.DEV);
                break;
            case TEST:
                BaseApplication.instance.switchEnv(Environment2.TEST);
                break;
            case PRE:
                BaseApplication.instance.switchEnv(Environment2.PRE);
                break;
            case PROD:
            default:
                BaseApplication.instance.switchEnv(Environment2.PROD);
                break;
        }

        activity.showToast3("即将重启");
        // The restart is posted on this text view, so when the view is null only the switch and
        // the toast happen.
        if (activity.loginTvAgreement != null) {
            activity.loginTvAgreement.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                    // CLEAR_TOP removes activities above the launch activity if it is already in
                    // the task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    // Ending the process after requesting the launch makes the app come back in a
                    // new process.
                    System.exit(0);
                }
            }, 1000);
        }
    }
}
