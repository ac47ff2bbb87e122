package com.gallatix.ubanquan.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J25: detail → derivatives: the works made from the NFT. */
@RunWith(AppTestRunner.class)
public class DerivativesTest {

    @Test
    public void derivativesOfTheNftList() {
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = P5.detailFromMarket("A1001");
        detail.findViewById(2131362094).performClick();
        DerivativesActivity derivatives = P5.follow(detail, DerivativesActivity.class);
        P5.until("the derivatives", () -> derivatives.derivativesList != null && !derivatives.derivativesList.isEmpty());
        assertEquals(1, derivatives.derivativesList.size());
        assertTrue(P5.texts(P5.row(derivatives.activity_rvDerivativesList, 0)).contains("晨曦 马克杯"));
    }
}
