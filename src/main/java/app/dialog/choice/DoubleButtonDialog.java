/*
 * Shows a 270dp-wide dialog with a title, a message and two buttons, reporting confirm as
 * onFirstAction and cancel as onSecondAction on a DraraRoActions listener. setupParams installs
 * the DialogConfig. bindView later reads the public text and color fields, using default string
 * and color resources when text is empty or a color is zero. Views are not null-checked, so the
 * layout must contain title, message_view, confirm and cancel.
 */
package app.dialog.choice;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.account.AppUtils;
import app.ui.bid.DraraRoActions;

import com.yancy.gallerypick.R;

public class DoubleButtonDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Empty or null text fields fall back to default resources, and the color fields treat 0 as
     * unset.
     */
    public String title;
    public String message;
    public String confirmText;
    public int confirmColor;
    public String cancelText;
    public int cancelColor;

    public DraraRoActions listener;

    public void setupParams(@NonNull Context context, @NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback) {
        int width = AppUtils.dpToPx(context, 270.0F);
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.themeResId = com.gallatix.ubanquan.R.style.CommonDialogTheme;
        dialogConfig.gravity = Gravity.CENTER;
        dialogConfig.layoutResId = com.gallatix.ubanquan.R.layout.dialog_double_button;
        dialogConfig.softInputMode = 3;
        // The config turns off cancel, touch-outside cancel and back-press cancel, leaving the
        // buttons as the intended way out.
        dialogConfig.cancelable = false;
        dialogConfig.canceledOnTouchOutside = false;
        dialogConfig.cancelOnBackPressed = false;
        dialogConfig.width = width;
        dialogConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogConfig.autoDismiss = false;
        dialogConfig.autoDismissDelay = 2000L;
        dialogConfig.showCallback = null;
        dialogConfig.dismissCallback = dismissCallback;
        config = dialogConfig;
    }

    @Override
    public void bindView(View view) {
        TextView titleTextView = view.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        } else {
            titleTextView.setText(com.gallatix.ubanquan.R.string.dialog_default_title);
        }

        TextView messageTextView = view.findViewById(R.id.message_view);
        if (!(TextUtils.isEmpty(message))) {
            messageTextView.setText(message);
        } else {
            messageTextView.setText(com.gallatix.ubanquan.R.string.dialog_default_message);
        }

        TextView confirmButton = view.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        } else {
            confirmButton.setText(com.gallatix.ubanquan.R.string.dialog_default_confirm);
        }
        // A zero confirmColor selects link_blue; any non-zero ARGB value, for example 0xFFFF0000,
        // is used as given.
        confirmButton.setTextColor(confirmColor == 0 ? getContext().getResources().getColor(com.gallatix.ubanquan.R.color.link_blue) : confirmColor);

        TextView cancelButton = view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        } else {
            cancelButton.setText(com.gallatix.ubanquan.R.string.dialog_default_cancel);
        }
        // Cancel follows the same rule, with dialog_cancel_text as its default color.
        cancelButton.setTextColor(cancelColor == 0 ? getContext().getResources().getColor(com.gallatix.ubanquan.R.color.dialog_cancel_text) : cancelColor);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both buttons dismiss before calling the listener, so the callback runs with the
            // dialog already closing.
            case R.id.cancel:
                dismiss();
                if (listener != null) listener.onSecondAction();
                break;

            case R.id.confirm:
                dismiss();
                if (listener != null) listener.onFirstAction();
                break;
        }
    }
}
