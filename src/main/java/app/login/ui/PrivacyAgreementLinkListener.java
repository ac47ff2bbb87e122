/*
 * When the privacy link in the login agreement text is tapped, opens the privacy agreement screen
 * and asks that text view to redraw 300 ms later.
 */
package app.login.ui;

import android.view.View;

import app.widget.ClickableLinkSpan;

import com.gallatix.ubanquan.activity.login.LoginActivity;
import com.gallatix.ubanquan.activity.mine.agreement.PrivacyAgreementActivity;

/**
 * 隐私协议
 */
public class PrivacyAgreementLinkListener implements ClickableLinkSpan.LinkClickListener {
    final LoginActivity activity;

    public PrivacyAgreementLinkListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.navigateTo(null, PrivacyAgreementActivity.class, -1);
        // The delayed redraw is posted on the same view, so it is skipped when the view is null.
        if (activity.loginTvAgreement != null) {
            activity.loginTvAgreement.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the field may have become null during the 300 ms
                    // delay.
                    if (activity.loginTvAgreement != null) {
                        activity.loginTvAgreement.postInvalidate();
                    }
                }
            }, 300);
        }
    }
}
