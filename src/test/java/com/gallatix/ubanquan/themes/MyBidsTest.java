/*
 * Adds to the store a running auction that carries a bid by the signed-in user. It then opens
 * Mine's bids screen and looks for that auction in the bidding fragment's list. The new auction is
 * a copy of the store's first auction, so it keeps that entry's other fields and replaces only the
 * number, name, status, end time and bids.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.my_bid.NFTMyBidActivity;
import com.gallatix.ubanquan.fragment.new_main.my_bid.NFTMyBidDoingFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Mine -> my bids shows, under "bidding", an auction still running that I bid on. */
@RunWith(AppTestRunner.class)
public class MyBidsTest {

    @Test
    public void myRunningBidIsListed() {
        TestUser.signIn(TestUser.RICH);
        JsonObject bid = new JsonObject();
        bid.addProperty("buyUserNo", Steps.store().user(TestUser.RICH).get("userId").getAsString());
        bid.addProperty("nowBid", 12000);
        JsonArray bids = new JsonArray();
        bids.add(bid);
        // deepCopy keeps the properties added below from changing the first auction itself.
        JsonObject auction = Steps.store().table("auctions").get(0).deepCopy();
        auction.addProperty("auctionNo", "A-BID");
        auction.addProperty("name", "P6 竞拍");
        auction.addProperty("status", "1");
        // An end time one day (86400000 ms) ahead keeps the auction running for the whole test.
        auction.addProperty("endTime", System.currentTimeMillis() + 86400000L);
        auction.add("bids", bids);
        Steps.store().table("auctions").add(auction);

        MainActivity main = Steps.main(3);
        NFTMyBidActivity mine = Steps.mineEntry(main, R.id.menu_nftMineTeam, NFTMyBidActivity.class);
        NFTMyBidDoingFragment doing = null;
        // Scans the activity's fragments for the bidding fragment. If several match the last one
        // wins; if none does, doing stays null.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) if (f instanceof NFTMyBidDoingFragment) doing = (NFTMyBidDoingFragment) f;
        // A separate final variable is needed because doing is reassigned in the loop, and a
        // lambda can capture only an effectively final local.
        NFTMyBidDoingFragment bidding = doing;
        Steps.until("my bids", () -> !bidding.dataList.isEmpty());
        assertTrue(bidding.dataList.stream().anyMatch(e -> "A-BID".equals(e.getAuctionNo()) && "P6 竞拍".equals(e.getName())));
    }
}
