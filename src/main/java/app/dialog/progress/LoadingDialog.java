/*
 * Shows a fixed 125dp square loading dialog with a spinner and an optional message.
 * setupLoadingParams copies the cancelable field into the cancelable, touch-outside and back-press
 * settings and installs the config. bindView shows the progress bar, and shows the message only
 * when it is non-empty. Callers set message and cancelable first, then run setup, then show.
 */
package app.dialog.progress;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.account.AppUtils;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;

public class LoadingDialog extends BaseDialogFragment {

    public TextView messageView;
    public String message;
    public boolean cancelable = true;

    public void setupLoadingParams(@NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback) {
        boolean cancelable = this.cancelable;
        // Both sides are 125dp converted with the application context's density, for example 250px
        // at a density of 2.
        int width = AppUtils.dpToPx(BaseApplication.instance, 125.0F);
        int height = AppUtils.dpToPx(BaseApplication.instance, 125.0F);

        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.themeResId = R.style.LoadingDialogTheme;
        dialogConfig.gravity = Gravity.CENTER;
        dialogConfig.layoutResId = R.layout.dialog_loading;
        dialogConfig.softInputMode = 3;
        // One flag drives all three cancel options, so touch outside and back press either both
        // cancel or neither does.
        dialogConfig.cancelable = cancelable;
        dialogConfig.canceledOnTouchOutside = cancelable;
        dialogConfig.cancelOnBackPressed = cancelable;
        dialogConfig.width = width;
        dialogConfig.height = height;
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
        // Stored in the public field so later code can reach the message view; the lookup may
        // return null and is guarded.
        messageView = view.findViewById(R.id.message_view);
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
     * Calls the inherited show directly; state-loss exceptions are not caught here.
     */
    public void showDialog(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
