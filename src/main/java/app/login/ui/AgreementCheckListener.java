/*
 * Handles the two choices of the agreement prompt on the login screen. The first ticks the
 * agreement checkbox if it exists.
 */
package app.login.ui;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.login.LoginActivity;

/**
 * 同意/不同意
 */
public class AgreementCheckListener implements DraraRoActions {
    final LoginActivity activity;

    public AgreementCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        if (activity.loginTvAgreementCheck != null) {
            activity.loginTvAgreementCheck.setChecked(true);
        }
    }

    /**
     * Declining leaves the checkbox as it was.
     */
    @Override
    public void onSecondAction() {
    }
}
