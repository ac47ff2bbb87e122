/*
 * Starts location updates on the step-1 notary screen once the permission request is granted.
 */
package app.ixbelio.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep1SetNotaryActivity;

import app.permission.PermissionRequest;

public class LocationStartListener implements PermissionRequest.PermissionCallback {

    public final IxbelioStep1SetNotaryActivity activity;

    public LocationStartListener(IxbelioStep1SetNotaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // If locationClient has not been created yet, the grant is ignored and no location request
        // is made.
        if (null != activity.locationClient) {
            // 开始定位
            activity.locationClient.startLocation();
        }
    }
}
