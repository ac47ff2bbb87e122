package app.trade.listener;

import android.view.View;

import app.popup.DismissListener;

import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;

/**
 * When the trade-type popup closes, clears dropdownShown, hides the divider, dismisses and drops
 * tradeTypePopup, sends condition state -1 and clears popType; TradeTypeSelectListener runs the
 * same steps for a row tap.
 */
public class TradeTypePopupDismissListener implements DismissListener
{
    public final TradeListActivity activity;
    
    @Override
    public void onDismiss()
    {
        activity.dropdownShown = false;
        activity.vMainTabDiv3.setVisibility(View.GONE);
        activity.tradeTypePopup.dismiss();
        if (activity.tradeTypePopup != null) {
            activity.tradeTypePopup =  null;
        }
        TradeListActivity.sendConditionState(activity, -1);
        activity.popType = false;
    }
    
    public TradeTypePopupDismissListener(TradeListActivity activity)
    {
        this.activity = activity;
    }
}
