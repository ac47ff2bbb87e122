/*
 * On popup dismissal, hides the fragment's two tab dividers, then dismisses and clears its
 * selectPopup.
 */
package app.listener.synthesis_task;

import android.view.View;

import app.popup.DismissListener;

import com.gallatix.ubanquan.fragment.synthesis_task.SyntheticMaterialUnusedFragment;

public class UnusedDismissListener implements DismissListener {
    public final SyntheticMaterialUnusedFragment fragment;

    public UnusedDismissListener(SyntheticMaterialUnusedFragment f) {this.fragment = f;}

    @Override
    public void onDismiss() {
        fragment.vMainTabDiv3.setVisibility(View.GONE);
        fragment.vMainTabDiv4.setVisibility(View.GONE);
        // Skipped when selectPopup is already null, for example after UnusedClickListener cleared
        // it.
        if (fragment.selectPopup != null) {
            fragment.selectPopup.dismiss();
            fragment.selectPopup = null;
        }
    }
}
