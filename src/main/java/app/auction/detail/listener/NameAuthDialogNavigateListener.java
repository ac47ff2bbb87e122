package app.auction.detail.listener;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Acts as the reject dialog's action callback: the first action opens NameAuthTypeSelectActivity
 * with no extras and request code 10003, and the second action does nothing.
 */
public class NameAuthDialogNavigateListener implements DraraRoActions
{
    public final AuctionDetailNewActivity activity;
    
    public NameAuthDialogNavigateListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onFirstAction()
    {
        activity.navigateTo(null, NameAuthTypeSelectActivity.class, 10003);
    }
    
    @Override
    public void onSecondAction()
    {}
}
