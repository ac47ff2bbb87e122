/*
 * When the dialog it is attached to is shown, asks the synthesis activity to show the result
 * dialog for the run entity given at construction.
 */
package app.ui.synthesis.listeners;

import app.dialog.callback.OnShowCallback;

import com.gallatix.ubanquan.activity.new_main.synthesis_task.SynthesisTaskActivity;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesizeRunEntity;

public class SynthesisRunCallback implements OnShowCallback {

    private final SynthesisTaskActivity activity;
    /**
     * The entity is fixed at construction, so the result shown belongs to the run this callback
     * was made for.
     */
    private final SynthesizeRunEntity entity;

    public SynthesisRunCallback(SynthesisTaskActivity activity, SynthesizeRunEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onShown() {
        SynthesisTaskActivity.showSynthesisResultDialog(activity, entity);
    }


}
