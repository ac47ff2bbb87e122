/*
 * Puts MineFragment into MainActivity's tab container by hand and checks its figures against data
 * written into the store. Balance 2500, two unread messages, a 3072-size creation shown as 3.00
 * KB, and a real-name record the tab must show as done. Its charge-rule entry then opens
 * BillingRulesActivity, whose texts must match the seeded withdrawal, income-tax and NFT-trade
 * rates.
 */
package com.gallatix.ubanquan.account;

import static org.junit.Assert.assertEquals;

import com.gallatix.ubanquan.AppServer;
import com.gallatix.ubanquan.AppTestRunner;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.TestUser;
import com.gallatix.ubanquan.activity.main.MainActivity;
import com.gallatix.ubanquan.activity.new_main.find.BillingRulesActivity;
import com.gallatix.ubanquan.fragment.main.MineFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.Store;

/** The old Mine tab (which nothing hosts, so the test puts it in the main screen's tab container): its figures, then "charge rule". */
@RunWith(AppTestRunner.class)
public class OldMineChargingRulesTest {

    @Test
    public void oldMineTabShowsTheAccountAndOpensTheChargingRules() {
        Store store = AppServer.get().store();
        String userId = TestUser.signIn("13900000601").getUserId();
        JsonObject user = store.user("13900000601");
        // The tab is expected to show this balance as the text 2500.
        user.addProperty("balance", 2500);
        JsonObject realName = new JsonObject();
        realName.addProperty("userId", userId);
        // A real-name record with status s, which the tab is expected to display as the done
        // status.
        realName.addProperty("status", "s");
        user.add("realName", realName);
        for (int i = 1; i <= 2; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "P14M" + i);
            m.addProperty("userId", userId);
            m.addProperty("title", "通知 " + i);
            m.addProperty("readStatus", 0);
            store.table("messages").add(m);
        }
        JsonObject work = new JsonObject();
        work.addProperty("creationId", "P14CR1");
        work.addProperty("userId", userId);
        // 3072 / 1024 = 3, shown with two decimals as 3.00 and the KB unit.
        work.addProperty("fileSize", 3072);
        store.table("creations").add(work);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment tab = new MineFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the waits
        // below. It is added to main_container alongside whatever the main screen already put
        // there.
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, tab).commitNow();
        Steps.until("the balance", () -> "2500".equals(tab.mineFragmentWalletValue.getText().toString()));
        Steps.until("the message count", () -> "2".equals(tab.mineFragmentMessageValue.getText().toString()));
        Steps.until("the used space (3 KB of works)", () -> "3.00".equals(tab.mineFragmentSpaceValue.getText().toString()));
        assertEquals(main.getString(R.string.unit_space_size_kb), tab.mineFragmentSpaceUnit.getText().toString());
        Steps.until("the real-name status", () -> main.getString(R.string.name_auth_status_done).equals(tab.mineFragmentNameAuthStatus.getText().toString()));

        tab.getView().findViewById(R.id.mineFragmentChargeRule).performClick();
        BillingRulesActivity rules = Steps.open(main, BillingRulesActivity.class);
        // seed: withdrawal 1%, income tax 20%; NFT trade 5%
        String withdraw = rules.getString(R.string.billing_rule_withdrawe_tip, "1.0", "20");
        Steps.until("the rates", () -> rules.billing_rule_withdrawe_tip.getText().toString().equals(withdraw));
        Steps.until("the fees", () -> rules.billing_rule_nft_trade_tip.getText().toString().equals(rules.getString(R.string.billing_rule_nft_trade_tip, 5)));
    }
}
