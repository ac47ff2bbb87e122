/*
 * On dismiss of the synthesis list dialog, clears the activity's helper field.
 * SynthesisItemClickListener checks that field, so a new dialog can then be opened.
 */
package app.ui.synthesis.listeners;

import app.dialog.callback.OnDismissCallback;

public class SynthesisDialogDismissCallback implements OnDismissCallback {

    private final SynthesisItemClickListener listener;

    public SynthesisDialogDismissCallback(SynthesisItemClickListener listener) {

        this.listener = listener;
    }


    @Override
    public void onDismissed() {
        listener.activity.helper = null;
    }
}
