/*
 * Turns epoch milliseconds into text with fixed patterns. Every public method ends in pattern, and
 * several methods are extra names for the same pattern.
 */
package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Millisecond timestamps as display text, in the device's time zone.
 */
public class TimeFormatter {

    private static String pattern(String pattern, long millis) {
        // A new SimpleDateFormat is made on each call, so the class's unsynchronized state is
        // never shared between threads. Locale.CHINA fixes the formatting symbols, while the time
        // zone stays the device default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatTime(long millis) {
        return pattern("yyyy-MM-dd HH:mm:ss", millis);
    }

    /**
     * Another name for formatTime(long).
     */
    public static String format(long millis) {
        return formatTime(millis);
    }

    /** The template (one %s) filled with formatTime(millis). */
    public static String format(String template, long millis) {
        // The template must hold exactly one %s, which receives the formatted time. A second
        // placeholder makes String.format throw MissingFormatArgumentException.
        return String.format(Locale.CHINA, template, formatTime(millis));
    }

    /** yyyy-MM-dd */
    public static String formatDate(long millis) {
        return pattern("yyyy-MM-dd", millis);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(long millis) {
        return pattern("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * Another name for formatDateTime, so there are no seconds.
     */
    public static String formatMessageTime(long millis) {
        return formatDateTime(millis);
    }

    /** yyyyMMddHHmmss, for file names. */
    public static String formatTimestamp(long millis) {
        // The output is digits only with a four-digit year first, so these names sort in time
        // order as plain text.
        return pattern("yyyyMMddHHmmss", millis);
    }

    /**
     * Another name for format(String, long).
     */
    public static String formatTime(String template, long millis) {
        return format(template, millis);
    }

    /**
     * Same full date and seconds output as formatTime(long).
     */
    public static String formatEvidenceTime(long millis) {
        return formatTime(millis);
    }
}
