/*
 * Holds the proof list activity for the add dialog's callback interface but overrides no methods,
 * so it adds no behavior of its own.
 */
package app.ixbelio.proof.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioProofListActivity;

import app.dialog.evidence.CalteTixAddDialog;

public class ProofSearchCallback implements CalteTixAddDialog.Callback {
    public final IxbelioProofListActivity activity;

    public ProofSearchCallback(IxbelioProofListActivity activity) {
        this.activity = activity;
    }
}
