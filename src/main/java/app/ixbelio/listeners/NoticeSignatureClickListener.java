/*
 * Opens the signature screen from the notice-acceptance screen once the requested permission is
 * granted, passing an empty bundle and 10012 as navigateTo's third argument.
 */
package app.ixbelio.listeners;

import android.os.Bundle;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioNoticeAcceptanceActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.signature.SignatureActivity;

import app.permission.PermissionRequest;

public class NoticeSignatureClickListener implements PermissionRequest.PermissionCallback {

    public final IxbelioNoticeAcceptanceActivity activity;

    public NoticeSignatureClickListener(IxbelioNoticeAcceptanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // onGranted is the only callback written here, so this class opens the signature screen
        // only on a grant.
        Bundle bundle = new Bundle();
        activity.navigateTo(bundle, SignatureActivity.class, 10012);
    }
}
