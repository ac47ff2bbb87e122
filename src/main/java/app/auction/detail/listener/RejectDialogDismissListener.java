package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Sets rejectDialog to null when the reject dialog closes; NameAuthCallback builds a new reject
 * dialog only while that field is null.
 */
public class RejectDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void onDismissed()
    {
        if (activity.rejectDialog != null) {
            activity.rejectDialog = null;
        }
    }
    
    public RejectDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
