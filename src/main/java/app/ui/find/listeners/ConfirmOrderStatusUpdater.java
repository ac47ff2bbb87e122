/*
 * Runs when the buy-agreement dialog is shown and sets its title view to the order-details string.
 * Nothing happens if either the dialog field or its title view is null at that moment.
 */
package app.ui.find.listeners;

import app.dialog.callback.OnShowCallback;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;

public class ConfirmOrderStatusUpdater implements OnShowCallback {
    
    public final ConfirmOrderActivity activity;
    
    public ConfirmOrderStatusUpdater(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onShown() {
        // Handle dialog shown callback
        if (activity.buyAgreementDialog != null && activity.buyAgreementDialog.titleView != null) {
            activity.buyAgreementDialog.titleView.setText(activity.getString(R.string.common__order_details));
        }
    }
}
