/*
 * Wraps the splash activity as the host type the agreement dialog expects, adding no methods of
 * its own beyond exposing the activity.
 */
package app.login.ui;

import app.dialog.choice.AgreementDialog.AgreementHost;

import com.gallatix.ubanquan.activity.login.SplashActivity;

public class SplashCallbackListener implements AgreementHost {
    public final SplashActivity activity;

    public SplashCallbackListener(SplashActivity activity) {
        this.activity = activity;
    }
}
