/*
 * launch builds each activity through Robolectric's full setup, and idle advances the main looper
 * one second at a time, app.seconds times. The run starts at SplashActivity and follows each newly
 * started activity while the current one is a splash or guide screen. It then optionally opens
 * app.screen, prints the visible view tree and draws the decor view to a PNG. Any exception fails
 * the single test, and main turns that into the exit code.
 */
package com.gallatix.ubanquan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import com.gallatix.ubanquan.activity.login.GuideNewActivity;
import com.gallatix.ubanquan.activity.login.SplashActivity;

import standin.server.StandInServer;

/**
 * Starts the app as a new user meets it: the server stand-in on loopback, the launcher activity under Robolectric,
 * the agreement accepted, the guide passed, then the screen reached; prints its view tree and writes
 * target/screenshots/run.png. -Dapp.screen=<activity class> opens that screen next, -Dapp.seconds the looper time.
 * Not named *Test, so `mvn test` skips it; README: mvn -q test-compile exec:exec@run-app
 */
@RunWith(AppTestRunner.class)
public class RunApp {

    public static void main(String[] args) {
        // Running through JUnitCore makes the @RunWith runner, and so the server setup and class
        // loader rules, apply when started from main.
        Result result = JUnitCore.runClasses(RunApp.class);
        result.getFailures().forEach(f -> System.out.println("[run] FAILED " + f.getTrace()));
        // Exit code 0 only when the test passed, 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Read once when the class loads, so it must be set on the JVM command line; the default of 5
     * means five one-second steps per idle.
     */
    static long seconds = Long.getLong("app.seconds", 5L);

    @Test
    public void run() throws Exception {
        StandInServer server = AppServer.get();
        System.out.println("[run] server stand-in at " + server.baseUrl());
        Activity activity = launch(new Intent(Intent.ACTION_MAIN).setClassName("com.gallatix.ubanquan",
                "com.gallatix.ubanquan.activity.login.SplashActivity"));
        // the start path: the splash (its agreement accepted) and the guide lead to the main screen
        while (activity instanceof SplashActivity || activity instanceof GuideNewActivity) {
            idle();
            if (activity instanceof SplashActivity) clickDialogButton(activity, "confirm");
            else passGuide(activity);
            idle();
            // getNextStartedActivity takes the intent off the shadow application's queue, so each
            // started intent is followed only once.
            Intent next = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next == null) break;
            activity = launch(next);
        }
        idle();
        String screen = System.getProperty("app.screen", "");
        if (activity != null && !screen.isEmpty()) {
            // A class name given in app.screen replaces the activity reached by the start path.
            activity = launch(new Intent().setClassName("com.gallatix.ubanquan", screen));
            idle();
        }
        System.out.println("[run] screen " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, 1);
        File png = new File("target/screenshots/run.png");
        png.getParentFile().mkdirs();
        // The size is raised to at least 1x1 because createBitmap rejects zero sizes, which an
        // unlaid-out root would otherwise give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[run] screenshot " + png + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
        System.out.println("[run] OK");
    }

    /**
     * setup runs the activity through create, start, resume and visible. An unknown class becomes
     * an IllegalStateException and a non-Activity class fails at asSubclass; either one fails the
     * run.
     */
    static Activity launch(Intent intent) {
        System.out.println("[run] launching " + intent.getComponent().getClassName());
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static void idle() {
        // Advances scheduled main-thread work in 1 s steps, so 5 gives 5 s and 0 advances nothing.
        for (long i = 0; i < seconds; i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    /** Taps the button with that id name in a dialog that is showing, as a user accepting it. */
    static void clickDialogButton(Activity activity, String idName) {
        // Only fragment activities are searched. Every showing DialogFragment whose dialog
        // contains the id gets its view clicked.
        if (!(activity instanceof FragmentActivity)) return;
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().findViewById(id) != null) {
                System.out.println("[run] tapping '" + idName + "' in " + f.getClass().getSimpleName());
                ((DialogFragment) f).getDialog().findViewById(id).performClick();
            }
        }
    }

    /** Swipes a pager to its last page and taps its visible clickable view, as a user entering from a guide. */
    static void passGuide(Activity activity) {
        // The first ViewPager in depth-first order; a missing pager or an empty adapter leaves the
        // screen untouched.
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) return;
        // false jumps straight to the last page without animating it.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        idle();
        // The pager's last child view is the one taken as the page, and its first clickable
        // descendant is tapped.
        View page = pager.getChildAt(pager.getChildCount() - 1);
        View entry = clickable(page);
        if (entry != null) {
            System.out.println("[run] tapping the guide's last page");
            entry.performClick();
        }
    }

    /**
     * Depth-first search for the first visible view with a click listener; a view that is not
     * visible cuts off its whole subtree.
     */
    static View clickable(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    static <T> T find(View v, Class<T> type) {
        // Pre-order search, so the root itself is returned when it already matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    static void print(View v, int depth) {
        // Views that are not visible are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("[run] ");
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids that are not resource entries make getResourceEntryName throw, and those are
                // printed in hex instead.
                line.append(" id=").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                line.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" text=\"").append(((TextView) v).getText()).append('"');
        }
        // Width and height in pixels as laid out, so 0x0 means the view was never measured.
        line.append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }
}
