/*
 * Turns a wheel index into display text for a range of consecutive integers. Index 0 is minValue,
 * and each value is formatted and then given the label as a suffix.
 */
package app.widget.datepicker.adapter;

import android.content.Context;

import app.widget.datepicker.config.DatePickerOptions;

/**
 * Wheel items for the numbers minValue..maxValue (both shown), each formatted with format and
 * followed by label, e.g. "05月".
 */
public class NumericWheelAdapter {

    public Context context;
    public int minValue;
    public int maxValue;
    public String format;
    public String label;
    /**
     * Text colour and size of the items.
     */
    public DatePickerOptions options;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format, String label) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.label = label;
    }

    public int getItemsCount() {
        // The count includes both ends, so 1..12 gives 12. A maxValue below minValue gives 0
        // rather than a negative count.
        return Math.max(0, maxValue - minValue + 1);
    }

    public String getItemText(int index) {
        // An out-of-range index gives empty text, never a value outside the range.
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        int value = minValue + index;
        // For example, with minValue 0, index 9 and format %02d, value 9 becomes 09. With no
        // format the plain number is used. String.format uses the default locale here.
        String text = format != null ? String.format(format, value) : Integer.toString(value);
        return label != null ? text + label : text;
    }
}
