/*
 * A centred, fixed-width dialog with a title, a message and confirm/cancel buttons filled from
 * public fields. setupParams puts a non-cancelable DialogConfig in the inherited config. bindView
 * copies the fields into the layout, using defaults where they are unset. Either button dismisses
 * the dialog and then reports to callback.
 */
package app.dialog.choice;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.bid.DraraRoActions;
import app.account.AppUtils;
import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;

import com.yancy.gallerypick.R;

/**
 * 【主题风格弹窗】标题+正文文本（选填）+两个选项
 */
public class FullConfirmCancelDialog extends BaseDialogFragment implements View.OnClickListener {

  public String title;
  public String message;
  public String confirmText;
  public int confirmColor;
  public String cancelText;
  public int cancelColor;
  public DraraRoActions callback;

  public void setupParams(@NonNull Context context, @NonNull OnShowCallback showCallback,
      @NonNull OnDismissCallback dismissCallback) {
    // The width is 270 passed through AppUtils.dpToPx with the given context. The height wraps the
    // content and the window is centred.
    int dialogWidth = AppUtils.dpToPx(context, 270.0f);
    DialogConfig configuration = new DialogConfig();
    configuration.theme = com.gallatix.ubanquan.R.style.CommonDialogTheme;
    configuration.gravity = Gravity.CENTER;
    configuration.animationStyle = com.gallatix.ubanquan.R.layout.dialog_full_confirm_cancel;
    configuration.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    configuration.cancelable = false;
    configuration.canceledOnTouchOutside = false;
    configuration.preventBackKey = false;
    configuration.width = dialogWidth;
    configuration.height = WindowManager.LayoutParams.WRAP_CONTENT;
    configuration.autoDismiss = false;
    configuration.autoDismissDelay = 2000;
    configuration.showCallback = null;
    configuration.dismissCallback = dismissCallback;
    this.config = configuration;
  }

  @Override
  public void bindView(View view) {
    // No view here is null-checked. The layout must contain the title, message, confirm and cancel
    // views, or bindView throws NullPointerException.
    TextView titleTv = view.findViewById(com.gallatix.ubanquan.R.id.dialog_title_tv);
    // A null or empty title or message falls back to dialog_default_title or
    // dialog_default_message.
    if (!TextUtils.isEmpty(title)) {
      titleTv.setText(title);
    } else {
      titleTv.setText(com.gallatix.ubanquan.R.string.dialog_default_title);
    }
    TextView messageTv = view.findViewById(com.gallatix.ubanquan.R.id.dialog_message);
    if (!TextUtils.isEmpty(message)) {
      messageTv.setText(message);
    } else {
      messageTv.setText(com.gallatix.ubanquan.R.string.dialog_default_message);
    }
    TextView confirmButton = view.findViewById(R.id.confirm);
    confirmButton.setOnClickListener(this);
    if (!TextUtils.isEmpty(confirmText)) {
      confirmButton.setText(confirmText);
    } else {
      confirmButton.setText(com.gallatix.ubanquan.R.string.dialog_default_confirm);
    }
    // Colour 0 is the unset marker and picks link_blue. Any other value is used as an ARGB colour;
    // for example, 0xFFFF0000 gives red text.
    confirmButton.setTextColor((confirmColor == 0 ? getContext().getResources().getColor(com.gallatix.ubanquan.R.color.link_blue) : confirmColor));
    TextView cancelButton = view.findViewById(R.id.cancel);
    cancelButton.setOnClickListener(this);
    if (!TextUtils.isEmpty(cancelText)) {
      cancelButton.setText(cancelText);
    } else {
      cancelButton.setText(com.gallatix.ubanquan.R.string.dialog_default_cancel);
    }
    // Same rule for the cancel button, with dialog_cancel_text as the fallback.
    cancelButton.setTextColor((cancelColor == 0 ? getContext().getResources().getColor(com.gallatix.ubanquan.R.color.dialog_cancel_text) : cancelColor));
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    switch (id) {
      // Both buttons request dismissal before reporting, and a null callback just closes the
      // dialog.
      case R.id.confirm:
        dismiss();
        if (callback != null) {
          callback.onFirstAction();
        }
        break;
      case R.id.cancel:
        dismiss();
        if (callback != null) {
          callback.onSecondAction();
        }
        break;
    }
  }
}
