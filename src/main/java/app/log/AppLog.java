/*
 * Static logging helpers that write under one tag and only while debugEnabled is true. Each level
 * method drops null or empty text and splits text longer than 2000 characters into consecutive
 * pieces of at most 2000, each logged as its own entry. logException formats a throwable's frames
 * and logs them through error, while formatStackTrace returns the same text without logging. The
 * one-line methods at the end forward to these.
 */
package app.log;

import android.util.Log;

public class AppLog {

    /**
     * Static and false by default, so nothing is logged until a caller sets it to true.
     */
    public static boolean debugEnabled;

    public static void info(String cause) {
        if (!debugEnabled) return;
        if (cause == null) return;
        if (cause.length() <= 0) return;
        // For 4500 characters, max is 4500 / 2000 = 2, so i runs 0 to 2 and logs characters 0 to
        // 2000, 2000 to 4000 and the last 500 from 4000.
        if (cause.length() > 2000) {
            int LOG_MAXLENGTH = 2000;
            int max = (cause.length() / LOG_MAXLENGTH);
            for (int i = 0; i <= max; i++) {
                int start = i * LOG_MAXLENGTH;
                int next = (i + 1) * LOG_MAXLENGTH;
                // Once next reaches the length, the piece takes the rest of the string.
                String text = (next >= cause.length() ? cause.substring(start) : cause.substring(start, next)) + "";
                Log.i("_AndroidRuntime", text);
            }
        } else {
            Log.i("_AndroidRuntime", cause);
        }

    }

    /**
     * Same splitting as info, at debug level.
     */
    public static void debug(String cause) {
        if (!debugEnabled) return;
        if (cause == null) return;
        if (cause.length() <= 0) return;
        if (cause.length() > 2000) {
            int LOG_MAXLENGTH = 2000;
            int max = (cause.length() / LOG_MAXLENGTH);
            for (int i = 0; i <= max; i++) {
                int start = i * LOG_MAXLENGTH;
                int next = (i + 1) * LOG_MAXLENGTH;
                String text = (next >= cause.length() ? cause.substring(start) : cause.substring(start, next)) + "";
                Log.d("_AndroidRuntime", text);
            }
        } else {
            Log.d("_AndroidRuntime", cause);
        }

    }

    /**
     * Same splitting as info, at warning level.
     */
    public static void warn(String cause) {
        if (!debugEnabled) return;
        if (cause == null) return;
        if (cause.length() <= 0) return;
        if (cause.length() > 2000) {
            int LOG_MAXLENGTH = 2000;
            int max = (cause.length() / LOG_MAXLENGTH);
            for (int i = 0; i <= max; i++) {
                int start = i * LOG_MAXLENGTH;
                int next = (i + 1) * LOG_MAXLENGTH;
                String text = (next >= cause.length() ? cause.substring(start) : cause.substring(start, next)) + "";
                Log.w("_AndroidRuntime", text);
            }
        } else {
            Log.w("_AndroidRuntime", cause);
        }

    }

    /**
     * Same splitting as info, at error level.
     */
    public static void error(String cause) {
        if (!debugEnabled) return;
        if (cause == null) return;
        if (cause.length() <= 0) return;
        if (cause.length() > 2000) {
            int LOG_MAXLENGTH = 2000;
            int max = (cause.length() / LOG_MAXLENGTH);
            for (int i = 0; i <= max; i++) {
                int start = i * LOG_MAXLENGTH;
                int next = (i + 1) * LOG_MAXLENGTH;
                String text = (next >= cause.length() ? cause.substring(start) : cause.substring(start, next)) + "";
                Log.e("_AndroidRuntime", text);
            }
        } else {
            Log.e("_AndroidRuntime", cause);
        }

    }

    /**
     * A throwable with no stack frames is not logged; a null message is appended as the text null.
     */
    public static void logException(Throwable throwable) {
        if (throwable == null) return;
        if (throwable.getStackTrace() == null) return;
        if (throwable.getStackTrace().length <= 0) return;
        StringBuilder sb = new StringBuilder("异常：");
        sb.append(throwable.getMessage());
        sb.append("\n");
        StackTraceElement[] temp = throwable.getStackTrace();
        for (int i = 0; i < temp.length; i++) {
            if (temp[i] == null) continue;
            // Each frame becomes class.method(file.line); on its own line, and null frames are
            // skipped.
            sb.append(temp[i].getClassName());
            sb.append(".");
            sb.append(temp[i].getMethodName());
            sb.append("(");
            sb.append(temp[i].getFileName());
            sb.append(".");
            sb.append(temp[i].getLineNumber());
            sb.append(");\n");
        }
        // Going through error means the text is logged only when debugEnabled is true and is split
        // past 2000 characters.
        error(sb.toString());
    }

    public static String formatStackTrace(Throwable throwable) {
        // Returns an empty string, not null, for a null throwable or one without frames, and works
        // whether or not debugEnabled is set.
        if (throwable == null) return "";
        if (throwable.getStackTrace() == null) return "";
        if (throwable.getStackTrace().length <= 0) return "";
        StringBuilder sb = new StringBuilder("异常：");
        sb.append(throwable.getMessage());
        sb.append("\n");
        StackTraceElement[] temp = throwable.getStackTrace();
        for (int i = 0; i < temp.length; i++) {
            if (temp[i] == null) continue;
            sb.append(temp[i].getClassName());
            sb.append(".");
            sb.append(temp[i].getMethodName());
            sb.append("(");
            sb.append(temp[i].getFileName());
            sb.append(".");
            sb.append(temp[i].getLineNumber());
            sb.append(");\n");
        }
        return sb.toString();
    }

    // names callers use for the members above
    public static void d(String cause) { debug(cause); }
    public static void log(String cause) { info(cause); }
    public static void print(String cause) { info(cause); }
    public static String getStackTrace(Throwable throwable) { return formatStackTrace(throwable); }
    public static void e(String cause) { error(cause); }
}
