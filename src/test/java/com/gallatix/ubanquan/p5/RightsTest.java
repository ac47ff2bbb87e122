package com.gallatix.ubanquan.p5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.find.RightsInterestsActivity;
import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** J24: detail → rights: the NFT's privileges, and one opens its redemption page. */
@RunWith(AppTestRunner.class)
public class RightsTest {

    @Test
    public void rightsListAndOpenTheirRedemptionPage() {
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = P5.detailFromMarket("A1001");
        detail.findViewById(2131362123).performClick();
        RightsInterestsActivity rights = P5.follow(detail, RightsInterestsActivity.class);
        P5.until("the rights", () -> rights.privilegesList != null && !rights.privilegesList.isEmpty());
        assertEquals("DP5001", rights.privilegesList.get(0).getDomainPrivilegeNo());
        assertTrue(P5.texts(P5.row(rights.activity_swConfirmOrderList, 0)).contains("限量版画一幅"));
        P5.row(rights.activity_swConfirmOrderList, 0).performClick();
        assertTrue(P5.next(rights, CommonJsBridgeActivity.class).getStringExtra("url").endsWith("/privilegeInfo/DP5001"));
    }
}
