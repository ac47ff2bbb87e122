/*
 * Satisfies PermissionRequest.DialogDismissListener with no behaviour: the constructor ignores its
 * activity and dismiss does nothing.
 */
package app.ixbelio.listeners;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.IxbelioStep1SetNotaryActivity;

import app.permission.PermissionRequest;

public class EmptyDismissListener implements PermissionRequest.DialogDismissListener {

    public EmptyDismissListener(IxbelioStep1SetNotaryActivity activity) {

    }

    @Override
    public void dismiss() {

    }
}
