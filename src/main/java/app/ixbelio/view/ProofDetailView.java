/*
 * Defines a BaseView callback that receives one ProofDetailEntity as a single detail result.
 */
package app.ixbelio.view;

import app.callback.base.BaseView;

import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofDetailEntity;

public interface ProofDetailView extends BaseView {
    void showProofDetail(ProofDetailEntity proofDetailEntity);
}
