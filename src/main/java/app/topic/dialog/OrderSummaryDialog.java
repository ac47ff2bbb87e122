/*
 * Order summary dialog that binds tip, price, title and subtitle views for callers to fill in, and
 * dismisses when the close area is tapped.
 */
package app.topic.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;

import com.gallatix.ubanquan.R;

public class OrderSummaryDialog extends BaseDialogFragment {
    public TextView priceView;
    public TextView subtitleView;
    public TextView tipView;
    public TextView titleView;

    @Override
    public void bindView(View view) {
        this.tipView = view.findViewById(R.id.tv_dialog_tip);
        this.priceView = view.findViewById(R.id.tv_dialog_price);
        this.titleView = view.findViewById(R.id.tv_dialog_title);
        // Found as a LinearLayout; the layout's dialog_close must be one or the cast fails.
        LinearLayout closeLayout = view.findViewById(R.id.dialog_close);
        this.subtitleView = view.findViewById(R.id.tv_dialog_subtitle);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderSummaryDialog.this.dismiss();
            }
        });
    }
}
