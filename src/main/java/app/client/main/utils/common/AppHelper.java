/*
 * Price text styling and the stored login record, both handed to AppUtils, so the class keeps no
 * state of its own.
 */
package app.client.main.utils.common;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import app.account.AppUtils;

import com.gallatix.ubanquan.network.entity.login.LoginEntity;

/**
 * Price text and the stored login record (kept by AppUtils).
 */
public class AppHelper {

    /**
     * Passes the color resource, the amount as given in priceInCents, the two text sizes and the
     * typeface to AppUtils unchanged.
     */
    public static void setPriceSpans(Context context, TextView textView, @ColorRes int textColorRes, long priceInCents,
                                     int signTextSize, int priceTextSize, Typeface priceTypeface) {
        AppUtils.setPriceSpans(context, textView, textColorRes, priceInCents, signTextSize, priceTextSize, priceTypeface);
    }

    public static LoginEntity getLoginInfo(Context context) {
        return AppUtils.getLoginInfo(context);
    }
}
