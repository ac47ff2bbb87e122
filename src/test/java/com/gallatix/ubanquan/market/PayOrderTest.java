/*
 * Runs a fixed-price purchase of a private copy of A1003 as the RICH user. The order page is tried
 * first with WeChat, then with Alipay. The store's order is then paid by hand, and the Alipay
 * answer is delivered to reach the result page. Ownership in the store is the measure: ownerId
 * stays U9002 until markPaid and then becomes U1001. The @After hook removes the private auction.
 */
package com.gallatix.ubanquan.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.activity.new_main.detail_payresult.AuctionPayResultActivity;
import com.gallatix.ubanquan.activity.new_main.detail_payresult.AuctionPayResultWaitActivity;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.client.main.utils.pay.alipay.AlipayHelpers;

/** Buy an NFT at its price: by WeChat (missing here) and by Alipay the order stays unpaid until paid; then the result shows it bought. */
@RunWith(AppTestRunner.class)
public class PayOrderTest {

    JsonObject own;

    @After
    public void dropOwnAuction() {
        Steps.store().table("auctions").remove(own);
    }

    @Test
    public void alipayOrderStaysUnpaidUntilPaidThenTheResultShows() {
        own = Steps.ownAuction("P5PAY1", "A1003");
        TestUser.signIn(TestUser.RICH);
        AuctionDetailNewActivity detail = Steps.detailFromMarket("P5PAY1");
        Steps.until("the balance and the trade password state", () -> detail.walletBalance != null && detail.tradePasswordSet != null);
        detail.findViewById(2131362087).performClick();
        // At a fixed price the click itself queues the order page, so the wait polls the shadow
        // for the next started activity instead of a dialog.
        Steps.until("the order page", () -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        Intent order = Steps.next(detail, ConfirmOrderActivity.class);
        // The order price is the auction's nowBid unchanged, and auction_type false marks the
        // order as not a bid.
        assertEquals(own.get("nowBid").getAsLong(), order.getLongExtra("price", 0));
        assertFalse(order.getBooleanExtra("auction_type", true));
        ConfirmOrderActivity confirm = Steps.open(ConfirmOrderActivity.class, order);

        // WeChat: the order is made, WeChat is not installed, nothing is paid
        confirm.findViewById(2131362204).performClick();
        Steps.settle();
        confirm.auctionOrderConfirm.performClick();
        // The toast must equal the app's not-installed string; getString reads it from resources,
        // so the check does not depend on the language.
        Steps.until("WeChat's answer", () -> confirm.getString(R.string.weixin_not_install_hint_string).equals(Steps.toast()));
        assertEquals("U9002", own.get("ownerId").getAsString());

        // Alipay: the order stays unpaid until this test pays it
        confirm.clickGuard = null;
        confirm.findViewById(2131362196).performClick();
        Steps.settle();
        confirm.auctionOrderConfirm.performClick();
        // The order must exist and carry payType alipay. payType returns null until both hold, so
        // the wait never throws on a partly written order.
        Steps.until("the Alipay order", () -> confirm.orderId != null && "alipay".equals(payType(confirm.orderId)));
        assertEquals("UNPAID", Steps.store().order(confirm.orderId).get("status").getAsString());
        assertEquals("U9002", own.get("ownerId").getAsString());
        // markPaid must report success, and only after it does ownership move to U1001.
        assertTrue(Steps.store().markPaid(confirm.orderId));
        assertEquals("U1001", own.get("ownerId").getAsString());

        // Alipay answers "paid": the wait page asks the server and shows the result
        AlipayHelpers.Holder.INSTANCE.deliver(confirm, "9000", null);
        Steps.settle();
        AuctionPayResultWaitActivity wait = Steps.follow(confirm, AuctionPayResultWaitActivity.class);
        // tick always returns false, so each failed check moves the clock 500 ms until the result
        // activity is queued; a 2 s delay takes about four polls.
        Steps.until("the result", () -> org.robolectric.Shadows.shadowOf(wait).peekNextStartedActivity() != null || tick());
        assertTrue(Steps.next(wait, AuctionPayResultActivity.class).getBooleanExtra("bean", false));
    }

    static String payType(String orderNo) {
        JsonObject o = Steps.store().order(orderNo);
        // Returns null for a missing order, a missing payType or a JSON null payType, so callers
        // compare with "alipay".equals.
        return o == null || !o.has("payType") || o.get("payType").isJsonNull() ? null : o.get("payType").getAsString();
    }

    /** The wait page opens the result 2 s after the answer. */
    static boolean tick() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        return false;
    }
}
