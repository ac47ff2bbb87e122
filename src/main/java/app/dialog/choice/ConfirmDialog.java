/*
 * Shows a message with confirm and cancel buttons and reports only confirm, as onFirstAction, to a
 * DraraRoActions listener. bindView fills the texts and colors from the public fields, falling
 * back to default string and color resources, and wires both buttons to onClick. Every view lookup
 * is null-checked, so a layout that lacks one of these views still binds.
 */
package app.dialog.choice;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import app.ui.bid.DraraRoActions;

import com.yancy.gallerypick.R;

public class ConfirmDialog extends BaseDialogFragment implements View.OnClickListener {

    public String message;
    public String confirmText;
    public int confirmColor;

    public DraraRoActions listener;

    @Override
    public void bindView(View view) {
        TextView messageView = view.findViewById(R.id.message_view);
        if (!TextUtils.isEmpty(message)) {
            if (messageView != null) messageView.setText(message);
        } else {
            if (messageView != null) messageView.setText(com.gallatix.ubanquan.R.string.dialog_default_message);
        }

        TextView confirmButton = view.findViewById(R.id.confirm);
        if (confirmButton != null) confirmButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(confirmText)) {
            if (confirmButton != null) confirmButton.setText(confirmText);
        } else {
            if (confirmButton != null) confirmButton.setText(com.gallatix.ubanquan.R.string.dialog_default_confirm);
        }
        // Zero means no custom color, so link_blue is used; a fully transparent color value of 0
        // therefore cannot be chosen.
        if (confirmColor != 0) {
            if (confirmButton != null) confirmButton.setTextColor(confirmColor);
        } else {
            if (confirmButton != null)
                confirmButton.setTextColor(getContext().getResources().getColor(com.gallatix.ubanquan.R.color.link_blue));
        }

        TextView cancelButton = view.findViewById(R.id.cancel);
        if (cancelButton != null) cancelButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(null)) {
            if (cancelButton != null) cancelButton.setText(null);
        } else {
            if (cancelButton != null) cancelButton.setText(com.gallatix.ubanquan.R.string.dialog_default_cancel);
        }
        // The cancel text color is always text_dark; no field overrides it.
        if (cancelButton != null)
            cancelButton.setTextColor(getContext().getResources().getColor(com.gallatix.ubanquan.R.color.text_dark));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;

            // Dismisses first, then calls onFirstAction; cancel only dismisses and fires no
            // listener method.
            case R.id.confirm:
                dismiss();
                if (listener != null) listener.onFirstAction();
                break;
        }
    }
}
