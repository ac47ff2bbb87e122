/*
 * Continue handler of the rejected-verification dialog built in NameAuthResultCallback. It opens
 * the verification type screen with request code 10003, the same code NoNameAuthNavigationAction
 * uses. The cancel action does nothing.
 */
package app.ui.find.listeners;

import app.ui.bid.DraraRoActions;
import com.gallatix.ubanquan.activity.mine.name_auth.NameAuthTypeSelectActivity;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;

public class NameAuthNavigationAction implements DraraRoActions {
    
    public final ConfirmOrderActivity activity;
    
    public NameAuthNavigationAction(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFirstAction() {
        activity.navigateTo(null, NameAuthTypeSelectActivity.class, 10003);
    }
    
    @Override
    public void onSecondAction() {
        // Not implemented
    }
}
