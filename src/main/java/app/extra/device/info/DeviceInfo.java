/*
 * The installed app's version name, read through AppUtils.
 */
package app.extra.device.info;

import android.content.Context;

import app.account.AppUtils;

/**
 * The installed app's version, sent in request headers.
 */
public class DeviceInfo {

    public static String getVersion(Context context) {
        return AppUtils.getVersionName(context);
    }
}
