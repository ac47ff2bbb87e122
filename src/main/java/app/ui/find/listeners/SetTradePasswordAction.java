/*
 * First-button handler that opens the trade password setup screen from the order confirmation
 * activity with request code 10029. The second button does nothing.
 */
package app.ui.find.listeners;

import app.ui.bid.DraraRoActions;
import com.gallatix.ubanquan.activity.new_main.account.SetTradePasswordActivity;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;

public class SetTradePasswordAction implements DraraRoActions {
    
    public final ConfirmOrderActivity activity;
    
    public SetTradePasswordAction(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFirstAction() {
        // Navigate to set trade password
        activity.navigateTo(null, SetTradePasswordActivity.class, 10029);
    }
    
    @Override
    public void onSecondAction() {
        // Not used
    }
}
