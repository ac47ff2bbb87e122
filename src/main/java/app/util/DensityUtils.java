/*
 * Unit conversions that forward to AppUtils. UiUtils.dpToPx makes the same call.
 */
package app.util;

import android.content.Context;

import app.account.AppUtils;

/**
 * dp and sp to pixels.
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dpValue) {
        return AppUtils.dpToPx(context, dpValue);
    }

    public static int spToPx(Context context, float spValue) {
        return AppUtils.spToPx(context, spValue);
    }

    /**
     * Alias of dpToPx, so both names return the same pixel count.
     */
    public static int dp2px(Context context, float dpValue) { return dpToPx(context, dpValue); }
}
