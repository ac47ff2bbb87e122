/*
 * Action callback for the balance screen whose first action opens the set-trade-password screen
 * and whose second does nothing. The activity reference is used only for that navigation.
 */
package app.account.ui;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.new_main.account.AccountBalanceActivity;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;

public class TradePasswordNavigator implements DraraRoActions {
   public final AccountBalanceActivity activity;

   public TradePasswordNavigator(AccountBalanceActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFirstAction() {
      // 10029 is the request code for setting the trade password
      activity.navigateTo(null, SetTradePasswordActivity.class, 10029);
   }

   @Override
   public void onSecondAction() {
   }
}
