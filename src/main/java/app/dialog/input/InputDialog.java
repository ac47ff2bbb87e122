/*
 * Shows a centered text-entry dialog with cancel and confirm buttons and hands the entered text to
 * a callback. A caller sets initialText and callback, calls configure to store the layout
 * settings, then shows the dialog; bindView later fills the field and wires both buttons. Confirm
 * does nothing while the field is empty, and otherwise closes the dialog before passing the text
 * on.
 */
package app.dialog.input;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.text.AppStringUtils;
import app.account.AppUtils;

import com.yancy.gallerypick.R;

public class InputDialog extends BaseDialogFragment {
    /**
     * Optional; when null, confirm still closes the dialog but the text goes nowhere.
     */
    public InputCallback callback;
    /**
     * Copied into the field only once, in bindView, so it must be set before the view is bound.
     */
    public String initialText;
    public EditText inputView;

    public void configure(@NonNull Context context, @NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback) {
        //设置模态框的对外属性
        int width = AppUtils.dpToPx(context, 270);
        DialogConfig config = new DialogConfig();
        config.theme = com.gallatix.ubanquan.R.style.CommonDialogTheme;
        config.gravity = Gravity.CENTER;
        config.animationStyle = com.gallatix.ubanquan.R.layout.dialog_input;
        config.softInputMode = 3;

        // Neither back nor an outside tap closes it; only the two buttons do.
        config.cancelable = false;
        config.canceledOnTouchOutside = false;
        config.preventBackKey = false;

        config.width = width;
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // With autoDismiss off the dialog stays open until a button is pressed.
        config.autoDismiss = false;
        config.autoDismissDelay = 2000;

        config.showCallback = showCallback;
        config.dismissCallback = dismissCallback;
        this.config = config;
    }

    @Override
    public void bindView(final View view) {
        inputView = view.findViewById(R.id.input);
        inputView.setText(initialText);

        TextView cancelButton = view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView confirmButton = view.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStringUtils.isEditTextEmpty(inputView)) {
                    return;
                }

                // The dialog is dismissed before the callback runs, so a callback that opens
                // another dialog does so after this one is already closing.
                dismiss();
                if (callback != null) {
                    callback.onInput(inputView.getText().toString());
                }
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // FragmentManager throws IllegalStateException when a commit comes after the host has
        // saved its state; the exception is printed and the dialog is simply not shown instead of
        // crashing the app.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public interface InputCallback {

        void onInput(String text);

    }
}
