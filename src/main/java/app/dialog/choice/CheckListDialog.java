/*
 * Shows a fixed-width confirmation dialog that lists text lines, with an optional cancel button,
 * header icon and a "don't remind again" check box row. A caller fills the public fields, calls
 * setupParams to install the DialogConfig, then shows the dialog. bindView reads those fields when
 * the layout is inflated, so they must be set before that. Clicks on both buttons go through
 * onClick: cancel can store saveMode for the current user and environment when the box is ticked,
 * while confirm passes the click on to confirmListener.
 */
package app.dialog.choice;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.dialog.callback.OnDismissCallback;
import app.dialog.callback.OnShowCallback;
import app.dialog.BaseDialogFragment;
import app.dialog.DialogConfig;
import app.account.AppUtils;
import app.account.AccountUtils;

import com.gallatix.ubanquan.base.BaseApplication;
import com.gallatix.ubanquan.network.entity.login.LoginEntity;
import com.yancy.gallerypick.R;

import java.util.List;

public class CheckListDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Lines to show, one per row; a null or empty list falls back to the default message string.
     */
    public List<String> messages;
    public boolean showCheckBox = false;
    public CheckBox checkBox;
    public View.OnClickListener confirmListener;
    /**
     * Int written to shared storage when the user cancels with the check box ticked.
     */
    public int saveMode;
    /**
     * When true, bindView hides the cancel button, header and check row, and confirm no longer
     * dismisses the dialog itself.
     */
    public boolean hideButtons;


    public void setupParams(@NonNull Context context, @NonNull OnShowCallback showCallback, @NonNull OnDismissCallback dismissCallback) {
        // 300dp converted to pixels for the current screen density; the height wraps the content.
        int width = AppUtils.dpToPx(context, 300.0F);
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.themeResId = com.gallatix.ubanquan.R.style.CommonDialogTheme;
        dialogConfig.gravity = Gravity.CENTER;
        dialogConfig.layoutResId = com.gallatix.ubanquan.R.layout.dialog_check_list;
        dialogConfig.softInputMode = 3;
        dialogConfig.cancelable = false;
        dialogConfig.canceledOnTouchOutside = true;
        dialogConfig.cancelOnBackPressed = false;
        dialogConfig.width = width;
        dialogConfig.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogConfig.autoDismiss = false;
        dialogConfig.autoDismissDelay = 2000L;
        dialogConfig.showCallback = null;
        dialogConfig.dismissCallback = dismissCallback;
        config = dialogConfig;
    }

    @Override
    public void bindView(View view) {
        TextView cancelButton = view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

        ImageView headerView = view.findViewById(R.id.header_icon);

        TextView confirmButton = view.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);

        checkBox = view.findViewById(R.id.cb_notice_again);

        // tapping this row toggles the check box
        LinearLayout unRemindLayout = view.findViewById(R.id.ll_un_remind);
        unRemindLayout.setVisibility(View.GONE);

        TextView messageTextView = view.findViewById(com.gallatix.ubanquan.R.id.dialog_message_text);
        StringBuilder content = new StringBuilder();
        // Each line is followed by a newline, so the list "a", "b" becomes "a\nb\n" with a
        // trailing break.
        if (messages != null && messages.size() > 0) {
            for (int j = 0, size = messages.size(); j < size; j++) {
                content.append(messages.get(j));
                content.append("\n");
            }
            messageTextView.setText(content.toString());
        } else {
            messageTextView.setText(com.gallatix.ubanquan.R.string.check_list_default_message);
        }

        // The check row shows only when the buttons are shown and showCheckBox is true;
        // hideButtons wins over showCheckBox.
        if (!hideButtons) {
            cancelButton.setVisibility(View.VISIBLE);
            if (showCheckBox) {
                unRemindLayout.setVisibility(View.VISIBLE);
            } else {
                unRemindLayout.setVisibility(View.GONE);
            }
        } else {
            cancelButton.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
            unRemindLayout.setVisibility(View.GONE);
        }

        unRemindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox != null) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                // The preference is saved only on cancel with the box ticked; confirm never writes
                // it.
                if (checkBox != null && checkBox.isChecked()) {
                    BaseApplication application = BaseApplication.instance;
                    int saveMode = this.saveMode;
                    LoginEntity loginInfo = AccountUtils.getLoginInfo(application);
                    String userId = "";
                    if (loginInfo != null) {
                        userId = loginInfo.getUserId();
                    }
                    // The key is the environment value followed by the user id; with no login the
                    // id stays empty, so the key is the environment value alone. It is passed to
                    // AppUtils.putSharedInt together with "version".
                    String keyAndUserId = AppUtils.getEnvironment(application)
                            .value + userId;
                    AppUtils.putSharedInt(application, "version", keyAndUserId, saveMode);
                }
                break;

            case R.id.confirm:
                // With hideButtons set, the dialog stays open after confirm, and closing it is
                // left to confirmListener or the caller.
                if (!hideButtons) {
                    dismiss();
                }
                if (confirmListener != null) confirmListener.onClick(view);
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // FragmentManager throws IllegalStateException when the show transaction is committed
        // after the host has saved its state; here it is logged and the dialog is not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
