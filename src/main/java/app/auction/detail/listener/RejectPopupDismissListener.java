package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Also clears the activity's rejectDialog field on dismissal, exactly as
 * RejectDialogDismissListener does, so either listener re-enables creation of the reject dialog.
 */
public class RejectPopupDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void onDismissed()
    {
        if (activity.rejectDialog != null) {
            activity.rejectDialog = null;
        }
    }
    
    public RejectPopupDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
