package app.ixbelio.proof.listeners;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioProofListActivity;
import com.gallatix.ubanquan.network.entity.ixbelio_bag.CalteTixListEntity;

import app.ui.listener.OnItemChildClickListener;

/**
 * Opens the proof screen for the bag whose operate button was tapped.
 */
public class ProofBagItemClickListener implements OnItemChildClickListener {
    public final IxbelioProofListActivity activity;

    public ProofBagItemClickListener(IxbelioProofListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object data, int childViewId, int position, View childView) {
        // data must be a CalteTixListEntity. The cast runs before the view id check, so any
        // child click carrying other data throws ClassCastException.
        CalteTixListEntity evidenceBehalfBagEntity = (CalteTixListEntity) data;
        // Clicks on any other child view are ignored.
        if (childViewId == R.id.item) {
            IxbelioProofListActivity.startKtvActivity(activity, evidenceBehalfBagEntity.getPackageNo());
        }
    }
}
