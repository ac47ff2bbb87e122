package com.gallatix.ubanquan.p7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.server.Store;

/** The user's steps from the start to the wallet screens, and waiting for the server stand-in's answers. */
final class Steps extends com.gallatix.ubanquan.Steps {

    private Steps() {
    }


    /** The user's balance in cents as the server stand-in holds it. */
    static long balance(String phone) {
        return store().user(phone).get("balance").getAsLong();
    }

    static String yuan(long cents) {
        return String.format(Locale.CHINA, "¥%.2f", cents / 100.0);
    }

    /** Runs the main looper until the condition holds: the server stand-in answers on other threads. */


    /** Lets the requests in flight come back. */

    /** The app's main screen on its Mine tab. */

    /** Taps a Mine entry and opens the screen it starts (after the name-auth check the entry makes). */

    /** Taps a view and opens the screen it starts. */

    /** Waits for the screen that `from` starts and opens it with the intent it was given. */

    /** The text of the last toast (the app's toasts are a view with one text). */
}
