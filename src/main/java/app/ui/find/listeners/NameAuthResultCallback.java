/*
 * Receives identity verification results for the order confirmation activity and acts on the
 * status. A succeeded status invokes the activity's nameAuthClickListener with a null view, and a
 * default status only shows a toast. A failure status shows a dialog with the refusal reason. Any
 * other value, including a null entity or status, shows a prompt to submit. Both dialogs share the
 * activity's confirmDialog field, which their dismiss listeners clear, so at most one of them is
 * built at a time.
 */
package app.ui.find.listeners;

import android.text.TextUtils;

import app.dialog.choice.ThemedConfirmCancelDialog;
import app.nameauth.view.NameAuthView;
import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.find.ConfirmOrderActivity;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;

public class NameAuthResultCallback implements NameAuthView {
    
    public final ConfirmOrderActivity activity;
    
    public NameAuthResultCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void dismissLoading() {
        activity.dismissLoading();
    }
    
    @Override
    public void showMessage(String loadingType) {
        // The argument is passed to showLoading unchanged, as the loading type.
        activity.showLoading(loadingType);
    }
    
    @Override
    public void onRequestError(int requestCode, String method, String message) {
        // Only the message is shown; the request code and method name are ignored.
        activity.showToast3(message);
    }
    
    /** The presenter reports failures under this name. */
    @Override
    public void onRequestFailed(int requestCode, String method, String message) {
        onRequestError(requestCode, method, message);
    }

    @Override
    public void showNameAuth(NameAuthEntity nameAuthEntity) {
        // Each status is compared by calling equals on the enum's value, so a null status from the
        // entity matches none of these and falls through to the final branch.
        if (nameAuthEntity != null && NameAuthEnum.SUCCEED.getStatus().equals(nameAuthEntity.getStatus())) {
            if (activity.nameAuthClickListener != null) {
                // The stored click listener is invoked directly with a null view, so it must not
                // depend on its view argument.
                activity.nameAuthClickListener.onClick(null);
            }
        } else if (nameAuthEntity != null && NameAuthEnum.DEFAULT.getStatus().equals(nameAuthEntity.getStatus())) {
            activity.showToast3(activity.getString(R.string.nft_info___not_submitted_id));
        } else if (nameAuthEntity != null && NameAuthEnum.FAILURE.getStatus().equals(nameAuthEntity.getStatus())) {
            // Rejected, go to re-submit

            // Show rejection reason dialog
            if (activity.confirmDialog == null) {
                // Built only while confirmDialog is null, and RejectDialogDismissListener clears
                // it on dismiss, so a result that arrives while a dialog is open is ignored.
                activity.confirmDialog = new ThemedConfirmCancelDialog();
                activity.confirmDialog.setupParams(activity.getApplicationContext(), null, new RejectDialogDismissListener(activity));
                activity.confirmDialog.title = activity.getString(R.string.my__name_auth_failed);
                // A null or empty refusal reason is replaced by the unknown-error string before it
                // is formatted into the reason template.
                activity.confirmDialog.message = activity.getString(R.string.my__reason___params_ret, !TextUtils.isEmpty(nameAuthEntity.getRefuseReason()) ? nameAuthEntity.getRefuseReason() : activity.getString(R.string.my__unknown_error));
                activity.confirmDialog.cancelText = activity.getString(R.string.common__cancel);
                activity.confirmDialog.cancelColor = activity.getResources().getColor(R.color.C_999999);
                activity.confirmDialog.confirmText = activity.getString(R.string.common__continue);
                activity.confirmDialog.confirmColor = activity.getResources().getColor(R.color.C_Fg1);

                // Continue opens the verification type screen with request code 10003.
                activity.confirmDialog.callback = new NameAuthNavigationAction(activity);
                activity.confirmDialog.show(activity.getSupportFragmentManager(), "reject_name_auth");
            }
        } else {
            // Not submitted
            if (activity.confirmDialog == null) {
                activity.confirmDialog = new ThemedConfirmCancelDialog();
                // The dismiss listener here is NoNameAuthDialogDismissListener, which clears the
                // same confirmDialog field.
                activity.confirmDialog.setupParams(activity.getApplicationContext(), null, new NoNameAuthDialogDismissListener(activity));
                activity.confirmDialog.title = activity.getString(R.string.nft_info___not_submitted_id_title);
                activity.confirmDialog.message = activity.getString(R.string.nft_info___not_submitted_id_tips);
                activity.confirmDialog.cancelText = activity.getString(R.string.common__cancel);
                activity.confirmDialog.cancelColor = activity.getResources().getColor(R.color.C_999999);
                activity.confirmDialog.confirmText = activity.getString(R.string.nft_info___submit_now);
                activity.confirmDialog.confirmColor = activity.getResources().getColor(R.color.C_Fg1);

                activity.confirmDialog.callback = new NoNameAuthNavigationAction(activity);
                activity.confirmDialog.show(activity.getSupportFragmentManager(), "no_name_auth");
            }
        }
    }
}
