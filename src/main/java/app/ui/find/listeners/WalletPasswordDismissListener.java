/*
 * Handles dismissal of the password verification dialog on the order confirmation screen. When
 * paying from the wallet with a price below the balance, and with fewer than six characters typed,
 * it re-enables the confirm control. In every case it then clears passwordVerifyDialog.
 */
package app.ui.find.listeners;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;

public class WalletPasswordDismissListener implements OnDismissCallback {
    
    public final ConfirmOrderActivity activity;
    
    public WalletPasswordDismissListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDismissed() {
        // The comparison is strict: a price of 50 with a balance of 80 passes, but 80 with a
        // balance of 80 does not re-enable the control.
        if (activity.payType == ConfirmOrderActivity.PayType.WALLET && activity.price < activity.walletBalance) {
            if (activity.passwordVerifyDialog != null && activity.passwordVerifyDialog.passwordInput != null &&
                    activity.passwordVerifyDialog.passwordInput.getText() != null &&
                    activity.passwordVerifyDialog.passwordInput.getText().length() < 6) {
                activity.enableConfirm(true);
            }
        }
        // The field is cleared after the text check above, because that check reads the password
        // input through this field.
        if (activity.passwordVerifyDialog != null) {
            activity.passwordVerifyDialog = null;
        }
    }
}
