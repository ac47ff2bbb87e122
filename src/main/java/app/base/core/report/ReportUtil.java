/*
 * Error reporting and the app's environment, both handed straight to AppUtils, so the class keeps
 * no state and adds no logic of its own.
 */
package app.base.core.report;

import android.content.Context;

import app.account.AppUtils;
import base.common.env.Environment2;

/**
 * Error reports (Bugly) and the environment they are tagged with.
 */
public class ReportUtil {

    public static void report(String message, Throwable throwable) {
        AppUtils.reportException(message, throwable);
    }

    public static Environment2 getEnvironment(Context context) {
        return AppUtils.getEnvironment(context);
    }
}
