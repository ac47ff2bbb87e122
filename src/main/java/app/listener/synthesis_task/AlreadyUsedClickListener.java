/*
 * Handles a tap on a material-copy row in the already-used popup. It sets the copy as the
 * fragment's filter, resets paging, reloads materials and updates the title. It then closes the
 * popup if the row itself was tapped.
 */
package app.listener.synthesis_task;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.synthesis_task.SyntheticMaterialAlreadyUsedFragment;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;

public class AlreadyUsedClickListener implements OnItemChildClickListener {
    public final SyntheticMaterialAlreadyUsedFragment fragment;

    public AlreadyUsedClickListener(SyntheticMaterialAlreadyUsedFragment f) {
        this.fragment = f;
    }

    @Override
    public void onItemChildClick(Object data, int viewId, int i, View view) {
        // Any child click applies the filter, not just the parent row; only the popup dismissal
        // depends on viewId.
        SynthesizeMaterialCopiesEntity entity = (SynthesizeMaterialCopiesEntity) data;
        fragment.selectedNumber = entity.getNumber();
        // Paging restarts at page 1 before loadMaterials, so the reload begins from the first page
        // of the new filter.
        fragment.page = 1;
        fragment.selectedNumber = entity.getNumber();
        fragment.loadMaterials(entity.getNumber());
        // Hides both tab dividers.
        fragment.vMainTabDiv3.setVisibility(View.GONE);
        fragment.vMainTabDiv4.setVisibility(View.GONE);
        fragment.selectedCopy = entity;
        if (fragment.material_tvSelectTitle != null) {
            fragment.material_tvSelectTitle.setText(entity.getName());
        }
        // Only a tap on ll_synthesize_material_copies_parent closes the popup. Clearing the
        // reference lets the next open start from null.
        switch (viewId) {
            case R.id.ll_synthesize_material_copies_parent:
                if (fragment.popupWindow != null) {
                    fragment.popupWindow.dismiss();
                    fragment.popupWindow = null;
                }
                break;
        }
    }
}
