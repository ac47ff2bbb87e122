/*
 * Drives a purchase from start to finish. It first records the signed-in user's balance and
 * blind-box count from the store. It then walks from the themes tab into a theme's detail and the
 * order screen, confirms with the trade password, and checks both the store and the result screen.
 * Each screen comes from Steps.opened, which builds the activity the previous screen started, so
 * the steps must follow the app's own navigation order.
 */
package com.gallatix.ubanquan.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicConfirmOrderDetailActivity;
import com.gallatix.ubanquan.activity.new_main.topic.TopicNewDetailActivity;
import com.gallatix.ubanquan.activity.new_main.topic.topic_detail_payresult.AuctionTopicPayResultActivity;
import com.gallatix.ubanquan.activity.new_main.topic.topic_detail_payresult.AuctionTopicPayResultWaitActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A theme on sale bought with the balance after the trade password: the balance pays, a blind box is mine, the result shows success. */
@RunWith(AppTestRunner.class)
public class BuyThemeTest {

    @Test
    public void buyABlindBoxWithTheBalance() {
        TestUser.signIn(TestUser.RICH);
        JsonObject me = Steps.store().user(TestUser.RICH);
        long balance = me.get("balance").getAsLong();
        // Counts the auctions owned by this user that carry an isPelnoVel key. The same filter is
        // repeated after payment, so both counts must use identical criteria or the +1 check
        // compares different sets.
        long boxes = Steps.store().table("auctions").stream().filter(a -> a.has("isPelnoVel") && a.has("ownerId")
                && me.get("userId").getAsString().equals(a.get("ownerId").getAsString())).count();

        MainActivity main = Steps.main(2);
        Steps.row(main.topicFragment.topicSmrvListView, R.id.tv_theme_name, "天空之城").findViewById(R.id.layout_theme_item).performClick();
        TopicNewDetailActivity detail = Steps.opened(main, TopicNewDetailActivity.class);
        // Buy is tapped only once both the theme detail and the password state have been filled
        // in, so the tap acts on loaded data.
        Steps.until("the detail and the password state", () -> detail.themeDetailEntity != null && detail.passwordSet != null);
        detail.themeDetailAmountGoBuy.performClick();

        TopicConfirmOrderDetailActivity order = Steps.opened(detail, TopicConfirmOrderDetailActivity.class);
        Steps.until("the order's theme and balance", () -> order.themeDetail != null && order.balance.signum() > 0 && order.totalAmount.signum() > 0);
        // The wait holds until couponCount is exactly 2, so a store with a different number of
        // vouchers keeps it from passing.
        Steps.until("the theme-sale and all-scene vouchers", () -> order.couponCount == 2);
        order.confirmOrderBtnSubmit.performClick();
        Steps.until("the password dialog", () -> order.passwordDialog != null && order.passwordDialog.passwordInput != null);
        // No submit tap follows, so the test expects filling the six digits alone to move the flow
        // on to the wait screen.
        order.passwordDialog.passwordInput.setText("123456");

        AuctionTopicPayResultWaitActivity wait = Steps.opened(order, AuctionTopicPayResultWaitActivity.class);
        // The balance must already have dropped by exactly 9900 when the wait screen opens, so the
        // payment is in the store by then.
        assertEquals(balance - 9900, Steps.store().user(TestUser.RICH).get("balance").getAsLong());
        assertEquals(boxes + 1, Steps.store().table("auctions").stream().filter(a -> a.has("isPelnoVel") && a.has("ownerId")
                && me.get("userId").getAsString().equals(a.get("ownerId").getAsString())).count());
        AuctionTopicPayResultActivity result = Steps.opened(wait, AuctionTopicPayResultActivity.class);
        // getBooleanExtra falls back to false when "bean" is absent, so the result screen passes
        // only if the extra is present and true.
        assertTrue(result.getIntent().getBooleanExtra("bean", false));
    }
}
