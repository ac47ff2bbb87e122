/*
 * Exercises buying from the auction detail in three tests. A user with a balance raises a bid
 * through the price dialog, the order page and the trade-password dialog. The password dialog's
 * digit boxes are checked one by one. A user without a real name is sent to the real-name type
 * choice. The bidding tests each keep their own auction row in own, and the @After hook removes it
 * from the shared store.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.gallatix.ubanquan.activity.new_main.detail_payresult.AuctionPayResultWaitActivity;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.nft.dialog.PriceAdjustDialog;
import app.trade.password.PasswordInputDialog;

/** From the detail: the real-name gate, then a bid through the price dialog and the balance, which raises the auction's price. */
@RunWith(AppTestRunner.class)
public class BidTest {

    /**
     * The store row of the test's own auction; its live fields (nowBid, nowBuyUserNo) are read to
     * see what the server side recorded.
     */
    JsonObject own;

    @After
    public void dropOwnAuction() {
        Steps.store().table("auctions").remove(own);
    }

    @Test
    public void aBidByBalanceRaisesThePrice() {
        // Bids go on the separate auction P5BID1, so the raised price stays on this test's own
        // row.
        own = Steps.ownAuction("P5BID1", "A1001");
        TestUser.signIn(TestUser.RICH);
        // The starting price is read before any click, so the check below compares the new bid
        // with the price the store held before bidding.
        long before = own.get("nowBid").getAsLong();
        AuctionDetailNewActivity detail = Steps.detailFromMarket("P5BID1");
        // The click waits until both the balance and the trade-password state are non-null on the
        // detail.
        Steps.until("the balance and the trade password state", () -> detail.walletBalance != null && detail.tradePasswordSet != null);
        detail.findViewById(2131362087).performClick();
        Steps.until("the price dialog", () -> detail.priceAdjustDialog != null && detail.priceAdjustDialog.getDialog() != null);
        PriceAdjustDialog prices = detail.priceAdjustDialog;
        // One press on the plus button must lift currentPrice above the starting nowBid. The value
        // read after the press is the bid that must reach both the order page and the store.
        Steps.content(prices).findViewById(R.id.buttonSendPlus).performClick();
        long bid = prices.currentPrice;
        assertTrue(bid > before);
        Steps.content(prices).findViewById(R.id.txtConfirm).performClick();

        Intent order = Steps.next(detail, ConfirmOrderActivity.class);
        // The order page gets the chosen price under "price" and true under "auction_type" for a
        // bid; PayOrderTest expects false there for a fixed-price buy.
        assertEquals(bid, order.getLongExtra("price", 0));
        assertTrue(order.getBooleanExtra("auction_type", false));
        ConfirmOrderActivity confirm = Steps.open(ConfirmOrderActivity.class, order);
        Steps.until("the wallet", () -> confirm.auctionOrderConfirm.isEnabled());
        confirm.auctionOrderConfirm.performClick();
        Steps.until("the password dialog", () -> confirm.passwordVerifyDialog != null && confirm.passwordVerifyDialog.getDialog() != null);
        PasswordInputDialog password = confirm.passwordVerifyDialog;
        ((EditText) Steps.content(password).findViewById(R.id.passwordInput)).setText("123456");
        // The lambda reads own on every poll, so it sees the row change once the bid lands in the
        // store.
        Steps.until("the bid on the server", () -> own.get("nowBid").getAsLong() == bid);
        // The store must record U1001 as the current bidder for the raised price.
        assertEquals("U1001", own.get("nowBuyUserNo").getAsString());
        Steps.until("the result page", () -> confirm.orderId != null);
        // The wait page is started with the order number under "id".
        assertEquals(confirm.orderId, Steps.next(confirm, AuctionPayResultWaitActivity.class).getStringExtra("id"));
    }

    @Test
    public void eachPasswordBoxShowsItsOwnDigit() {
        own = Steps.ownAuction("P5BID2", "A1001");
        TestUser.signIn(TestUser.RICH);
        AuctionDetailNewActivity detail = Steps.detailFromMarket("P5BID2");
        Steps.until("the balance and the trade password state", () -> detail.walletBalance != null && detail.tradePasswordSet != null);
        detail.findViewById(2131362087).performClick();
        Steps.until("the price dialog", () -> detail.priceAdjustDialog != null && detail.priceAdjustDialog.getDialog() != null);
        // Confirming without a plus press keeps the dialog's starting price; only the password
        // dialog matters in this test.
        Steps.content(detail.priceAdjustDialog).findViewById(R.id.txtConfirm).performClick();
        ConfirmOrderActivity confirm = Steps.open(ConfirmOrderActivity.class, Steps.next(detail, ConfirmOrderActivity.class));
        Steps.until("the wallet", () -> confirm.auctionOrderConfirm.isEnabled());
        confirm.auctionOrderConfirm.performClick();
        Steps.until("the password dialog", () -> confirm.passwordVerifyDialog != null && confirm.passwordVerifyDialog.getDialog() != null);
        PasswordInputDialog password = confirm.passwordVerifyDialog;
        EditText input = Steps.content(password).findViewById(R.id.passwordInput);
        // Five digits go into six boxes, so each of the first five boxes must show its own digit
        // and the sixth must hold none.
        for (char digit : "12345".toCharArray()) input.append(String.valueOf(digit));
        assertEquals("1|2|3|4|5||", Steps.texts(password.digit1) + Steps.texts(password.digit2) + Steps.texts(password.digit3)
                + Steps.texts(password.digit4) + Steps.texts(password.digit5) + Steps.texts(password.digit6));
    }

    @Test
    public void withoutARealNameTheBuyButtonLeadsToTheRealNameCheck() {
        // The FRESH user is expected to lack a real name, so the same click that opens the price
        // dialog for RICH must show the real-name hint instead.
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = Steps.detailFromMarket("A1003");
        detail.findViewById(2131362087).performClick();
        Steps.until("the real-name hint", () -> detail.nameAuthDialog != null && detail.nameAuthDialog.getDialog() != null);
        Steps.content(detail.nameAuthDialog).findViewById(R.id.confirm).performClick();
        // Settling lets the confirm click's follow-up run before the started activity is read.
        Steps.settle();
        assertNotNull(Steps.next(detail, NameAuthTypeSelectActivity.class));
    }
}
