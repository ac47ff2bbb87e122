/*
 * Sets the login screen's agreementDialog to null once that dialog is dismissed, so later checks
 * of the field see null.
 */
package app.login.ui;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.login.LoginActivity;

public class LoginClearDialogCallback implements OnDismissCallback {
    final LoginActivity activity;

    public LoginClearDialogCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.agreementDialog != null) {
            activity.agreementDialog = null;
        }
    }
}
