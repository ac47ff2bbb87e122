/*
 * Helpers the account tests share for driving screens under Robolectric: open the main screen on
 * the Mine tab, click views, check and open the activity a screen started, read the latest toast,
 * and fetch a page over HTTP. Click handlers post work to the main looper, so every UI step runs
 * that looper afterwards. until() also runs it while polling, because network answers come in on
 * other threads and reach the UI only through that looper. The class holds no state, so the
 * helpers can be called in any order.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Steps the part-3 tests share: waiting for the server stand-in, the Mine tab, the next screen, the last toast. */
final class Steps {

    /**
     * Not instantiable; the class has only static helpers.
     */
    private Steps() {
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    static void until(String what, Callable<Boolean> condition) {
        // The deadline is 15 s of wall-clock time. With a 20 ms sleep between checks, the
        // condition is tested at most about 750 times.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                // Boolean.TRUE.equals treats a null result as false instead of throwing.
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Any exception from the condition or from the sleep becomes an AssertionError
            // carrying the description, so the failure shows which wait broke.
            throw new AssertionError(what, e);
        }
        // Reached only on timeout. The latest toast text, which may be null, is added to help
        // explain the failure.
        fail("timed out waiting for: " + what + " (last toast: " + toast() + ")");
    }

    /** The main screen with the Mine tab open, as a user taps it. */
    static MainActivity mineTab() {
        // setup() takes the activity through create, start and resume, so the tab views exist
        // before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.main_tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Clicks a view of the screen and lets the main looper run. */
    static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("view " + id + " on " + activity.getClass().getSimpleName(), v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen the activity opened last, checked to be of the expected class. */
    static Intent opened(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so a second call gets the next
        // started screen or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened no screen", intent);
        // The class is compared by name because the intent carries only the component name.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the next screen with the intent the previous one started. */
    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // The new activity is built with the same intent the previous screen started, so its
        // extras reach onCreate as they would in the app.
        T next = Robolectric.buildActivity(expected, opened(from, expected)).setup().get();
        ShadowLooper.idleMainLooper();
        return next;
    }

    /** Text of the latest toast: plain or the app's own toast view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // ShadowToast reports text only for text toasts. A toast with a custom view yields null
        // here, so its text is read from the commonToast3_content view instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        TextView content = t.getView() == null ? null : t.getView().findViewById(R.id.commonToast3_content);
        return content == null ? null : content.getText().toString();
    }

    /** The page a web screen loads, fetched as the WebView would: status 200 and its text. */
    static String page(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 fails, with the url as the message, before the body is
            // read.
            assertEquals(url, 200, c.getResponseCode());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] b = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            }
            // The body is decoded as UTF-8, so non-ASCII headings can be matched as text.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(url, e);
        }
    }
}
