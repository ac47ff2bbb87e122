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

/**
 * Acts on the per-file menu choice, previewing, renaming or deleting the entity captured when the
 * menu opened.
 */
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
            case PREVIEW: {
                // The entity is stored on the activity before navigating to a preview.
                activity.appendFileEntity = entity;

                String fileName = activity.appendFileEntity.getName().toLowerCase();
                // A name ending in "pdf" in any case opens the document preview. Every other name
                // opens the image preview with an environment bucket name. Both pass the file path
                // under "hash".
                if (fileName.endsWith("pdf")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hash", activity.appendFileEntity.getPath());
                    bundle.putString("web_type", "pdf");
                    activity.navigateTo(bundle, PreviewDocActivity.class, -1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("hash", activity.appendFileEntity.getPath());
                    bundle.putString("bucketname", AppUtils.getEnvBlankSuffix(BaseApplication.instance));
                    activity.navigateTo(bundle, PreviewImageActivity.class, -1);
                }
            }
            break;
            case RENAME: {
                // A non-null loadingHelper means a rename dialog is already up.
                // AppendMaterialTitleDismiss clears it on close.
                if (activity.loadingHelper == null) {
                    activity.loadingHelper = new InputDialog();
                    activity.loadingHelper.setupParams(activity,
                            new AppendMaterialFocusRequester(activity),
                            new AppendMaterialTitleDismiss(activity));
                    // The dialog starts with the current full name, extension included.
                    activity.loadingHelper.initialText = entity.getName();
                    activity.loadingHelper.callback = new FileRenameCallback(activity, entity);
                    activity.loadingHelper.show(activity.getSupportFragmentManager(), "title_modify");
                }
            }
            break;
            case DELETE: {
                // Same guard for delete: AppendMaterialDeleteDismiss clears uploader, so repeated
                // taps cannot stack confirm dialogs.
                if (activity.uploader == null) {
                    activity.uploader = new FullConfirmCancelDialog();
                    // No show callback is set here, only the dismiss callback.
                    activity.uploader.setupParams(activity, null, new AppendMaterialDeleteDismiss(activity));
                    activity.uploader.title = activity.getString(R.string.hint);
                    activity.uploader.content = activity.getString(R.string.prompt_delete_append_file);
                    activity.uploader.cancelText = activity.getString(R.string.label_back);
                    activity.uploader.cancelTextColor = activity.getResources().getColor(R.color.hint);
                    activity.uploader.confirmText = activity.getString(R.string.label_delete);
                    activity.uploader.confirmTextColor = activity.getResources().getColor(R.color.red);
                    activity.uploader.callback = new FileDeleteListener(activity, entity);
                    activity.uploader.show(activity.getSupportFragmentManager(), "delete_hint");
                }
            }
            break;
        }
        // Runs after every choice. Without it, AppendMaterialItemListener would never open the
        // menu again.
        activity.pickerDialog = null;
    }
}
