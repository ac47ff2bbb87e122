/*
 * Forwards to TextMaskUtils.maskMiddle unchanged; which characters are masked, and how null is
 * handled, are decided there.
 */
package app.misc.text.format;

import app.format.text.mask.TextMaskUtils;

/**
 * Masks the middle of a number for display.
 */
public class StringMaskUtils {

    public static String maskMiddle(String text) {
        return TextMaskUtils.maskMiddle(text);
    }
}
