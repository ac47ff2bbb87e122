/*
 * Makes the selection dialog's list single-choice: a tap toggles the tapped row, clears every
 * other row, then refreshes the list. checkedList is owned by the dialog's adapter and shared with
 * its provider.
 */
package app.dialog.synthesis2;

import android.view.View;

import app.ui.listener.OnItemChildClickListener;

import com.gallatix.ubanquan.dialog.my_synthesis.MySnthesisActivitySelectDialog;
import com.gallatix.ubanquan.network.entity.my_sybthetize.TelvedexFragmentListlDataEntity;

public class SynthesisItemClickListener implements OnItemChildClickListener {
    public final MySnthesisActivitySelectDialog dialog;

    public SynthesisItemClickListener(MySnthesisActivitySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemChildClick(Object itemData, int itemType, int position, View childView) {
        TelvedexFragmentListlDataEntity.DataDTO data = (TelvedexFragmentListlDataEntity.DataDTO) itemData;
        //更新选中效果
        dialog.adapter.checkedList.set(position, !dialog.adapter.checkedList.get(position));
        for (int index = 0; index < dialog.adapter.checkedList.size(); index++) {
            if (index != position) {
                dialog.adapter.checkedList.set(index, Boolean.FALSE);
            }
        }
        // The provider gets the same list object, so it reads the new flags when rows are redrawn.
        dialog.adapter.provider.checkedList = dialog.adapter.checkedList;
        // A full refresh redraws both the newly checked row and the one that was cleared.
        dialog.adapter.notifyDataSetChanged();
    }
}
