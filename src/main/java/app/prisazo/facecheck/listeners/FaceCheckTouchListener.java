/*
 * On any touch of the watched view, asks the face-check activity's presenter to fetch the selected
 * notary. This happens when no notary is held yet, or when the held one has a non-empty
 * organization name. A null presenter skips the request.
 */
package app.prisazo.facecheck.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.gallatix.ubanquan.activity.ixbelio.prisazo.face_check.FaceCheckVideoActivity;
import com.gallatix.ubanquan.network.entity.notary.MySelectNotaryEntity;

public class FaceCheckTouchListener implements View.OnTouchListener {
    public final FaceCheckVideoActivity activity;

    public FaceCheckTouchListener(FaceCheckVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.presenter != null) {
            MySelectNotaryEntity notary = activity.notary;
            if (notary == null || !TextUtils.isEmpty(notary.getOrganizationName()))
                activity.presenter.getMySelectedNotary(true);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it as usual.
        return false;
    }
}
