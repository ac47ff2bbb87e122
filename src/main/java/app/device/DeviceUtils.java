/*
 * Version, device ID, the face-check cache path and camera presence, each read through AppUtils,
 * with no state kept here.
 */
package app.device;

import android.content.Context;

import app.account.AppUtils;

/**
 * Device facts for request headers and capture screens; the work is done by AppUtils.
 */
public class DeviceUtils {

    /**
     * The value callers send in the "appVersion" request header: the app's version name.
     */
    public static String getDeviceInfo(Context context) {
        return AppUtils.getVersionName(context);
    }

    public static String getDeviceId(Context context) {
        return AppUtils.getDeviceId(context);
    }

    public static String getFaceCheckCachePath() {
        return AppUtils.getFaceCheckCachePath();
    }

    /** True when the device has a camera of either facing. */
    public static boolean hasCamera(Context context) {
        // The check stops early: when a back camera is found, the front camera is never queried.
        return AppUtils.hasBackCamera(context) || AppUtils.hasFrontCamera(context);
    }

    public static boolean hasFrontCamera(Context context) {
        return AppUtils.hasFrontCamera(context);
    }
}
