package app.auction.detail.listener;

import android.view.MotionEvent;
import android.view.View;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Always returns true, so every touch is consumed. While no detail has loaded, a touch reloads it
 * quietly.
 */
public class DetailTouchListener implements View.OnTouchListener
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (activity.detailEntity == null) {
            activity.loadAuctionDetail(false);
        }
        return true;
    }
    
    public DetailTouchListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
