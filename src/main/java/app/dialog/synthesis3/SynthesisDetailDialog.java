/*
 * Binds the title, subtitle and content views into public fields for callers to fill, and
 * dismisses on a tap on either the cover action or the outer parent layout.
 */
package app.dialog.synthesis3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.BaseDialogFragment;

import com.gallatix.ubanquan.R;

/**
 * 合成 detail dialog
 */
public class SynthesisDetailDialog extends BaseDialogFragment {

    /**
     * Assigned only in bindView. Callers that touch these views earlier find them null.
     */
    public TextView titleView;
    public TextView subtitleView;
    public View contentView;

    @Override
    public void bindView(View view) {
        titleView = view.findViewById(R.id.dialog_synthesis_title);
        LinearLayout coverAction = view.findViewById(R.id.cover_action);
        subtitleView = view.findViewById(R.id.subtitle);
        contentView = view.findViewById(R.id.empty);

        coverAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A tap on the outer layout closes the dialog, the same as the cover action.
        ConstraintLayout parent = view.findViewById(R.id.parent_layout);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
