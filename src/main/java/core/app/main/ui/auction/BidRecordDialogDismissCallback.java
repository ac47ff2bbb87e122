/*
 * Writes straight to the given activity's draraRoDialog field, setting it to null when the dialog
 * closes; if the field is already null, the call has no effect.
 */
package core.app.main.ui.auction;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the detail page's bid record dialog field on close, so the next tap builds a new one.
 */
public class BidRecordDialogDismissCallback implements OnDismissCallback {
    public final AuctionDetailNewActivity activity;

    public BidRecordDialogDismissCallback(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.draraRoDialog != null) {
            activity.draraRoDialog = null;
        }
    }
}
