/*
 * Drives up to five number wheels (year, month, day, hour, minute) that together pick a moment
 * inside the range held by a CalendarRangeHelper. The constructor hides the wheels that the
 * options type does not use. It links change listeners so that moving one wheel rebuilds the
 * adapters of every finer wheel. It then fills and positions the wheels from coarsest to finest on
 * the helper's current selection. Each wheel starts at a minimum that depends on the coarser
 * choices, so the getters turn an index into a value by adding that minimum, walking the whole
 * chain to do it.
 */
package app.widget.datepicker;

import android.content.Context;
import android.view.View;

import com.gallatix.ubanquan.widget.picker.wheel.WheelView;
import com.yancy.gallerypick.R;

import java.util.Calendar;

import app.account.AppUtils;
import app.widget.datepicker.adapter.NumericWheelAdapter;
import app.widget.datepicker.config.DatePickerOptions;
import app.widget.datepicker.data.range.CalendarRangeHelper;
import app.widget.datepicker.wheel.OnWheelChangedListener;

public class DatePickerController {
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;

    public Context context;
    /**
     * Supplies the lowest allowed value for each field given the coarser fields, plus maxDate, the
     * unlimited flag and the starting selection.
     */
    public CalendarRangeHelper rangeHelper;

    public NumericWheelAdapter yearAdapter;
    public NumericWheelAdapter monthAdapter;
    public NumericWheelAdapter dayAdapter;
    public NumericWheelAdapter hourAdapter;
    public NumericWheelAdapter minuteAdapter;

    public DatePickerOptions options;

    public DatePickerController(View view, DatePickerOptions options) {
        this.options = options;
        this.rangeHelper = new CalendarRangeHelper(options);
        this.context = view.getContext();

        //year
        yearWheel = view.findViewById(R.id.yearPicker);
        //month
        monthWheel = view.findViewById(R.id.monthPicker);
        //day
        dayWheel = view.findViewById(R.id.dayPicker);
        //hour
        hourWheel = view.findViewById(R.id.hourPicker);
        //minute
        minuteWheel = view.findViewById(R.id.minutePicker);


        // Ordinal 0 and any ordinal not listed reach the default branch and keep all five wheels.
        // The refresh methods skip any wheel whose visibility is GONE.
        switch (this.options.type.ordinal()) {
            //年月日
            case 1:
                AppUtils.hideViews(hourWheel, minuteWheel);
                break;
            //时分
            case 2:
                AppUtils.hideViews(yearWheel, monthWheel, dayWheel);
                break;
            //月日时分
            case 3:
                AppUtils.hideViews(yearWheel);
                break;
            //年月
            case 4:
                AppUtils.hideViews(dayWheel, hourWheel, minuteWheel);
                break;
            //年
            case 5:
                AppUtils.hideViews(monthWheel, dayWheel, hourWheel, minuteWheel);
                break;
            //年
            case 6:
                AppUtils.hideViews(monthWheel, dayWheel, hourWheel, minuteWheel);
                break;
            default:
                break;
        }


        //year影响month day hour minute
        yearWheel.changingListeners.add(yearListener);
        // Listeners are added coarse to fine. Each rebuild reads the coarser wheels through the
        // getters, so months must be rebuilt before days, and days before hours. The hour listener
        // rebuilds minutes.
        yearWheel.changingListeners.add(monthListener);
        yearWheel.changingListeners.add(dayListener);
        yearWheel.changingListeners.add(hourListener);
        //month影响day hour minute
        monthWheel.changingListeners.add(monthListener);
        monthWheel.changingListeners.add(dayListener);
        monthWheel.changingListeners.add(hourListener);
        //day影响hour minute
        dayWheel.changingListeners.add(dayListener);
        dayWheel.changingListeners.add(hourListener);
        //hour影响minute
        hourWheel.changingListeners.add(hourListener);

        // With no upper limit, the year wheel offers 200 years past the minimum. Otherwise it ends
        // at maxDate's year.
        int minYear = rangeHelper.minYear();
        //year
        int maxYear;
        if (rangeHelper.unlimited) {
            maxYear = rangeHelper.minYear() + 200;
        } else {
            maxYear = rangeHelper.maxDate.year;
        }
        // The year wheel is built directly rather than by a refresh method, because minYear takes
        // no coarser value. Its index is the value minus minYear: if the selected year is 3 above
        // minYear, index 3 is selected and getYear returns minYear + 3.
        yearAdapter = new NumericWheelAdapter(context, minYear, maxYear, "%02d", this.options.yearLabel);
        yearAdapter.options = this.options;
        //设置adapter
        yearWheel.setViewAdapter(yearAdapter);
        //设置当前选择的year index
        yearWheel.setCurrentItem(rangeHelper.selection.current.year - minYear);


        // Each finer wheel is filled only after the coarser one is positioned. refreshMonths
        // resets the month wheel to its first item and refreshDays reads getMonth, so the month
        // must be set before days are built for it.
        refreshMonths();
        int year = getYear();
        int minMonth = rangeHelper.minMonth(year);
        // minMonth is read after the year index is set, so the month index is relative to that
        // year's first allowed month.
        monthWheel.setCurrentItem(rangeHelper.selection.current.month - minMonth);
        monthWheel.setCyclic(this.options.cyclic);

        refreshDays();
        int month = getMonth();
        int minDay = rangeHelper.minDay(year, month);
        dayWheel.setCurrentItem(rangeHelper.selection.current.day - minDay);
        dayWheel.setCyclic(this.options.cyclic);

        refreshHours();
        int day = getDay();
        int minHour = rangeHelper.minHour(year, month, day);
        hourWheel.setCurrentItem(rangeHelper.selection.current.hour - minHour);
        hourWheel.setCyclic(this.options.cyclic);

        refreshMinutes();
        int hour = getHour();
        int minMinute = rangeHelper.minMinute(year, month, day, hour);
        minuteWheel.setCurrentItem(rangeHelper.selection.current.minute - minMinute);
        minuteWheel.setCyclic(this.options.cyclic);
    }

    /**
     * Each listener ignores the old and new indices and rebuilds the next finer wheel from the
     * current positions.
     */
    public OnWheelChangedListener yearListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            refreshMonths();
        }
    };
    public OnWheelChangedListener monthListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            refreshDays();
        }
    };

    public OnWheelChangedListener dayListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            refreshHours();
        }
    };

    public OnWheelChangedListener hourListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            refreshMinutes();
        }
    };

    /**
     * Rebuilds the day adapter for the selected year and month. It runs up to the month's length,
     * or up to maxDate.day in maxDate's month, and then keeps the day index in range.
     */
    public void refreshDays() {
        if (dayWheel.getVisibility() == View.GONE) {
            return;
        }

        int items;
        int year = getYear();
        int month = getMonth();

        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);

        calendar.set(Calendar.YEAR, curYear + yearWheel.getCurrentItem());
        calendar.set(Calendar.MONTH, month);

        // With no upper limit, every month runs to its actual length.
        if (rangeHelper.unlimited || !AppUtils.matchesTuple(rangeHelper.maxDate, year, month)) {
            //不在最大日期所在月份，取该月实际天数
            Calendar monthCalendar = Calendar.getInstance();
            monthCalendar.set(Calendar.YEAR, year);
            // Setting day 1 stops today's day of month from carrying the calendar into the next
            // month: day 31 in a 30-day month would roll forward and give the wrong length. Months
            // are 1-based here, hence month - 1.
            monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
            monthCalendar.set(Calendar.MONTH, month - 1);
            // A leap-year February gives 29.
            items = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            items = rangeHelper.maxDate.day;
        }

        // Day values start at minDay for this year and month, and the index is counted from there.
        int dayStartAt = rangeHelper.minDay(year, month);

        dayAdapter = new NumericWheelAdapter(context, dayStartAt, items, "%02d", options.dayLabel);
        dayAdapter.options = options;
        dayWheel.setViewAdapter(dayAdapter);
        // In minDate's month the selection jumps to the first item, the earliest allowed day.
        if (AppUtils.matchesTuple(rangeHelper.minDate, year, month)) {
            dayWheel.selectItem(0, true);
        }

        // Clamps an index left past the new end. If the new adapter has 30 items, an index of 30
        // becomes 29.
        if (dayWheel.getCurrentItem() >= dayAdapter.getItemsCount()) {
            dayWheel.selectItem(dayAdapter.getItemsCount() - 1, true);
        }
    }


    /**
     * Same pattern one level down. Hours run from minHour for the selected day up to 23, or up to
     * maxDate.hour on maxDate's own day. On minDate's day the first hour is selected, and an index
     * past the end is clamped.
     */
    public void refreshHours() {
        if (hourWheel.getVisibility() == View.GONE) {
            return;
        }

        int year = getYear();
        int month = getMonth();
        int day = getDay();

        int start = rangeHelper.minHour(year, month, day);
        int stop;

        if (rangeHelper.unlimited || !AppUtils.matchesTuple(rangeHelper.maxDate, year, month, day)) {
            stop = 23;
        } else {
            stop = rangeHelper.maxDate.hour;
        }

        hourAdapter = new NumericWheelAdapter(context, start, stop, "%02d", options.hourLabel);
        hourAdapter.options = options;
        hourWheel.setViewAdapter(hourAdapter);
        if (AppUtils.matchesTuple(rangeHelper.minDate, year, month, day)) {
            hourWheel.selectItem(0, false);
        }

        if (hourWheel.getCurrentItem() >= hourAdapter.getItemsCount()) {
            hourWheel.selectItem(hourAdapter.getItemsCount() - 1, true);
        }
    }


    /**
     * Same pattern for minutes. They run from minMinute up to 59, or up to maxDate.minute in
     * maxDate's exact hour. The first item is selected in minDate's hour, and an overflowing index
     * is clamped.
     */
    public void refreshMinutes() {
        if (minuteWheel.getVisibility() == View.GONE) {
            return;
        }


        int year = getYear();
        int month = getMonth();
        int day = getDay();
        int hour = getHour();


        int start = rangeHelper.minMinute(year, month, day, hour);
        int stop;

        if (rangeHelper.unlimited || !AppUtils.matchesTuple(rangeHelper.maxDate, year, month, day, hour)) {
            stop = 59;
        } else {
            stop = rangeHelper.maxDate.minute;
        }

        minuteAdapter = new NumericWheelAdapter(context, start, stop, "%02d", options.minuteLabel);
        minuteAdapter.options = options;

        minuteWheel.setViewAdapter(minuteAdapter);
        if (AppUtils.matchesTuple(rangeHelper.minDate, year, month, day, hour)) {
            minuteWheel.selectItem(0, false);
        }

        if (minuteWheel.getCurrentItem() >= minuteAdapter.getItemsCount()) {
            minuteWheel.selectItem(minuteAdapter.getItemsCount() - 1, true);
        }
    }

    /**
     * Months run from minMonth for the selected year up to 12, or up to maxDate.month in maxDate's
     * year.
     */
    public void refreshMonths() {

        if (monthWheel.getVisibility() == View.GONE) {
            return;
        }


        int year = getYear();
        int start = rangeHelper.minMonth(year);
        int items;
        if (rangeHelper.unlimited || !AppUtils.matchesTuple(rangeHelper.maxDate, year)) {
            items = 12;
        } else {
            items = rangeHelper.maxDate.month;
        }

        monthAdapter = new NumericWheelAdapter(context, start, items, "%02d", options.monthLabel);
        monthAdapter.options = options;
        monthWheel.setViewAdapter(monthAdapter);
        // Unlike the other refreshes, this always returns to the first item, so any year change
        // resets the month to the earliest allowed one.
        monthWheel.selectItem(0, false);
    }

    /**
     * Adds the range minimum for the selected year and month to the day index: minDay 15 and index
     * 3 give day 18. getHour and getMinute repeat this over the whole coarser chain, since each
     * minimum depends on every coarser value.
     */
    public int getDay() {
        int year = getYear();
        int month = getMonth();
        int day = dayWheel.getCurrentItem();
        return rangeHelper.minDay(year, month) + day;
    }

    public int getHour() {
        int year = getYear();
        int month = getMonth();
        int day = getDay();
        int hour = hourWheel.getCurrentItem();
        return rangeHelper.minHour(year, month, day) + hour;
    }

    public int getMinute() {
        int year = getYear();
        int month = getMonth();
        int day = getDay();
        int hour = getHour();
        int minute = minuteWheel.getCurrentItem();
        return rangeHelper.minMinute(year, month, day, hour) + minute;
    }

    public int getMonth() {
        int year = getYear();
        int month = monthWheel.getCurrentItem();
        return rangeHelper.minMonth(year) + month;
    }

    /**
     * Base of every getter, because the year minimum never depends on another wheel.
     */
    public int getYear() {
        int year = yearWheel.getCurrentItem();
        return rangeHelper.minYear() + year;
    }


}
