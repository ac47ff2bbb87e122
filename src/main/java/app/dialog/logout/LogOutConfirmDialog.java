/*
 * Asks the user to confirm closing their account and, on confirm, starts the verification step in
 * the account-closing activity. bindView hides the title, fills the message and button labels from
 * string resources, and routes both buttons to onClick. Confirm reaches the activity through the
 * listener, which must be a LogOutSendCallback: it checks the typed verification code, shows a
 * loading dialog, and starts the activity's countdown timer.
 */
package app.dialog.logout;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialogFragment;
import app.dialog.progress.CompactLoadingDialog;
import app.logout.listener.LogOutCodeDismissListener;
import app.logout.listener.LogOutSendCallback;
import app.account.AppUtils;

import com.gallatix.ubanquan.activity.mine.logout_account.LogOutAccountSendActivity;
import com.gallatix.ubanquan.base.BaseApplication;
import com.yancy.gallerypick.R;

public class LogOutConfirmDialog extends BaseDialogFragment implements View.OnClickListener {

    public TextView confirmButton;

    public TextView cancelButton;

    public TextView titleView;

    public TextView contentView;

    /**
     * Must hold a LogOutSendCallback with its activity set before confirm is pressed; onClick
     * casts it without a check, so any other Callback type throws ClassCastException.
     */
    public LogOutAccountSendActivity.Callback listener;


    @Override
    public void bindView(View view) {
        view.findViewById(R.id.cancel).setOnClickListener(this);
        titleView = view.findViewById(R.id.title_text_view);

        contentView = view.findViewById(R.id.title_content_view);
        cancelButton = view.findViewById(R.id.cancel);
        confirmButton = view.findViewById(R.id.confirm);
        cancelButton.setText(com.gallatix.ubanquan.R.string.log_out_confirm_cancel);
        confirmButton.setText(com.gallatix.ubanquan.R.string.log_out_confirm_ok);

        titleView.setVisibility(View.GONE);
        contentView.setText(com.gallatix.ubanquan.R.string.log_out_confirm_message);
        // Only the cancel label is recolored with the theme blue; the confirm label keeps its
        // layout color.
        cancelButton.setTextColor(BaseApplication.instance.getResources().getColor(com.gallatix.ubanquan.R.color.theme_blue));

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // Both branches close this dialog first, so an empty-code toast appears over the
                // activity rather than over the dialog.
                dismiss();
                LogOutSendCallback sendListener = (LogOutSendCallback) listener;
                // An empty code field shows a toast and stops there; the countdown timer is not
                // started.
                if (sendListener.activity.activityTvInputPhoneCode.getText().toString().length() == 0) {
                    AppUtils.showToast(BaseApplication.instance, sendListener.activity.getString(com.gallatix.ubanquan.R.string.verification_code_empty));
                } else {
                    LogOutAccountSendActivity activity = sendListener.activity;
                    try {
                        // A loading dialog is created and shown only when the activity has none
                        // yet, so repeated confirms do not stack loading dialogs.
                        if (activity.verifyDialog == null) {
                            activity.verifyDialog = new CompactLoadingDialog();
                            // The dismiss listener is given the activity so it can act on it when
                            // the loading dialog closes.
                            activity.verifyDialog.setupLoadingParams(null, new LogOutCodeDismissListener(activity));
                            if (!TextUtils.isEmpty(null)) {
                                activity.verifyDialog.message = null;
                            } else {
                                activity.verifyDialog.message = activity.getString(com.gallatix.ubanquan.R.string.log_out_processing);
                            }
                            activity.verifyDialog.showDialog(activity.getSupportFragmentManager(), "showLogOutLoadingDialog");
                        }
                    } catch (Exception e) {
                        // A failure while building or showing the loading dialog is printed and
                        // not rethrown, so the countdown below still starts.
                        e.printStackTrace();
                    }
                    sendListener.activity.countDownTimer.start();
                }
                break;
        }
    }
}
