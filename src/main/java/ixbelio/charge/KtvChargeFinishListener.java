/*
 * On a prompt shown by IxbelioKTVChargeActivity, the second action finishes the activity; the
 * first action does nothing and leaves the activity open.
 */
package ixbelio.charge;

import com.gallatix.ubanquan.activity.charge.IxbelioKTVChargeActivity;

import app.ui.bid.DraraRoActions;

public class KtvChargeFinishListener implements DraraRoActions{

    private final IxbelioKTVChargeActivity activity;

    @Override
    public void onFirstAction() {

    }

    @Override
    public void onSecondAction() {
        activity.finish();
    }

    public KtvChargeFinishListener(IxbelioKTVChargeActivity activity) {
        this.activity = activity;
    }
}
