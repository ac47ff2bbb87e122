/*
 * When the user agreement link in the login text is tapped, opens the user agreement screen and
 * redraws the agreement text view 300 ms later.
 */
package app.login.ui;

import android.view.View;

import app.widget.ClickableLinkSpan;

import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.mine.agreement.UserAgreementActivity;

/**
 * 用户协议
 */
public class UserAgreementLinkListener implements ClickableLinkSpan.LinkClickListener {
    final LoginActivity activity;

    public UserAgreementLinkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.navigateTo(null, UserAgreementActivity.class, -1);
        // The redraw is posted on this view, so nothing is scheduled when it is null.
        if (activity.loginTvAgreement != null) {
            activity.loginTvAgreement.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again since the field can be null by the time the delay ends.
                    if (activity.loginTvAgreement != null) {
                        activity.loginTvAgreement.postInvalidate();
                    }
                }
            }, 300);
        }
    }
}
