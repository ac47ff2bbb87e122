package app.auction.detail.listener;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Behaves exactly like NameAuthDialogNavigateListener: the first action starts
 * NameAuthTypeSelectActivity with a null bundle and request code 10003, and the second action is
 * empty.
 */
public class NameAuthNavigateListener implements DraraRoActions
{
    public final AuctionDetailNewActivity activity;
    
    public NameAuthNavigateListener(AuctionDetailNewActivity activity)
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
