/*
 * Confirm handler for the price confirmation dialog opened by DerivativeItemClickListener. For a
 * logged-in user it posts a sticky TeldaZaDetail event labelled with the activity's type and then
 * finishes the activity. Otherwise it only shows a login toast. The second action does nothing.
 */
package app.ui.find.listeners;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.find.DerivativesActivity;

import org.greenrobot.eventbus.EventBus;

import app.ui.bid.DraraRoActions;
import share.wechat.AccountStateHelpers;
import app.auction.income.model.TeldaZaDetail;

public class DerivativeConfirmAction implements DraraRoActions {
    
    public final DerivativeItemClickListener owner;
    
    public DerivativeConfirmAction(DerivativeItemClickListener owner) {
        this.owner = owner;
    }
    
    @Override
    public void onFirstAction() {
        // Check login status
        if (AccountStateHelpers.Holder.instance.isLoggedIn()) {
            TeldaZaDetail event = new TeldaZaDetail();
            event.label = owner.activity.activityType;
            // Sticky posting keeps the event on the EventBus after this activity finishes, so a
            // subscriber that registers later still receives it.
            EventBus.getDefault().postSticky(event);
            
            DerivativesActivity activity = owner.activity;
            activity.finish();
        } else {
            DerivativesActivity activity = owner.activity;
            activity.showCustomToast(activity.getString(R.string.toast___please_login_hint));
        }
    }
    
    @Override
    public void onSecondAction() {
        // Not used in this case
    }
}
