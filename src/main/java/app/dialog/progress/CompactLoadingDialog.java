/*
 * Shows a small loading spinner with an optional message line, sized to wrap its content.
 * setupLoadingParams copies the cancelable field into every cancel option of the DialogConfig, so
 * the field must be set before that call. bindView then shows the progress bar, and shows or hides
 * the message depending on whether message is empty.
 */
package app.dialog.progress;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import com.gallatix.ubanquan.R;

public class CompactLoadingDialog extends BaseDialogFragment {

    /**
     * Kept after binding so the shown text can be changed while the dialog is up; it is null
     * before bindView runs.
     */
    public TextView messageView;
    public String message;
    public boolean cancelable = true;

    public void setupLoadingParams(@NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback) {
        // Read once here, so changing cancelable after setup does not alter the installed config.
        boolean cancelable = this.cancelable;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.themeResId = R.style.LoadingDialogTheme;
        dialogConfig.gravity = Gravity.CENTER;
        dialogConfig.layoutResId = R.layout.dialog_compact_loading;
        dialogConfig.softInputMode = 3;
        dialogConfig.cancelable = cancelable;
        dialogConfig.canceledOnTouchOutside = cancelable;
        dialogConfig.cancelOnBackPressed = cancelable;
        dialogConfig.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogConfig.autoDismiss = false;
        dialogConfig.autoDismissDelay = 2000L;
        dialogConfig.showCallback = null;
        dialogConfig.dismissCallback = dismissCallback;
        config = dialogConfig;
    }

    @Override
    public void bindView(View view) {

        ProgressBar progressBar = view.findViewById(R.id.pb_loading);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        messageView = view.findViewById(R.id.message_view);
        // A null or empty message hides the text view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(message)) {
            if (messageView != null) messageView.setVisibility(View.GONE);
        } else {
            if (messageView != null) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }
        }

    }


    /**
     * Delegates straight to the inherited show without catching IllegalStateException.
     */
    public void showDialog(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Adds nothing beyond the inherited dismissal handling.
        super.onDismiss(dialog);
    }
}
