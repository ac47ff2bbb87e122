/*
 * Applies a trade type picked in the trade-type popup as the list's filter. A tap on a row's
 * tv_name starts loading, stores the TradeTypeForListEnum as tradeTypeFilter, resets currentNum to
 * 1 and shows the description in conditionVPayTypeValue. It then sends condition state -1, closes
 * and drops tradeTypePopup, clears popType and requests transactions again; other ids change
 * nothing.
 */
package app.trade.listener;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;
import com.gallatix.ubanquan.local_bean.enums.trade.TradeTypeForListEnum;

public class TradeTypeSelectListener implements OnItemChildClickListener
{
    public final TradeListActivity activity;
    
    @Override
    public void onItemChildClick(Object entity, int id, int position, View view)
    {
        // The cast runs before the switch, so a non-TradeTypeForListEnum entity throws even for
        // ids other than tv_name.
        TradeTypeForListEnum tradeType = (TradeTypeForListEnum)entity;
        switch (id) {
            case R.id.tv_name: {
                TradeListActivity.startLoading(activity);
                // Unlike the pay-type listener, the dropdown state is reset only for a row tap.
                activity.dropdownShown = false;
                activity.vMainTabDiv3.setVisibility(View.GONE);
                activity.tradeTypeFilter = tradeType;
                // Resetting currentNum to 1 matches the other filter handlers, so each new trade
                // type starts the request from that value.
                activity.currentNum = 1;
                activity.conditionVPayTypeValue.setText(tradeType.getDesc());
                TradeListActivity.sendConditionState(activity, -1);
                
                // 收起
                if (activity.tradeTypePopup != null) {
                    activity.tradeTypePopup.dismiss();
                }
                activity.tradeTypePopup.dismiss();
                if (activity.tradeTypePopup != null) {
                    activity.tradeTypePopup =  null;
                }
                // TradeTypePopupDismissListener also clears popType, so a row tap and a plain
                // dismissal leave the same state before the list is reloaded.
                activity.popType = false;
                // 请求刷新
                activity.requestTransactions();
            }
            default:
                break;
        }
    }
    
    public TradeTypeSelectListener(TradeListActivity activity)
    {
        this.activity = activity;
    }
}
