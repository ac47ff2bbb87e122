/*
 * Switches the main screen to the market tab and sorts the list by price. It then filters by one
 * theme through the filter dialog and opens the first result's detail. Each step waits on both
 * market.loading and a non-empty list before it reads the list. tagWithText is shared with
 * SearchTest to find a tag view by its text.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.fragment.new_main.Find2Fragment;
import com.gallatix.ubanquan.network.entity.nft.find.NFTPageAuctionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.filter.tags.FilterDialog;

/** The market tab lists the NFTs, sorts them by price, filters them by theme, and opens a detail. */
@RunWith(AppTestRunner.class)
public class MarketTest {

    @Test
    public void marketSortsFiltersAndOpensADetail() {
        MainActivity main = Steps.main();
        // clickItemListener(1) switches to the tab whose fragment is find2Fragment, which is read
        // next.
        main.clickItemListener(1);
        Find2Fragment market = main.find2Fragment;
        Steps.until("the market list", () -> !market.auctionList.isEmpty() && market.loading.get());

        // by price: highest first
        market.getView().findViewById(R.id.nft_find_condition2_price).performClick();
        Steps.until("the price order", () -> market.loading.get() && !market.auctionList.isEmpty());
        // Each adjacent pair must be non-increasing in nowBid; ties pass, and a one-entry list
        // passes with no comparison at all.
        for (int i = 1; i < market.auctionList.size(); i++) {
            assertTrue(market.auctionList.get(i - 1).getNowBid() >= market.auctionList.get(i).getNowBid());
        }

        // filter: one theme only
        Steps.until("the filter tags", () -> market.filterData != null);
        market.getView().findViewById(R.id.nft_find_condition2_extra).performClick();
        Steps.settle();
        FilterDialog filter = market.filterDialog;
        assertNotNull(filter);
        View tag = tagWithText(filter.rootView, "山海奇谈");
        assertNotNull("the theme tag", tag);
        tag.performClick();
        filter.rootView.findViewById(R.id.filter_dialog_confirm_tv).performClick();
        // allMatch runs over the whole list, so a single entry of another theme keeps the wait
        // going.
        Steps.until("the filtered list", () -> market.loading.get() && !market.auctionList.isEmpty()
                && market.auctionList.stream().allMatch(a -> "山海奇谈".equals(a.getThemeName())));
        NFTPageAuctionEntity first = market.auctionList.get(0);

        Steps.row(market.smrvListView, 0).performClick();
        Intent detail = Steps.next(main, AuctionDetailNewActivity.class);
        assertEquals(first.getAuctionNo(), detail.getStringExtra("id"));
    }

    /**
     * Searches depth-first from v for a TextView whose text equals text exactly, and returns that
     * view's parent instead of the TextView itself. The first match in child order wins, and null
     * means there was no match.
     */
    static View tagWithText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (View) v.getParent();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = tagWithText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
