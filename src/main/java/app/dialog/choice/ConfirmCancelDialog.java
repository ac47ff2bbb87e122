/*
 * Fills a title, a message and two buttons from public fields, each falling back to a default
 * string or colour when empty or 0. Button taps are forwarded to callback. The class sets no
 * DialogConfig of its own. Only the cancel button dismisses the dialog here; confirm leaves it
 * showing.
 */
package app.dialog.choice;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ui.bid.DraraRoActions;
import app.dialog.BaseDialogFragment;

import com.yancy.gallerypick.R;

public class ConfirmCancelDialog extends BaseDialogFragment implements View.OnClickListener {

  public String title;
  public String message;
  public String confirmText;
  public int confirmColor;
  public String cancelText;
  public int cancelColor;
  /**
   * Kept in a field, unlike the cancel button, so it stays reachable after bindView.
   */
  public TextView confirmButton;
  public DraraRoActions callback;

  @Override
  public void bindView(View view) {
    // Every lookup is null-checked, so a layout missing any of these views just skips that part.
    TextView titleTv = view.findViewById(com.gallatix.ubanquan.R.id.dialog_title_tv);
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
    confirmButton = view.findViewById(R.id.confirm);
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
    // A non-zero colour is applied as is and 0 selects link_blue. When the button is absent,
    // neither branch runs.
    if (confirmColor != 0 && confirmButton != null) {
      confirmButton.setTextColor(confirmColor);
    } else if (confirmColor == 0 && confirmButton != null) {
      confirmButton.setTextColor(getContext().getResources().getColor(com.gallatix.ubanquan.R.color.link_blue));
    }
    TextView cancelButton = view.findViewById(R.id.cancel);
    if (cancelButton != null) {
      cancelButton.setOnClickListener(this);
    }
    // A null or empty cancelText shows dialog_default_cancel.
    if (!TextUtils.isEmpty(cancelText)) {
      if (cancelButton != null) {
        cancelButton.setText(cancelText);
      }
    } else {
      if (cancelButton != null) {
        cancelButton.setText(com.gallatix.ubanquan.R.string.dialog_default_cancel);
      }
    }
    if (cancelColor != 0 && cancelButton != null) {
      cancelButton.setTextColor(cancelColor);
    } else if (cancelColor == 0 && cancelButton != null) {
      cancelButton.setTextColor(getContext().getResources().getColor(com.gallatix.ubanquan.R.color.dialog_cancel_text));
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    switch (id) {
      // Confirm reports onFirstAction without dismissing, so the dialog stays up unless the
      // callback closes it. Cancel dismisses first, then reports onSecondAction.
      case R.id.confirm:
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
