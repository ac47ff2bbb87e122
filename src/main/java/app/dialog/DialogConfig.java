/*
 * Holds the settings BaseDialogFragment reads as public fields, where several groups of fields are
 * other names for one setting. The resolve methods merge each group in a fixed priority order: the
 * first nonzero int, nonzero delay or non-null callback wins, and the touch-outside flags are
 * combined with OR.
 */
package app.dialog;

import android.view.Gravity;
import android.view.WindowManager;

import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;

public class DialogConfig {

    public int theme = 0;
    public int gravity = Gravity.BOTTOM;
    public int animationStyle = 0;
    /**
     * Nonzero by default, so the other fields merged by resolveSoftInputMode only count once this
     * is set to 0.
     */
    public int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;

    public boolean cancelable = false;
    public boolean canceledOnTouchOutside = false;
    /**
     * The default 0 makes the fragment use 80% of screen width, and height is then ignored.
     */
    public int width = 0;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    public boolean preventBackKey = false;
    public OnDismissCallback dismissCallback;
    public OnShowCallback showCallback;
    public boolean autoDismiss;
    /**
     * Milliseconds, as handed to postDelayed; only used when autoDismiss is true.
     */
    public long autoDismissDelay;

    /** Other names callers use for the fields above; the resolve methods below merge them. */
    public int themeResId, styleRes, styleId, themeStyle;
    public int layoutResId, layoutRes, layoutId;
    public int mode, type, showMode, animationType, windowMode, showType, sideMargin, topMargin;
    public boolean cancelOnTouchOutside, cancelOutside, outsideTouchable;
    public boolean cancelOnBackPressed, cancelOnBack;
    public OnDismissCallback onDismissCallback, dismissListener, viewListener, bindListener, listener;
    public OnShowCallback onShowCallback, viewBinder;
    public long delayMillis, autoDismissMillis;
    public boolean fullScreen, fullWidth, dimBehind, dimEnabled, transparentBackground;
    public int animStyle;
    public Object data, extra, tag;

    public int resolveTheme() {
        // Example: theme and themeResId 0 with styleRes set returns styleRes; all five 0 returns
        // 0, which the fragment treats as unset.
        return firstSet(theme, themeResId, styleRes, styleId, themeStyle);
    }

    /** The content layout: animationStyle carries it in the older callers. */
    public int resolveLayout() {
        return firstSet(animationStyle, layoutResId, layoutRes, layoutId);
    }

    public int resolveSoftInputMode() {
        return firstSet(softInputMode, mode, type, showMode, animationType, windowMode, showType, sideMargin, topMargin);
    }

    public boolean resolveCanceledOnTouchOutside() {
        return canceledOnTouchOutside || cancelOnTouchOutside || cancelOutside || outsideTouchable;
    }

    /** True when the back key is passed on to the dialog instead of being swallowed. */
    public boolean resolveBackKeyPasses() {
        // preventBackKey overrides both pass flags, and with all flags at their default false the
        // back key is swallowed.
        return !preventBackKey && (cancelOnBackPressed || cancelOnBack);
    }

    public long resolveAutoDismissDelay() {
        // A negative value counts as set here and blocks the later fields, and the fragment then
        // starts no timer because it needs a delay above 0.
        return autoDismissDelay != 0 ? autoDismissDelay : delayMillis != 0 ? delayMillis : autoDismissMillis;
    }

    public OnDismissCallback resolveDismissCallback() {
        // Array order is the priority order; if all are null the result is null and no callback
        // runs.
        OnDismissCallback[] all = {dismissCallback, onDismissCallback, dismissListener, viewListener, bindListener, listener};
        for (OnDismissCallback c : all) {
            if (c != null) return c;
        }
        return null;
    }

    public OnShowCallback resolveShowCallback() {
        return showCallback != null ? showCallback : onShowCallback != null ? onShowCallback : viewBinder;
    }

    private static int firstSet(int... values) {
        for (int v : values) {
            if (v != 0) return v;
        }
        return 0;
    }
}
