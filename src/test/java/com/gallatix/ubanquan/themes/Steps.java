/*
 * Navigation helpers for the themes tests, added to the shared Steps base whose until, settle and
 * store they call. Screens are built with Robolectric one after another. main starts the app on a
 * tab, row and tapIn wait until the wanted view is laid out, and opened takes the intent the
 * previous screen fired and builds the next screen from it.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallatix.ubanquan.activity.main.MainActivity;

import org.robolectric.Robolectric;

/** The user's steps from the start to the themes, assets and synthesis screens, waiting for the server stand-in. */
final class Steps extends com.gallatix.ubanquan.Steps {

    private Steps() {
    }

    /** The main screen on tab 2 (themes) or 3 (Mine). */
    static MainActivity main(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // settle runs after building and again after switching, so callers get a screen already on
        // the requested tab.
        settle();
        main.clickItemListener(tab);
        settle();
        return main;
    }

    /** The row of a list whose TextView with the id shows the text, once laid out. */
    static View row(ViewGroup list, int id, String text) {
        // The row is searched for again after the wait, since until only confirms that one exists.
        until("the row " + text, () -> find(list, id, text) != null);
        return find(list, id, text);
    }

    /**
     * Only the list's direct children are checked, so in a RecyclerView only attached rows are
     * found; a row scrolled out of view is not.
     */
    private static View find(ViewGroup list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Waits until a laid-out view below root has the id, then taps it. */
    static void tapIn(View root, int id) {
        until("a view to tap", () -> root.findViewById(id) != null);
        root.findViewById(id).performClick();
    }

    /** Waits for the screen that `from` starts and opens it with the intent it was given. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        until(type.getSimpleName() + " to be started", () -> shadowOf(from).peekNextStartedActivity() != null);
        // peekNextStartedActivity waits without consuming the intent. getNextStartedActivity then
        // removes it, so a later call sees the next start instead.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // Fails if the screen that was started is not of the requested type.
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().visible().get();
        settle();
        return screen;
    }
}
