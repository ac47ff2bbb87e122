/*
 * When the date picker closes, sends condition state -1 to the trade list and drops the activity's
 * timePickerDialog reference; TradeItemClickListener sends state 2 just before it opens this
 * picker.
 */
package app.trade.listener;

import app.widget.datepicker.DatePickerDialogFragment;

import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;

public class DatePopupDismissListener implements DatePickerDialogFragment.DismissListener
{
    public final TradeListActivity activity;
    
    @Override
    public void onDismissed()
    {
        TradeListActivity.sendConditionState(activity, -1);
        if (activity.timePickerDialog != null) {
            activity.timePickerDialog =  null;
        }
    }
    
    public DatePopupDismissListener(TradeListActivity activity)
    {
        this.activity = activity;
    }
}
