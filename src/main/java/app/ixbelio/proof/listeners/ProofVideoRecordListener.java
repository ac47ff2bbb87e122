/*
 * Runs after video permission is granted. With coordinates inside the valid ranges, it opens the
 * video capture screen for the current package with request code 10019. Otherwise it restarts
 * location, shows a retry message and clears the busy flag.
 */
package app.ixbelio.proof.listeners;

import android.os.Bundle;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;
import com.gallatix.ubanquan.activity.ixbelio.notarize.get_proof.video.GetEvidenceVideoActivity;

import app.permission.PermissionRequest;

public class ProofVideoRecordListener implements PermissionRequest.PermissionCallback {
    public final IxbelioKTVActivity activity;

    public ProofVideoRecordListener(IxbelioKTVActivity activity) {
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
            Bundle parameter = new Bundle();
            // The screen receives the activity's packageNo under the key "packageId".
            parameter.putString("packageId", activity.packageNo);
            activity.navigateTo(parameter, GetEvidenceVideoActivity.class, 10019);
        }
    }
}
