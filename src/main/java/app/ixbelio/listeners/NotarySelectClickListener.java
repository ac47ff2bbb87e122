/*
 * Makes the step-1 notary list single-select with toggling: tapping a row's organization name
 * selects it, tapping the selected row again clears it, and tapping a different row moves the
 * selection there.
 */
package app.ixbelio.listeners;

import android.view.View;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep1SetNotaryActivity;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;

import app.ui.listener.OnItemChildClickListener;

public class NotarySelectClickListener implements OnItemChildClickListener {

    public final IxbelioStep1SetNotaryActivity activity;

    public NotarySelectClickListener(IxbelioStep1SetNotaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object item, int viewId, int position, View view) {
        MySelectNotaryEntity model = (MySelectNotaryEntity) item;

        switch (viewId) {
            case R.id.tv_organization_name:

                // The selected id is read before clearSelection is called, so the comparison uses
                // the earlier selection. Example: if id 5 is selected, tapping 5 clears it and
                // reselects nothing, while tapping 8 clears 5 and selects 8's row.
                MySelectNotaryEntity selectedNotary = IxbelioStep1SetNotaryActivity.findSelectedNotary(activity);
                if (selectedNotary != null) {
                    long selectedId = selectedNotary.getId();
                    long currentId = model.getId();
                    IxbelioStep1SetNotaryActivity.clearSelection(activity);
                    // 比较选中编号
                    if (selectedId != currentId) {
                        // 选中来自不同的公证员
                        IxbelioStep1SetNotaryActivity.selectNotaryAt(activity, position);
                    }
                } else {
                    // 第一次选择公证员
                    IxbelioStep1SetNotaryActivity.selectNotaryAt(activity, position);
                }

                // The adapter is notified in every case, so both the old row and the new row
                // redraw.
                IxbelioStep1SetNotaryActivity.notifyAdapterChanged(activity);
                break;
        }
    }
}
