/*
 * Applies a choice from the status filter popup to CreationFragment, writing its fields and
 * calling its methods directly.
 */
package app.main.ui.fragment.creation;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.fragment.main.CreationFragment;
import com.gallatix.ubanquan.local_bean.CreationStatusEnum;

/**
 * A status chosen in the filter popup becomes the filter, reloads the first page and closes the
 * popup.
 */
public class StatusSelectListener implements OnItemChildClickListener<CreationStatusEnum> {

    public final CreationFragment fragment;

    public StatusSelectListener(CreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(CreationStatusEnum status, int action, int position, View view) {
        // Taps on any other child of the popup row are ignored.
        if (action == R.id.tv_name) {
            // The filter is set before loadFirstPage so the reload uses the new status; status
            // must be non-null, or getDesc throws after the reload has started.
            fragment.statusFilter = status;
            fragment.loadFirstPage();
            fragment.createTvStatus.setText(status.getDesc());
            fragment.setArrowIcon(fragment.createIvStatus, false);
            fragment.dismissStatusPopup();
        }
    }
}
