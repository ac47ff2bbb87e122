/*
 * Seeds an unopened blind box owned by the rich test user, with a level-2 prize as its content,
 * then opens Mine's blind-box list and taps the box's left image. The test then waits for the
 * fragment's openResult and checks the prize name and the box's new status.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.my_blind.MyPelnoVelActivity;
import com.gallatix.ubanquan.fragment.new_main.my_blind.NFTMyBlindDoingFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Mine -> blind boxes lists my openable box; tapping it opens it and shows the prize the server drew. */
@RunWith(AppTestRunner.class)
public class BlindBoxTest {

    @Test
    public void openMyBlindBox() {
        TestUser.signIn(TestUser.RICH);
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
        // The box starts at pelnoVelStatus 0; the assertion below expects 2 after opening.
        box.addProperty("pelnoVelStatus", "0");
        box.addProperty("openTime", 0);
        box.addProperty("supFileType", 1);
        box.addProperty("status", "2");
        box.addProperty("ownerId", Steps.store().user(TestUser.RICH).get("userId").getAsString());
        box.add("content", prize);
        Steps.store().table("auctions").add(box);

        MainActivity main = Steps.main(3);
        MyPelnoVelActivity boxes = Steps.mineEntry(main, R.id.menu_nftMineInvite, MyPelnoVelActivity.class);
        NFTMyBlindDoingFragment doing = null;
        // Keeps the last NFTMyBlindDoingFragment among the screen's fragments; if none is found it
        // stays null and the next line throws.
        for (Fragment f : boxes.getSupportFragmentManager().getFragments()) if (f instanceof NFTMyBlindDoingFragment) doing = (NFTMyBlindDoingFragment) f;
        ViewGroup theme = (ViewGroup) Steps.row(doing.smrvListView, R.id.tv_theme, "P6 盲盒");
        // The tap lands on iv_left inside the theme row's nested list, not on the row itself.
        Steps.tapIn(theme.findViewById(R.id.rv_discover_list), R.id.iv_left);

        NFTMyBlindDoingFragment opened = doing;
        Steps.until("the box opened", () -> opened.openResult != null);
        // This reads the same object that was added to the table, so it sees the change only if
        // the Store keeps that instance.
        assertEquals("2", box.get("pelnoVelStatus").getAsString());
        assertEquals("P6 奖品", opened.openResult.getName());
    }
}
