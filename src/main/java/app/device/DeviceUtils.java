package app.device;

import android.content.Context;

import app.account.AppUtils;

/**
 * The app's version as the "appVersion" request header carries it.
 */
public class DeviceUtils {
    public static String getDeviceInfo(Context context) { return AppUtils.getVersionName(context); }
}
