/*
 * Permission callback for the video preview screen that starts the activity's AMap location client
 * once the request is granted.
 */
package app.prisazo.video.listeners;

import com.amap.api.location.AMapLocationClient;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.get_proof.video.GetEvidenceVideoPreviewActivity;

import app.permission.PermissionRequest;

/**
 * Callback that starts location tracking
 * Uses GetEvidenceVideoPreviewActivity as target reference
 */
public class StartLocationListener implements PermissionRequest.PermissionCallback {

    public final GetEvidenceVideoPreviewActivity activity;

    public StartLocationListener(GetEvidenceVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Start location client if present
        AMapLocationClient client = activity.locationClient;
        // A null client means the activity never created one, and then the grant has no effect.
        if (client != null) {
            client.startLocation();
        }
    }
}
