/*
 * Clears IxbelioChargeActivity's cancelPayDialog field when that dialog is dismissed, so the
 * activity no longer refers to the closed dialog.
 */
package ixbelio.charge;

import com.gallatix.ubanquan.activity.charge.IxbelioChargeActivity;

import app.dialog.callback.OnDismissCallback;

public class ChargeCleanupListener implements OnDismissCallback{

    private final IxbelioChargeActivity activity;

    @Override
    public void onDismissed() {
        if (activity.cancelPayDialog != null) {
            activity.cancelPayDialog = null;
        }
    }

    public ChargeCleanupListener(IxbelioChargeActivity activity) {
        this.activity = activity;
    }
}
