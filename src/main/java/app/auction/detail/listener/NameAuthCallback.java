/*
 * Turns name-authentication results into UI for the auction detail screen. A succeeded status runs
 * the activity's stored success listener, and a pending status shows a toast. A failed status
 * opens a reject dialog whose confirm action leads to the auth-type screen. A null entity or any
 * other status opens the relogin dialog, and loading and error callbacks are forwarded to the
 * activity.
 */
package app.auction.detail.listener;

import android.text.TextUtils;
import android.view.View;

import app.dialog.choice.ThemedConfirmCancelDialog;
import app.nameauth.view.NameAuthView;

import com.gallatix.ubanquan.R;
import com.gallatix.ubanquan.activity.new_main.AuctionDetailNewActivity;
import com.gallatix.ubanquan.local_bean.enums.NameAuthEnum;
import com.gallatix.ubanquan.network.entity.name_auth.NameAuthEntity;

public class NameAuthCallback implements NameAuthView
{
    public final AuctionDetailNewActivity activity;
    
    @Override
    public void showNameAuth(NameAuthEntity entity)
    {
        // Each test calls equals on the enum's status, so a null status in the entity matches none
        // of them and reaches the relogin branch instead of throwing.
        if (entity != null && NameAuthEnum.SUCCEED.getStatus().equals(entity.getStatus())) {
        
            // 已认证成功
            if (activity.nameAuthSuccessListener != null) {
                // The listener is invoked with a null view, so it must not rely on its argument.
                activity.nameAuthSuccessListener.onClick(null);
            }
        
        } else if (entity != null && NameAuthEnum.DEFAULT.getStatus().equals(entity.getStatus())) {
        
            activity.showToast3(activity.getString(R.string.authenticating_msg));
        } else if (entity != null && NameAuthEnum.FAILURE.getStatus().equals(entity.getStatus())) {
        
            // 认证失败 ：展示异常并 跳转
            if (activity.rejectDialog == null) {
                activity.rejectDialog = new ThemedConfirmCancelDialog();
                activity.rejectDialog.setupParams(activity.getApplicationContext(), null, new RejectDialogDismissListener(activity));
                // setup
                activity.rejectDialog.title = activity.getString(R.string.reject_title);
                // The refusal reason fills the message's format argument, and the default string
                // is used when the reason is null or empty.
                activity.rejectDialog.message = activity.getString(R.string.reject_msg,
                        (!TextUtils.isEmpty(entity.getRefuseReason()) ? entity.getRefuseReason()
                                : activity.getString(R.string.reject_msg_default)));
                activity.rejectDialog.cancelText = activity.getString(R.string.reject_negative);
                activity.rejectDialog.cancelColor = activity.getResources().getColor(R.color.cor17);
                activity.rejectDialog.confirmText = activity.getString(R.string.reject_positive);
                activity.rejectDialog.confirmColor = activity.getResources().getColor(R.color.flat_blue);
                activity.rejectDialog.callback = new NameAuthDialogNavigateListener(activity);
                activity.rejectDialog.show(activity.getSupportFragmentManager(), "reject_name_auth");
            }
        
        } else {
        
            AuctionDetailNewActivity.showReloginDialog(activity);
        }
    }
    
    @Override
    public void hideLoading()
    {
        activity.dismissLoading();
    }
    
    @Override
    public void showLoading(String msg)
    {
        activity.showLoading(msg);
    }
    
    @Override
    public void showError(int code, String traceId, String msg)
    {
        // This trace id opens the relogin dialog; every other failure just shows its message as a
        // toast.
        if ("010035".equals(traceId)) {
            
            AuctionDetailNewActivity.showReloginDialog(activity);
        }else {
        
            activity.showToast3(msg);
        }
    }
    
    /** The presenter reports failures under this name. */
    @Override
    public void onRequestFailed(int code, String traceId, String msg)
    {
        showError(code, traceId, msg);
    }

    public NameAuthCallback(AuctionDetailNewActivity activity)
    {
        this.activity = activity;
    }
}
