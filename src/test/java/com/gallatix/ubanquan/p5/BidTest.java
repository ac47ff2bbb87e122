package com.gallatix.ubanquan.p5;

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

/** J22: from the detail: the real-name gate, then a bid through the price dialog and the balance, which raises the auction's price. */
@RunWith(AppTestRunner.class)
public class BidTest {

    JsonObject own;

    @After
    public void dropOwnAuction() {
        P5.store().table("auctions").remove(own);
    }

    @Test
    public void aBidByBalanceRaisesThePrice() {
        own = P5.ownAuction("P5BID1", "A1001");
        TestUser.signIn(TestUser.RICH);
        long before = own.get("nowBid").getAsLong();
        AuctionDetailNewActivity detail = P5.detailFromMarket("P5BID1");
        P5.until("the balance and the trade password state", () -> detail.walletBalance != null && detail.tradePasswordSet != null);
        detail.findViewById(2131362087).performClick();
        P5.until("the price dialog", () -> detail.priceAdjustDialog != null && detail.priceAdjustDialog.getDialog() != null);
        PriceAdjustDialog prices = detail.priceAdjustDialog;
        P5.content(prices).findViewById(R.id.buttonSendPlus).performClick();
        long bid = prices.currentPrice;
        assertTrue(bid > before);
        P5.content(prices).findViewById(R.id.txtConfirm).performClick();

        Intent order = P5.next(detail, ConfirmOrderActivity.class);
        assertEquals(bid, order.getLongExtra("price", 0));
        assertTrue(order.getBooleanExtra("auction_type", false));
        ConfirmOrderActivity confirm = P5.open(ConfirmOrderActivity.class, order);
        P5.until("the wallet", () -> confirm.auctionOrderConfirm.isEnabled());
        confirm.auctionOrderConfirm.performClick();
        P5.until("the password dialog", () -> confirm.passwordVerifyDialog != null && confirm.passwordVerifyDialog.getDialog() != null);
        PasswordInputDialog password = confirm.passwordVerifyDialog;
        ((EditText) P5.content(password).findViewById(R.id.passwordInput)).setText("123456");
        P5.until("the bid on the server", () -> own.get("nowBid").getAsLong() == bid);
        assertEquals("U1001", own.get("nowBuyUserNo").getAsString());
        P5.until("the result page", () -> confirm.orderId != null);
        assertEquals(confirm.orderId, P5.next(confirm, AuctionPayResultWaitActivity.class).getStringExtra("id"));
    }

    @Test
    public void eachPasswordBoxShowsItsOwnDigit() {
        own = P5.ownAuction("P5BID2", "A1001");
        TestUser.signIn(TestUser.RICH);
        AuctionDetailNewActivity detail = P5.detailFromMarket("P5BID2");
        P5.until("the balance and the trade password state", () -> detail.walletBalance != null && detail.tradePasswordSet != null);
        detail.findViewById(2131362087).performClick();
        P5.until("the price dialog", () -> detail.priceAdjustDialog != null && detail.priceAdjustDialog.getDialog() != null);
        P5.content(detail.priceAdjustDialog).findViewById(R.id.txtConfirm).performClick();
        ConfirmOrderActivity confirm = P5.open(ConfirmOrderActivity.class, P5.next(detail, ConfirmOrderActivity.class));
        P5.until("the wallet", () -> confirm.auctionOrderConfirm.isEnabled());
        confirm.auctionOrderConfirm.performClick();
        P5.until("the password dialog", () -> confirm.passwordVerifyDialog != null && confirm.passwordVerifyDialog.getDialog() != null);
        PasswordInputDialog password = confirm.passwordVerifyDialog;
        EditText input = P5.content(password).findViewById(R.id.passwordInput);
        for (char digit : "12345".toCharArray()) input.append(String.valueOf(digit));
        assertEquals("1|2|3|4|5||", P5.texts(password.digit1) + P5.texts(password.digit2) + P5.texts(password.digit3)
                + P5.texts(password.digit4) + P5.texts(password.digit5) + P5.texts(password.digit6));
    }

    @Test
    public void withoutARealNameTheBuyButtonLeadsToTheRealNameCheck() {
        TestUser.signIn(TestUser.FRESH);
        AuctionDetailNewActivity detail = P5.detailFromMarket("A1003");
        detail.findViewById(2131362087).performClick();
        P5.until("the real-name hint", () -> detail.nameAuthDialog != null && detail.nameAuthDialog.getDialog() != null);
        P5.content(detail.nameAuthDialog).findViewById(R.id.confirm).performClick();
        P5.settle();
        assertNotNull(P5.next(detail, NameAuthTypeSelectActivity.class));
    }
}
