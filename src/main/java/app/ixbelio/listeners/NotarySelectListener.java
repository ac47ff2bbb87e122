/*
 * A two-action callback bound to one notary on the step-2 screen. The first action selects that
 * notary through the activity's static selectNotary; the second does nothing.
 */
package app.ixbelio.listeners;

import com.gallatix.ubanquan.activity.notarization.notarize.IxbelioStep2SetNotariorActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.NotaryEntity;

import app.ui.bid.DraraRoActions;

public class NotarySelectListener implements DraraRoActions {

    public final IxbelioStep2SetNotariorActivity activity;
    /**
     * The notary is fixed at construction, so each instance only ever selects its own notary.
     */
    public final NotaryEntity notary;

    public NotarySelectListener(IxbelioStep2SetNotariorActivity activity, NotaryEntity notary) {
        this.activity = activity;
        this.notary = notary;
    }

    @Override
    public void onFirstAction() {
        IxbelioStep2SetNotariorActivity.selectNotary(activity, notary);
    }

    @Override
    public void onSecondAction() {

    }
}
