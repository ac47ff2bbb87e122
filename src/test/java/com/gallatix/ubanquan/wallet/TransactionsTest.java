/*
 * These are UI tests for the transactions screen, which is opened from the Mine page with the
 * wallet menu entry. Each test signs in the seeded rich user and may first edit the in-memory
 * "transactions" table through Steps.store(). It then opens TradeListActivity and waits with
 * Steps.until for the rows it needs. Finally it checks the activity's entity list, row views,
 * drop-down popups and the detail screen. The helpers index and footer read list state: the
 * position of a transaction number in entities, and the load-more footer's message.
 */
package com.gallatix.ubanquan.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.mine.transaction.TradeDetailActivity;
import com.gallatix.ubanquan.activity.mine.transaction.TradeListActivity;
import com.gallatix.ubanquan.local_bean.enums.trade.PayTypeForListEnum;
import com.gallatix.ubanquan.network.entity.transaction.TransactionNewListEntity;
import com.gallatix.ubanquan.widget.loadmore.MyLoadMoreView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Mine -> transactions lists the flow by month; a row opens its detail. */
@RunWith(AppTestRunner.class)
public class TransactionsTest {

    @Test
    public void transactionsListTheFlowAndOpenADetail() {
        TestUser.signIn(TestUser.RICH);
        TradeListActivity trades = Steps.mineEntry(Steps.mine(), R.id.menu_nftMineWalletManage, TradeListActivity.class);
        // Steps.until only polls the condition, so the position is looked up again on the next
        // line once the row has loaded.
        Steps.until("the seed's purchase", () -> index(trades, "TX0002") >= 0);
        int at = index(trades, "TX0002");
        // entities mixes month header entries, which carry a date, with transaction entries, so
        // `at` is a position in that mixed list and can be passed straight to Steps.row.
        assertTrue("a month header comes first", trades.entities.get(0).getDate() != null);
        TransactionNewListEntity row = trades.entities.get(at);
        assertEquals("远山", row.getSubject());
        assertEquals(Boolean.FALSE, row.getIncomeType());

        // The click goes to the inner item_transaction_layout, not to the row's root view.
        Steps.row(trades.smrvListView, at).findViewById(R.id.item_transaction_layout).performClick();
        TradeDetailActivity detail = Steps.opened(trades, TradeDetailActivity.class);
        assertEquals("TX0002", detail.transactionEntity.getTransactionNo());
        assertTrue(detail.transactionDetailName.getText().toString().contains("远山"));

        // the pay-type drop-down (behind the second tab) applies "Top-up"
        trades.findViewById(R.id.condition_v_trade_type_layout).performClick();
        Steps.settle();
        // Adapter position 1 of the pay-type popup is the Top-up entry, which should set
        // payTypeFilter to RECHARGE.
        trades.payTypePopup.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(PayTypeForListEnum.RECHARGE, trades.payTypeFilter);
    }

    @Test
    public void aLargeAmountShowsToTheCentInTheListAndTheDetail() {
        TestUser.signIn(TestUser.RICH);
        // deepCopy leaves the seeded TX0002 record in the store untouched, and the copy keeps all
        // its other fields, such as subject and income type.
        JsonObject tx = Steps.store().find("transactions", "transactionNo", "TX0002").deepCopy();
        tx.addProperty("transactionNo", "TX-BIG");
        tx.addProperty("amount", 1234567.89);
        tx.addProperty("totalAmount", 1234567.89);
        Steps.store().table("transactions").add(tx);
        TradeListActivity trades = Steps.mineEntry(Steps.mine(), R.id.menu_nftMineWalletManage, TradeListActivity.class);
        Steps.until("the large payment", () -> index(trades, "TX-BIG") >= 0);
        int at = index(trades, "TX-BIG");

        View row = Steps.row(trades.smrvListView, at);
        // An outgoing 1234567.89 should show in the list as "-1234567.89" followed by the rmb
        // string: two decimals, a leading minus and no grouping separators.
        assertEquals("-1234567.89" + trades.getString(R.string.rmb), ((TextView) row.findViewById(R.id.item_transaction_amount)).getText().toString());
        row.findViewById(R.id.item_transaction_layout).performClick();
        TradeDetailActivity detail = Steps.opened(trades, TradeDetailActivity.class);
        // The detail value is filled after the screen opens, so the test waits for non-empty text
        // before comparing.
        Steps.until("the amount", () -> detail.transactionDetailValue.getText().length() > 0);
        assertEquals("-1234567.89" + detail.getString(R.string.trade_unit_yuan), detail.transactionDetailValue.getText().toString());
    }

    @Test
    public void theTradeTypeDropDownClosedByItsBackgroundOpensAgainWithOneTap() {
        TestUser.signIn(TestUser.RICH);
        TradeListActivity trades = Steps.mineEntry(Steps.mine(), R.id.menu_nftMineWalletManage, TradeListActivity.class);
        trades.findViewById(R.id.condition_v_pay_type_layout).performClick();
        Steps.settle();
        // Tapping the popup's container, its background, closes the drop-down. The next tap on the
        // same layout must show it again rather than being used up.
        trades.tradeTypePopup.container.performClick();
        Steps.settle();
        trades.findViewById(R.id.condition_v_pay_type_layout).performClick();
        Steps.settle();
        assertTrue("the drop-down is open", trades.tradeTypePopup != null && trades.tradeTypePopup.isShowing());
    }

    @Test
    public void theTabReadingPayOpensThePayTypesUnderItsHighlightedLabel() {
        TestUser.signIn(TestUser.RICH);
        TradeListActivity trades = Steps.mineEntry(Steps.mine(), R.id.menu_nftMineWalletManage, TradeListActivity.class);
        ArrayList<View> tabs = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so the loop below clicks only
        // views whose text is exactly "Pay".
        trades.getWindow().getDecorView().findViewsWithText(tabs, "Pay", View.FIND_VIEWS_WITH_TEXT);
        for (View tab : tabs) {
            if ("Pay".contentEquals(((TextView) tab).getText())) tab.performClick();
        }
        Steps.settle();
        assertTrue("the pay-type drop-down is open", trades.payTypePopup != null && trades.payTypePopup.isShowing());
        // The active filter label is the one drawn in green; whichever of the two labels has that
        // colour must read "Pay type".
        int green = trades.getResources().getColor(R.color.green);
        TextView highlighted = trades.conditionVPayTypeValue.getCurrentTextColor() == green
                ? trades.conditionVPayTypeValue : trades.conditionVTradeTypeValue;
        assertEquals("Pay type", highlighted.getText().toString());
    }

    @Test
    public void anEmptyLaterPageKeepsTheRowsShown() {
        TestUser.signIn(TestUser.RICH);
        List<JsonObject> added = new ArrayList<>();
        // Ten copies of TX0002 are added; waiting for TX-PAGE9 confirms the last of them reached
        // the list.
        for (int i = 0; i < 10; i++) {
            JsonObject tx = Steps.store().find("transactions", "transactionNo", "TX0002").deepCopy();
            tx.addProperty("transactionNo", "TX-PAGE" + i);
            added.add(tx);
        }
        Steps.store().table("transactions").addAll(added);
        TradeListActivity trades = Steps.mineEntry(Steps.mine(), R.id.menu_nftMineWalletManage, TradeListActivity.class);
        Steps.until("the first page", () -> index(trades, "TX-PAGE9") >= 0);

        // the rows behind page 1 are gone when page 2 is asked for: it comes back empty
        Steps.store().table("transactions").removeAll(added);
        // Steps.row is asked for the position just past the last entity before loading more.
        Steps.row(trades.smrvListView, trades.entities.size());
        trades.onLoadMore();
        // The wait ends either when the list is hidden or when the footer reads load_more_end, so
        // the assertions below can tell which case happened.
        Steps.until("the empty second page", () -> trades.smrvListView.getVisibility() != View.VISIBLE
                || trades.getString(R.string.load_more_end).equals(footer(trades)));
        assertEquals(View.VISIBLE, trades.smrvListView.getVisibility());
        assertEquals(View.GONE, trades.componentNoData.getVisibility());
    }

    static String footer(TradeListActivity trades) {
        // Only attached child views are scanned, so null comes back when no MyLoadMoreView is laid
        // out.
        for (int i = 0; i < trades.smrvListView.getChildCount(); i++) {
            View v = trades.smrvListView.getChildAt(i);
            if (v instanceof MyLoadMoreView) return ((MyLoadMoreView) v).tvMessage.getText().toString();
        }
        return null;
    }

    static int index(TradeListActivity trades, String no) {
        // The first entity whose transaction number matches wins. The result is -1 when there is
        // none, which the Steps.until conditions test with >= 0.
        for (int i = 0; i < trades.entities.size(); i++) if (no.equals(trades.entities.get(i).getTransactionNo())) return i;
        return -1;
    }
}
