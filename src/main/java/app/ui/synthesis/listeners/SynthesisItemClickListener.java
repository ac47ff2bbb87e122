/*
 * Opens the synthesis list dialog for a tapped fragment segment, passing the item position and
 * segment. A segment with zero fragments shows a toast instead. The dialog is stored in the
 * activity's helper field, which acts as a guard: a new dialog is built only while that field is
 * null. SynthesisDialogDismissCallback clears it on dismiss, so only one list dialog is held at a
 * time.
 */
package app.ui.synthesis.listeners;

import android.view.View;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.synthesis3.SynthesisListDialog;
import app.ui.listener.OnItemChildClickListener;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.synthesis_task.SynthesisTaskActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.synthesis_task.SynthesisTaskEntity;

public class SynthesisItemClickListener implements OnItemChildClickListener {
    public final SynthesisTaskActivity activity;

    public SynthesisItemClickListener(SynthesisTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(Object data, int resId, int position, View view) {
        // The cast assumes segment items; a null item does nothing.
        SynthesisTaskEntity.DataDTO.SegmentListDTO segmentListDTO = (SynthesisTaskEntity.DataDTO.SegmentListDTO) data;
        if (null != segmentListDTO) {
            // A zero fragment count stops here with the not-enough message, and no dialog is
            // built.
            if (segmentListDTO.getFragmentNum() == 0) {
                AppUtils.showToast(BaseApplication.instance, activity.getString(R.string.fragment_not_enough));
            } else {
                // Taps while a dialog is already held are ignored.
                if (null == activity.helper) {
                    activity.helper = new SynthesisListDialog(position, segmentListDTO);
                    BaseDialogFragment dialog = activity.helper;
                    activity.getApplicationContext();
                    // Both callbacks receive this listener; the dismiss callback reaches the
                    // activity through its public activity field.
                    SynthesisDialogEmptyCallback showCallback = new SynthesisDialogEmptyCallback(this);
                    SynthesisDialogDismissCallback dismissCallback = new SynthesisDialogDismissCallback(this);
                    DialogConfig config = new DialogConfig();
                    config.themeResId = R.style.CommonDialogTheme;
                    config.gravity = 80;
                    config.layoutResId = R.layout.dialog_synthesis_list;
                    config.animationType = 3;
                    config.cancelable = false;
                    config.canceledOnTouchOutside = true;
                    config.fullScreen = false;
                    config.width = -1;
                    config.height = -2;
                    config.autoDismiss = false;
                    config.autoDismissDelay = 2000L;
                    config.onShowCallback = showCallback;
                    // This dismiss callback resets helper, which lets the next tap open a new
                    // dialog.
                    config.onDismissCallback = dismissCallback;
                    dialog.config = config;
                    // The dialog is shown with the tag synthesisTaskDialog through the activity's
                    // support fragment manager, after the config is attached above.
                    activity.helper.show(activity.getSupportFragmentManager(), "synthesisTaskDialog");
                }
            }
        }
    }


}
