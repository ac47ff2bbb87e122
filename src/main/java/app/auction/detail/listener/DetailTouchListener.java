package app.auction.detail.listener;

import android.view.MotionEvent;
import android.view.View;

import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;

/**
 * Always returns true, so every touch is consumed. The panel is hidden only while bottomBar is
 * null.
 */
public class DetailTouchListener implements View.OnTouchListener
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (activity.bottomBar == null) {
            activity.setPanelVisible(false);
        }
        return true;
    }
    
    public DetailTouchListener(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
