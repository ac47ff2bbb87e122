/*
 * When the splash agreement dialog is dismissed, sets the activity's agreementDialog to null so
 * the closed dialog is no longer referenced.
 */
package app.login.ui;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.login.SplashActivity;

/**
 * 隐私弹窗
 */
public class SplashDialogCallback implements OnDismissCallback {
    final SplashActivity activity;

    public SplashDialogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.agreementDialog != null) {
            activity.agreementDialog = null;
        }
    }
}
