/*
 * Version name and JSON request bodies for outgoing requests, each call passed unchanged to
 * AppUtils.
 */
package app.base.lib.http;

import android.content.Context;

import app.account.AppUtils;

import okhttp3.RequestBody;

/**
 * Request header and body helpers the telvedex presenters call; AppUtils does the work.
 */
public class RequestHelper {
    public static String getVersionName(Context context) { return AppUtils.getVersionName(context); }
    public static RequestBody createJsonBody(String json) { return AppUtils.createJsonBody(json); }
}
