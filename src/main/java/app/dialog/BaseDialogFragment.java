/*
 * Builds and runs a dialog whose theme, layout, size, position, keyboard mode, cancel rules,
 * callbacks and auto-dismiss come from a DialogConfig, with fixed defaults when the config is null
 * or a field resolves to zero. onCreate sets the keyboard mode, onCreateDialog builds the Dialog,
 * wires its listeners and hands the inflated layout to the subclass's bindView, and onResume sizes
 * and places the window and starts the auto-dismiss timer. That timer lives in dismissHandler.
 * show and dismiss swallow their exceptions.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.toolkit.core.dialog.R;

/**
 * Dialog base class driven by the public config field. Set config before the fragment is created.
 * A zero-valued config field, or a null config, falls back to the defaults used below; a dialog
 * the system rebuilt on restore without a config closes.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * The Dialog built in onCreateDialog; setDialogSize and setGravity2 fall back to it when
     * getDialog() has no window.
     */
    public Dialog dialog;
    /**
     * Set in onResume when auto-dismiss is on, and emptied and nulled in onDestroyView and
     * onSaveInstanceState so a pending dismiss does not run after the view is gone or state is
     * saved.
     */
    public Handler dismissHandler = null;

    public DialogConfig config = null;

    /**
     * Receives the inflated root before it becomes the dialog's content; it is not called when a
     * restored dialog without config closes itself.
     */
    public abstract void bindView(View rootView);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getActivity() != null && this.getActivity().getWindow() != null) {
            // This is the host activity's window, not the dialog's; a zero mode, or no config,
            // keeps the keyboard hidden.
            this.getActivity().getWindow().setSoftInputMode(config != null ? config.resolveSoftInputMode() == 0 ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN : config.resolveSoftInputMode() : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(this.getActivity(), config != null ? config.resolveTheme() == 0 ? R.style.Dialog_NoTitle_AlphaIn : config.resolveTheme() : R.style.Dialog_NoTitle_AlphaIn);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No config means cancelable, but DialogConfig defaults cancelable to false, so a fresh
        // config gives a dialog that cannot be cancelled until the caller sets it.
        dialog.setCancelable(config != null ? config.cancelable : true);
        dialog.setCanceledOnTouchOutside(config != null ? config.resolveCanceledOnTouchOutside() : true);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Runs for both press and release of every key. With no config it returns false
                // and back behaves normally; with a default config neither back flag is set, so
                // back is swallowed.
                int KEYCODE_BACK = 4;
                // Returning true swallows the back key
                return (event.getKeyCode() == KEYCODE_BACK && config != null && !config.resolveBackKeyPasses());
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (config != null && config.resolveShowCallback() != null) {
                    config.resolveShowCallback().onShown();
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (config != null && config.resolveDismissCallback() != null) {
                    config.resolveDismissCallback().onDismissed();
                }
            }
        });

        // Inflated with a null parent, so the root view's layout params from XML are dropped and
        // the window size set in onResume governs.
        View content = LayoutInflater.from(getContext()).inflate(config != null ? config.resolveLayout() == 0 ? R.layout.dialog_example_toast_alpha : config.resolveLayout() : R.layout.dialog_example_toast_alpha, null);
        // Rebuilt by the system on restore (empty constructor): the config its caller set, with the
        // layout and callbacks, is gone, so the dialog closes instead of binding a layout that is
        // not its own.
        if (config == null && savedInstanceState != null) {
            dismissAllowingStateLoss();
            return dialog;
        }
        bindView(content);
        dialog.setContentView(content);

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (config != null && config.resolveDismissCallback() != null) {
            config.resolveDismissCallback().onDismissed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (config != null) {
            // A dimension is used only if it is above 1 pixel or one of the two layout constants;
            // otherwise, including the config's default width 0, the window gets 80% of screen
            // width and content height, e.g. (int)(1080 * 0.8) = 864 pixels on a 1080-pixel-wide
            // screen.
            if (config.width > 1 || config.width == ViewGroup.LayoutParams.WRAP_CONTENT || config.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                if (config.height > 1 || config.height == ViewGroup.LayoutParams.WRAP_CONTENT || config.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    setDialogSize(config.width, config.height);
                } else {
                    setDialogSize((int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            } else {
                setDialogSize((int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            setDialogSize((int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The config's own default gravity is plain Gravity.BOTTOM, which is nonzero, so with a
        // config the dialog is not centred horizontally unless the caller says so.
        setGravity2(config != null ? config.gravity == 0 ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : config.gravity : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // Runs on each resume; a resolved delay of 0 or less leaves auto-dismiss off even when
        // autoDismiss is true.
        if (config != null && config.autoDismiss && config.resolveAutoDismissDelay() > 0) {
            dismissHandler = new Handler(Looper.getMainLooper());
            dismissHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, config.resolveAutoDismissDelay());
        }
    }

    /**
     * If neither the fragment's dialog nor the field has a window yet, the size is not applied.
     */
    public void setDialogSize(int width, int height) {
        Dialog target = null;
        if (getDialog() != null && getDialog().getWindow() != null) {
            target = getDialog();
        } else if (dialog != null && dialog.getWindow() != null) {
            target = dialog;
        } else {
            return;
        }
        Window window = target.getWindow();
        window.setLayout(width, height);
    }

    @Override
    public void dismiss() {
        // Without a fragment manager nothing happens, and a failure inside dismiss is printed
        // rather than thrown.
        try {
            if (getFragmentManager() != null) {
                super.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dismissHandler != null) {
            dismissHandler.removeCallbacksAndMessages(null);
            dismissHandler = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dismissHandler != null) {
            dismissHandler.removeCallbacksAndMessages(null);
            dismissHandler = null;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A fragment already added under the same tag blocks this call, so repeated calls show
            // one dialog; a skipped call is logged at error level with the class name.
            if (manager != null && manager.findFragmentByTag(tag) == null) {
                super.show(manager, tag);
            } else {
                Log.e("AndroidRuntime", "忽略当前show调用 ---" + (getClass() != null ? getClass().getName() : "未知类名"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setGravity2(int gravity) {
        Dialog target = null;
        if (getDialog() != null && getDialog().getWindow() != null) {
            target = getDialog();
        } else if (dialog != null && dialog.getWindow() != null) {
            target = dialog;
        } else {
            return;
        }
        Window window = target.getWindow();
        window.setGravity(gravity);
    }

}
