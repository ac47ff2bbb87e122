/*
 * Confirmation callback for deleting an appended file. Its first action removes the matching entry
 * from the activity's file list, refreshes the adapter and recomputes the submit button state. Its
 * second action is empty.
 */
package app.ixbelio.append;

import app.ui.bid.DraraRoActions;

import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;
import com.gallatix.ubanquan.network.entity.append_material.IxbelioAppendFileEntity;

public class FileDeleteListener implements DraraRoActions {
    public final AppendMaterialActivity activity;
    public final IxbelioAppendFileEntity entity;

    public FileDeleteListener(AppendMaterialActivity activity, IxbelioAppendFileEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onFirstAction() {
        if (activity.appendFiles != null && activity.appendAdapter != null) {
            int size = activity.appendFiles != null ? activity.appendFiles.size() : 0;
            for (int i = 0; i < size; i++) {
                // Entries match on path, not identity. The loop returns right after the first
                // removal, which also keeps the cached size from running past the shrunken list.
                if (activity.appendFiles.get(i) != null
                        && entity != null
                        && activity.appendFiles.get(i).getPath().equals(entity.getPath())) {
                    activity.appendFiles.remove(i);
                    activity.appendAdapter.notifyDataSetChanged();
                    activity.updateSubmitButton();
                    return;
                }
            }
        }
    }

    @Override
    public void onSecondAction() {
    }
}
