/*
 * A show callback that does nothing; the synthesis list dialog receives it as its onShowCallback.
 */
package app.ui.synthesis.listeners;

import app.dialog.callback.OnShowCallback;

public class SynthesisDialogEmptyCallback implements OnShowCallback {

    public SynthesisDialogEmptyCallback(SynthesisItemClickListener ignored) {

    }

    @Override
    public void onShown() {

    }

}
