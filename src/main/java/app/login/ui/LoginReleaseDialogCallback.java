/*
 * Clears the login screen's evnSwitchDialog field when that dialog is dismissed, so the activity
 * stops holding the closed dialog.
 */
package app.login.ui;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.login.LoginActivity;

/**
 * 释放引用
 */
public class LoginReleaseDialogCallback implements OnDismissCallback {
    final LoginActivity activity;

    public LoginReleaseDialogCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.evnSwitchDialog != null) {
            activity.evnSwitchDialog = null;
        }
    }
}
