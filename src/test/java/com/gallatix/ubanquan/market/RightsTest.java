/*
 * Opens the A1001 detail as FRESH, follows to the rights screen, waits for the privilege list, and
 * checks its first entry by number and by row text. A click on that row must start the web bridge
 * screen with a url that ends in the privilege number, so the number in the list and the one in
 * the url must agree.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.find.RightsInterestsActivity;
import com.gallatix.ubanquan.activity.new_main.v_151.CommonJsBridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Detail → rights: the NFT's privileges, and one opens its redemption page. */
@RunWith(AppTestRunner.class)
public class RightsTest {

    @Test
    public void rightsListAndOpenTheirRedemptionPage() {
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = Steps.detailFromMarket("A1001");
        detail.findViewById(2131362123).performClick();
        RightsInterestsActivity rights = Steps.follow(detail, RightsInterestsActivity.class);
        Steps.until("the rights", () -> rights.privilegesList != null && !rights.privilegesList.isEmpty());
        assertEquals("DP5001", rights.privilegesList.get(0).getDomainPrivilegeNo());
        assertTrue(Steps.texts(Steps.row(rights.activity_swConfirmOrderList, 0)).contains("限量版画一幅"));
        Steps.row(rights.activity_swConfirmOrderList, 0).performClick();
        // endsWith checks only the end of the path, so the url's base address does not affect the
        // test.
        assertTrue(Steps.next(rights, CommonJsBridgeActivity.class).getStringExtra("url").endsWith("/privilegeInfo/DP5001"));
    }
}
