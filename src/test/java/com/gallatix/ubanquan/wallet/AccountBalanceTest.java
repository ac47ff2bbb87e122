/*
 * Signs in and reads the balance in cents from the store. It checks that both Mine's balance and
 * the balance screen show it exactly as Steps.yuan formats it. It then opens the transactions list
 * from the action bar and the help center from the prompt view.
 */
package com.gallatix.ubanquan.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.agreement.HelpCenterActivity;
import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;
import com.gallatix.ubanquan.activity.new_main.account.AccountBalanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Mine -> balance shows the wallet's balance; its details and help open. */
@RunWith(AppTestRunner.class)
public class AccountBalanceTest {

    @Test
    public void mineBalanceShowsTheWalletBalanceAndItsDetails() {
        TestUser.signIn(TestUser.RICH);
        long cents = Steps.balance(TestUser.RICH);
        MainActivity main = Steps.mine();
        // The text is compared exactly, so the screen must use the same ¥ sign and two decimals as
        // yuan: 12345 cents reads ¥123.45.
        Steps.until("the Mine balance", () -> main.mineFragment.nftMineAccountBalance.getText().toString().equals(Steps.yuan(cents)));

        AccountBalanceActivity balance = Steps.mineEntry(main, R.id.menu_nftMine4, AccountBalanceActivity.class);
        Steps.until("the balance", () -> balance.accountBalancePriceUnit.getText().toString().equals(Steps.yuan(cents)));
        // the trade password is set: no prompt to set one
        assertNull(balance.passwordNotSetDialog);

        // The transactions screen is only opened here and is not checked further.
        Steps.tap(balance, R.id.tv_component_action_bar_rigth_title, TradeListActivity.class);
        HelpCenterActivity help = Steps.tap(balance, R.id.account_balance_prompt_help_view, HelpCenterActivity.class);
        assertEquals(HelpCenterActivity.class, help.getClass());
    }
}
