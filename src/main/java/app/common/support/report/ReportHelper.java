/*
 * Error reporting plus a snapshot of the environment name. Each getConfig call builds a new
 * Config, so a caller holding an old Config does not see later changes.
 */
package app.common.support.report;

import android.content.Context;

import app.account.AppUtils;

/**
 * Error reports, and the report settings (the environment the app runs against).
 */
public class ReportHelper {

    public static class Config {
        public final String environment;

        public Config(String environment) {
            this.environment = environment;
        }
    }

    public static Config getConfig(Context context) {
        // Stores only the name() string of the environment AppUtils returns, not the environment
        // object itself.
        return new Config(AppUtils.getEnvironment(context).name());
    }

    public static void report(String message, Throwable throwable) {
        AppUtils.reportException(message, throwable);
    }
}
