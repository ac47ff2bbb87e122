/*
 * Carries out the action picked from a file row's menu for the file it was built with. DETAIL
 * opens a document or image preview. TITLE opens a rename input dialog wired to
 * FileRenameCallback, and DELETE opens a confirmation dialog wired to FileDeleteListener. Each
 * dialog is kept in an activity field and is created only when that field is null; the dismiss
 * callbacks in this package clear those fields again.
 */
package app.ixbelio.append;

import android.os.Bundle;

import app.dialog.choice.FullConfirmCancelDialog;
import app.dialog.input.InputDialog;
import b.g.a.d.menu.ItemMenuDialog;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;
import com.gallatix.ubanquan.activity.preview.PreviewDocActivity;
import com.gallatix.ubanquan.activity.preview.PreviewImageActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.append_material.IxbelioAppendFileEntity;

public class AppendMaterialMenuListener implements ItemMenuDialog.ItemActionListener {
    public final AppendMaterialActivity activity;
    public final IxbelioAppendFileEntity entity;

    public AppendMaterialMenuListener(AppendMaterialActivity activity, IxbelioAppendFileEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onMenuItemSelected(ItemMenuDialog.ItemAction action) {
        switch (action) {
            case DETAIL: {
                activity.selectedAppendFile = entity;

                // The check ignores case: "Report.PDF" becomes "report.pdf", ends with "pdf" and
                // goes to PreviewDocActivity, while "scan.jpg" goes to PreviewImageActivity.
                String fileName = activity.selectedAppendFile.getName().toLowerCase();
                if (fileName.endsWith("pdf")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hash", activity.selectedAppendFile.getPath());
                    bundle.putString("web_type", "pdf");
                    activity.navigateTo(bundle, PreviewDocActivity.class, -1);
                } else {
                    // The image preview gets the file path as hash plus a bucket name derived from
                    // the application's environment; the document preview gets the path and a pdf
                    // web type.
                    Bundle bundle = new Bundle();
                    bundle.putString("hash", activity.selectedAppendFile.getPath());
                    bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                    activity.navigateTo(bundle, PreviewImageActivity.class, -1);
                }
            }
            break;
            case TITLE: {
                if (activity.inputDialog == null) {
                    activity.inputDialog = new InputDialog();
                    activity.inputDialog.configure(activity,
                            new AppendMaterialFocusRequester(activity),
                            new AppendMaterialTitleDismiss(activity));
                    // The field starts with the current name, and FileRenameCallback later keeps
                    // that name's extension.
                    activity.inputDialog.initialText = entity.getName();
                    activity.inputDialog.callback = new FileRenameCallback(activity, entity);
                    activity.inputDialog.show(activity.getSupportFragmentManager(), "title_modify");
                }
            }
            break;
            case DELETE: {
                if (activity.confirmCancelDialog == null) {
                    activity.confirmCancelDialog = new FullConfirmCancelDialog();
                    activity.confirmCancelDialog.setupParams(activity, null, new AppendMaterialDeleteDismiss(activity));
                    activity.confirmCancelDialog.title = activity.getString(R.string.hint);
                    activity.confirmCancelDialog.message = activity.getString(R.string.prompt_delete_append_file);
                    activity.confirmCancelDialog.cancelText = activity.getString(R.string.label_back);
                    activity.confirmCancelDialog.cancelColor = activity.getResources().getColor(R.color.hint);
                    activity.confirmCancelDialog.confirmText = activity.getString(R.string.label_delete);
                    activity.confirmCancelDialog.confirmColor = activity.getResources().getColor(R.color.red);
                    // FileDeleteListener removes the row from activity.appendFiles in its first
                    // action; its second action does nothing.
                    activity.confirmCancelDialog.callback = new FileDeleteListener(activity, entity);
                    activity.confirmCancelDialog.show(activity.getSupportFragmentManager(), "delete_hint");
                }
            }
            break;
        }
        // Cleared after every action so the next tap on the more icon builds a fresh menu for
        // whichever row was tapped.
        activity.itemMenuDialog = null;
    }
}
