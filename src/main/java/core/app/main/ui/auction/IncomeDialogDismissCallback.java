/*
 * Holds the detail activity and, on dismiss, sets its incomeDialog field to null, so that field
 * never keeps a dialog that is already closed.
 */
package core.app.main.ui.auction;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the detail page's income dialog field on close, so the next tap builds a new one.
 */
public class IncomeDialogDismissCallback implements OnDismissCallback {
    public final AuctionDetailNewActivity activity;

    public IncomeDialogDismissCallback(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.incomeDialog != null) {
            activity.incomeDialog = null;
        }
    }
}
