/*
 * The user helper, shared by the wallet tests, signs a phone in and then edits that user's record
 * in the test store. The screens read that record on their later requests, so the edits must come
 * before a screen is opened. The test here checks that the balance screen offers a trade-password
 * prompt, and that the prompt's confirm button leads to setting one.
 */
package com.gallatix.ubanquan.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.account.AccountBalanceActivity;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Rules the wallet jobs rest on. */
@RunWith(AppTestRunner.class)
public class WalletRulesTest {

    /** A user of its own: real-named, with money, with or without a trade password. */
    static String user(String phone, long cents) {
        TestUser.signIn(phone);
        JsonObject u = Steps.store().user(phone);
        // The balance is stored in cents; 5000 is shown as Steps.yuan(5000).
        u.addProperty("balance", cents);
        JsonObject auth = new JsonObject();
        // The realName object makes the user count as real-named.
        auth.addProperty("status", "s");
        auth.addProperty("type", "p");
        auth.addProperty("name", "测试");
        u.add("realName", auth);
        return phone;
    }

    @Test
    public void aBalanceWithoutTradePasswordAsksToSetOne() {
        user("13800007391", 5000);
        AccountBalanceActivity balance = Steps.mineEntry(Steps.mine(), R.id.menu_nftMine4, AccountBalanceActivity.class);
        // The prompt object may exist before its dialog does, so both are checked before the
        // confirm button is looked up.
        Steps.until("the prompt", () -> balance.passwordNotSetDialog != null && balance.passwordNotSetDialog.getDialog() != null);
        assertEquals(Steps.yuan(5000), balance.accountBalancePriceUnit.getText().toString());
        balance.passwordNotSetDialog.getDialog().findViewById(R.id.confirm).performClick();
        assertNotNull(Steps.opened(balance, SetTradePasswordActivity.class));
    }
}
