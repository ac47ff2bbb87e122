package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Clears the activity's tipDialog field when the tip dialog signals dismissal, leaving null in
 * place of the dialog that has closed.
 */
public class TipDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void onDismissed()
    {
        if (activity.tipDialog != null) {
            activity.tipDialog = null;
        }
    }

    public TipDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
