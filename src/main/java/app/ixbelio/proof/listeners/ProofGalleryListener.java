/*
 * Runs after gallery permission is granted. With valid coordinates, it configures the activity's
 * gallery config with its callback and the already selected paths, then opens the picker.
 * Otherwise it restarts location, shows a retry message and clears the busy flag.
 */
package app.ixbelio.proof.listeners;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;
import com.yancy.gallerypick.config.GalleryPick;

import app.permission.PermissionRequest;

public class ProofGalleryListener implements PermissionRequest.PermissionCallback {
    public final IxbelioKTVActivity activity;

    public ProofGalleryListener(IxbelioKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        if (!(activity.longitude <= 180 && activity.longitude >= -180 && activity.latitude <= 90 && activity.latitude >= -90)) {
            activity.initLocation();
            if (activity.locationClient != null) {
                activity.locationClient.startLocation();
            }
            activity.showToast3(activity.getString(R.string.location_error_retry));
            activity.isBusy = false;
        } else {
            // The builder takes the activity's current selectedPaths, so paths chosen earlier are
            // passed back into the picker.
            activity.galleryConfig.getBuilder()
                    .iHandlerCallBack(activity.galleryCallback)
                    .pathList(activity.selectedPaths)
                    .build();
            GalleryPick.getInstance().setGalleryConfig(activity.galleryConfig).open(activity);
        }
    }
}
