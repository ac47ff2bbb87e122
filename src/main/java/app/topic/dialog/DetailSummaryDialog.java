/*
 * Summary dialog that only binds its tip, title and subtitle views for callers to fill in, and
 * dismisses when the close area is tapped.
 */
package app.topic.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;

import com.gallatix.ubanquan.R;

public class DetailSummaryDialog extends BaseDialogFragment {

    public TextView tipView;

    public TextView titleView;

    public TextView subtitleView;

    @Override
    public void bindView(View view) {
        this.tipView = view.findViewById(R.id.tv_dialog_tip);
        this.titleView = view.findViewById(R.id.tv_dialog_title);
        // The close view is found as a LinearLayout, so the layout's dialog_close must be one or
        // the cast fails.
        LinearLayout closeLayout = view.findViewById(R.id.dialog_close);
        this.subtitleView = view.findViewById(R.id.tv_dialog_subtitle);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailSummaryDialog.this.dismiss();
            }
        });
    }
}
