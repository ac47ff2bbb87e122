/*
 * Applies a name typed into the rename dialog to an appended file while keeping its original
 * extension. The extension is taken from the old name, invalid input is rejected with a toast, and
 * the result is written by path to the matching entry in activity.appendFiles.
 */
package app.ixbelio.append;

import android.text.TextUtils;

import app.dialog.input.InputDialog;
import app.text.AppStringUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;
import com.gallatix.ubanquan.network.entity.append_material.IxbelioAppendFileEntity;

public class FileRenameCallback implements InputDialog.InputCallback {
    public final AppendMaterialActivity activity;
    public final IxbelioAppendFileEntity entity;

    public FileRenameCallback(AppendMaterialActivity activity, IxbelioAppendFileEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onInput(String text) {
        // 文件后缀名要与之前的一致，不允许用户更改文件后缀名
        // filename.substring(filename.lastIndexOf(".")) , 适用于-->filename:  123.456.xml  ext: .xml
        String ext = "";
        // With no dot in the old name the extension stays empty, so every text ends with it and is
        // kept as typed.
        if (!TextUtils.isEmpty(entity.getName())) {
            if (entity.getName().lastIndexOf(".") >= 0) {
                ext = entity.getName().substring(entity.getName().lastIndexOf("."));
            } else {
                ext = "";
            }
        }
        // Rejected inputs are names starting with a dot, names equal to the bare extension such as
        // ".PDF" for "a.pdf", and blank or whitespace-only text.
        if (text.startsWith(".")
                || text.toLowerCase().equals(ext.toLowerCase())
                || TextUtils.isEmpty(text.trim())) {
            activity.showToast3(activity.getString(R.string.prompt_correct_append_file_name));
            return;
        }

        // Example with old name "report.pdf": "summary" becomes "summary.pdf", "summary.PDF" stays
        // as typed, and "notes.txt" becomes "notes.txt.pdf".
        if (!text.toLowerCase().endsWith(ext.toLowerCase())) {
            text = AppStringUtils.concatTwoStr(text, ext);
        }
        if (activity.appendFiles != null && activity.appendAdapter != null) {
            int size = activity.appendFiles != null ? activity.appendFiles.size() : 0;
            for (int i = 0; i < size; i++) {
                // As in FileDeleteListener, the entry is found by path, and the loop stops at the
                // first match.
                if (activity.appendFiles.get(i) != null
                        && entity != null
                        && activity.appendFiles.get(i).getPath().equals(entity.getPath())) {
                    activity.appendFiles.get(i).setName(text);
                    activity.appendAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
