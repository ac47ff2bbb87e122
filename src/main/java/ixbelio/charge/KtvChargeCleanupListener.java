/*
 * Clears IxbelioKTVChargeActivity's cancelPayDialog field when that dialog is dismissed, so the
 * activity stops referring to the closed dialog.
 */
package ixbelio.charge;

import com.gallatix.ubanquan.activity.charge.IxbelioKTVChargeActivity;

import app.dialog.callback.OnDismissCallback;

public class KtvChargeCleanupListener implements OnDismissCallback{

    private final IxbelioKTVChargeActivity activity;

    @Override
    public void onDismissed() {
        if (activity.cancelPayDialog != null) {
            activity.cancelPayDialog = null;
        }
    }

    public KtvChargeCleanupListener(IxbelioKTVChargeActivity activity) {
        this.activity = activity;
    }
}
