/*
 * Handles taps inside a notary row on the step-2 screen. Tapping the address area changes the
 * adapter's selection, and tapping the item button removes that row. Both paths refresh the next
 * button.
 */
package app.ixbelio.listeners;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.notarization.notarize.IxbelioStep2SetNotariorActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.NotaryEntity;

import app.ui.listener.OnItemChildClickListener;

public class NotaryDeleteClickListener implements OnItemChildClickListener {

    public final IxbelioStep2SetNotariorActivity activity;

    public NotaryDeleteClickListener(IxbelioStep2SetNotariorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object item, int viewId, int position, View view) {
        NotaryEntity entity = (NotaryEntity) item;
        switch (viewId) {
            case R.id.view_address:
                // 行点击：选中（再次点击取消）该公证员
                activity.notaryAdapter.setSelectedPosition(position);
                // The button state is recomputed after the adapter changes, so it reflects the new
                // selection.
                activity.updateNextButtonState();
                break;
            case R.id.ixbelio_apply_2_ll_item_btn:
                activity.notaryAdapter.removeItem(position);
                // 更新下一步状态
                activity.updateNextButtonState();
                break;
        }
    }
}
