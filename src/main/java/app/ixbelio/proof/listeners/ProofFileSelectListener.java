/*
 * Runs after file permission is granted. With coordinates inside the valid longitude and latitude
 * ranges, it opens the file picker screen with request code 10000. Otherwise it clears the busy
 * flag, restarts location and asks the user to retry.
 */
package app.ixbelio.proof.listeners;

import android.os.Bundle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.file_select.FileSelectForAppendActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;

import app.permission.PermissionRequest;

public class ProofFileSelectListener implements PermissionRequest.PermissionCallback {
    public final IxbelioKTVActivity activity;

    public ProofFileSelectListener(IxbelioKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        if (!(activity.longitude <= 180 && activity.longitude >= -180 && activity.latitude <= 90 && activity.latitude >= -90)) {
            activity.isBusy = false;
            activity.initLocation();
            if (activity.locationClient != null) {
                activity.locationClient.startLocation();
            }
            activity.showToast3(activity.getString(R.string.location_error_retry));
        } else {
            Bundle parameter = new Bundle();
            // The bundle is empty, and the busy flag stays set while the picker screen is open.
            activity.navigateTo(parameter, FileSelectForAppendActivity.class, 10000);
        }
    }
}
