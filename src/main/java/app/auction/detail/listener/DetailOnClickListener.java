package app.auction.detail.listener;

import android.view.View;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Selects tab 0 through the activity's static selectTab whichever view was clicked; it is a
 * fixed-index counterpart to PositionClickListener.
 */
public class DetailOnClickListener implements View.OnClickListener
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void onClick(View v)
    {
        // 综合
        AuctionDetailNewActivity.selectTab(activity, 0);
    }
    
    public DetailOnClickListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
