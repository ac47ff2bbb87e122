/*
 * Screen helpers that forward every call to AppUtils, so their behaviour lives there. dpToPx is
 * the same conversion as DensityUtils.dpToPx.
 */
package app.util;

import android.content.Context;
import android.view.View;

import app.account.AppUtils;

/**
 * Sizes, custom toasts and error reports for screens.
 */
public class UiUtils {

    public static int dpToPx(Context context, float dpValue) {
        return AppUtils.dpToPx(context, dpValue);
    }

    public static void showToastView(Context context, View view, int gravity) {
        // The given view becomes the toast's content, placed according to gravity.
        AppUtils.showToastView(context, view, gravity);
    }

    public static void reportException(String message, Throwable throwable) {
        AppUtils.reportException(message, throwable);
    }
}
