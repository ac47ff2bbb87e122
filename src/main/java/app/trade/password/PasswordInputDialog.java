/*
 * Shows a six-digit trade password prompt for a given amount, with an EditText feeding six digit
 * views through PasswordTextWatcher. configure sets the window options and registers the dialog on
 * the default EventBus, and onDestroy unregisters it. When a password-error event arrives, the
 * dialog clears every field and requests the keyboard again if it is no longer showing.
 */
package app.trade.password;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.display.StatusBarUtils;
import app.ui.input.MaskingPasswordTransformation;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.topic.VerifyTradePasswordErrorBeanEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PasswordInputDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Inserted into the title in bindView, so changes made after bindView are not shown.
     */
    public String amountText;
    public TextView titleText;
    public EditText passwordInput;
    public TextView digit1;
    public TextView digit2;
    public TextView digit3;
    public TextView digit4;
    public TextView digit5;
    public TextView digit6;
    public LinearLayout inputContainer;
    public LinearLayout closeLayout;
    /**
     * Created on the first error event and reused afterwards.
     */
    public InputMethodManager inputMethodManager;

    public PasswordInputDialog(String amountText) {
        this.amountText = amountText;
    }

    @Override
    public void bindView(View v) {
        closeLayout = v.findViewById(R.id.closeLayout);
        titleText = v.findViewById(R.id.titleText);
        passwordInput = v.findViewById(R.id.passwordInput);
        digit1 = v.findViewById(R.id.digit1);
        digit2 = v.findViewById(R.id.digit2);
        digit3 = v.findViewById(R.id.digit3);
        digit4 = v.findViewById(R.id.digit4);
        digit5 = v.findViewById(R.id.digit5);
        digit6 = v.findViewById(R.id.digit6);
        inputContainer = v.findViewById(R.id.inputContainer);

        digit1.setTransformationMethod(new MaskingPasswordTransformation());
        digit2.setTransformationMethod(new MaskingPasswordTransformation());
        digit3.setTransformationMethod(new MaskingPasswordTransformation());
        digit4.setTransformationMethod(new MaskingPasswordTransformation());
        digit5.setTransformationMethod(new MaskingPasswordTransformation());
        digit6.setTransformationMethod(new MaskingPasswordTransformation());
        // Formats the amount into the title string resource.
        titleText.setText(getString(R.string.password_input_title, amountText));
        closeLayout.setOnClickListener(this);
        // The watcher copies each typed character into the digit views and dismisses the dialog at
        // six characters.
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
    }

    public void configure(@NonNull OnShowCallback onShow, @NonNull OnDismissCallback onDismiss) {
        DialogConfig config = new DialogConfig();
        config.theme = R.style.CommonDialogTheme;
        config.gravity = Gravity.CENTER;
        config.animationStyle = R.layout.dialog_password_input;
        // The window asks for the keyboard to stay hidden on open; onFreshEvent is the only place
        // here that requests it.
        config.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        config.cancelable = false;
        config.canceledOnTouchOutside = true;
        config.preventBackKey = false;
        config.width = WindowManager.LayoutParams.WRAP_CONTENT;
        config.height = WindowManager.LayoutParams.WRAP_CONTENT;
        config.autoDismiss = false;
        config.autoDismissDelay = 2000;
        config.showCallback = onShow;
        config.dismissCallback = onDismiss;
        this.config = config;
        // EventBus throws if the same subscriber registers twice, so a second configure call on
        // one instance fails here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        // Only the close area is handled; clicks on any other view are ignored.
        switch (view.getId()) {
            case R.id.closeLayout:
                dismiss();
                break;
        }
    }

    /**
     * Delivered on the main thread because it touches views; it needs bindView to have run and the
     * fragment to be attached to an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(VerifyTradePasswordErrorBeanEntity entity) {
        // Clearing the input also fires the watcher, which empties the digit views; the explicit
        // clears below leave the same state.
        passwordInput.setText("");
        digit1.setText("");
        digit2.setText("");
        digit3.setText("");
        digit4.setText("");
        digit5.setText("");
        digit6.setText("");
        if (inputMethodManager == null) {
            // Uses the application context, so the manager does not depend on this fragment's
            // activity.
            inputMethodManager = (InputMethodManager) BaseApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        View decorView = getActivity().getWindow().getDecorView();
        // The keyboard is inferred from the gap between the decor height and the visible frame
        // bottom. For example, 2000 − 1200 = 800 means it is shown, and a gap no larger than the
        // navigation bar height means it is hidden.
        int diff = decorView.getHeight();
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        diff -= rect.bottom;
        int navigationBarHeight = StatusBarUtils.getNavigationBarHeight(getActivity());
        boolean visible = diff > navigationBarHeight;
        // 软键盘未显示时重新弹出
        if (!visible) {
            // Flag 0 requests the keyboard for the password field with no extra options.
            inputMethodManager.showSoftInput(passwordInput, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in configure, so a destroyed dialog stops receiving error
        // events.
        EventBus.getDefault().unregister(this);
    }
}
