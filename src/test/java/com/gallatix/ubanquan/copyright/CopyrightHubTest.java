package com.gallatix.ubanquan.copyright;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightCreationActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightIxbelioActivity;
import com.gallatix.ubanquan.activity.mine.copyright.CopyrightServiceActivity;
import com.gallatix.ubanquan.activity.saving.MelmeBexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Mine -> copyright service: the hub shows its banner and opens its entries. */
@RunWith(AppTestRunner.class)
public class CopyrightHubTest {

    @Test
    public void hubShowsBannersAndOpensItsEntries() {
        TestUser.signIn(TestUser.RICH);
        CopyrightServiceActivity hub = Steps.hub();
        Steps.until("the banners", () -> hub.mainVpList.getAdapter() != null);
        assertEquals(View.VISIBLE, hub.mainVpList.getVisibility());

        // Each tap checks only the class of the screen started from the hub.
        Steps.tap(hub, R.id.copyright_creation, CopyrightCreationActivity.class);
        Steps.tap(hub, R.id.copyright_ixbelio, CopyrightIxbelioActivity.class);
        // saving checks the real name first
        Steps.tap(hub, R.id.copyright_saving, MelmeBexActivity.class);
    }
}
