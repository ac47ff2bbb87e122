/*
 * A centred, fixed-width dialog with a title, a message and a single confirm button. setupParams
 * stores a non-cancelable DialogConfig. bindView fills the views from the public fields. A confirm
 * tap dismisses the dialog and reports onFirstAction.
 */
package app.dialog.choice;

import android.content.Context;
import android.text.SpannableString;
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

public class SingleConfirmDialog extends BaseDialogFragment implements View.OnClickListener {

  public String title;
  public String message;
  /**
   * Shown only when message is null or empty; a plain message takes precedence.
   */
  public SpannableString styledMessage;
  public String confirmText;
  public int confirmColor;
  public DraraRoActions callback;

  public void setupParams(@NonNull Context context, @NonNull OnShowCallback showCallback,
      @NonNull OnDismissCallback dismissCallback) {
    // The width is 270 passed through AppUtils.dpToPx with the given context, and the height wraps
    // the content.
    int dialogWidth = AppUtils.dpToPx(context, 270.0f);
    DialogConfig configuration = new DialogConfig();
    configuration.theme = com.gallatix.ubanquan.R.style.CommonDialogTheme;
    configuration.gravity = Gravity.CENTER;
    configuration.animationStyle = com.gallatix.ubanquan.R.layout.dialog_one_button;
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
    // Views are not null-checked, so the layout must supply the title, message and confirm views.
    TextView titleTv = view.findViewById(com.gallatix.ubanquan.R.id.dialog_title_tv);
    if (!TextUtils.isEmpty(title)) {
      titleTv.setText(title);
    } else {
      titleTv.setText(com.gallatix.ubanquan.R.string.dialog_default_title);
    }
    TextView messageTv = view.findViewById(com.gallatix.ubanquan.R.id.dialog_message);
    // The message is chosen in this order: plain message, then styledMessage, then
    // dialog_default_message. For example, message = "" with styledMessage set shows the styled
    // text, spans included.
    if (!TextUtils.isEmpty(message)) {
      messageTv.setText(message);
    } else if (styledMessage != null) {
      messageTv.setText(styledMessage);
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
    // A confirmColor of 0 means unset and selects link_blue.
    confirmButton.setTextColor(confirmColor == 0 ? getContext().getResources().getColor(com.gallatix.ubanquan.R.color.link_blue) : confirmColor);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    switch (id) {
      // Confirm is the only button handled. With a null callback the tap just dismisses.
      case R.id.confirm:
        dismiss();
        if (callback != null) {
          callback.onFirstAction();
        }
        break;
    }
  }
}
