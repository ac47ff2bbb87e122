/*
 * Restores the type filter header on CreationFragment when its popup closes, writing straight into
 * the fragment's fields.
 */
package app.main.ui.fragment.creation;

import android.view.View;

import app.popup.DismissListener;

import com.gallatix.ubanquan.fragment.main.CreationFragment;

/**
 * The closed type popup is forgotten, its arrow points down again and the cover goes away.
 */
public class TypeDismissListener implements DismissListener {

    public final CreationFragment fragment;

    public TypeDismissListener(CreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.typePopup = null;
        fragment.setArrowIcon(fragment.createIvType, false);
        // With no cover present, the popup reference and the arrow are still reset.
        if (fragment.cover != null) {
            fragment.cover.setVisibility(View.GONE);
        }
    }
}
