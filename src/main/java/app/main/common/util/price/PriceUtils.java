/*
 * Forwards price rendering to AppUtils.setPriceSpans, which builds and applies the styled text to
 * the given TextView.
 */
package app.main.common.util.price;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import app.account.AppUtils;

/**
 * Price text in yuan with styled parts.
 */
public class PriceUtils {

    /** See AppUtils.setPriceSpans: "¥" and the fraction in signTextSize dp, the integer part in priceTextSize dp. */
    public static void setPriceSpans(Context context, TextView textView, @ColorRes int textColorRes, long priceInCents,
                                     int signTextSize, int priceTextSize, Typeface priceTypeface) {
        // Every argument is passed through in the same order, so any change to units or parameters
        // must be made in AppUtils and here together.
        AppUtils.setPriceSpans(context, textView, textColorRes, priceInCents, signTextSize, priceTextSize, priceTypeface);
    }
}
