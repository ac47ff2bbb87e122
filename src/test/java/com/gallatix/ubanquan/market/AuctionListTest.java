/*
 * Drives the home screen to the full list of running auctions and checks that list against the
 * home feed. It then checks that tapping the first row starts the detail screen for that auction.
 * Each step waits on data the step before it loaded: first the home feed, then the list screen the
 * home click started, then the intent the row click queued.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.main_list.MainPageAuctionListActivity;
import com.gallatix.ubanquan.fragment.new_main.MainNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Home → "all" opens the full list of running auctions; a tap opens an auction's detail. */
@RunWith(AppTestRunner.class)
public class AuctionListTest {

    @Test
    public void allRunningAuctionsListAndOpenTheirDetail() {
        MainActivity main = Steps.main();
        MainNewFragment home = main.mainNewFragment;
        // The click on the "all" view is made only once the home feed holds entries, because the
        // size and first-entry comparisons below need a non-empty home list.
        Steps.until("the home feed", () -> !home.auctionEntities.isEmpty());
        home.getView().findViewById(R.id.auction_all).performClick();
        MainPageAuctionListActivity list = Steps.follow(main, MainPageAuctionListActivity.class);
        Steps.until("the auction list", () -> !list.auctionList.isEmpty());
        // the same running auctions as the home row, all of them
        assertEquals(home.auctionEntities.size(), list.auctionList.size());
        // Order matters as well as count, so the first list entry must be the same auction as the
        // first home entry.
        assertEquals(home.auctionEntities.get(0).getAuctionNo(), list.auctionList.get(0).getAuctionNo());
        // The first row must show some text, which shows the list adapter bound the entry to a
        // view.
        assertFalse(Steps.texts(Steps.row(list.smrvListView, 0)).isEmpty());

        Steps.row(list.smrvListView, 0).performClick();
        Intent detail = Steps.next(list, AuctionDetailNewActivity.class);
        // The detail screen gets the auction number under the "id" extra.
        assertEquals(list.auctionList.get(0).getAuctionNo(), detail.getStringExtra("id"));
    }
}
