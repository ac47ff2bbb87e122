/*
 * Opens two entries reached from the Mine tab as the fresh user. Add association shows its title
 * and closes on back. Settings' about item opens About us, whose version text contains 1.7.0. The
 * second test reopens the association screen shortly after closing it.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.AboutUsActivity;
import com.gallatix.ubanquan.activity.mine.AddAssociationActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** About us from Settings, Add association from the Mine tab. */
@RunWith(AppTestRunner.class)
public class AboutAndAssociationTest {

    /**
     * Casts the view to TextView, so an id that names another kind of view throws
     * ClassCastException.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutUsShowsVersionAndAssociationOpens() {
        TestUser.signIn(TestUser.FRESH);
        MainActivity main = Steps.mineTab();
        Steps.click(main, R.id.menu_nftMine5);
        AddAssociationActivity association = Steps.open(main, AddAssociationActivity.class);
        assertEquals(association.getString(R.string.add_association_title), text(association, R.id.tv_component_action_bar_title));
        Steps.click(association, R.id.iv_component_action_bar_back);
        // The action bar's back view finishes the screen instead of starting another one.
        assertTrue(association.isFinishing());

        Steps.click(main, R.id.menu_nftMinePersonInfo);
        SettingActivity settings = Steps.open(main, SettingActivity.class);
        Steps.click(settings, R.id.setting_llAbout_us);
        AboutUsActivity about = Steps.open(settings, AboutUsActivity.class);
        assertEquals(about.getString(R.string.about_us_title), text(about, R.id.tv_component_action_bar_title));
        // contains rather than equals, so a prefix or suffix around the version name still passes.
        assertTrue(text(about, R.id.about_us_tv_version).contains("1.7.0"));
    }

    @Test
    public void associationOpensAgainRightAfterItIsClosed() {
        TestUser.signIn(TestUser.FRESH);
        MainActivity main = Steps.mineTab();
        Steps.click(main, R.id.menu_nftMine5);
        AddAssociationActivity first = Steps.open(main, AddAssociationActivity.class);
        Steps.click(first, R.id.iv_component_action_bar_back);
        assertTrue(first.isFinishing());
        // tapped again, past the tab's 1.5 s debounce, while the closed screen is still going away
        com.gallatix.ubanquan.Steps.pause(1600);
        Steps.click(main, R.id.menu_nftMine5);
        AddAssociationActivity again = Steps.open(main, AddAssociationActivity.class);
        // The second screen is built from the new Intent and must not finish on its own.
        assertFalse("the screen opens again", again.isFinishing());
    }
}
