/*
 * Sets the synthesis activity's resultDialog to null when that dialog is dismissed, so the
 * activity no longer holds the closed dialog.
 */
package app.ui.synthesis.listeners;

import app.dialog.callback.OnDismissCallback;

import com.gallatix.ubanquan.activity.new_main.synthesis_task.SynthesisTaskActivity;

public class SynthesisDialogClearCallback implements OnDismissCallback {

    private final SynthesisTaskActivity activity;

    public SynthesisDialogClearCallback(SynthesisTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        activity.resultDialog = null;
    }
}
