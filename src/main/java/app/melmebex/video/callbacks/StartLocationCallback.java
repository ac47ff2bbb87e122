/*
 * Permission callback for the video preview screen: when the permission flow calls startLocation,
 * it starts the AMap location client held by the activity.
 */
package app.melmebex.video.callbacks;

import com.amap.api.location.AMapLocationClient;
import app.permission.PermissionRequest;
import com.gallatix.ubanquan.activity.saving.video.MelmeBexVideoPreviewActivity;

public class StartLocationCallback implements PermissionRequest.PermissionCallback {
    private final MelmeBexVideoPreviewActivity activity;

    public StartLocationCallback(MelmeBexVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startLocation() {
        AMapLocationClient client = this.activity.locationClient;
        // If the activity has no client yet, the call does nothing.
        if (client != null) {
            client.startLocation();
        }
    }
}
