/*
 * Wallet helpers on top of the shared Steps base: reading a user's balance from the store and
 * formatting cents as yuan.
 */
package com.gallatix.ubanquan.wallet;

import java.util.Locale;

/** The user's steps from the start to the wallet screens, and waiting for the server stand-in's answers. */
final class Steps extends com.gallatix.ubanquan.Steps {

    private Steps() {
    }

    /** The user's balance in cents as the server stand-in holds it. */
    static long balance(String phone) {
        return store().user(phone).get("balance").getAsLong();
    }

    static String yuan(long cents) {
        // Divides by 100.0 and rounds to two decimals behind a ¥ sign: 1250 becomes ¥12.50.
        return String.format(Locale.CHINA, "¥%.2f", cents / 100.0);
    }
}
