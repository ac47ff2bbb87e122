/*
 * A centred, fixed-width confirm/cancel dialog. Its title, message, labels and colours come from
 * public fields, which must be set before the view is bound. setupParams builds a non-cancelable
 * DialogConfig and stores it in the inherited config. bindView applies the fields, with defaults
 * for empty text and zero colours. Either button dismisses the dialog and then reports
 * onFirstAction or onSecondAction to callback. Every view lookup is null-checked, so a layout
 * lacking a view just skips it.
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
public class ThemedConfirmCancelDialog extends BaseDialogFragment implements View.OnClickListener {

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
    // content and gravity centres the window.
    int dialogWidth = AppUtils.dpToPx(context, 270.0f);
    DialogConfig configuration = new DialogConfig();
    configuration.theme = com.gallatix.ubanquan.R.style.CommonDialogTheme;
    configuration.gravity = Gravity.CENTER;
    configuration.animationStyle = com.gallatix.ubanquan.R.layout.dialog_double_button;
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
    TextView titleTv = view.findViewById(com.gallatix.ubanquan.R.id.dialog_title_tv);
    // A null or empty title shows dialog_default_title. The message follows the same rule with
    // dialog_default_message.
    if (!TextUtils.isEmpty(title)) {
      if (titleTv != null) {
        titleTv.setText(title);
      }
    } else {
      if (titleTv != null) {
        titleTv.setText(com.gallatix.ubanquan.R.string.dialog_default_title);
      }
    }
    TextView messageTv = view.findViewById(com.gallatix.ubanquan.R.id.dialog_message);
    if (!TextUtils.isEmpty(message)) {
      if (messageTv != null) {
        messageTv.setText(message);
      }
    } else {
      if (messageTv != null) {
        messageTv.setText(com.gallatix.ubanquan.R.string.dialog_default_message);
      }
    }
    TextView confirmButton = view.findViewById(R.id.confirm);
    if (confirmButton != null) {
      confirmButton.setOnClickListener(this);
    }
    if (!TextUtils.isEmpty(confirmText)) {
      if (confirmButton != null) {
        confirmButton.setText(confirmText);
      }
    } else {
      if (confirmButton != null) {
        confirmButton.setText(com.gallatix.ubanquan.R.string.dialog_default_confirm);
      }
    }
    // Colour 0 is the unset marker. For example, confirmColor = 0 yields link_blue, while any
    // non-zero ARGB value is applied directly.
    if (confirmColor != 0) {
      if (confirmButton != null) {
        confirmButton.setTextColor(confirmColor);
      }
    } else {
      if (confirmButton != null) {
        confirmButton.setTextColor(getContext().getResources().getColor(com.gallatix.ubanquan.R.color.link_blue));
      }
    }
    // Cancel mirrors confirm: a null-checked lookup, the tap routed to onClick by id, and the
    // default label when unset.
    TextView cancelButton = view.findViewById(R.id.cancel);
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
    // The cancel colour falls back to dialog_cancel_text under the same zero rule.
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
      // In both branches dismissal is requested before the callback runs. A null callback leaves
      // just the dismissal.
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
