/*
 * On the first action of a delete prompt on ProofSavingDetailActivity, removes evidence through
 * the package-modify presenter; the second action does nothing.
 */
package app.ixbelio.listener;

import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;

import app.ui.bid.DraraRoActions;

public class SavingDeleteItemListener implements DraraRoActions{

    private final ProofSavingDetailActivity activity;

    private final int index;

    @Override
    public void onFirstAction() {
        // With more than one item, only the item at index is deleted. With exactly one item, an
        // empty list or a null list, the whole package is deleted instead.
        if (activity.evidenceList != null && activity.evidenceList.size() > 1) {
            activity.packageModifyPresenter.deleteEvidence(
                    activity.packageId,
                    activity.evidenceList.get(index).getUploadId(), true);
        } else {
            activity.packageModifyPresenter.deletePackage(
                    activity.packageId, true);
        }
    }

    @Override
    public void onSecondAction() {
        //do nothing
    }

    public SavingDeleteItemListener(ProofSavingDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
