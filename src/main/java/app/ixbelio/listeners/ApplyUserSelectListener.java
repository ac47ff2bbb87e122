/*
 * Toggles the selection of an applicant row on the step-3 screen and brings the activity's list of
 * selected applicant ids into line with every row's flag. It then refreshes the list and the next
 * button.
 */
package app.ixbelio.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep3AddApplyActivity;
import com.gallatix.ubanquan.network.entity.ixbelio.apply.ApplyUserEntity;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.OnItemChildClickListener;

public class ApplyUserSelectListener implements OnItemChildClickListener {

    public final IxbelioStep3AddApplyActivity activity;

    public ApplyUserSelectListener(IxbelioStep3AddApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object item, int viewId, int position, View view) {
        ApplyUserEntity applyUserEntity = (ApplyUserEntity) item;

        switch (viewId) {
            case R.id.ct_select:
                // The new state is the opposite of the tapped item's flag, and it is written to
                // the row at position, which is expected to hold that same item.
                boolean select = !applyUserEntity.isSelect();
                List<ApplyUserEntity> entities = activity.applyUsers;
                // A null applicant list counts as empty, so nothing is toggled, but the adapter
                // refresh and button update still run.
                int count = entities != null ? entities.size() : 0;
                // 切换点击项的选中状态，并同步已选编号列表
                for (int index = 0; index < count; index++) {
                    if (index == position) {
                        activity.applyUsers.get(index).setSelect(select);
                    }
                    // Every row is reconciled, not just the tapped one: a selected row's id is
                    // added if absent, and an unselected row's id is removed if present, so the
                    // list holds no duplicates. Example: A is selected and B is not; tapping B
                    // adds B's id and keeps A's.
                    if (activity.applyUsers.get(index).isSelect()) {
                        ArrayList<Long> selectedIds = activity.selectedApplyIds;
                        if (selectedIds != null && !selectedIds.contains(activity.applyUsers.get(index).getId())) {
                            activity.selectedApplyIds.add(Long.valueOf(activity.applyUsers.get(index).getId()));
                        }
                    } else {
                        ArrayList<Long> selectedIds = activity.selectedApplyIds;
                        if (selectedIds != null && selectedIds.contains(activity.applyUsers.get(index).getId())) {
                            // remove is given a Long, so ArrayList.remove(Object) deletes by
                            // value, not by index.
                            activity.selectedApplyIds.remove(Long.valueOf(activity.applyUsers.get(index).getId()));
                        }
                    }
                }
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // This runs after the id list has been updated for all rows.
                activity.updateNextButton();
                break;
        }
    }
}
