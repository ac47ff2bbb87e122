/*
 * Returns the version name from AppUtils, the same value RequestUtils.getAppVersion gives.
 */
package app.util;

import android.content.Context;

import app.account.AppUtils;

/**
 * The installed app's version.
 */
public class AppInfoUtils {

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }
}
