/*
 * Searches the market for a keyword by setting the search field and sending the search editor
 * action. It checks that every result's name contains the keyword and that the first row opens its
 * detail. A second FindSearchActivity built afterwards must show the keyword among the history
 * tags. Clicking that tag must search again and fill the field, so the history has to outlive the
 * first activity.
 */
package com.gallatix.ubanquan.market;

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

/** Market → search: a keyword finds its NFTs and is kept in the history, which a later search offers again. */
@RunWith(AppTestRunner.class)
public class SearchTest {

    @Test
    public void searchFindsByKeywordAndRemembersIt() {
        MainActivity main = Steps.main();
        main.clickItemListener(1);
        Steps.settle();
        main.find2Fragment.getView().findViewById(R.id.tv_bottom).performClick();
        FindSearchActivity search = Steps.follow(main, FindSearchActivity.class);
        search.tvComponentActionBarTitle.setText("星河");
        // onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search key.
        search.tvComponentActionBarTitle.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Steps.until("the results", () -> !search.auctionList.isEmpty());
        assertTrue(search.auctionList.stream().allMatch(a -> a.getName().contains("星河")));
        Steps.row(search.smrvListView, 0).performClick();
        assertEquals(search.auctionList.get(0).getAuctionNo(), Steps.next(search, AuctionDetailNewActivity.class).getStringExtra("id"));

        // the next search offers the keyword again
        FindSearchActivity again = Robolectric.buildActivity(FindSearchActivity.class).setup().get();
        View tag = MarketTest.tagWithText(again.findViewById(R.id.layout_search_history_tag), "星河");
        // isShown needs the tag and every ancestor to be visible, so a hidden history section
        // fails the check.
        assertTrue(tag != null && tag.isShown());
        tag.performClick();
        Steps.until("the results from history", () -> !again.auctionList.isEmpty());
        assertEquals("星河", again.tvComponentActionBarTitle.getText().toString());
    }
}
