/*
 * Helpers shared by the Robolectric tests that run against AppServer's Store. settle and until
 * pump the paused main looper while replies arrive from other threads. opened, tap and mineEntry
 * check which Activity a screen started and build it from that Intent. mine opens MainActivity on
 * its fourth tab, toast reads the latest custom toast's text, and row brings a RecyclerView
 * position into view. Everything is static; the protected constructor only allows subclassing.
 */
package com.gallatix.ubanquan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.server.Store;

/** The steps the parts' tests share: the server stand-in's store, waiting for its answers, and opening screens as a user does. */
public class Steps {

    protected Steps() {
    }

    public static Store store() {
        return AppServer.get().store();
    }

    /**
     * Runs 15 rounds of a looper idle followed by a 20 ms sleep, about 300 ms of wall time, so
     * replies from other threads get posted and then run. The final idle runs whatever the last
     * sleep let in. An interrupt becomes an AssertionError so the test fails instead of going on
     * half-settled.
     */
    public static void settle() {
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

    /**
     * Settles once before the click so the tab fragments exist, then selects index 3, the fourth
     * tab. The second settle lets that tab's requests answer.
     */
    public static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.clickItemListener(3);
        settle();
        return main;
    }

    /**
     * Waits with peek so the Intent stays queued, then pops it with get and checks its class.
     * Building the target from that same Intent carries its extras into the new screen. Gives up
     * after until's 15 seconds.
     */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        until(type.getSimpleName() + " to be started", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return screen;
    }

    /**
     * Returns null when no toast was shown. A toast without a custom view, or whose view lacks
     * commonToast3_content, throws instead.
     */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView text = t.getView().findViewById(R.id.commonToast3_content);
        return text.getText().toString();
    }

    /**
     * Clicks a view inside mineFragment's layout, so the Mine tab must already be created, as
     * mine() leaves it.
     */
    public static <T extends Activity> T mineEntry(MainActivity main, int id, Class<T> type) {
        main.mineFragment.getView().findViewById(id).performClick();
        return opened(main, type);
    }

    /** Runs the main looper until the condition holds: the server stand-in and uploads answer on other threads. */
    public static void until(String what, BooleanSupplier done) {
        // The deadline is 15 seconds from the call. The condition is tested after each idle, so a
        // condition that already holds returns after a single idle with no sleep.
        long end = System.currentTimeMillis() + 15000;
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

    /**
     * Sleeps without idling, so main-thread work stays queued until the next idle or settle.
     */
    public static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The row at that position, scrolled into view: other tests' rows in the shared store may come first. */
    public static View row(RecyclerView list, int at) {
        // Scrolling alone does not bind rows; settle lets layout run. A position past the
        // adapter's end, or one not laid out, leaves the holder null and fails the assertion.
        list.scrollToPosition(at);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
        assertNotNull("row " + at, holder);
        return holder.itemView;
    }

    /**
     * Clicks the view by id on the source screen, then hands over to opened for the check and the
     * build.
     */
    public static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return opened(from, type);
    }
}
