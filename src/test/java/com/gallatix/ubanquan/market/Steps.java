/*
 * Test helpers for the market screens: they build MainActivity, seed auctions into the Store,
 * drive the main looper until asynchronous server answers land, and follow started intents into
 * new activities. detailFromMarket chains them: the market list is awaited with until, row lays
 * the RecyclerView out so a card can be tapped, and follow opens the detail from the intent that
 * tap started.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.server.Store;

/** What the part's tests share: the main screen, waiting for the server stand-in, following the app's navigation. */
final class Steps {

    private Steps() {
    }

    static Store store() {
        return AppServer.get().store();
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by one second and runs whatever falls due, so start-up
        // posts and delayed tasks have run before the caller looks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return main;
    }

    /** An NFT of the test's own, a copy of a seed NFT on sale (newest, so first on the home feed and the market), with no bids yet. */
    static com.google.gson.JsonObject ownAuction(String no, String copyOf) {
        // deepCopy leaves the seed row unchanged; only the copy gets the new numbers, a current
        // startTime that makes it the newest, and an empty bids array.
        com.google.gson.JsonObject a = store().find("auctions", "auctionNo", copyOf).deepCopy();
        a.addProperty("auctionNo", no);
        a.addProperty("sessionNo", no + "S");
        a.addProperty("serialNum", "Steps#" + no);
        a.addProperty("name", "Detail " + no);
        a.addProperty("startTime", System.currentTimeMillis());
        a.add("bids", new com.google.gson.JsonArray());
        store().table("auctions").add(a);
        return a;
    }

    /** From the start: the market tab, then a tap on that NFT's card opens its detail. */
    static com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity detailFromMarket(String auctionNo) {
        MainActivity main = main();
        // Item 1 switches to the market tab; its fragment is then read back from find2Fragment.
        main.clickItemListener(1);
        com.gallatix.ubanquan.fragment.new_main.Find2Fragment market = main.find2Fragment;
        until("the market list", () -> !market.auctionList.isEmpty() && market.loading.get());
        int position = -1;
        // There is no break: if the number appears twice the last position wins, and -1 stays when
        // it is absent so the next assertion fails.
        for (int i = 0; i < market.auctionList.size(); i++) if (auctionNo.equals(market.auctionList.get(i).getAuctionNo())) position = i;
        assertTrue(auctionNo + " on the market", position >= 0);
        row(market.smrvListView, position).performClick();
        com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity detail =
                follow(main, com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity.class);
        until("the detail", () -> detail.detailEntity != null);
        return detail;
    }

    /** Runs the main looper until the condition holds (server answers arrive from OkHttp's threads). */
    static void until(String what, BooleanSupplier condition) {
        // Eight seconds of wall time; each round idles the looper, checks, then sleeps 20 ms, so a
        // condition already true returns after a single idle.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting: " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets pending server calls finish. */
    static void settle() {
        // A fixed wait with no condition: fifteen rounds of idle plus a 20 ms sleep, about 300 ms,
        // then one last idle for whatever arrived during the final sleep.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // is consumed once; the class-name check catches a tap that opened another screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the last navigation of `from` asked for. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return open(type, next(from, type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity from creation to resumed, and the idle lets posts from those
        // callbacks run.
        T next = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    static <T> T dialog(FragmentActivity activity, Class<T> type) {
        // Only the activity's own fragment list is searched; the first instance of the type is
        // returned, or null when none is attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** What a dialog shows (the app's dialogs set their content on the window). */
    static View content(androidx.fragment.app.DialogFragment dialog) {
        assertNotNull("the dialog shows", dialog.getDialog());
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** The text of the latest toast, plain or with the app's own toast view. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        String plain = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // Example: a custom view holding the texts a and b gives a|b| from texts, returned as ab;
        // a toast with neither text nor view gives an empty string.
        return plain != null && !plain.isEmpty() ? plain : t.getView() == null ? "" : texts(t.getView()).replace("|", "");
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and returns its row at that position. */
    static View row(RecyclerView list, int position) {
        // Width is fixed at 1080 and height capped at 4000, and layout uses at least 2000 px, so
        // enough rows are bound; findViewHolderForAdapterPosition finds only rows that are laid
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 2000));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Pre-order walk: each TextView's text, buttons and edit fields included, is followed by a
        // | separator, then children are visited in index order.
        if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
