package app.auction.detail.listener;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * On dismissal of the prompt dialog, sets the activity's promptDialog field to null so it no
 * longer refers to a closed dialog.
 */
public class PromptDialogDismissListener implements OnDismissCallback
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void onDismissed()
    {
        if (activity.promptDialog != null) {
            activity.promptDialog = null;
        }
    }

    public PromptDialogDismissListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
