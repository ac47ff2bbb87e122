/*
 * Clears exchangeDialog on the activity it was built with whenever the dialog reports it was
 * dismissed; repeated dismiss calls are harmless because of the null check.
 */
package core.app.main.ui.auction;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the detail page's exchange record dialog field on close, so the next tap builds a new one.
 */
public class ExchangeDialogDismissCallback implements OnDismissCallback {
    public final AuctionDetailNewActivity activity;

    public ExchangeDialogDismissCallback(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.exchangeDialog != null) {
            activity.exchangeDialog = null;
        }
    }
}
