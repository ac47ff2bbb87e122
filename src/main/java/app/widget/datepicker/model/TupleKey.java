/*
 * Converts between epoch milliseconds and calendar fields in the device's default time zone. The
 * constructor splits a time into fields and getTimeInMillis joins them back.
 */
package app.widget.datepicker.model;

import java.util.Calendar;

/**
 * A point in time split into year, month (1-12), day, hour and minute. first..fourth hold year,
 * month, day and hour, the order in which AppUtils.matchesTupleKey compares them.
 */
public class TupleKey {

    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;

    public int first;
    public int second;
    public int third;
    public int fourth;

    public TupleKey(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so +1 gives 1-12. getTimeInMillis subtracts the 1 again.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        // first..fourth are copies taken here. Changing year or the other fields later does not
        // update them.
        first = year;
        second = month;
        third = day;
        fourth = hour;
    }

    public long getTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so a round trip cuts to the minute. For
        // example, 12:30:45.500 comes back as 12:30:00.000.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }
}
