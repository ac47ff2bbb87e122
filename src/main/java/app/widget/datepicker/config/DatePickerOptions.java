/*
 * Settings for the date picker: display texts and style defaults, plus range and listener values
 * that exist under two names each. The getters resolve each pair and prefer the first name.
 * getType and getDateSetListener also write the resolved value back into the field, so later
 * direct reads of that field see it.
 */
package app.widget.datepicker.config;

import android.graphics.Color;

import app.widget.datepicker.listener.OnDateSetListener;
import app.widget.datepicker.model.TupleKey;
import lib.app.module.widget.datepicker.data.DatePickerType;

/**
 * Settings of one date picker. Screens fill them under two sets of names (type/mode,
 * selectedTime/earliestDate, minTime/minDate, maxTime/maxDate, dayVisible/showDay,
 * dateSetListener/callback); the getters below take whichever name was set, and
 * CalendarRangeHelper copies type and dateSetListener over before the picker reads them.
 */
public class DatePickerOptions {

    public DatePickerType type;
    public DatePickerType mode;

    /**
     * The button and unit texts default to Chinese strings. Assign other values to show another
     * language.
     */
    public String titleText = "";
    public String cancelText = "取消";
    public String confirmText = "确定";
    public String yearLabel = "年";
    public String monthLabel = "月";
    public String dayLabel = "日";
    public String hourLabel = "时";
    public String minuteLabel = "分";

    /**
     * Defaults are cyclic wheels off and black text.
     */
    public boolean cyclic;
    public int textColor = Color.BLACK;
    /**
     * In sp.
     */
    public int textSize = 16;

    /**
     * The TupleKey fields have no defaults. When neither name of a pair is set, its getter returns
     * null.
     */
    public TupleKey selectedTime;
    public TupleKey earliestDate;
    public TupleKey minTime;
    public TupleKey minDate;
    /**
     * No maximum (neither name set) leaves the range open upwards.
     */
    public TupleKey maxTime;
    public TupleKey maxDate;

    /**
     * Both day flags default to true, and no getter resolves this pair. Code reading it must check
     * the name it actually uses.
     */
    public boolean dayVisible = true;
    public boolean showDay = true;

    public OnDateSetListener dateSetListener;
    public OnDateSetListener callback;

    public DatePickerType getType() {
        // Resolution order is type, then mode, then DatePickerType.ALL. The result is cached in
        // type, so a later change to mode has no effect.
        if (type == null) {
            type = mode != null ? mode : DatePickerType.ALL;
        }
        return type;
    }

    public TupleKey getSelected() {
        // Does not write back: returns selectedTime if it is set, else earliestDate, which may be
        // null.
        return selectedTime != null ? selectedTime : earliestDate;
    }

    public TupleKey getMin() {
        // Same rule as getSelected: minTime wins over minDate when both are set.
        return minTime != null ? minTime : minDate;
    }

    public TupleKey getMax() {
        return maxTime != null ? maxTime : maxDate;
    }

    public OnDateSetListener getDateSetListener() {
        // Copies callback over only while dateSetListener is null. If both are null, the result
        // stays null and is resolved again on the next call.
        if (dateSetListener == null) {
            dateSetListener = callback;
        }
        return dateSetListener;
    }
}
