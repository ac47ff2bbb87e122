/*
 * Dismiss callback that drops the balance activity's withdraw dialog reference once the dialog
 * closes; a field that is already null is left untouched.
 */
package app.account.ui;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.account.AccountBalanceActivity;

public class WithdrawDialogClearer implements OnDismissCallback {
   public final AccountBalanceActivity activity;

   public WithdrawDialogClearer(AccountBalanceActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismissed() {
      if (activity.withdrawDialog != null) {
         activity.withdrawDialog = null;
      }
   }
}
