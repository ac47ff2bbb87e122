/*
 * Handles taps inside the pay-type popup. A tap on a row's tv_name shows loading, stores the row's
 * PayTypeForListEnum as payTypeFilter, resets currentNum to 1 and writes the description into
 * conditionVTradeTypeValue. It then sends condition state -1, closes and drops payTypePopup,
 * clears popTime and requests transactions again.
 */
package app.trade.listener;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;
import com.gallatix.ubanquan.local_bean.enums.trade.PayTypeForListEnum;

public class PayTypeSelectListener implements OnItemChildClickListener
{
    public final TradeListActivity activity;
    
    @Override
    public void onItemChildClick(Object entity, int id, int position, View view)
    {
        // The cast runs before the switch, so every entity passed here must be a
        // PayTypeForListEnum.
        PayTypeForListEnum payType = (PayTypeForListEnum)entity;
        // The divider and dropdownShown are reset for every child id, not only a row tap.
        activity.vMainTabDiv3.setVisibility(View.GONE);
        activity.dropdownShown = false;
        switch (id) {
            // 类型item点击
            case R.id.tv_name: {
                activity.showLoading();
                activity.payTypeFilter = payType;
                // currentNum goes back to 1 on every filter change, as in the trade-type and
                // pay-time listeners.
                activity.currentNum = 1;
                activity.conditionVTradeTypeValue.setText(payType.getDesc());
                TradeListActivity.sendConditionState(activity, -1);
                // 收起
                if (activity.payTypePopup != null) {
                    activity.payTypePopup.dismiss();
                }
                activity.payTypePopup.dismiss();
                if (activity.payTypePopup != null){
                    activity.payTypePopup =  null;
                }
                // PayTypePopupDismissListener clears popTime too, so closing the popup by a row
                // tap or by dismissal leaves the same flag state.
                activity.popTime = false;
                // 请求刷新
                activity.requestTransactions();
            }
            default:
                break;
        }
    }
    
    public PayTypeSelectListener(TradeListActivity activity)
    {
        this.activity = activity;
    }
}
