/*
 * Opens the signature screen from the step-6 sheet screen once the permission is granted, with an
 * empty bundle and the same 10012 value the other signature listeners pass.
 */
package app.ixbelio.listeners;

import android.os.Bundle;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioApplyStep6SheetActivity;
import com.gallatix.ubanquan.activity.ixbelio.prisazo.signature.SignatureActivity;

import app.permission.PermissionRequest;

public class SheetSignatureClickListener implements PermissionRequest.PermissionCallback {

    public final IxbelioApplyStep6SheetActivity activity;

    public SheetSignatureClickListener(IxbelioApplyStep6SheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // The bundle is empty, so the signature screen receives no extras from this path.
        Bundle bundle = new Bundle();
        activity.navigateTo(bundle, SignatureActivity.class, 10012);
    }
}
