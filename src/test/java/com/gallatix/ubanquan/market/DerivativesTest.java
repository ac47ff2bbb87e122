/*
 * Checks the derivatives screen reached from the market detail of NFT A1001. A signed-in user sees
 * the one seeded derivative row. For the NFT's author, confirming a price opens a share poster
 * that does not survive a rebuild of the screen.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.dialog.poster.PosterDialog;
import app.dialog.poster.PriceChoiceDialog;

/** Detail → derivatives: the works made from the NFT. */
@RunWith(AppTestRunner.class)
public class DerivativesTest {

    @Test
    public void derivativesOfTheNftList() {
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = Steps.detailFromMarket("A1001");
        detail.findViewById(2131362094).performClick();
        // The click on the detail starts the derivatives screen, which is then taken from the
        // detail.
        DerivativesActivity derivatives = Steps.follow(detail, DerivativesActivity.class);
        Steps.until("the derivatives", () -> derivatives.derivativesList != null && !derivatives.derivativesList.isEmpty());
        // Exactly one derivative is seeded for A1001.
        assertEquals(1, derivatives.derivativesList.size());
        assertTrue(Steps.texts(Steps.row(derivatives.activity_rvDerivativesList, 0)).contains("晨曦 马克杯"));
    }

    @Test
    public void theSharePosterClosesWhenTheScreenIsRebuilt() {
        TestUser.signIn("13900000001"); // the NFT's author
        AuctionDetailNewActivity detail = Steps.detailFromMarket("A1001");
        detail.findViewById(2131362094).performClick();
        // The screen is built through a controller from the intent the detail started, so the test
        // can later call recreate on it.
        ActivityController<DerivativesActivity> screen = Robolectric.buildActivity(DerivativesActivity.class,
                Steps.next(detail, DerivativesActivity.class)).setup();
        Steps.until("the derivatives", () -> screen.get().derivativesList != null && !screen.get().derivativesList.isEmpty());
        // Tapping the row opens the price choice dialog, and confirming it opens the poster.
        Steps.row(screen.get().activity_rvDerivativesList, 0).findViewById(R.id.layoutDerivativeRow).performClick();
        Steps.settle();
        Steps.content(Steps.dialog(screen.get(), PriceChoiceDialog.class)).findViewById(R.id.tv_price_confirm_confirm).performClick();
        Steps.settle();
        assertNotNull(Steps.dialog(screen.get(), PosterDialog.class));

        // e.g. a rotation: the rebuilt screen drops the poster
        screen.recreate();
        Steps.settle();
        // After recreate, screen.get() returns the new activity instance, and no poster dialog may
        // be attached to it.
        assertNull(Steps.dialog(screen.get(), PosterDialog.class));
    }
}
