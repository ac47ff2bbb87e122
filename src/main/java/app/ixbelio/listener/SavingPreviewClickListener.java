/*
 * Forwards taps on an evidence file in a list on ProofSavingDetailActivity to the activity's
 * static openPreview method, passing the clicked ProofFileEntity.
 */
package app.ixbelio.listener;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.get_proof.ProofFileEntity;

import app.ui.listener.OnItemChildClickListener;

public class SavingPreviewClickListener implements OnItemChildClickListener{

    private final ProofSavingDetailActivity activity;

    @Override
    public void onItemChildClick(Object item, int position, int index, View view) {
        final ProofFileEntity entity = (ProofFileEntity) item;
        // The preview opens when the evidence-type id matches index or the file-icon id matches
        // position; any other click is ignored.
        if (R.id.item_evidence_type == index || R.id.iv_file_icon == position) {
            ProofSavingDetailActivity.openPreview(activity, entity);
        }
    }

    public SavingPreviewClickListener(ProofSavingDetailActivity activity) {
        this.activity = activity;
    }
}
