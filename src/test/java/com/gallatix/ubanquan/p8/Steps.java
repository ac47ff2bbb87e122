package com.gallatix.ubanquan.p8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.robolectric.RuntimeEnvironment;

import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;

import org.robolectric.Robolectric;



/** The user's steps from the start to the copyright screens, and waiting for the server stand-in's answers. */
final class Steps extends com.gallatix.ubanquan.Steps {

    /** The Mine tab's "copyright service" entry. */
    static final int MINE_COPYRIGHT = 2131363320;

    private Steps() {
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Main screen -> Mine tab -> "copyright service" (after the real-name and location checks). */
    static CopyrightServiceActivity hub() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.clickItemListener(3);
        settle();
        main.mineFragment.getView().findViewById(MINE_COPYRIGHT).performClick();
        return opened(main, CopyrightServiceActivity.class);
    }

    /** Taps a view and opens the screen it starts. */

    /** Waits for the screen that `from` starts and opens it with the intent it was given. */

    /** The HTTP status of a GET of the address (the app's image addresses point at the server stand-in). */
    static int get(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            int code = c.getResponseCode();
            c.disconnect();
            return code;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the last toast (the app's toasts are a view with one text). */
}
