/*
 * Covers both trade-password screens reached from Settings: with no password, the set screen must
 * refuse an empty code, a mismatched confirmation and a wrong code before it saves; with one
 * stored, the reset screen replaces it. The server's SMS code is read back from the Store, and the
 * stored value is compared with AppUtils.encodePassword of the typed digits.
 */
package com.gallatix.ubanquan.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.mine.SettingActivity;
import com.gallatix.ubanquan.activity.new_main.account.ResetTradePasswordActivity;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.account.AppUtils;

/** Mine -> Settings -> trade password: set one (none yet), or reset it (one is set), by SMS code; a wrong code shows the server's refusal. */
@RunWith(AppTestRunner.class)
public class TradePasswordTest {

    static SettingActivity settings() {
        MainActivity main = Steps.mine();
        SettingActivity settings = Steps.tap(main, R.id.menu_nftMinePersonInfo, SettingActivity.class);
        // hasTradePassword stays null until the status answer arrives, and its value decides
        // whether the row opens the set or the reset screen.
        Steps.until("the trade-password status", () -> settings.hasTradePassword != null);
        return settings;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void setTradePasswordRefusesEmptyCodeAndMismatchThenSetsIt() {
        String phone = "13900041012";
        TestUser.signIn(phone);
        SettingActivity settings = settings();
        assertFalse(settings.hasTradePassword);
        SetTradePasswordActivity set = Steps.tap(settings, R.id.setting_llUserTradePassword, SetTradePasswordActivity.class);

        type(set, R.id.set_trade_password_pass_input, "246810");
        type(set, R.id.set_trade_password_conf_input, "246810");
        Steps.click(set.findViewById(R.id.account_balance_charge_confirm));
        // No code has been requested yet, so an empty code is the first check that fails.
        assertEquals(set.getString(R.string.verification_code_empty), Steps.toast());

        Steps.click(set.setTradePasswordCodeSend);
        Steps.until("the SMS code", () -> Steps.store().smsCode(phone) != null);
        // settle gives the send request time to complete before the test checks that the screen
        // stayed open.
        Steps.settle();
        assertFalse("the code-sent countdown runs, the screen stays", set.isFinishing());
        type(set, R.id.set_trade_password_code_input, Steps.store().smsCode(phone));
        type(set, R.id.set_trade_password_conf_input, "246811");
        Steps.click(set.findViewById(R.id.account_balance_charge_confirm));
        // The code is valid here, so the mismatch between 246810 and 246811 is what blocks saving,
        // and the stored value stays JSON null.
        assertEquals(set.getString(R.string.trade_password_mismatch), Steps.toast());
        Steps.settle();
        assertTrue(Steps.store().user(phone).get("tradePassword").isJsonNull());

        type(set, R.id.set_trade_password_conf_input, "246810");
        String code = Steps.store().smsCode(phone);
        // This wrong code can never equal the real one: 111111 if the server picked 000000,
        // otherwise 000000.
        type(set, R.id.set_trade_password_code_input, code.equals("000000") ? "111111" : "000000");
        Steps.click(set.findViewById(R.id.account_balance_charge_confirm));
        // The refusal text comes in the server's answer, so it is awaited rather than asserted at
        // once.
        Steps.until("the server's refusal of a wrong code", () -> "验证码错误或已过期".equals(Steps.toast()));
        type(set, R.id.set_trade_password_code_input, code);
        Steps.click(set.findViewById(R.id.account_balance_charge_confirm));
        // isFinishing marks the set screen done; RESULT_OK and the encoded password then confirm
        // the save.
        Steps.until("the password set", set::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals(AppUtils.encodePassword("246810"), Steps.store().user(phone).get("tradePassword").getAsString());
    }

    @Test
    public void resetTradePasswordReplacesTheOldOne() {
        String phone = "13900041013";
        TestUser.signIn(phone);
        JsonObject user = Steps.store().user(phone);
        // The encoded old password is stored before Settings loads, so the status reads true and
        // the row opens the reset screen.
        user.addProperty("tradePassword", AppUtils.encodePassword("135790"));
        SettingActivity settings = settings();
        assertTrue(settings.hasTradePassword);
        ResetTradePasswordActivity reset = Steps.tap(settings, R.id.setting_llUserTradePassword, ResetTradePasswordActivity.class);

        Steps.click(reset.setTradePasswordCodeSend);
        Steps.until("the SMS code", () -> Steps.store().smsCode(phone) != null);
        Steps.settle();
        // No old password is typed; the reset needs only the SMS code and the new password entered
        // twice.
        assertFalse(reset.isFinishing());
        type(reset, R.id.set_trade_password_code_input, Steps.store().smsCode(phone));
        type(reset, R.id.set_trade_password_pass_input, "975310");
        type(reset, R.id.set_trade_password_conf_input, "975310");
        Steps.click(reset.findViewById(R.id.account_balance_charge_confirm));
        Steps.until("the password reset", reset::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        // Only that a toast appeared is checked, not its text.
        assertNotNull(Steps.toast());
        assertEquals(AppUtils.encodePassword("975310"), Steps.store().user(phone).get("tradePassword").getAsString());
    }
}
