/*
 * Limits a text field to a number with a bounded count of decimal places and a value range. filter
 * builds the text the edit would produce and looks for a '.' or ',' already in the field. It then
 * applies either the decimal-place and upper-bound rules or, with no separator, a check of the
 * whole result as a number. Returning null accepts the edit; returning "" drops the typed text.
 */
package app.ui.input;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalRangeInputFilter implements InputFilter {
    /**
     * minValue and maxValue may be given in either order; isInRange and exceedsMax treat the
     * larger one as the upper bound.
     */
    public float minValue;
    public float maxValue;
    public final int decimalDigits;

    /**
     * Constructor
     *
     * @param decimalDigits Numbers after the decimal point
     */
    public DecimalRangeInputFilter(int decimalDigits, float minValue,
                                   float maxValue) {
        this.decimalDigits = decimalDigits;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int len = dest.length();
        // Text the field would hold if the edit were accepted: the part before the edit, the typed
        // text, then the part after it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, len);
        int i = 0;
        // The separator is searched in the current text, not in result, so the branch taken
        // reflects the field before this edit.
        while (true) {
            if (i >= len) {
                // 未找到小数点
                i = -1;
                break;
            }
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                // 找到小数点
                break;
            }
            i++;
        }
        // Only a separator within the first nine characters takes this branch. A separator at
        // index 9 or later falls through to the range check below, and this branch checks only
        // the upper bound.
        if (i >= 0 && i <= 8) {
            if (source.equals(".") || source.equals(",")) {
                String destStr = dest.toString();
                if (source.equals(".") && destStr.replace(".", "").length() == 0) {
                    return "0.";
                }
                // 如果已经存在一个".", 再次输入"."视为非法内容给予过滤
                return "";
            }
            // 在小数点之前输入且整数部分不足7位时放行
            if (dend <= i && i < 7) {
                return exceedsMax(result) ? "" : null;
            }
            // 小数位数超出限制时过滤输入
            if (len - i > decimalDigits) {
                return "";
            }
            return exceedsMax(result) ? "" : null;
        }
        // 非小数
        if (result.length() > 0) {//当输入框有值时，需要检测范围
            String destStr = result;
            boolean isNum = true;
            // Scans from the end back to the last '.', requiring digits only; characters before
            // that '.' are left for parseDouble to judge.
            for (int m = destStr.length() - 1; m >= 0; m--) {
                char inputNum = destStr.charAt(m);
                if (inputNum == '.') {
                    isNum = true;
                    break;
                }
                if (inputNum >= '0' && inputNum <= '9') {
                    isNum = true;
                } else {
                    isNum = false;
                    break;
                }
            }
            if (isNum) {
                String inputStr = result;
                boolean validDecimal = false;
                if (inputStr.contains(".")) {
                    try {
                        Double.parseDouble(inputStr);
                        if (inputStr.contains(".")) {
                            validDecimal = true;
                        }
                    } catch (NumberFormatException e) {
                        //ignore
                    }
                    // A decimal is accepted only inside the range in either order. With range
                    // 5..100, typing "." after "1" gives "1.", which is below 5 and is dropped.
                    if (validDecimal) {
                        float input = Float.parseFloat(result);
                        if (isInRange(minValue, maxValue, input)) {
                            return null;
                        }
                    } else {
                        return "";
                    }
                } else {
                    if (result.replace(" ", "").trim().length() > 0) {
                        // Whole numbers are checked only against the upper bound, so smaller
                        // values can be typed on the way to a larger one: with range 5..100, "1"
                        // passes and "1000" does not.
                        float input = Float.parseFloat(result);
                        if (input <= Math.max(minValue, maxValue)) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
            }else{
                return "";
            }

        } else {
            return "";
        }
        return "";
    }

    /**
     * 验证设置范围
     */
    public final boolean isInRange(float a, float b, float c) {
        // Inclusive at both ends, with bounds in either order; e.g. isInRange(10, 0, 5) is true.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }

    private boolean exceedsMax(String text) {
        try {
            // A comma is read as a decimal point; text that does not parse counts as not
            // exceeding, so the edit is accepted.
            return Float.parseFloat(text.replace(',', '.')) > Math.max(minValue, maxValue);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
