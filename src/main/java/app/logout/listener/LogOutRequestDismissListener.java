/*
 * Sets the logout activity's hintDialog field to null once the hint dialog closes, and skips the
 * assignment when it is null already.
 */
package app.logout.listener;

import com.gallatix.ubanquan.activity.mine.logout_account.LogOutAccountSendActivity;

import app.dialog.callback.OnDismissCallback;

/**
 * description：提示弹窗关闭相关事件处理
 */
public class LogOutRequestDismissListener implements OnDismissCallback {

  public final LogOutAccountSendActivity activity;

  public LogOutRequestDismissListener(LogOutAccountSendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismissed() {
    if (activity.hintDialog != null) {
      activity.hintDialog = null;
    }
  }
}
