/*
 * Two top-up tests go from Mine to the balance screen and its charge screen, type an amount,
 * choose Alipay and commit. They then wait until the store's orders table grows. The new order is
 * read at the old table size, so it must be appended at the end. The first test also checks that
 * the order stays unpaid and the balance unchanged until markPaid credits it, and that a freshly
 * opened balance screen shows the new sum.
 */
package com.gallatix.ubanquan.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.account.AccountBalanceActivity;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.NFTAccountBalanceChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Balance -> top up by Alipay: the order stays unpaid until paid, then the balance grows by it. */
@RunWith(AppTestRunner.class)
public class TopUpTest {

    @Test
    public void alipayTopUpCreditsTheBalanceOnlyOncePaid() {
        String userId = TestUser.signIn(TestUser.RICH).getUserId();
        MainActivity main = Steps.mine();
        AccountBalanceActivity balance = Steps.mineEntry(main, R.id.menu_nftMine4, AccountBalanceActivity.class);
        NFTAccountBalanceChargeActivity charge = Steps.tap(balance, R.id.account_balance_charge, NFTAccountBalanceChargeActivity.class);
        long before = Steps.balance(TestUser.RICH);
        // The count taken before committing is both the wait's threshold and the index of the new
        // order.
        int orders = Steps.store().table("orders").size();

        charge.accountBalanceEvInputAmount.setText("12.5");
        charge.findViewById(R.id.account_balance_charge_alipay).performClick();
        Steps.settle();
        charge.findViewById(R.id.account_balance_commit_btn).performClick();
        Steps.until("the top-up order", () -> Steps.store().table("orders").size() > orders);

        String no = Steps.store().table("orders").get(orders).get("orderNo").getAsString();
        assertEquals(userId, Steps.store().order(no).get("userId").getAsString());
        // The typed 12.5 is expected as 1250 cents.
        assertEquals(1250, Steps.store().order(no).get("amount").getAsLong());
        // A further settle comes before the status check, so the order must still be unpaid after
        // any pending work has run.
        Steps.settle();
        assertEquals("UNPAID", Steps.store().order(no).get("status").getAsString());
        assertEquals(before, Steps.balance(TestUser.RICH));

        // markPaid must report true, and the balance must then grow by exactly the order's 1250.
        assertTrue(Steps.store().markPaid(no));
        assertEquals(before + 1250, Steps.balance(TestUser.RICH));
        // A new main screen and a new balance screen are built, so the shown balance comes from a
        // fresh load rather than the old screen.
        AccountBalanceActivity again = Steps.mineEntry(Steps.mine(), R.id.menu_nftMine4, AccountBalanceActivity.class);
        assertNotNull(again);
        Steps.until("the new balance", () -> again.accountBalancePriceUnit.getText().toString().equals(Steps.yuan(before + 1250)));
    }

    @Test
    public void topUpOrdersTheTypedAmountToTheCent() {
        TestUser.signIn(TestUser.RICH);
        AccountBalanceActivity balance = Steps.mineEntry(Steps.mine(), R.id.menu_nftMine4, AccountBalanceActivity.class);
        NFTAccountBalanceChargeActivity charge = Steps.tap(balance, R.id.account_balance_charge, NFTAccountBalanceChargeActivity.class);
        int orders = Steps.store().table("orders").size();

        charge.accountBalanceEvInputAmount.setText("16.8");
        charge.findViewById(R.id.account_balance_charge_alipay).performClick();
        Steps.settle();
        charge.findViewById(R.id.account_balance_commit_btn).performClick();
        Steps.until("the top-up order", () -> Steps.store().table("orders").size() > orders);
        // 16.8 must become exactly 1680 and not 1679, so the amount has to reach the order to the
        // cent.
        assertEquals(1680, Steps.store().table("orders").get(orders).get("amount").getAsLong());
    }
}
