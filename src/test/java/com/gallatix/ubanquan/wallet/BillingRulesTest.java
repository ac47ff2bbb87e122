/*
 * Opens billing rules from Mine and checks that each rule's text equals the app's own format
 * string filled with the expected values. The test therefore follows the string resources and
 * fixes only the numbers.
 */
package com.gallatix.ubanquan.wallet;

import static org.junit.Assert.assertEquals;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.find.BillingRulesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Mine -> billing rules shows the server's fees and the withdrawal rates. */
@RunWith(AppTestRunner.class)
public class BillingRulesTest {

    @Test
    public void billingRulesShowFeesAndRates() {
        TestUser.signIn(TestUser.RICH);
        BillingRulesActivity rules = Steps.mineEntry(Steps.mine(), R.id.menu_nftMineToSellList, BillingRulesActivity.class);
        // seed: withdrawal 1%, income tax 20%; evidence fee on discount 5.00, preservation on discount 600.00, NFT trade 5%
        String withdraw = rules.getString(R.string.billing_rule_withdrawe_tip, "1.0", "20");
        // Each value is passed in the exact form expected on screen: "1.0" rather than "1" for the
        // rate, and the trade rate 5 as an integer argument.
        Steps.until("the rates", () -> rules.billing_rule_withdrawe_tip.getText().toString().equals(withdraw));
        Steps.until("the fees", () -> rules.billing_rule_nft_trade_tip.getText().toString().equals(rules.getString(R.string.billing_rule_nft_trade_tip, 5)));
        assertEquals(rules.getString(R.string.billing_rule_blockchain_deposit_certificate_tip, "5.00"),
                rules.billing_rule_blockchain_deposit_certificate_tip.getText().toString());
        assertEquals(rules.getString(R.string.billing_rule_ixbelio_tip, "600.00"), rules.billing_rule_ixbelio_tip.getText().toString());
    }
}
