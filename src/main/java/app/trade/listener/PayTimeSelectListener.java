/*
 * Applies a month chosen in the date picker as the trade list's pay-time filter. It clears the
 * list, resets currentNum, sets therime near the end of that month's last day and shows it, then
 * requests transactions and stores the picked millis.
 */
package app.trade.listener;

import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;

import app.time.TimeFormatter;
import app.widget.datepicker.DatePickerDialogFragment;
import app.widget.datepicker.listener.OnDateSetListener;

import java.util.Calendar;
import java.util.Date;

public class PayTimeSelectListener implements OnDateSetListener
{
    public final TradeListActivity activity;
    
    @Override
    public void onDateSet(DatePickerDialogFragment datePickerDialogFragment, long millis)
    {
        TradeListActivity.startLoading(activity);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date(millis));
        // Moving to day 1 before adding a month avoids month-end clamping; a pick on the 31st
        // would otherwise spill into the next month, and the step back would miss the chosen
        // month's last day.
        endCalendar.set(Calendar.DAY_OF_MONTH, 1);
        endCalendar.add(Calendar.MONTH, 1);
        endCalendar.add(Calendar.DAY_OF_MONTH, -1);
        activity.entities.clear();
        activity.adapter.notifyDataSetChanged();
        
        activity.currentNum = 1;
        // 查询截止时间：所选月份的最后一天
        activity.therime = (endCalendar.getTimeInMillis() + 86400000L - 120000 + 59 * 1000L);
        activity.conditionVPayTime.setText(TimeFormatter.format(activity.therime));
        activity.requestTransactions();
        activity.earliestMonth = millis;
    }
    
    public PayTimeSelectListener(TradeListActivity activity)
    {
        this.activity = activity;
    }
}
