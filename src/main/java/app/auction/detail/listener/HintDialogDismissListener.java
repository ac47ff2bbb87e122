package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * When the hint dialog reports it was dismissed, sets the activity's hintDialog field to null so
 * it stops pointing at the closed dialog.
 */
public class HintDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;

    @Override
    public void onDismissed()
    {
        if (activity.hintDialog != null) {
            activity.hintDialog = null;
        }
    }
    
    public HintDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
