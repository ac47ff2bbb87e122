/*
 * Seeds withdrawal records for the rich test user and checks the records screen reached from the
 * mine menu. The screen lists a month header and then rows. Tapping a row or its view link opens
 * the audit screen for that record's bizId, where a refused record shows its failure state, reason
 * and amount. One test rebuilds the screen to check that the month picker is dropped and opens
 * again with a tap.
 */
package com.gallatix.ubanquan.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.NFTAccountBalanceWithdrawAuditActivity;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.WithdrawalsRecordActivity;
import com.gallatix.ubanquan.network.entity.account.WithdrawalsResultRecordEntity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Mine -> withdrawal records, grouped by month; a refused one shows its audit state and reason. */
@RunWith(AppTestRunner.class)
public class WithdrawalRecordsTest {

    @Test
    public void recordsListTheWithdrawalAndItsAuditState() {
        String userId = TestUser.signIn(TestUser.RICH).getUserId();
        // nanoTime makes the bizId unique, so the assertions cannot match a record added by
        // another test.
        String bizId = "WD-" + System.nanoTime();
        JsonObject w = new JsonObject();
        w.addProperty("bizId", bizId);
        w.addProperty("userId", userId);
        // balance is in cents: 3000 is shown on the audit screen as "-30.00", and actualBalance is
        // not used for that figure.
        w.addProperty("balance", 3000);
        w.addProperty("actualBalance", 2376);
        w.addProperty("auditStatus", "REFUSED");
        w.addProperty("reason", "收款账户异常");
        w.addProperty("bizType", "WITHDRAW");
        w.addProperty("bizTypeDescribe", "提现到支付宝");
        w.addProperty("withDrawDescribe", "提现到支付宝");
        w.addProperty("payeePhone", TestUser.RICH);
        // Created one minute ahead, so this record is the newest and comes first after the month
        // header.
        w.addProperty("createTime", System.currentTimeMillis() + 60000);
        w.addProperty("modifyTime", System.currentTimeMillis() + 60000);
        Steps.store().table("withdraws").add(w);

        WithdrawalsRecordActivity records = Steps.mineEntry(Steps.mine(), R.id.menu_nftMinebc, WithdrawalsRecordActivity.class);
        // At least two entries: the month header plus one row.
        Steps.until("the records", () -> records.records.size() >= 2);
        // a month header, then the newest record
        WithdrawalsResultRecordEntity header = records.records.get(0);
        WithdrawalsResultRecordEntity row = records.records.get(1);
        // The header's date is the record's creation month as yyyy-MM, formatted in the default
        // time zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(w.get("createTime").getAsLong())), header.getDate());
        // Rows carry no date; only headers do.
        assertNull(row.getDate());
        assertEquals(bizId, row.getBizId());
        assertEquals(View.VISIBLE, records.componentActionRecycleView.getVisibility());

        // Adapter position 1 is the first row under the header.
        View first = records.componentActionRecycleView.findViewHolderForAdapterPosition(1).itemView;
        first.performClick();
        NFTAccountBalanceWithdrawAuditActivity audit = Steps.opened(records, NFTAccountBalanceWithdrawAuditActivity.class);
        assertEquals(bizId, audit.bizId);
        // The audit screen loads later, so the test waits until the state reads the audit-failed
        // text.
        Steps.until("the audit state", () -> audit.withdrawAuditTvState.getText().toString()
                .equals(audit.getString(R.string.nft_action_withdraw_audit_fail)));
        assertEquals("收款账户异常", audit.withdrawAudit_tvCompleteReson.getText().toString());
        // 3000 cents / 100 = 30.00, shown with two decimals and a minus.
        assertEquals("-30.00", audit.withdrawAudit_tvPrice.getText().toString());
    }

    @Test
    public void theMonthPickerClosesWhenTheScreenIsRebuilt() {
        TestUser.signIn(TestUser.RICH);
        MainActivity main = Steps.mine();
        main.mineFragment.getView().findViewById(R.id.menu_nftMinebc).performClick();
        // The records screen is built through a controller from the intent the menu started, so it
        // can be recreated.
        ActivityController<WithdrawalsRecordActivity> screen = Robolectric.buildActivity(WithdrawalsRecordActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Steps.until("the records", () -> !screen.get().records.isEmpty());
        screen.get().record_llDateLayout.performClick();
        Steps.settle();
        // Tapping the date layout adds the month picker under the tag "time".
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("time"));

        // e.g. a rotation: the rebuilt screen drops the picker, and a tap opens it again
        screen.recreate();
        Steps.settle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("time"));
        Steps.until("the records again", () -> !screen.get().records.isEmpty());
        // After the records reload, a single tap must add the picker again.
        screen.get().record_llDateLayout.performClick();
        Steps.settle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("time"));
    }

    @Test
    public void theLastRecordsViewLinkOpensItsAudit() {
        String userId = TestUser.signIn(TestUser.RICH).getUserId();
        JsonObject w = new JsonObject();
        w.addProperty("bizId", "WD-" + System.nanoTime());
        w.addProperty("userId", userId);
        w.addProperty("balance", 1000);
        // An INITIAL record with no actual balance is enough to be listed.
        w.addProperty("auditStatus", "INITIAL");
        w.addProperty("createTime", System.currentTimeMillis());
        Steps.store().table("withdraws").add(w);

        WithdrawalsRecordActivity records = Steps.mineEntry(Steps.mine(), R.id.menu_nftMinebc, WithdrawalsRecordActivity.class);
        // The wait ends only when the last entry is flagged isLast, the row that carries the view
        // link.
        Steps.until("the last record", () -> records.records.size() >= 2 && records.records.get(records.records.size() - 1).isLast());
        int last = records.records.size() - 1;
        TextView link = Steps.row(records.componentActionRecycleView, last).findViewById(R.id.buttonViewRecord);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        NFTAccountBalanceWithdrawAuditActivity audit = Steps.opened(records, NFTAccountBalanceWithdrawAuditActivity.class);
        // The audit opened must be for the last record's bizId.
        assertEquals(records.records.get(last).getBizId(), audit.bizId);
    }
}
