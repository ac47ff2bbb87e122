/*
 * Handles the name entered for one evidence item on ProofSavingDetailActivity. An acceptable name
 * is sent through the package-modify presenter with the file's original extension preserved; any
 * other name triggers a toast.
 */
package app.ixbelio.listener;

import android.text.TextUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.detail.ixbelio.ProofSavingDetailActivity;

import app.dialog.input.InputDialog;
import app.text.AppStringUtils;

public class SavingRenameListener implements InputDialog.InputCallback{

    private final ProofSavingDetailActivity activity;
    private final int index;

    @Override
    public void onInput(String editName) {
        //文件类型的原始后缀
        String oldName;
        // The suffix is taken from the last dot onward, so "x.tar.gz" yields ".gz"; a missing or
        // dotless file name yields "".
        if (!TextUtils.isEmpty(activity.evidenceList.get(index).getFileName()) &&
                activity.evidenceList.get(index).getFileName().lastIndexOf(".") >= 0) {
            oldName = activity.evidenceList.get(index).getFileName().substring(
                    activity.evidenceList.get(index).getFileName().lastIndexOf("."));
        } else {
            oldName = "";
        }

        // A name is refused when it begins with a dot, is the suffix alone ignoring case, or is
        // only whitespace.
        if (!editName.startsWith(".") && !editName.toLowerCase().equals(oldName.toLowerCase()) &&
                !TextUtils.isEmpty(editName.trim())) {
            String finalName;
            // A typed name already ending in the suffix, in any case, is used unchanged; otherwise
            // the suffix is appended, so "notes" becomes "notes.gz".
            if (editName.toLowerCase().endsWith(oldName.toLowerCase())) {
                finalName = editName;
            } else {
                finalName = AppStringUtils.concatTwoStr(editName, oldName);
            }
            activity.packageModifyPresenter.updateEvidenceName(activity.packageId,
                    activity.evidenceList.get(index).getUploadId(), finalName, true);
        } else {
            activity.showToast3(activity.getString(R.string.string_title_not_be_null));
        }
    }

    public SavingRenameListener(ProofSavingDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
