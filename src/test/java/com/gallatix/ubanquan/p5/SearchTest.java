package com.gallatix.ubanquan.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.search.FindSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J19: market → search: a keyword finds its NFTs and is kept in the history, which a later search offers again. */
@RunWith(AppTestRunner.class)
public class SearchTest {

    @Test
    public void searchFindsByKeywordAndRemembersIt() {
        MainActivity main = P5.main();
        main.clickItemListener(1);
        P5.settle();
        main.find2Fragment.getView().findViewById(R.id.tv_bottom).performClick();
        FindSearchActivity search = P5.follow(main, FindSearchActivity.class);
        search.tvComponentActionBarTitle.setText("星河");
        search.tvComponentActionBarTitle.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        P5.until("the results", () -> !search.auctionList.isEmpty());
        assertTrue(search.auctionList.stream().allMatch(a -> a.getName().contains("星河")));
        P5.row(search.smrvListView, 0).performClick();
        assertEquals(search.auctionList.get(0).getAuctionNo(), P5.next(search, AuctionDetailNewActivity.class).getStringExtra("id"));

        // the next search offers the keyword again
        FindSearchActivity again = Robolectric.buildActivity(FindSearchActivity.class).setup().get();
        View tag = MarketTest.tagWithText(again.findViewById(R.id.layout_search_history_tag), "星河");
        assertTrue(tag != null && tag.isShown());
        tag.performClick();
        P5.until("the results from history", () -> !again.auctionList.isEmpty());
        assertEquals("星河", again.tvComponentActionBarTitle.getText().toString());
    }
}
