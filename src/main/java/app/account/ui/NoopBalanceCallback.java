/*
 * Action callback for the account balance screen that ignores both actions and keeps no reference
 * to the activity it is given.
 */
package app.account.ui;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.new_main.account.AccountBalanceActivity;

public class NoopBalanceCallback implements DraraRoActions {
   public NoopBalanceCallback(AccountBalanceActivity activity) {
   }

   @Override
   public void onFirstAction() {
   }

   @Override
   public void onSecondAction() {
   }
}
