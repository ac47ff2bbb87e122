/*
 * Clears the logout activity's verification dialog reference when that dialog is dismissed; a
 * field that is already null is left as it is.
 */
package app.logout.listener;

import com.gallatix.ubanquan.activity.mine.logout_account.LogOutAccountSendActivity;

import app.dialog.callback.OnDismissCallback;

/**
 * description：弹窗关闭相关事件处理
 */
public class LogOutCodeDismissListener implements OnDismissCallback {

  public final LogOutAccountSendActivity activity;

  public LogOutCodeDismissListener(LogOutAccountSendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismissed() {
    if (activity.verifyDialog != null) {
      activity.verifyDialog = null;
    }
  }
}
