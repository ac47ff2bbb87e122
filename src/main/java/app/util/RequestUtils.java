/*
 * Request helpers that all delegate to AppUtils. They supply version and device id values and wrap
 * JSON text as an OkHttp RequestBody.
 */
package app.util;

import android.content.Context;

import app.account.AppUtils;

import okhttp3.RequestBody;

/**
 * Header values and JSON bodies for API requests.
 */
public class RequestUtils {

    public static String getAppVersion(Context context) {
        // Same value as AppInfoUtils.getVersionName.
        return AppUtils.getVersionName(context);
    }

    public static RequestBody toJsonBody(String json) {
        // The JSON text is not checked here. It goes to AppUtils as it is.
        return AppUtils.toRequestBody(json);
    }

    public static String getDeviceId(Context context) {
        return AppUtils.getDeviceId(context);
    }
}
