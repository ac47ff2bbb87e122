/*
 * A bottom-anchored, full-width dialog with a confirm and a cancel button whose labels and colours
 * come from public fields. setupParams stores a non-cancelable DialogConfig in the inherited
 * config, and bindView copies the fields into the two buttons. A tap disables that button,
 * dismisses, and reports onFirstAction or onSecondAction to callback.
 */
package app.dialog.choice;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.bid.DraraRoActions;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;

import com.yancy.gallerypick.R;

/**
 * 两个按钮（下方）
 */
public class ButtonPairDialog extends BaseDialogFragment implements View.OnClickListener {

  public String confirmText;
  /**
   * Holds a colour value, not a resource id. 0 means unset and selects the default, so fully
   * transparent black can never be chosen.
   */
  public int confirmColor;
  public String cancelText;
  public int cancelColor;
  public TextView confirmButton;
  public TextView cancelButton;
  public DraraRoActions callback;

  /**
   * Builds the window settings: bottom gravity, match-parent width, wrap-content height, and both
   * cancelable and canceledOnTouchOutside false. Only dismissCallback is copied into the config.
   */
  public void setupParams(@NonNull OnShowCallback showCallback,
      @NonNull OnDismissCallback dismissCallback) {
    DialogConfig configuration = new DialogConfig();
    configuration.theme = com.gallatix.ubanquan.R.style.CommonDialogTheme;
    configuration.gravity = Gravity.BOTTOM;
    configuration.animationStyle = com.gallatix.ubanquan.R.layout.dialog_button_pair;
    configuration.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    configuration.cancelable = false;
    configuration.canceledOnTouchOutside = false;
    configuration.preventBackKey = false;
    configuration.width = WindowManager.LayoutParams.MATCH_PARENT;
    configuration.height = WindowManager.LayoutParams.WRAP_CONTENT;
    configuration.autoDismiss = false;
    configuration.autoDismissDelay = 2000;
    configuration.showCallback = null;
    configuration.dismissCallback = dismissCallback;
    this.config = configuration;
  }

  @Override
  public void bindView(View view) {
    confirmButton = view.findViewById(R.id.confirm);
    if (confirmButton != null) {
      confirmButton.setOnClickListener(this);
    }
    // Text fields are read once here, so they must be set before the view is bound. A null or
    // empty label falls back to the default string resource.
    if (!TextUtils.isEmpty(confirmText)) {
      if (confirmButton != null) {
        confirmButton.setText(confirmText);
      }
    } else {
      if (confirmButton != null) {
        confirmButton.setText(com.gallatix.ubanquan.R.string.dialog_default_confirm);
      }
    }
    if (confirmColor != 0) {
      if (confirmButton != null) {
        confirmButton.setTextColor(confirmColor);
      }
    } else {
      if (confirmButton != null) {
        confirmButton.setTextColor(getContext().getResources().getColor(com.gallatix.ubanquan.R.color.link_blue));
      }
    }

    // The cancel button follows the same rules, defaulting to the dialog_cancel_text colour.
    cancelButton = view.findViewById(R.id.cancel);
    if (cancelButton != null) {
      cancelButton.setOnClickListener(this);
    }
    if (!TextUtils.isEmpty(cancelText)) {
      if (cancelButton != null) {
        cancelButton.setText(cancelText);
      }
    } else {
      if (cancelButton != null) {
        cancelButton.setText(com.gallatix.ubanquan.R.string.dialog_default_cancel);
      }
    }
    if (cancelColor != 0) {
      if (cancelButton != null) {
        cancelButton.setTextColor(cancelColor);
      }
    } else {
      if (cancelButton != null) {
        cancelButton.setTextColor(getContext().getResources().getColor(com.gallatix.ubanquan.R.color.dialog_cancel_text));
      }
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    switch (id) {
      case R.id.confirm:
        // Disabling the button first keeps a second quick tap from running the callback twice. The
        // callback runs after dismiss has been requested.
        if (confirmButton != null) {
          confirmButton.setEnabled(false);
        }
        dismiss();
        if (callback != null) {
          callback.onFirstAction();
        }
        break;
      case R.id.cancel:
        if (cancelButton != null) {
          cancelButton.setEnabled(false);
        }
        dismiss();
        if (callback != null) {
          callback.onSecondAction();
        }
        break;
    }
  }
}
