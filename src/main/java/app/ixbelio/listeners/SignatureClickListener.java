/*
 * Opens the signature screen from the step-4 note screen once the permission is granted, passing
 * an empty bundle and 10012, like the other signature listeners.
 */
package app.ixbelio.listeners;

import android.os.Bundle;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep4NoteActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.signature.SignatureActivity;

import app.permission.PermissionRequest;

public class SignatureClickListener implements PermissionRequest.PermissionCallback {

    public final IxbelioApplyStep4NoteActivity activity;

    public SignatureClickListener(IxbelioApplyStep4NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // On this path no extras reach the signature screen.
        Bundle bundle = new Bundle();
        activity.navigateTo(bundle, SignatureActivity.class, 10012);
    }
}
