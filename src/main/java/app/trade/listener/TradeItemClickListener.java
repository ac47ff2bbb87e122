/*
 * Routes taps inside a trade list row. The row layout opens TradeDetailActivity with the row's
 * TransactionNewListEntity under the key "bean", and the date area or the last element opens the
 * pay-time picker. Other child ids are ignored.
 */
package app.trade.listener;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.mine.transaction.TradeDetailActivity;
import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;
import com.gallatix.ubanquan.network.entity.transaction.TransactionNewListEntity;

public class TradeItemClickListener implements OnItemChildClickListener
{
    public final TradeListActivity activity;
    
    @Override
    public void onItemChildClick(Object bean, int id, int position, View view)
    {
        TransactionNewListEntity item = (TransactionNewListEntity)bean;
        switch (id) {
            // 跳转详情
            case R.id.item_transaction_layout:
                Bundle bundle = new Bundle();
                // putSerializable requires the entity to be Serializable; the cast above requires
                // the bean to be a TransactionNewListEntity for every id.
                bundle.putSerializable("bean", item);
                activity.navigateTo(bundle, TradeDetailActivity.class, -1);
                break;
            // 付款时间筛选
            case R.id.item_transaction_date_layout:
            case R.id.item_transaction_last:
                // Any open dropdown is closed first, then condition state 2 is sent before
                // showTimePicker; DatePopupDismissListener sends -1 when the picker closes.
                activity.dissMisPop();
                TradeListActivity.sendConditionState(activity,2);
                TradeListActivity.showTimePicker(activity);
                break;
            default:
                break;
        }
    }
    
    public TradeItemClickListener(TradeListActivity activity)
    {
        this.activity = activity;
    }
}
