/*
 * Shows a title and a message, falling back to string resources for either one when it is null or
 * empty, with a button that only dismisses.
 */
package app.nft.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

public class TitleMessageDialog extends BaseDialogFragment implements View.OnClickListener {

    public String title;
    public String content;

    public TitleMessageDialog(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public void bindView(View root) {
        TextView titleView = root.findViewById(R.id.dialog_title_content_title_view);
        // TextUtils.isEmpty treats null and "" alike, so either value selects the fallback title.
        titleView.setText(!TextUtils.isEmpty(title) ? title
                : BaseApplication.instance.getString(R.string.home_menu_synthesize_title));
        TextView messageView = root.findViewById(R.id.dialog_title_content_content_view);
        messageView.setText(!TextUtils.isEmpty(content) ? content
                : BaseApplication.instance.getString(R.string.text_synthesize_instruction));
        // The close button is looked up with the same view id used by the synthesis progress
        // dialog's close button.
        root.findViewById(R.id.dialog_synthesize_progress_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    @Override
    public void onClick(View v) {
    }
}
