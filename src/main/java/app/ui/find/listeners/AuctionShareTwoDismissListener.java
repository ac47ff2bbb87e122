/*
 * Clears the activity's sharedPresenter when the price choice sheet closes.
 * DerivativeItemClickListener builds that sheet only while the field is null, so this lets the
 * next owner or author tap reopen it.
 */
package app.ui.find.listeners;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;

public class AuctionShareTwoDismissListener implements OnDismissCallback {
    
    public final DerivativeItemClickListener owner;
    
    public AuctionShareTwoDismissListener(DerivativeItemClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onDismissed() {
        DerivativesActivity activity = owner.activity;
        if (activity.sharedPresenter != null) {
            activity.sharedPresenter = null;
        }
    }
}
