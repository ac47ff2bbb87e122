/*
 * Clears the activity's detailHelper when the price confirmation dialog closes.
 * DerivativeItemClickListener builds that dialog only while the field is null, so this lets a
 * later tap open it again.
 */
package app.ui.find.listeners;

import app.dialog.callback.OnDismissCallback;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;

public class AuctionShareOneDismissListener implements OnDismissCallback {
    
    public final DerivativeItemClickListener owner;
    
    public AuctionShareOneDismissListener(DerivativeItemClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onDismissed() {
        DerivativesActivity activity = owner.activity;
        if (activity.detailHelper != null) {
            activity.detailHelper = null;
        }
    }
}
