/*
 * Static pass-throughs with no state: every method forwards its arguments unchanged to the
 * AppUtils method of the same name and returns that result. Changing behavior means changing
 * AppUtils, and callers of this class and of AccountUtils reach the same code.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.ColorRes;

/**
 * Price text, screen brightness, app info, sizes and error reports (kept by AppUtils).
 */
public class CommonUtils {

    public static void setPriceSpans(Context context, TextView textView, @ColorRes int textColorRes, long priceInCents,
                                     int signTextSize, int priceTextSize, Typeface priceTypeface) {
        // Identical to AccountUtils.setPriceSpans; both land in the same AppUtils method.
        AppUtils.setPriceSpans(context, textView, textColorRes, priceInCents, signTextSize, priceTextSize, priceTypeface);
    }

    public static void reportException(String message, Throwable throwable) {
        AppUtils.reportException(message, throwable);
    }

    /** brightness 0..255 for this window only. */
    public static void setScreenBrightness(Activity activity, int brightness) {
        // Passes the value through unchanged; no clamping happens here.
        AppUtils.setScreenBrightness(activity, brightness);
    }

    public static PackageInfo getAppInfo(Context context) {
        return AppUtils.getAppInfo(context);
    }

    public static int dpToPx(Context context, float dpValue) {
        return AppUtils.dpToPx(context, dpValue);
    }

    public static String getPublicResPath(Context context) {
        return AppUtils.getPublicResPath(context);
    }

    public static java.io.File savePosterBitmap(String fileName, android.graphics.Bitmap bmp) {
        return AppUtils.savePosterBitmap(fileName, bmp);
    }

    /**
     * The pattern used is AppUtils'; none is defined here.
     */
    public static boolean matchesPattern(CharSequence target) {
        return AppUtils.matchesPattern(target);
    }

    public static String getEnvBlankSuffix(Context context) {
        return AppUtils.getEnvBlankSuffix(context);
    }
}
