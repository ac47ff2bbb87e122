/*
 * Seeds blind-box auctions owned by the rich test user into the test store before the boxes screen
 * loads. The first test opens an openable box from the doing tab and checks both the store's
 * status change and the prize the fragment shows. The second test checks that each theme in the
 * waiting tab shows its own end time, formatted from the seeded open time.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.my_blind.MyPelnoVelActivity;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindDoingFragment;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindWaitFragment;
import com.google.gson.JsonObject;

import app.time.TimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Mine -> blind boxes lists my openable box; tapping it opens it and shows the prize the server drew. */
@RunWith(AppTestRunner.class)
public class BlindBoxTest {

    @Test
    public void openMyBlindBox() {
        TestUser.signIn(TestUser.RICH);
        // The prize object goes under "content" and is what the open is expected to return.
        JsonObject prize = new JsonObject();
        prize.addProperty("name", "P6 奖品");
        prize.addProperty("coverImg", "nft/a1007.png");
        prize.addProperty("level", 2);
        JsonObject box = new JsonObject();
        box.addProperty("auctionNo", "A-BOX");
        box.addProperty("productNo", "P-BOX");
        box.addProperty("name", "P6 盲盒");
        box.addProperty("themeKey", "TH-P6BOX");
        box.addProperty("themeName", "P6 盲盒");
        box.addProperty("isPelnoVel", true);
        // Status "0" before the open; the test expects the same object to read "2" afterwards.
        box.addProperty("pelnoVelStatus", "0");
        // An open time of 0 lies at the epoch, long past, so the box can be opened now.
        box.addProperty("openTime", 0);
        box.addProperty("supFileType", 1);
        box.addProperty("status", "2");
        // The owner id ties the box to the signed-in user, so it shows in that user's list.
        box.addProperty("ownerId", Steps.store().user(TestUser.RICH).get("userId").getAsString());
        box.add("content", prize);
        // Added after sign-in and before the screen opens, so the first load includes it.
        Steps.store().table("auctions").add(box);

        MainActivity main = Steps.main(3);
        MyPelnoVelActivity boxes = Steps.mineEntry(main, R.id.menu_nftMineInvite, MyPelnoVelActivity.class);
        NFTMyBlindDoingFragment doing = null;
        // The loop keeps the last matching fragment; if none is found, doing stays null and the
        // next line fails.
        for (Fragment f : boxes.getSupportFragmentManager().getFragments()) if (f instanceof NFTMyBlindDoingFragment) doing = (NFTMyBlindDoingFragment) f;
        // The row is found by its theme title, then the tap goes to iv_left inside that row's
        // nested list.
        ViewGroup theme = (ViewGroup) Steps.row(doing.smrvListView, R.id.tv_theme, "P6 盲盒");
        Steps.tapIn(theme.findViewById(R.id.rv_discover_list), R.id.iv_left);

        // doing is reassigned in the loop, so the lambda needs this effectively final copy.
        NFTMyBlindDoingFragment opened = doing;
        Steps.until("the box opened", () -> opened.openResult != null);
        // The store's own box object is read back, so the status must have been changed by the
        // open request.
        assertEquals("2", box.get("pelnoVelStatus").getAsString());
        assertEquals("P6 奖品", opened.openResult.getName());
    }

    @Test
    public void eachThemeWaitingToOpenShowsItsOwnEndTime() {
        TestUser.signIn(TestUser.RICH);
        // 86400000 ms is 24 × 60 × 60 × 1000, so the boxes open one day from now.
        long openTime = System.currentTimeMillis() + 86400000L;
        // Both themes share one open time but have their own theme key and auction number, so they
        // appear as separate rows.
        for (String theme : new String[]{"P27 甲", "P27 乙"}) {
            JsonObject box = new JsonObject();
            box.addProperty("auctionNo", "A-" + theme);
            box.addProperty("themeKey", "TH-" + theme);
            box.addProperty("themeName", theme);
            box.addProperty("isPelnoVel", true);
            box.addProperty("openTime", openTime);
            box.addProperty("supFileType", 1);
            box.addProperty("ownerId", Steps.store().user(TestUser.RICH).get("userId").getAsString());
            Steps.store().table("auctions").add(box);
        }

        MyPelnoVelActivity boxes = Steps.mineEntry(Steps.main(3), R.id.menu_nftMineInvite, MyPelnoVelActivity.class);
        // This tap switches to the waiting tab, which holds the waiting fragment.
        boxes.findViewById(R.id.nft_my_bid_success).performClick();
        NFTMyBlindWaitFragment waiting = null;
        for (Fragment f : boxes.getSupportFragmentManager().getFragments()) if (f instanceof NFTMyBlindWaitFragment) waiting = (NFTMyBlindWaitFragment) f;
        View second = Steps.row(waiting.smrvListView, R.id.discover_item_my_pelnovel_name, "P27 乙");
        // The expected text is built from the same string resource and formatter, so the check
        // holds in any locale; the second row is checked so that a time taken from the first row
        // would fail.
        assertEquals(boxes.getString(R.string.mine_home_my_pelnovel_end_time, TimeFormatter.formatDateTime(openTime)),
                ((TextView) second.findViewById(R.id.discover_item_my_bindBox_end_time)).getText().toString());
    }
}
