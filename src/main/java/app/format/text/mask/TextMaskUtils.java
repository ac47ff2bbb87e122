/*
 * Replaces the middle characters of a string with "*".
 */
package app.format.text.mask;

/**
 * Masks the middle of a number for display.
 */
public class TextMaskUtils {

    /** Keeps the first three and the last four characters, "*" between: 13812345678 gives 138****5678. */
    public static String maskMiddle(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        // Strings of seven characters or fewer are returned unchanged, because the loop never
        // runs; for example, "1234567" stays "1234567".
        for (int i = 3; i < chars.length - 4; i++) {
            chars[i] = '*';
        }
        return new String(chars);
    }
}
