/*
 * Once location permission is granted, restarts location updates on the activity's client if one
 * exists; unlike the other proof listeners it neither checks coordinates nor touches the busy
 * flag.
 */
package app.ixbelio.proof.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.IxbelioKTVActivity;

import app.permission.PermissionRequest;

public class ProofLocationRetryListener implements PermissionRequest.PermissionCallback {
    public final IxbelioKTVActivity activity;

    public ProofLocationRetryListener(IxbelioKTVActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        if (activity.locationClient != null) {
            activity.locationClient.startLocation();
        }
    }
}
