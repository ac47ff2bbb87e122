/*
 * Forwards both calls to AppUtils unchanged, for the app's version name and for a request body
 * built from a JSON string.
 */
package app.http;

import android.content.Context;

import app.account.AppUtils;

import okhttp3.RequestBody;

/**
 * Header values and JSON bodies for API requests.
 */
public class HttpUtils {

    public static String getVersionName(Context context) {
        return AppUtils.getVersionName(context);
    }

    public static RequestBody toRequestBody(String json) {
        return AppUtils.toRequestBody(json);
    }
}
