/*
 * On a prompt shown by IxbelioChargeActivity, the second action closes the activity; the first
 * action does nothing and leaves the activity open.
 */
package ixbelio.charge;

import com.gallatix.ubanquan.activity.charge.IxbelioChargeActivity;

import app.ui.bid.DraraRoActions;

public class ChargeFinishListener implements DraraRoActions{

    private final IxbelioChargeActivity activity;

    @Override
    public void onFirstAction() {

    }

    @Override
    public void onSecondAction() {
        activity.finish();
    }

    public ChargeFinishListener(IxbelioChargeActivity activity) {
        this.activity = activity;
    }
}
