/*
 * Opens ProofSavingDetailActivity when the name of an item in the saving-proof list is tapped. It
 * passes the package number and the save-evidence status.
 */
package app.listener.proof;

import android.os.Bundle;
import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;
import com.gallatix.ubanquan.fragment.proof.ProofSavingFragment;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

public class SavingClickListener implements OnItemChildClickListener {
    public final ProofSavingFragment fragment;

    public SavingClickListener(ProofSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(Object data, int viewId, int position, View view) {
        // Expects CalteTixListEntity data; the cast fails for any other type whatever the view id.
        CalteTixListEntity entity = (CalteTixListEntity) data;
        // Only the tv_name child reacts; other child clicks do nothing.
        if (viewId == R.id.tv_name) {
            Bundle bundle = new Bundle();
            bundle.putString("id", entity.getPackageNo());
            // No ixbelioId is sent here. The status comes from the save-evidence status, not
            // the ixbelio status.
            bundle.putString("status", entity.getSaveEvidenceStatus());
            // Uses the same request code 10021 as the notary listeners.
            fragment.openActivity(bundle, ProofSavingDetailActivity.class, 10021);
        }
    }
}
