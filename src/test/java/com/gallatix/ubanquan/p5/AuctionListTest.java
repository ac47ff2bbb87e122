package com.gallatix.ubanquan.p5;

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

/** J17: home → "all" opens the full list of running auctions; a tap opens an auction's detail. */
@RunWith(AppTestRunner.class)
public class AuctionListTest {

    @Test
    public void allRunningAuctionsListAndOpenTheirDetail() {
        MainActivity main = P5.main();
        MainNewFragment home = main.mainNewFragment;
        P5.until("the home feed", () -> !home.auctionEntities.isEmpty());
        home.getView().findViewById(R.id.auction_all).performClick();
        MainPageAuctionListActivity list = P5.follow(main, MainPageAuctionListActivity.class);
        P5.until("the auction list", () -> !list.auctionList.isEmpty());
        // the same running auctions as the home row, all of them
        assertEquals(home.auctionEntities.size(), list.auctionList.size());
        assertEquals(home.auctionEntities.get(0).getAuctionNo(), list.auctionList.get(0).getAuctionNo());
        assertFalse(P5.texts(P5.row(list.smrvListView, 0)).isEmpty());

        P5.row(list.smrvListView, 0).performClick();
        Intent detail = P5.next(list, AuctionDetailNewActivity.class);
        assertEquals(list.auctionList.get(0).getAuctionNo(), detail.getStringExtra("id"));
    }
}
