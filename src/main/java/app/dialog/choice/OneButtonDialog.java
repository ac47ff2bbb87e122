/*
 * Shows a 270dp-wide dialog with a title, a message and a single confirm button, reporting the tap
 * as onFirstAction on a DraraRoActions listener. setupParams builds the DialogConfig from the
 * dialog_one_button layout. bindView fills the views from the public fields, using default string
 * resources for empty text and link_blue for a zero color.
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

public class OneButtonDialog extends BaseDialogFragment implements View.OnClickListener {

    public String title;
    public String message;
    public String confirmText;
    public int confirmColor;

    public DraraRoActions listener;

    public void setupParams(@NonNull Context context, @NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback) {
        int width = AppUtils.dpToPx(context, 270.0F);
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.themeResId = com.gallatix.ubanquan.R.style.CommonDialogTheme;
        dialogConfig.gravity = Gravity.CENTER;
        dialogConfig.layoutResId = com.gallatix.ubanquan.R.layout.dialog_one_button;
        dialogConfig.softInputMode = 3;
        // Every cancel option is off in the config, leaving confirm as the only button that closes
        // the dialog.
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

        // There are no null checks: the layout must provide the title, message_view and confirm
        // views, or binding throws a NullPointerException.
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
        // A confirmColor of 0 means unset and picks link_blue; a set color such as 0xFF00AA00 is
        // applied unchanged.
        confirmButton.setTextColor(confirmColor == 0 ? getContext().getResources().getColor(com.gallatix.ubanquan.R.color.link_blue) : confirmColor);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm id is handled; clicks from any other view are ignored.
        switch (view.getId()) {

            case R.id.confirm:
                // Dismiss runs before the listener is called.
                dismiss();
                if (listener != null) listener.onFirstAction();
                break;
        }
    }
}
