/*
 * When the fragment's material popup is dismissed, hides both tab dividers and closes and releases
 * the fragment's popupWindow.
 */
package app.listener.synthesis_task;

import android.view.View;

import app.popup.DismissListener;

import com.gallatix.ubanquan.fragment.synthesis_task.SyntheticMaterialAlreadyUsedFragment;

public class AlreadyUsedDismissListener implements DismissListener {
    public final SyntheticMaterialAlreadyUsedFragment fragment;

    public AlreadyUsedDismissListener(SyntheticMaterialAlreadyUsedFragment f) {this.fragment = f;}

    @Override
    public void onDismiss() {
        fragment.vMainTabDiv3.setVisibility(View.GONE);
        fragment.vMainTabDiv4.setVisibility(View.GONE);
        // The null check makes a second dismissal, or one after the click listener already cleared
        // the popup, only hide the dividers.
        if (fragment.popupWindow != null) {
            fragment.popupWindow.dismiss();
            fragment.popupWindow = null;
        }
    }
}
