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
final class Steps {

    private Steps() {
    }

    static Store store() {
        return AppServer.get().store();
    }

    /** The user's balance in cents as the server stand-in holds it. */
    static long balance(String phone) {
        return store().user(phone).get("balance").getAsLong();
    }

    static String yuan(long cents) {
        return String.format(Locale.CHINA, "¥%.2f", cents / 100.0);
    }

    /** Runs the main looper until the condition holds: the server stand-in answers on other threads. */
    static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the requests in flight come back. */
    static void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The app's main screen on its Mine tab. */
    static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.clickItemListener(3);
        settle();
        return main;
    }

    /** Taps a Mine entry and opens the screen it starts (after the name-auth check the entry makes). */
    static <T extends Activity> T mineEntry(MainActivity main, int id, Class<T> type) {
        main.mineFragment.getView().findViewById(id).performClick();
        return opened(main, type);
    }

    /** Taps a view and opens the screen it starts. */
    static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return opened(from, type);
    }

    /** Waits for the screen that `from` starts and opens it with the intent it was given. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        until(type.getSimpleName() + " to be started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return screen;
    }

    /** The text of the last toast (the app's toasts are a view with one text). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView text = t.getView().findViewById(R.id.commonToast3_content);
        return text.getText().toString();
    }
}
