/*
 * Restores the status filter header on CreationFragment when its popup closes, writing straight
 * into the fragment's fields.
 */
package app.main.ui.fragment.creation;

import android.view.View;

import app.popup.DismissListener;

import com.gallatix.ubanquan.fragment.main.CreationFragment;

/**
 * The closed status popup is forgotten, its arrow points down again and the cover goes away.
 */
public class StatusDismissListener implements DismissListener {

    public final CreationFragment fragment;

    public StatusDismissListener(CreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.statusPopup = null;
        fragment.setArrowIcon(fragment.createIvStatus, false);
        // cover may be null, in which case only the popup reference and the arrow are reset.
        if (fragment.cover != null) {
            fragment.cover.setVisibility(View.GONE);
        }
    }
}
