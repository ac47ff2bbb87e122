/*
 * Opens the A1001 detail as the FRESH user and clicks through to the derivatives screen. It checks
 * that exactly one derived item loads and that its row shows the expected name. The list field is
 * checked for null as well as for emptiness, since it may not be set until the load answers.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Detail → derivatives: the works made from the NFT. */
@RunWith(AppTestRunner.class)
public class DerivativesTest {

    @Test
    public void derivativesOfTheNftList() {
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = Steps.detailFromMarket("A1001");
        detail.findViewById(2131362094).performClick();
        DerivativesActivity derivatives = Steps.follow(detail, DerivativesActivity.class);
        Steps.until("the derivatives", () -> derivatives.derivativesList != null && !derivatives.derivativesList.isEmpty());
        assertEquals(1, derivatives.derivativesList.size());
        // The row text is matched with contains, so other text in the row does not break the
        // check.
        assertTrue(Steps.texts(Steps.row(derivatives.activity_rvDerivativesList, 0)).contains("晨曦 马克杯"));
    }
}
