/*
 * Dismiss callback that forgets the balance activity's password-not-set dialog once it closes,
 * writing the field only when it still holds a dialog.
 */
package app.account.ui;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.account.AccountBalanceActivity;

public class PasswordNotSetDialogClearer implements OnDismissCallback {
   public final AccountBalanceActivity activity;

   public PasswordNotSetDialogClearer(AccountBalanceActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismissed() {
      if (activity.passwordNotSetDialog != null) {
         activity.passwordNotSetDialog = null;
      }
   }
}
