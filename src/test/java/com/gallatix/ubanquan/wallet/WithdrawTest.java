/*
 * This test walks the withdraw flow from the balance screen and compares the stored balance, in
 * cents, before and after each attempt. Refused attempts must leave it unchanged. The accepted one
 * takes the full requested amount, and writes a withdraws record whose actualBalance is the amount
 * left after fee and tax. Each step waits for the screen's own data first, since every figure
 * checked depends on it.
 */
package com.gallatix.ubanquan.wallet;

import static org.junit.Assert.assertEquals;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.new_main.account.AccountBalanceActivity;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.NFTAccountBalanceWithdrawAuditActivity;
import com.gallatix.ubanquan.activity.new_main.account.account_balance.NFTCommonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Balance -> withdraw to the bound Alipay: empty and over-balance amounts are refused, a valid one is applied for. */
@RunWith(AppTestRunner.class)
public class WithdrawTest {

    @Test
    public void withdrawToAlipayRefusesBadAmountsAndAppliesForAGoodOne() {
        TestUser.signIn(TestUser.RICH);
        // This is read from the store before anything runs, so every later balance is compared
        // with the seed.
        long cents = Steps.balance(TestUser.RICH);
        AccountBalanceActivity balance = Steps.mineEntry(Steps.mine(), R.id.menu_nftMine4, AccountBalanceActivity.class);
        Steps.until("the balance", () -> balance.accountBalancePriceUnit.getText().toString().equals(Steps.yuan(cents)));
        NFTCommonActivity withdraw = Steps.tap(balance, R.id.account_balance_prompt_refresh_view, NFTCommonActivity.class);
        // The balance screen passes its amount in cents to the withdraw screen. A result of -1
        // would mean the extra is absent.
        assertEquals(cents, withdraw.getIntent().getLongExtra("account_balance", -1));
        // The rates feed the arrived-amount text checked below. The bind state shows that an
        // Alipay account is bound.
        Steps.until("the binding, the balance and the rates", () -> withdraw.balance == cents && withdraw.withDrawRate != null
                && withdraw.accountBalanceTvBindState.getText().toString().equals(withdraw.getString(R.string.account_third_bind_type_bind)));

        // No amount has been entered yet: this is the empty case.
        withdraw.findViewById(R.id.account_balance_charge_confirm).performClick();
        Steps.settle();
        assertEquals(withdraw.getString(R.string.input_amount_not_supported), Steps.toast());

        // This is one whole yuan above the balance. For example, 12345 cents gives 124, which is
        // more than 123.45.
        withdraw.accountBalanceEvInputAmount.setText(String.valueOf(cents / 100 + 1));
        withdraw.findViewById(R.id.account_balance_charge_confirm).performClick();
        Steps.settle();
        assertEquals(withdraw.getString(R.string.account_balance_input_withdraw_not_enough), Steps.toast());
        // A refused attempt must not touch the stored balance.
        assertEquals(cents, Steps.balance(TestUser.RICH));

        withdraw.accountBalanceEvInputAmount.setText("20");
        // fee 1% and 20% tax on the rest: 20.00 - 0.20 - 3.96
        assertEquals(withdraw.getString(R.string.actually_arrived_amount, "15.84"),
                withdraw.nft_account_balance_withdraw_actually_arrivedAmount.getText().toString());
        withdraw.findViewById(R.id.account_balance_charge_confirm).performClick();
        NFTAccountBalanceWithdrawAuditActivity audit = Steps.opened(withdraw, NFTAccountBalanceWithdrawAuditActivity.class);
        // The full 2000 cents leave the balance; fee and tax only lower what arrives.
        assertEquals(cents - 2000, Steps.balance(TestUser.RICH));
        String bizId = audit.bizId;
        // 15.84 yuan is stored as 1584 cents.
        assertEquals(1584, Steps.store().find("withdraws", "bizId", bizId).get("actualBalance").getAsLong());
        // The audit screen shows the requested amount with a minus sign, not the arrived amount.
        Steps.until("the audit detail", () -> audit.withdrawAudit_tvPrice.getText().toString().equals("-20.00"));
    }
}
