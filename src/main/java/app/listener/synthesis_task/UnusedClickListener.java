/*
 * Handles a tap on a material-copy row in the unused-material popup. It sets the copy's number as
 * the filter, resets pageNum to 1, reloads data and shows the copy's name. The popup closes only
 * when the parent row is tapped.
 */
package app.listener.synthesis_task;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.synthesis_task.SyntheticMaterialUnusedFragment;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeMaterialCopiesEntity;

public class UnusedClickListener implements OnItemChildClickListener {
    public final SyntheticMaterialUnusedFragment fragment;

    public UnusedClickListener(SyntheticMaterialUnusedFragment f) {
        this.fragment = f;
    }

    @Override
    public void onItemChildClick(Object data, int viewId, int i, View view) {
        // The cast assumes SynthesizeMaterialCopiesEntity. Every child click applies the filter,
        // whatever the view id.
        SynthesizeMaterialCopiesEntity entity = (SynthesizeMaterialCopiesEntity) data;
        fragment.filterType = entity.getNumber();
        // Resetting to 1 before loadData makes the new filter load from the first page.
        fragment.pageNum = 1;
        fragment.loadData(entity.getNumber());
        fragment.vMainTabDiv3.setVisibility(View.GONE);
        fragment.vMainTabDiv4.setVisibility(View.GONE);
        fragment.selectedCopy = entity;
        if (fragment.material_tvSelectTitle != null) {
            fragment.material_tvSelectTitle.setText(entity.getName());
        }
        // Dismissing and nulling selectPopup happens only for the parent row. For other ids, the
        // popup stays open after reloading.
        switch (viewId) {
            case R.id.ll_synthesize_material_copies_parent:
                if (fragment.selectPopup != null) {
                    fragment.selectPopup.dismiss();
                    fragment.selectPopup = null;
                }
                break;
        }
    }
}
