package app.dialog;

import android.view.Gravity;
import android.view.WindowManager;

import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;

/**
 * Zero for theme, animationStyle, softInputMode or gravity selects the fragment's default. A width
 * of 0 gives the 80%-width layout.
 */
public class DialogConfig {

    public int theme = 0;
    public int gravity = Gravity.BOTTOM;
    public int animationStyle = 0;
    public int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;

    public boolean cancelable = false;
    public boolean canceledOnTouchOutside = false;
    public int width = 0;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    public boolean preventBackKey = false;
    public OnDismissCallback dismissCallback;
    public OnShowCallback showCallback;
    public boolean autoDismiss;
    public long autoDismissDelay;

}
