/*
 * Reacts to the source chosen in PickSourceDialog when adding material. Each choice first asks for
 * a runtime permission through PermissionRequest, and only the granted path is handled here.
 * Gallery needs camera and storage access and opens the GalleryPick picker. File needs storage
 * access and starts the file selection screen.
 */
package app.ixbelio.append;

import android.os.Bundle;

import b.g.a.d.menu.PickSourceDialog;

import com.gallatix.ubanquan.activity.file_select.FileSelectForAppendActivity;
import com.gallatix.ubanquan.activity.ixbelio.append.AppendMaterialActivity;
import com.yancy.gallerypick.config.GalleryPick;

import app.permission.PermissionRequest;
import app.permission.PermissionType;

public class AppendMaterialSourceSelector implements PickSourceDialog.PickSourceListener {
    public final AppendMaterialActivity activity;

    public AppendMaterialSourceSelector(AppendMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSourceSelected(PickSourceDialog.PickSource source) {
        switch (source) {
            case Gallery: {
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.callback = new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Rebuilds the activity's shared gallery config with its result callback,
                        // passing the activity's current selectedPaths list as the picker's path
                        // list before opening.
                        activity.galleryConfig.getBuilder()
                                .iHandlerCallBack(activity.galleryCallback)
                                .pathList(activity.selectedPaths)
                                .build();
                        GalleryPick.getInstance().setGalleryConfig(activity.galleryConfig).open(activity);
                    }
                };
                // Only onGranted is overridden, so this class takes no action when the permission
                // is refused.
                permissionRequest.request(activity, PermissionType.TYPE_CAMERA_STORAGE);
            }
            break;
            case File: {
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.callback = new PermissionRequest.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Bundle bundle = new Bundle();
                        activity.navigateTo(bundle, FileSelectForAppendActivity.class, 10000);
                    }
                };
                // Same pattern as the gallery branch, but only storage access is requested, since
                // no camera is involved.
                permissionRequest.request(activity, PermissionType.TYEE_STORAGE);
            }
            break;
        }
    }
}
