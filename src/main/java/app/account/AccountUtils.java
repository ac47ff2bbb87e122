/*
 * Static pass-throughs that hold no state: each method hands its arguments unchanged to the
 * AppUtils method of the same purpose and returns its result, so behavior lives only there.
 */
package app.account;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.gallatix.ubanquan.network.entity.login.LoginEntity;

/**
 * The stored login record and price text (kept by AppUtils).
 */
public class AccountUtils {

    public static LoginEntity getLoginInfo(Context context) {
        return AppUtils.getLoginInfo(context);
    }

    public static void setPriceSpans(Context context, TextView textView, @ColorRes int textColorRes, long priceInCents,
                                     int signTextSize, int priceTextSize, Typeface priceTypeface) {
        AppUtils.setPriceSpans(context, textView, textColorRes, priceInCents, signTextSize, priceTextSize, priceTypeface);
    }

    public static boolean isValidIdCard(String idCard) {
        return AppUtils.isValidIdCard(idCard);
    }

    /**
     * Same call as getLoginInfo; both names return the same record.
     */
    public static LoginEntity getLoginEntity(Context context) {
        return AppUtils.getLoginInfo(context);
    }

    public static String getNameAuthCachePath() {
        return AppUtils.getNameAuthCachePath();
    }

    public static String getApplyCachePath() {
        return AppUtils.getApplyCachePath();
    }
}
