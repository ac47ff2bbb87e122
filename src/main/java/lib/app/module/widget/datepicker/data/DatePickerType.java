package lib.app.module.widget.datepicker.data;

/**
 * Which wheels the date picker shows; DatePickerController switches on the ordinal.
 */
public enum DatePickerType {
    /** 年月日时分 */
    ALL,
    /** 年月日 */
    YEAR_MONTH_DAY,
    /** 时分 */
    HOURS_MINS,
    /** 月日时分 */
    MONTH_DAY_HOUR_MIN,
    /** 年月 */
    YEAR_MONTH,
    /** 年 */
    YEAR
}
