package app.auction.detail.listener;

import android.view.View;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Selects the detail tab whose index was captured at construction each time the bound view is
 * clicked; the view itself is ignored, so one instance serves one fixed tab.
 */
public class PositionClickListener implements View.OnClickListener
{
    public final AuctionDetailNewActivity activity;
    public final int position;
    
    @Override
    public void onClick(View v)
    {
        AuctionDetailNewActivity.selectTab(activity, position);
        
    }
    
    public PositionClickListener(AuctionDetailNewActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }
}
