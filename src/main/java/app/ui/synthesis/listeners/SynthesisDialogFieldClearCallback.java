/*
 * Sets the synthesis activity's successDialog to null when that dialog is dismissed, so no
 * reference to the closed dialog remains.
 */
package app.ui.synthesis.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.synthesis_task.SynthesisTaskActivity;

public class SynthesisDialogFieldClearCallback implements OnDismissCallback {

    public final SynthesisTaskActivity activity;

    public SynthesisDialogFieldClearCallback(SynthesisTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        activity.successDialog = null;
    }
}
