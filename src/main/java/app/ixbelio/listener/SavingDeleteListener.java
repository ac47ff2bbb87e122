/*
 * On the first action of a prompt on ProofSavingDetailActivity, deletes the activity's whole
 * package through its package-modify presenter; the second action does nothing.
 */
package app.ixbelio.listener;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;

import app.ui.bid.DraraRoActions;

public class SavingDeleteListener implements DraraRoActions{

    private final ProofSavingDetailActivity activity;

    @Override
    public void onFirstAction() {
        activity.packageModifyPresenter.deletePackage(
                activity.packageId, true);
    }

    @Override
    public void onSecondAction() {
        //do nothing
    }

    public SavingDeleteListener(ProofSavingDetailActivity activity) {
        this.activity = activity;
    }
}
