/*
 * Computes the picker's bounds and starting time once, in the constructor, from DatePickerOptions.
 * Callers then ask the min* methods for each column's lower limit and pass the values already
 * chosen in the columns to its left.
 */
package app.widget.datepicker.data.range;

import app.widget.datepicker.config.DatePickerOptions;
import app.widget.datepicker.model.TupleKey;

/**
 * The range a date picker may choose from and where it starts: minDate (1970 when the options
 * give none), maxDate (null and unlimited when they give none) and the selection, kept inside the
 * range. The min* methods give the smallest value a field may take once the fields above it are
 * chosen.
 */
public class CalendarRangeHelper {

    public TupleKey minDate;
    public TupleKey maxDate;
    public boolean unlimited;
    public Selection selection = new Selection();

    /**
     * The time the wheels start on.
     */
    public static class Selection {
        public TupleKey current;
    }

    public CalendarRangeHelper(DatePickerOptions options) {
        // Writes the resolved values back into options, so code that later reads options.type or
        // options.dateSetListener directly sees them.
        options.type = options.getType();
        options.dateSetListener = options.getDateSetListener();
        // new TupleKey(0L) is the epoch in the device's time zone. That is why the default minimum
        // year is 1970, or 1969 in zones west of UTC.
        minDate = options.getMin() != null ? options.getMin() : new TupleKey(0L);
        maxDate = options.getMax();
        unlimited = maxDate == null;
        long min = minDate.getTimeInMillis();
        // With no selection, the wheels start at the current time.
        long start = options.getSelected() != null ? options.getSelected().getTimeInMillis() : System.currentTimeMillis();
        // The lower bound is applied first and the upper bound second. If maxDate lies before
        // minDate, the start ends up at maxDate.
        if (start < min) {
            start = min;
        }
        if (!unlimited && start > maxDate.getTimeInMillis()) {
            start = maxDate.getTimeInMillis();
        }
        // current is always a new TupleKey built from the clamped millis, never the object held in
        // options.
        selection.current = new TupleKey(start);
    }

    public int minYear() {
        return minDate.year;
    }

    public int minMonth(int year) {
        // The month is limited only in minDate's own year. If minDate falls in March, that year
        // gives 3 and any other year gives 1.
        return year == minDate.year ? minDate.month : 1;
    }

    public int minDay(int year, int month) {
        // The day is limited only when both year and month match minDate; otherwise it starts at
        // 1.
        return year == minDate.year && month == minDate.month ? minDate.day : 1;
    }

    public int minHour(int year, int month, int day) {
        // Hour and minute limits fall back to 0, not 1, because they are 24-hour clock fields.
        // Each check needs every higher field to match minDate.
        return year == minDate.year && month == minDate.month && day == minDate.day ? minDate.hour : 0;
    }

    public int minMinute(int year, int month, int day, int hour) {
        return year == minDate.year && month == minDate.month && day == minDate.day && hour == minDate.hour
                ? minDate.minute : 0;
    }
}
