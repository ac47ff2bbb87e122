package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * On dismissal of the confirm dialog, clears the activity's confirmDialog field, leaving null
 * rather than a reference to a dialog that has closed.
 */
public class ConfirmDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void onDismissed()
    {
        if (activity.confirmDialog != null) {
            activity.confirmDialog = null;
        }
    }
    
    public ConfirmDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
