/*
 * Answers a two-action prompt for the KTV activity: the first action submits the stored submitPath
 * and submitEntity again with false as the third argument, the second clears the busy flag.
 */
package app.ixbelio.proof.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;

import app.ui.bid.DraraRoActions;

public class ProofPermissionListener implements DraraRoActions {
    public final IxbelioKTVActivity activity;

    public ProofPermissionListener(IxbelioKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        activity.submitFile(activity.submitPath, activity.submitEntity, false);
    }

    @Override
    public void onSecondAction() {
        activity.isBusy = false;
    }
}
