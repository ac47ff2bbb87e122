package app.trade.listener;

import android.view.View;

import app.popup.DismissListener;

import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;

/**
 * When the pay-type popup closes, clears the dropdown flags and divider and leaves payTypePopup
 * null and popTime (the pay-type drop-down flag) false.
 */
public class PayTypePopupDismissListener implements DismissListener
{
    public final TradeListActivity activity;
    
    @Override
    public void onDismiss()
    {
        activity.dropdownShown = false;
        activity.vMainTabDiv3.setVisibility(View.GONE);
        activity.payTypePopup.dismiss();
        if (activity.payTypePopup != null){
            activity.payTypePopup =  null;
        }
        TradeListActivity.sendConditionState(activity, -1);
        activity.popTime = false;
    }
    
    public PayTypePopupDismissListener(TradeListActivity activity)
    {
        this.activity = activity;
    }
}
