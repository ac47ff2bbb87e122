/*
 * On dismiss it sets the activity's synthesizeDialog field to null, so the progress dialog is no
 * longer referenced once closed; with the field already null, nothing happens.
 */
package core.app.main.ui.auction;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the detail page's synthesize progress dialog field on close, so the next tap builds a new one.
 */
public class SynthesizeDialogDismissCallback implements OnDismissCallback {
    public final AuctionDetailNewActivity activity;

    public SynthesizeDialogDismissCallback(AuctionDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        if (activity.synthesizeDialog != null) {
            activity.synthesizeDialog = null;
        }
    }
}
