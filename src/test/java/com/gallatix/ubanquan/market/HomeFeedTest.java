/*
 * Checks the home feed against the store. It covers the running-auction rows, the potential
 * carousel, the countdown text ticking as the clock moves, a pull to refresh that picks up a new
 * auction, and the detail intent from a row. A second test sets every delayed auction to fixed
 * mode and adds a shelf auction that ends eight seconds later. It then moves the main looper past
 * that end and checks that the shelf item's status went from "1" to "2". Store changes are undone
 * in finally blocks, so a failure does not leave them behind for other tests.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;
import com.gallatix.ubanquan.network.entity.new_main.NewMainGroundingEntity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The home tab shows the running auctions, the potential carousel and the shelf grid; the clock ticks; pull to refresh reloads; a tap opens the detail. */
@RunWith(AppTestRunner.class)
public class HomeFeedTest {

    @Test
    public void homeShowsTheFeedTicksRefreshesAndOpensADetail() {
        MainActivity main = Steps.main();
        MainNewFragment home = main.mainNewFragment;
        Steps.until("the running auctions", () -> !home.auctionEntities.isEmpty() && !home.groundingEntities.isEmpty());
        int running = home.auctionEntities.size();
        // Every running auction must have a row, so the list view's count must equal the entity
        // count.
        assertEquals(running, Steps.count(home.auctionList));
        assertTrue(home.potentList.getAdapter().getCount() > 0);

        // the countdown moves each second
        TextView clock = Steps.row(home.auctionList, 0).findViewById(R.id.time);
        String before = clock.getText().toString();
        // Robolectric's paused main looper only moves when told to; two seconds of idle time lets
        // the countdown run at least once.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The row is looked up again after the ticks while the old clock view is read, so that
        // same view must have been updated in place.
        Steps.row(home.auctionList, 0);
        assertNotEquals(before, clock.getText().toString());

        // a new auction on the server shows after a pull to refresh
        JsonObject added = Steps.store().find("auctions", "auctionNo", "A1002").deepCopy();
        added.addProperty("auctionNo", "P5HOME1");
        added.addProperty("sessionNo", "P5HOMES1");
        added.addProperty("name", "Home refresh");
        Steps.store().table("auctions").add(added);
        try {
            // setRefreshing(true) puts the swipe layout into its refreshing state as a pull would;
            // the listener is then called directly instead of through a drag gesture.
            home.allRefresh.setRefreshing(true);
            new app.main.listeners.MainRefreshListener(home).onRefresh();
            // running was counted before the addition, so exactly one more entry is expected.
            Steps.until("the refreshed list", () -> home.auctionEntities.size() == running + 1);
        } finally {
            // The added row is removed even if the wait fails.
            Steps.store().table("auctions").remove(added);
        }

        // a tap on an auction opens its detail
        Steps.row(home.auctionList, 0).performClick();
        Intent detail = Steps.next(main, AuctionDetailNewActivity.class);
        assertEquals(home.auctionEntities.get(0).getAuctionNo(), detail.getStringExtra("id"));
    }

    @Test
    public void aShelfAuctionEndsOnTheClockWithNoLiveAuction() {
        // no live auction on the home feed, only an auction on the shelf that ends in a few seconds
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject a : Steps.store().table("auctions")) {
            // A row without transactionMode reads as null and is left out, so only DELAYED rows
            // are collected.
            if ("DELAYED".equals(a.has("transactionMode") ? a.get("transactionMode").getAsString() : null)) live.add(a);
        }
        JsonObject shelf = Steps.ownAuction("P5SHELF1", "A1002");
        try {
            // Switching every delayed auction to FIXED leaves no running auction, which the
            // isEmpty check below confirms.
            for (JsonObject a : live) a.addProperty("transactionMode", "FIXED");
            shelf.addProperty("transactionMode", "FIXED");
            shelf.addProperty("status", "1");
            // endTime is eight seconds after now on the real clock, in milliseconds.
            shelf.addProperty("endTime", System.currentTimeMillis() + 8000);
            MainNewFragment home = Steps.main().mainNewFragment;
            Steps.until("the shelf", () -> home.groundingEntities.stream().anyMatch(g -> "P5SHELF1".equals(g.getAuctionNo())));
            assertTrue(home.auctionEntities.isEmpty());
            NewMainGroundingEntity item = home.groundingEntities.stream().filter(g -> "P5SHELF1".equals(g.getAuctionNo())).findFirst().get();
            assertEquals("1", item.getStatus());

            // the clock runs on, and the auction shows as ended once its end has passed
            ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
            // Twelve seconds covers the eight to the end with room to spare; item is the entity
            // object held by the list, so the status change must show on it.
            assertEquals("2", item.getStatus());
        } finally {
            // Each collected row goes back to DELAYED, and the shelf auction is removed.
            for (JsonObject a : live) a.addProperty("transactionMode", "DELAYED");
            Steps.store().table("auctions").remove(shelf);
        }
    }
}
